package stubs.server;

import java.util.ArrayList;
import java.util.Map;

/**
 * The stand-in server's endpoints of the app shell: the daily opened-app report, the push token
 * and the unread notification count, each for the account of the request's bearer token.
 */
final class ShellEndpoints {
    private ShellEndpoints() {
    }

    static void register(StubServer server) {
        StubData data = server.data;
        server.route("POST", "/api/utils/todayIOpenedApp", request -> {
            String token = request.bearer();
            String today = request.json().has("today") ? request.json().get("today").getAsString() : "";
            if (token == null || today.isEmpty()) {
                return error(token == null ? 401 : 400, token == null ? "Unauthorized" : "today is required");
            }
            data.openedDays.computeIfAbsent(token, t -> new ArrayList<>()).add(today);
            return ok(null);
        });
        server.route("POST", "/api/utils/firebaseToken", request -> {
            String token = request.bearer();
            String pushToken = request.json().has("firebaseToken") ? request.json().get("firebaseToken").getAsString() : "";
            if (token == null || pushToken.isEmpty()) {
                return error(token == null ? 401 : 400, token == null ? "Unauthorized" : "firebaseToken is required");
            }
            data.pushTokens.put(token, pushToken);
            return ok(null);
        });
        server.route("GET", "/api/notifications/unread", request -> {
            String token = request.bearer();
            if (token == null) {
                return error(401, "Unauthorized");
            }
            return ok(data.notifications.stream().filter(n -> token.equals(n.to) && !n.read).count());
        });
    }

    static StubServer.Response ok(Object body) {
        return StubServer.Response.json(200, Map.of("status", 200, "data", body == null ? Map.of() : body));
    }

    static StubServer.Response error(int code, String message) {
        return StubServer.Response.json(code, Map.of("status", code, "error", Map.of("msg", message)));
    }
}
