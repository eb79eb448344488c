package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend server (not part of the app): a small in-memory HTTP server on a
 * free loopback port that serves the endpoints the app calls, with real logic over in-memory data
 * (StubData). Each area registers its endpoints in its own class (see start()).
 */
public final class StubServer {
    /** Answers one request. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    /** One request: method, path, path parameters, query, headers and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final String body;
        /** The body as sent (an uploaded object's bytes). */
        public final byte[] bytes;

        Request(String method, String path, String rawQuery, byte[] bytes) {
            this.method = method;
            this.path = path;
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
        }

        /** The body as a JSON object; empty when there is none. */
        public JsonObject json() {
            if (body == null || body.isEmpty()) {
                return new JsonObject();
            }
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The token of an "Authorization: Bearer <token>" header, or null. */
        public String bearer() {
            String value = header("Authorization");
            return value != null && value.startsWith("Bearer ") ? value.substring(7) : null;
        }

        public long longParam(String name) {
            return Long.parseLong(params.get(name));
        }
    }

    /** An HTTP status with a JSON body. */
    public static final class Response {
        public final int code;
        public final String body;
        /** Headers sent besides Content-Type (which they may replace). */
        public final Map<String, String> headers = new HashMap<>();
        /** Raw bytes sent instead of body when set (a stored object's content). */
        public byte[] bytes;

        private Response(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public static Response json(int code, Object body) {
            return new Response(code, body instanceof String ? (String) body : GSON.toJson(body));
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Map<String, String> params) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return false;
            }
            for (int i = 0; i < segments.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (!segment.equals(path[i])) {
                    params.clear();
                    return false;
                }
            }
            return true;
        }
    }

    public static final Gson GSON = new Gson();

    public final StubData data = new StubData();
    /** Every request served, "METHOD /path", oldest first. */
    public final List<String> log = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    /** The port of this process's servers: free when first chosen, then kept, so the app's clients stay valid. */
    private static int port;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = http.getAddress().getPort();
        http.createContext("/", this::serve);
    }

    /** Starts a server with every area's endpoints on a free loopback port. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        ShellEndpoints.register(server);
        // user module endpoints
        UserEndpoints.register(server);

        // album endpoints
        AlbumEndpoints.register(server);

        // feature endpoints
        FeatureEndpoints.register(server);
        FeatureEndpoints.registerFamily(server);

        // upload endpoints
        UploadEndpoints.register(server);

        // me endpoints
        MeEndpoints.register(server);

        server.http.start();
        return server;
    }

    /** The base URL to point the app at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves method + pattern; a pattern segment "{name}" matches any segment, read as params.get(name). */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(method, path, exchange.getRequestURI().getRawQuery(), exchange.getRequestBody().readAllBytes());
        exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name.toLowerCase(), values.get(0)));
        Response response = Response.json(404, "{\"code\":404,\"message\":\"Not found\"}");
        synchronized (this) {
            log.add(method + " " + path);
            String[] segments = path.split("/");
            for (Route route : routes) {
                if (route.matches(method, segments, request.params)) {
                    try {
                        response = route.handler.handle(request);
                    } catch (Exception e) {
                        response = Response.json(500, "{\"code\":500,\"message\":\"" + e + "\"}");
                    }
                    break;
                }
            }
        }
        byte[] bytes = response.bytes != null ? response.bytes : response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        response.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(response.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
