/*
 * Rebuilds every request with the provider's header map before passing it down the chain.
 */
package app.common.network.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the provider's headers on each request; the provider is asked again for every request.
 */
public class CommonHeadersInterceptor implements Interceptor {
    public final CommonHeadersProvider provider;

    public CommonHeadersInterceptor(CommonHeadersProvider provider) {
        this.provider = provider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The provider is asked on each request, so a changed map takes effect on the next call
        // without rebuilding the client.
        Map<String, String> headers = provider.getCommonHeaders();
        // A null map leaves the headers as they were.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header() replaces a header of the same name instead of adding a second one.
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
