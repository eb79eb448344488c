package stubs.server;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/**
 * The stand-in server's endpoints of the me area: help questions and categories, feedback, the
 * storage campaign (progress, reward claim), and a baby's fetch and removal (over StubData.users).
 */
final class MeEndpoints {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private MeEndpoints() {
    }

    static void register(StubServer server) {
        StubData data = server.data;
        MeRecords me = data.me;
        UserRecords users = data.users;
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
            UserRecords.Customer customer = users.customerOf(request.bearer());
            if (customer == null) {
                return error(401, "Sign in first");
            }
            MeRecords.Participation p = me.join(customer._id, request.params.get("activityKey"));
            // The app-opening task counts the days any of this customer's sessions reported.
            long days = users.sessions.entrySet().stream().filter(e -> e.getValue() == customer._id)
                    .flatMap(e -> data.openedDays.getOrDefault(e.getKey(), List.of()).stream()).distinct().count();
            // Family members who joined the customer's babies with an invite code, and the photos and
            // videos of the posts the customer uploaded.
            long invited = users.invites.stream().filter(i -> i.accepted && i.acceptedBy != customer._id
                    && users.isMember(i.babyId, customer._id)).mapToInt(i -> i.acceptedBy).distinct().count();
            Map<Boolean, Long> uploaded = data.uploadedPosts.values().stream()
                    .filter(post -> post.has("cusId") && Integer.valueOf(customer._id).equals(users.sessions.get(post.get("cusId").getAsString())))
                    .flatMap(post -> StreamSupport.stream(post.getAsJsonArray("resources").spliterator(), false))
                    .collect(Collectors.partitioningBy(r -> r.getAsJsonObject().get("type").getAsInt() == 2, Collectors.counting()));
            Map<String, Long> done = Map.of("haveLoginInOneDay", days, "inviteMember", invited,
                    "uploadPhoto", uploaded.get(false), "uploadVideo", uploaded.get(true));
            p.tasks.forEach(t -> t.cusTimes = (int) Math.min(t.times, done.getOrDefault(t.actionKey, (long) t.cusTimes)));
            return ok(200, Map.of("activity", activity(customer._id, p), "tasks", p.tasks.stream().map(t -> Map.of(
                    "_id", t._id, "activityParticipateId", p._id, "activityKey", t.activityKey, "cusId", customer._id, "name", t.name,
                    "actionKey", t.actionKey, "times", t.times, "cusTimes", t.cusTimes, "isFinished", t.cusTimes >= t.times))
                    .collect(Collectors.toList())));
        });
        server.route("GET", "/api/activities/claim/{activityKey}", request -> {
            UserRecords.Customer customer = users.customerOf(request.bearer());
            MeRecords.Participation p = customer == null ? null
                    : me.participations.getOrDefault(customer._id, Map.of()).get(request.params.get("activityKey"));
            if (p == null) {
                return error(customer == null ? 401 : 404, customer == null ? "Sign in first" : "Not joined");
            }
            if (p.isClaimed || !finished(p) || Instant.from(MeRecords.TIME.parse(p.endTime)).isBefore(Instant.now())) {
                return error(400, p.isClaimed ? "Already claimed" : "The campaign is not finished");
            }
            p.isClaimed = true;
            p.claimDate = MeRecords.TIME.format(Instant.now());
            customer.totalSpace = String.valueOf(Long.parseLong(customer.totalSpace) + MeRecords.REWARD_SPACE);
            return ok(200, Map.of());
        });
        server.route("GET", "/api/babies/{babyId}", request -> {
            UserRecords.Customer customer = users.customerOf(request.bearer());
            UserRecords.Baby baby = users.baby(Integer.parseInt(request.params.get("babyId")));
            if (customer == null || baby == null || !users.isMember(baby._id, customer._id)) {
                return error(customer == null ? 401 : 404, customer == null ? "Sign in first" : "No such baby in your families");
            }
            baby.allowedRemove = users.isAdmin(baby._id, customer._id);
            return ok(200, baby);
        });
        server.route("DELETE", "/api/babies/{babyId}", request -> {
            UserRecords.Customer customer = users.customerOf(request.bearer());
            UserRecords.Baby baby = users.baby(Integer.parseInt(request.params.get("babyId")));
            if (customer == null || baby == null || !users.isMember(baby._id, customer._id)) {
                return error(customer == null ? 401 : 404, customer == null ? "Sign in first" : "No such baby in your families");
            }
            if (!users.isAdmin(baby._id, customer._id)) {
                return error(403, "Only the family's admin can remove the baby");
            }
            users.babies.remove(baby);
            users.members.removeIf(m -> m.babyId == baby._id);
            return ok(200, Map.of());
        });
    }

    private static boolean finished(MeRecords.Participation p) {
        return p.tasks.stream().allMatch(t -> t.cusTimes >= t.times);
    }

    private static Map<String, Object> activity(int customer, MeRecords.Participation p) {
        return Map.of("_id", p._id, "cusId", customer, "activityKey", p.activityKey, "name", p.name, "description", p.description,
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
