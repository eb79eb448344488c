/*
 * One-method hook that takes an HttpResponse of any body type.
 */
package app.core.network.callback;

import app.core.network.response.HttpResponse;

/**
 * Sees every response of an HttpCallback before the callback's own handling.
 */
public interface ResponseHandler {
    void handle(HttpResponse response);
}
