/*
 * One-method listener taking a ResponseResult that pairs the status code with the body.
 */
package app.network

/**
 * Receives the one result of a request wrapped by ObserverWrapper.
 */
interface ResponseCallback<T> {
    fun onResponse(response: ResponseResult<T>)
}
