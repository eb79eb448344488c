package stubs.server;

import static stubs.server.ShellEndpoints.error;
import static stubs.server.ShellEndpoints.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The stand-in server's endpoints of the feature screens: growth records, milestones, the
 * notifications list, the like-the-app rating and the exit questionnaire. Every call needs a login
 * token; records are kept in StubData.
 */
final class FeatureEndpoints {
    /** The exit questionnaire ("v1"): the last option is answered in the user's own words. */
    static final Map<String, Object> WHY_NOT_POSTS = Map.of(
            "title", "Why haven't you posted yet?",
            "describe", "Tell us what stopped you, so we can make it easier.",
            "options", List.of(Map.of("key", 1, "value", "I don't know how to upload"),
                    Map.of("key", 2, "value", "My family hasn't joined yet"),
                    Map.of("key", 3, "value", "Other")));

    private FeatureEndpoints() {
    }

    static void register(StubServer server) {
        StubData data = server.data;
        server.route("GET", "/api/utils/hw/{babyId}", request -> authorized(request, () -> {
            int babyId = (int) request.longParam("babyId");
            return ok(data.growth.stream().filter(g -> g.babyId == babyId && g.deletedAt == null)
                    .sorted(Comparator.comparing((StubData.Growth g) -> g.date).reversed()).collect(Collectors.toList()));
        }));
        server.route("POST", "/api/utils/hw", request -> authorized(request, () -> {
            JsonObject body = request.json();
            StubData.Growth growth = new StubData.Growth();
            growth.babyId = body.has("babyId") ? body.get("babyId").getAsInt() : 0;
            if (growth.babyId <= 0) {
                return error(400, "babyId is required");
            }
            String invalid = fill(growth, body);
            if (invalid != null) {
                return error(400, invalid);
            }
            growth._id = data.growth.size() + 1;
            UserRecords.Baby baby = data.users.baby(growth.babyId);
            growth.birthday = baby == null ? "" : baby.birthDay;
            data.growth.add(growth);
            return ok(growth);
        }));
        server.route("PUT", "/api/utils/hw/{id}", request -> authorized(request, () -> {
            StubData.Growth growth = growth(data, request);
            if (growth == null) {
                return error(404, "No such record");
            }
            String invalid = fill(growth, request.json());
            return invalid != null ? error(400, invalid) : ok(growth);
        }));
        server.route("DELETE", "/api/utils/hw/{id}", request -> authorized(request, () -> {
            StubData.Growth growth = growth(data, request);
            if (growth == null) {
                return error(404, "No such record");
            }
            growth.deletedAt = java.time.Instant.now().toString();
            return ok(growth);
        }));
        // A baby's milestones are its posts that name one (the upload queue's posts), newest first.
        server.route("GET", "/api/utils/milestone/{babyId}", request -> authorized(request, () -> {
            long babyId = request.longParam("babyId");
            UserRecords.Baby baby = data.users.baby((int) babyId);
            List<Map<String, Object>> milestones = new ArrayList<>();
            for (JsonObject post : data.uploadedPosts.values()) {
                String name = post.has("milestone") && !post.get("milestone").isJsonNull() ? post.get("milestone").getAsString() : "";
                if (post.get("babyId").getAsLong() == babyId && !name.isEmpty()) {
                    JsonObject resource = post.getAsJsonArray("resources").get(0).getAsJsonObject();
                    String image = resource.has("url") && !resource.get("url").getAsString().isEmpty() ? resource.get("url").getAsString()
                            : server.url() + resource.get("bucket").getAsString() + "/" + resource.get("s3Key").getAsString();
                    milestones.add(Map.of("_id", post.get("_id").getAsInt(), "albumPostId", post.get("_id").getAsInt(), "name", name,
                            "isFirstTime", post.has("isFirstTime") && post.get("isFirstTime").getAsBoolean(), "image", image,
                            "date", post.get("postTime").getAsString(), "birthDay", baby == null ? "" : baby.birthDay));
                }
            }
            milestones.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("date")).reversed());
            return ok(milestones);
        }));
        // A page of the caller's notifications, newest first; the page read is marked read.
        server.route("GET", "/api/notifications", request -> authorized(request, () -> {
            int page = Integer.parseInt(request.query.getOrDefault("page", "0"));
            int size = Integer.parseInt(request.query.getOrDefault("size", "20"));
            List<StubData.Notification> mine = data.notifications.stream().filter(n -> request.bearer().equals(n.to))
                    .sorted(Comparator.comparing((StubData.Notification n) -> n.createdAt).reversed()).collect(Collectors.toList());
            List<StubData.Notification> rows = mine.stream().skip((long) page * size).limit(size).collect(Collectors.toList());
            rows.forEach(n -> n.read = true);
            return ok(Map.of("count", mine.size(), "rows", rows));
        }));
        server.route("POST", "/api/experiences", request -> authorized(request, () -> {
            JsonObject body = request.json();
            int likeness = body.has("likeness") ? body.get("likeness").getAsInt() : 0;
            String content = body.has("content") ? body.get("content").getAsString().trim() : "";
            if (likeness < 1 || likeness > 3 || content.isEmpty()) {
                return error(400, "likeness 1-3 and content are required");
            }
            data.experiences.add(Map.of("token", request.bearer(), "likeness", likeness, "content", content));
            return ok(null);
        }));
        server.route("GET", "/api/whyNotPosts/v1", request -> authorized(request, () -> ok(WHY_NOT_POSTS)));
        server.route("POST", "/api/whyNotPosts/", request -> authorized(request, () -> {
            List<Map<String, Object>> answers = new ArrayList<>();
            for (JsonElement element : request.json().has("answer") ? request.json().getAsJsonArray("answer") : new com.google.gson.JsonArray()) {
                JsonObject answer = element.getAsJsonObject();
                int key = answer.has("key") ? answer.get("key").getAsInt() : 0;
                if (key < 1 || key > ((List<?>) WHY_NOT_POSTS.get("options")).size()) {
                    return error(400, "Unknown option " + key);
                }
                Map<String, Object> row = new HashMap<>(Map.of("token", request.bearer(), "key", key));
                row.put("content", answer.has("content") ? answer.get("content").getAsString() : "");
                answers.add(row);
            }
            if (answers.isEmpty()) {
                return error(400, "answer is required");
            }
            data.whyNotPosts.addAll(answers);
            return ok(null);
        }));
    }

    static final String[] RELATIONS = {"", "Dad", "Mom", "Grandma", "Grandpa", "Uncle", "Aunt", "Other"};

    /** Family members of a baby (the user module's records), the relations still open to invite, relation changes and removal. */
    static void registerFamily(StubServer server) {
        StubData data = server.data;
        server.route("GET", "/api/familyMembers/invited/{babyId}", request -> member(data, request, (int) request.longParam("babyId"), me ->
                ok(data.users.members.stream().filter(m -> m.babyId == me.babyId).map(m -> relation(data.users, m.relation, m)).collect(Collectors.toList()))));
        // Each relation no member holds (and always "other", last), with its live invite code if any.
        server.route("GET", "/api/familyMembers/invitable/{babyId}", request -> member(data, request, (int) request.longParam("babyId"), me -> {
            List<Map<String, Object>> open = new ArrayList<>();
            for (int relation = 1; relation < RELATIONS.length; relation++) {
                int r = relation;
                if (r == 7 || data.users.members.stream().noneMatch(m -> m.babyId == me.babyId && m.relation == r)) {
                    Map<String, Object> row = relation(data.users, r, null);
                    data.users.invites.stream().filter(i -> i.babyId == me.babyId && i.relation == r && !i.accepted
                            && java.time.Instant.parse(i.expiredAt).isAfter(java.time.Instant.now())).reduce((a, b) -> b)
                            .ifPresent(i -> row.put("validCode", i));
                    open.add(row);
                }
            }
            return ok(open);
        }));
        // An admin changes anyone's relation or name; any member changes only the name the baby calls them.
        server.route("PUT", "/api/familyMembers/modify", request -> {
            JsonObject body = request.json();
            return member(data, request, body.get("babyId").getAsInt(), me -> {
                UserRecords.Member target = find(data, me.babyId, body.get("cusId").getAsInt());
                int relation = body.get("relation").getAsInt();
                if (target == null) {
                    return error(404, "Not a member");
                } else if (!me.admin && (target != me || relation != target.relation)) {
                    return error(403, "Only the family's admin can change this");
                } else if (relation < 1 || relation >= RELATIONS.length || relation != 7 && relation != target.relation
                        && data.users.members.stream().anyMatch(m -> m.babyId == me.babyId && m.relation == relation)) {
                    return error(409, "Relation taken");
                }
                target.relation = relation;
                target.babyCall = body.has("babyCall") ? body.get("babyCall").getAsString() : "";
                return ok(relation(data.users, relation, target));
            });
        });
        server.route("DELETE", "/api/familyMembers/remove", request -> {
            JsonObject body = request.json();
            return member(data, request, body.get("babyId").getAsInt(), me -> {
                UserRecords.Member target = find(data, me.babyId, body.get("cusId").getAsInt());
                if (!me.admin || target == null || target == me) {
                    return error(403, "Only the family's admin can remove another member");
                }
                data.users.members.remove(target);
                return ok(1);
            });
        });
    }

    private interface MemberBody {
        StubServer.Response get(UserRecords.Member me) throws Exception;
    }

    /** Runs body for the caller's membership of the baby; 401 without a known login, 403 for a non-member. */
    private static StubServer.Response member(StubData data, StubServer.Request request, int babyId, MemberBody body) throws Exception {
        UserRecords.Customer customer = data.users.customerOf(request.bearer());
        if (customer == null) {
            return error(401, "Unauthorized");
        }
        UserRecords.Member me = find(data, babyId, customer._id);
        return me == null ? error(403, "Not a member of this family") : body.get(me);
    }

    private static UserRecords.Member find(StubData data, int babyId, int cusId) {
        return data.users.members.stream().filter(m -> m.babyId == babyId && m.cusId == cusId).findFirst().orElse(null);
    }

    /** A FamilyMemberRelation: the member's fields when there is one, else only the relation. */
    private static Map<String, Object> relation(UserRecords users, int relation, UserRecords.Member m) {
        Map<String, Object> row = new HashMap<>(Map.of("relation", relation, "relationName", RELATIONS[relation]));
        if (m != null) {
            UserRecords.Customer customer = users.customer(m.cusId);
            row.putAll(Map.of("cusId", m.cusId, "name", customer == null || customer.name == null ? "" : customer.name, "babyCall", m.babyCall == null ? "" : m.babyCall,
                    "avatar", customer == null || customer.avatar == null ? "" : customer.avatar, "admin", m.admin, "createdAt", m.createdAt));
        }
        return row;
    }

    private interface Body {
        StubServer.Response get() throws Exception;
    }

    private static StubServer.Response authorized(StubServer.Request request, Body body) throws Exception {
        return request.bearer() == null ? error(401, "Unauthorized") : body.get();
    }

    private static StubData.Growth growth(StubData data, StubServer.Request request) {
        int id = (int) request.longParam("id");
        return data.growth.stream().filter(g -> g._id == id && g.deletedAt == null).findFirst().orElse(null);
    }

    /** Sets the measurement from a GrowthAdd/GrowthEdit body; the reason it is invalid, or null. */
    private static String fill(StubData.Growth growth, JsonObject body) {
        String height = body.has("height") ? body.get("height").getAsString() : "";
        String weight = body.has("weight") ? body.get("weight").getAsString() : "";
        int unitType = body.has("unitType") ? body.get("unitType").getAsInt() : 0;
        String date = body.has("date") ? body.get("date").getAsString() : "";
        try {
            LocalDate.parse(date);
            if (Double.parseDouble(height) <= 0 || Double.parseDouble(weight) <= 0) {
                return "height and weight must be positive";
            }
        } catch (RuntimeException e) {
            return "height, weight and a yyyy-MM-dd date are required";
        }
        if (unitType != 1 && unitType != 2) {
            return "unitType must be 1 (metric) or 2 (imperial)";
        }
        growth.height = height;
        growth.weight = weight;
        growth.unitType = unitType;
        growth.unitHeight = body.has("unitHeight") ? body.get("unitHeight").getAsString() : "";
        growth.unitWeight = body.has("unitWeight") ? body.get("unitWeight").getAsString() : "";
        growth.date = date;
        return null;
    }
}
