/*
 * Subclasses implement only onResponse; the Rx methods first wrap each value or error in an
 * HttpResponse.
 */
package app.core.network.callback;

import app.core.network.response.HttpResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Turns one Rx request into a single onResponse call: a body gives code 200, an HTTP error its
 * code with no body, any other failure code -1.
 */
public abstract class HttpCallback<T> implements Observer<T> {
    public ResponseHandler handler;

    public abstract void onResponse(HttpResponse<T> response);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T body) {
        HttpResponse<T> response = new HttpResponse<>();
        response.code = 200;
        response.body = body;
        // Runs once per emitted value, so a single-value request gives one call.
        onResponse(response);
    }

    @Override
    public void onError(Throwable e) {
        HttpResponse<T> response = new HttpResponse<>();
        // For example, an HttpException for 500 gives code 500 and a null body, and a timeout
        // gives -1.
        response.code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        onResponse(response);
    }

    @Override
    public void onComplete() {
    }
}
