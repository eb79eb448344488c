package app.net.observer;

import app.net.entity.HttpResult;

/**
 * Sees every result of a BaseObserver before the observer's own handling.
 */
public interface ResultListener {
    void onResult(HttpResult result);
}
