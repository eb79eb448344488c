/*
 * Asks the provider on every request, chooses either the body or the query as the target, and
 * passes the rebuilt request down the chain.
 */
package app.common.network.interceptor;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Adds the provider's parameters to each request's body, as string members of its JSON object.
 * A request without such a body (GET, DELETE...) gets them in its query instead.
 */
public class CommonParamsInterceptor implements Interceptor {
    public final CommonParamsProvider provider;

    public CommonParamsInterceptor(CommonParamsProvider provider) {
        this.provider = provider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> params = provider.getCommonParams();
        // A null or empty map sends the request on unchanged, with no body read.
        if (params == null || params.isEmpty()) {
            return chain.proceed(request);
        }
        RequestBody body = request.body();
        MediaType type = body == null ? null : body.contentType();
        // Only a subtype of exactly json matches, as in application/json; charset=utf-8. A form
        // body takes the query route and keeps its body.
        if (type != null && "json".equals(type.subtype())) {
            Buffer buffer = new Buffer();
            // The whole body is copied into memory to be parsed; malformed JSON makes parseString
            // throw JsonSyntaxException out of the interceptor.
            body.writeTo(buffer);
            JsonElement json = JsonParser.parseString(buffer.readUtf8());
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // addProperty stores each value as a string and replaces a member of the same
                    // name, so {"a":1} with uid=7 becomes {"a":1,"uid":"7"}.
                    object.addProperty(param.getKey(), param.getValue());
                }
                RequestBody jsonBody = RequestBody.create(type, object.toString());
                return chain.proceed(request.newBuilder().method(request.method(), jsonBody).build());
            }
        }
        // A JSON array or any other non-object body also reaches this point, and is sent on
        // unchanged.
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // addQueryParameter encodes and appends, so /x?uid=1 with uid=7 becomes
            // /x?uid=1&uid=7.
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
