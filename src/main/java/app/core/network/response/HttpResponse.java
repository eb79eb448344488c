/*
 * Fields start at 0 and null until a callback sets them.
 */
package app.core.network.response;

/**
 * The result of one request: the HTTP code (200 for a delivered body) and the body, or null.
 */
public class HttpResponse<T> {
    public int code;
    public T body;
}
