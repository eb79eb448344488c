package app.net.entity;

/**
 * The result of one request: the HTTP code (200 for a delivered body) and the body, or null.
 */
public class HttpResult<T> {
    public int code;
    public T body;
}
