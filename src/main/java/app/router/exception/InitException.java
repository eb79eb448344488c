/*
 * Unchecked exception that RouterCore.getInstance throws before initialization.
 */
package app.router.exception;

public class InitException extends RuntimeException {
    public InitException(String detailMessage) {
        super(detailMessage);
    }
}
