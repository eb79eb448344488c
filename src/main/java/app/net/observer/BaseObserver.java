package app.net.observer;

import app.net.entity.HttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Turns one Rx request into a single onResponse call: a body gives code 200, an HTTP error its
 * code with no body, any other failure code -1.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    public ResultListener resultListener;

    public abstract void onResponse(HttpResult<T> result);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T body) {
        HttpResult<T> result = new HttpResult<>();
        result.code = 200;
        result.body = body;
        onResponse(result);
    }

    @Override
    public void onError(Throwable e) {
        HttpResult<T> result = new HttpResult<>();
        result.code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        onResponse(result);
    }

    @Override
    public void onComplete() {
    }
}
