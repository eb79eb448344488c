/*
 * Runs CommonHttpClient against a local JDK HttpServer. It checks that a subclass's common headers
 * and params reach every request, and that an error response body stays readable. setUp starts the
 * server on a free port, points the static baseUrl at it and sets NetworkCore.application before
 * any client is built. The server's handler writes the last request's Authorization header, query
 * and body into fields that the tests then read. tearDown stops the server, so each test gets a
 * fresh port.
 */
package com.evnevio.common.module.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import d.a.g.core.NetworkCore;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@RunWith(RobolectricTestRunner.class)
public class CommonHttpClientTest {

    /**
     * All three routes fall under the single "/api/" server context; only the fail path answers
     * with status 500.
     */
    interface EchoApi {
        @GET("/api/echo")
        Call<BasicResponse<String>> get(@Query("page") int page);

        @POST("/api/echo")
        Call<BasicResponse<String>> post(@Body Map<String, String> body);

        @GET("/api/fail")
        Call<BasicResponse<String>> fail();
    }

    /** A client as the app's subclasses write one: a bearer token header and an entityType param. */
    static class TokenClient extends CommonHttpClient {
        /**
         * While empty, no Authorization header is added; the test assigns it later to act as a
         * token received after login.
         */
        String token = "";

        @Override
        public HashMap<String, String> getCommonHeaders() {
            HashMap<String, String> headers = super.getCommonHeaders();
            if (!token.isEmpty()) headers.put("Authorization", "Bearer " + token);
            return headers;
        }

        @Override
        public HashMap<String, String> getCommonParams() {
            HashMap<String, String> params = super.getCommonParams();
            // Added to every request: the GET test finds it in the query string and the POST test
            // in the JSON body.
            params.put("entityType", "3");
            return params;
        }
    }

    private HttpServer server;
    private String lastAuthorization, lastQuery, lastBody;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, read back when baseUrl is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            lastAuthorization = exchange.getRequestHeaders().getFirst("Authorization");
            lastQuery = exchange.getRequestURI().getQuery();
            // The body is read for every request, so lastBody is an empty string after a GET.
            lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Only the path decides the reply: "/api/fail" gets HTTP 500 with an error object, and
            // any other path gets 200 with data "ok".
            boolean fail = exchange.getRequestURI().getPath().equals("/api/fail");
            byte[] reply = (fail ? "{\"status\":500,\"error\":{\"msg\":\"wrong code\"}}"
                    : "{\"status\":200,\"data\":\"ok\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(fail ? 500 : 200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // Retrofit requires a base URL ending in "/"; the routes start with "/", so they resolve
        // against the server root.
        CommonHttpClient.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        NetworkCore.application = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void headersAndParamsReachEachRequest() throws Exception {
        TokenClient client = new TokenClient();
        EchoApi api = client.getHttpClient().createService(EchoApi.class);

        Response<BasicResponse<String>> response = api.get(2).execute();
        assertEquals("ok", response.body().getData());
        assertNull(lastAuthorization);
        // The common param is appended after the method's own query param, giving
        // "page=2&entityType=3".
        assertEquals("page=2&entityType=3", lastQuery);

        // Headers are asked for again on each request: a token set after login is sent.
        client.token = "tok";
        api.post(Collections.singletonMap("name", "Ann")).execute();
        assertEquals("Bearer tok", lastAuthorization);
        // A POST carries no query string here; the common param goes into the JSON body instead,
        // as the next assertions show.
        assertNull(lastQuery);
        JsonObject body = new Gson().fromJson(lastBody, JsonObject.class);
        assertEquals("Ann", body.get("name").getAsString());
        assertEquals("3", body.get("entityType").getAsString());
    }

    @Test
    public void errorResponseReachesCallerWithItsMessage() throws Exception {
        Response<BasicResponse<String>> response =
                new TokenClient().getHttpClient().create(EchoApi.class).fail().execute();
        assertEquals(500, response.code());
        // The 500 reply's body is left in errorBody(); parsing it as BasicResponse maps the
        // "error" object to getError().
        BasicResponse<?> error = new Gson().fromJson(response.errorBody().string(), BasicResponse.class);
        assertEquals("wrong code", error.getError().getMsg());
    }
}
