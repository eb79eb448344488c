package stubs.server;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The stand-in server's endpoints of the me area: help questions and categories, feedback, and the
 * storage campaign (progress, reward claim).
 */
final class MeEndpoints {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private MeEndpoints() {
    }

    static void register(StubServer server) {
        StubData data = server.data;
        MeRecords me = data.me;
        server.route("GET", "/api/qas/hots", request -> ok(200, rows(me.questions.stream().filter(q -> q.onShelf && q.isHot)
                .sorted(Comparator.comparingInt(q -> q.hotSort)).collect(Collectors.toList()))));
        server.route("GET", "/api/qas/types", request -> ok(200, me.categories));
        server.route("GET", "/api/qas/", request -> {
            int type = Integer.parseInt(request.query.getOrDefault("type", "0"));
            return ok(200, rows(me.questions.stream().filter(q -> q.onShelf && q.type == type)
                    .sorted(Comparator.comparingInt(q -> q.sort)).collect(Collectors.toList())));
        });
        server.route("POST", "/api/feedbacks", request -> {
            MeRecords.Feedback feedback = new MeRecords.Feedback();
            feedback.email = text(request, "email");
            feedback.content = text(request, "content");
            if (!EMAIL.matcher(feedback.email).matches() || feedback.content.isBlank()) {
                return error(400, "A valid email and the content are required");
            }
            me.feedbacks.add(feedback);
            return ok(201, feedback);
        });
        server.route("GET", "/api/activities/joined/{activityKey}", request -> {
            String customer = request.bearer();
            if (customer == null) {
                return error(401, "Sign in first");
            }
            MeRecords.Participation p = me.join(customer, request.params.get("activityKey"));
            // The app-opening task counts the days this customer reported opening the app.
            p.tasks.stream().filter(t -> "haveLoginInOneDay".equals(t.actionKey))
                    .forEach(t -> t.cusTimes = Math.min(t.times, data.openedDays.getOrDefault(customer, List.of()).size()));
            return ok(200, Map.of("activity", activity(customer, p), "tasks", p.tasks.stream().map(t -> Map.of(
                    "_id", t._id, "activityParticipateId", p._id, "activityKey", t.activityKey, "name", t.name,
                    "actionKey", t.actionKey, "times", t.times, "cusTimes", t.cusTimes, "isFinished", t.cusTimes >= t.times))
                    .collect(Collectors.toList())));
        });
        server.route("GET", "/api/activities/claim/{activityKey}", request -> {
            String customer = request.bearer();
            MeRecords.Participation p = customer == null ? null
                    : me.participations.getOrDefault(customer, Map.of()).get(request.params.get("activityKey"));
            if (p == null) {
                return error(customer == null ? 401 : 404, customer == null ? "Sign in first" : "Not joined");
            }
            if (p.isClaimed || !finished(p) || Instant.from(MeRecords.TIME.parse(p.endTime)).isBefore(Instant.now())) {
                return error(400, p.isClaimed ? "Already claimed" : "The campaign is not finished");
            }
            p.isClaimed = true;
            p.claimDate = MeRecords.TIME.format(Instant.now());
            me.rewardSpace.merge(customer, MeRecords.REWARD_SPACE, Long::sum);
            return ok(200, Map.of());
        });
    }

    private static boolean finished(MeRecords.Participation p) {
        return p.tasks.stream().allMatch(t -> t.cusTimes >= t.times);
    }

    private static Map<String, Object> activity(String customer, MeRecords.Participation p) {
        return Map.of("_id", p._id, "activityKey", p.activityKey, "name", p.name, "description", p.description,
                "startTime", p.startTime, "endTime", p.endTime, "isFinished", finished(p), "isClaimed", p.isClaimed,
                "claimDate", p.claimDate == null ? "" : p.claimDate);
    }

    private static Map<String, Object> rows(List<MeRecords.Question> questions) {
        return Map.of("count", questions.size(), "rows", questions);
    }

    private static String text(StubServer.Request request, String name) {
        return request.json().has(name) && !request.json().get(name).isJsonNull() ? request.json().get(name).getAsString() : "";
    }

    private static StubServer.Response ok(int code, Object body) {
        return StubServer.Response.json(code, Map.of("status", code, "data", body));
    }

    private static StubServer.Response error(int code, String message) {
        return StubServer.Response.json(code, Map.of("status", code, "error", Map.of("msg", message)));
    }
}
