/*
 * Unchecked exception that RouterCore throws for empty or group-less paths.
 */
package app.router.exception;

public class InvalidPathException extends RuntimeException {
    public InvalidPathException(String detailMessage) {
        super(detailMessage);
    }
}
