/*
 * Passes each request on untouched and returns the response as received; an IOException thrown by
 * proceed rises to the caller unchanged.
 */
package app.common.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hands every response on as it comes, error codes included: callers read the HTTP code
 * (201, 500...) and the error body's BasicResponse error.msg themselves, so nothing may be
 * turned into an exception or dropped here.
 */
public class CommonErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
