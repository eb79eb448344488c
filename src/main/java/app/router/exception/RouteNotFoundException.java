/*
 * Unchecked exception for an unmatched route; RouterCore catches and logs it.
 */
package app.router.exception;

public class RouteNotFoundException extends RuntimeException {
    public RouteNotFoundException(String detailMessage) {
        super(detailMessage);
    }
}
