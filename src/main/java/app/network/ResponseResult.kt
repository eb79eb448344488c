package app.network

/**
 * The result of one request: the HTTP code (200 for a delivered body) and the body, or null.
 */
class ResponseResult<T>(val code: Int, val response: T?)
