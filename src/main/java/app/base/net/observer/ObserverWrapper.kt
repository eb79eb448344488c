/*
 * Adapts an RxJava Observer to a ResponseCallback, turning each value or the terminal error into
 * one ResponseResult.
 */
package app.base.net.observer

import app.network.ResponseCallback
import app.network.ResponseResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * Turns one Rx request into a single callback: a body gives code 200, an HTTP error its code with
 * no body, any other failure code -1.
 */
class ObserverWrapper<T : Any>(private val callback: ResponseCallback<T>) : Observer<T> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
        callback.onResponse(ResponseResult(200, t))
    }

    override fun onError(e: Throwable) {
        // For example, an HttpException for 404 gives ResponseResult(404, null), and an
        // IOException gives -1.
        callback.onResponse(ResponseResult(if (e is HttpException) e.code() else -1, null))
    }

    /**
     * A stream that completes without a value produces no callback.
     */
    override fun onComplete() {
    }
}
