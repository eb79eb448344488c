package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's album endpoints: a baby's feed page by page, a post, likes, comments and
 * replies (delete by their author only), and the invite text of the upload tip, for the members of
 * the baby's family. Posts are the upload queue's records (StubData.uploadedPosts), accounts and
 * families the user area's (StubData.users).
 */
final class AlbumEndpoints {
    private AlbumEndpoints() {
    }

    static void register(StubServer server) {
        StubData data = server.data;
        server.route("GET", "/api/babies/{babyId}/main", request -> {
            long me = customer(data, request.bearer());
            int babyId = (int) request.longParam("babyId");
            if (me == 0 || !data.users.isMember(babyId, (int) me)) {
                return ShellEndpoints.error(me == 0 ? 401 : 403, "Not a member of this family");
            }
            int page = Integer.parseInt(request.query.getOrDefault("page", "0"));
            int size = Integer.parseInt(request.query.getOrDefault("size", "8"));
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : data.uploadedPosts.values()) {
                if (post.get("babyId").getAsLong() == babyId) {
                    posts.add(post);
                }
            }
            posts.sort(Comparator.comparing((JsonObject p) -> p.get("postTime").getAsString())
                    .thenComparing(p -> p.get("_id").getAsLong()).reversed());
            List<Map<String, Object>> groups = new ArrayList<>();
            for (JsonObject post : posts.subList(Math.min(posts.size(), page * size), Math.min(posts.size(), (page + 1) * size))) {
                String day = post.get("postTime").getAsString();
                Map<String, Object> group = groups.isEmpty() ? null : groups.get(groups.size() - 1);
                if (group == null || !day.equals(group.get("postTime"))) {
                    group = new LinkedHashMap<>(Map.of("postTime", day, "babyId", babyId, "postList", new ArrayList<>()));
                    groups.add(group);
                }
                ((List<Object>) group.get("postList")).add(post(data, server.url(), post, me));
            }
            return ShellEndpoints.ok(Map.of("baby", data.users.baby(babyId), "posts", groups));
        });
        server.route("GET", "/api/albumPosts/{postId}", request -> {
            JsonObject post = visiblePost(data, request.longParam("postId"), request.bearer());
            if (post == null) {
                return ShellEndpoints.error(404, "No such post");
            }
            return ShellEndpoints.ok(Map.of("baby", data.users.baby(post.get("babyId").getAsInt()),
                    "post", post(data, server.url(), post, customer(data, request.bearer()))));
        });
        server.route("POST", "/api/albumPostLikes", request -> {
            JsonObject like = request.json();
            long postId = like.has("albumPostId") ? like.get("albumPostId").getAsLong() : 0;
            if (visiblePost(data, postId, request.bearer()) == null) {
                return ShellEndpoints.error(404, "No such post");
            }
            long me = customer(data, request.bearer());
            List<Long> likers = data.likes.computeIfAbsent(postId, id -> new ArrayList<>());
            if (likers.contains(me)) {
                return ShellEndpoints.error(400, "Already liked");
            }
            likers.add(me);
            return ShellEndpoints.ok(Map.of("albumPostId", postId, "cusId", me, "avatar", ""));
        });
        server.route("POST", "/api/albumPostComments", request -> {
            JsonObject body = request.json();
            long postId = body.has("albumPostId") ? body.get("albumPostId").getAsLong() : 0;
            String content = body.has("content") ? body.get("content").getAsString().trim() : "";
            long parentId = body.has("parentId") ? body.get("parentId").getAsLong() : 0;
            if (visiblePost(data, postId, request.bearer()) == null) {
                return ShellEndpoints.error(404, "No such post");
            }
            boolean parentFound = data.comments.stream().anyMatch(c -> c.id == parentId && c.postId == postId && c.parentId == 0);
            if (content.isEmpty() || (parentId != 0 && !parentFound)) {
                return ShellEndpoints.error(400, content.isEmpty() ? "content is required" : "No such comment");
            }
            StubData.Comment comment = new StubData.Comment();
            comment.id = data.comments.stream().mapToLong(c -> c.id).max().orElse(0) + 1;
            comment.postId = postId;
            comment.cusId = customer(data, request.bearer());
            comment.parentId = parentId;
            comment.targetCusId = body.has("targetCusId") ? body.get("targetCusId").getAsLong() : 0;
            comment.content = content;
            comment.createdAt = java.time.Instant.now().toString();
            data.comments.add(comment);
            return ShellEndpoints.ok(comment(data, comment));
        });
        server.route("DELETE", "/api/albumPostComments/{id}", request -> {
            long id = request.longParam("id");
            StubData.Comment comment = data.comments.stream().filter(c -> c.id == id).findFirst().orElse(null);
            if (comment == null || visiblePost(data, comment.postId, request.bearer()) == null) {
                return ShellEndpoints.error(404, "No such comment");
            }
            if (comment.cusId != customer(data, request.bearer())) {
                return ShellEndpoints.error(403, "Not your comment");
            }
            data.comments.removeIf(c -> c.id == id || c.parentId == id);
            return ShellEndpoints.ok(1);
        });
        server.route("GET", "/api/babies/{babyId}/invitationCopy", request -> {
            long babyId = request.longParam("babyId");
            long photos = data.uploadedPosts.values().stream().filter(p -> p.get("babyId").getAsLong() == babyId).count();
            return ShellEndpoints.ok(photos == 0 ? "Invite your family to follow your baby"
                    : "Invite your family to see " + photos + " posts of your baby");
        });
    }

    /** The customer id of a login token; 0 for none. */
    static long customer(StubData data, String token) {
        UserRecords.Customer customer = data.users.customerOf(token);
        return customer == null ? 0 : customer._id;
    }

    /** The post, if the token's customer is in its baby's family; else null. */
    static JsonObject visiblePost(StubData data, long postId, String token) {
        JsonObject post = data.uploadedPosts.get(postId);
        return post != null && data.users.isMember(post.get("babyId").getAsInt(), (int) customer(data, token)) ? post : null;
    }

    /** A post as the feed shows it to customer me. */
    static Map<String, Object> post(StubData data, String baseUrl, JsonObject post, long me) {
        long id = post.get("_id").getAsLong();
        long babyId = post.get("babyId").getAsLong();
        // The upload queue keeps the poster's login token (or customer id).
        JsonElement poster = post.get("cusId");
        long author = poster.getAsJsonPrimitive().isNumber() ? poster.getAsLong() : customer(data, poster.getAsString());
        List<Long> likers = data.likes.getOrDefault(id, List.of());
        List<Object> likeList = new ArrayList<>();
        for (int i = likers.size() - 1; i >= 0; i--) {
            likeList.add(Map.of("albumPostId", id, "cusId", likers.get(i), "avatar", ""));
        }
        List<Object> comments = new ArrayList<>();
        for (int i = data.comments.size() - 1; i >= 0; i--) {
            StubData.Comment comment = data.comments.get(i);
            if (comment.postId == id && comment.parentId == 0) {
                comments.add(comment(data, comment));
            }
        }
        List<Object> resources = new ArrayList<>();
        for (JsonElement element : post.getAsJsonArray("resources")) {
            JsonObject resource = element.getAsJsonObject().deepCopy();
            if (!resource.has("url") || resource.get("url").getAsString().isEmpty()) {
                resource.addProperty("url", baseUrl + string(resource, "bucket") + "/" + string(resource, "s3Key"));
            }
            resource.addProperty("albumPostId", id);
            resource.addProperty("cusId", author);
            resources.add(resource);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("_id", id);
        item.put("babyId", babyId);
        item.put("albumId", babyId);
        item.put("familyId", babyId);
        item.put("appPostId", post.has("appPostId") ? post.get("appPostId").getAsLong() : 0);
        item.put("cusId", author);
        item.put("explain", string(post, "explain"));
        item.put("milestone", string(post, "milestone"));
        item.put("postTime", post.get("postTime").getAsString());
        item.put("createdAt", post.has("createdAt") ? post.get("createdAt").getAsString() : post.get("postTime").getAsString() + "T00:00:00.000Z");
        item.put("customer", customerOf(data, babyId, author));
        item.put("likes", likers.size());
        item.put("didILike", likers.contains(me));
        item.put("didIPost", author == me);
        item.put("likeList", likeList);
        item.put("comments", data.comments.stream().filter(c -> c.postId == id).count());
        item.put("commentList", comments);
        item.put("resourceList", resources);
        return item;
    }

    static Map<String, Object> comment(StubData data, StubData.Comment comment) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("_id", comment.id);
        item.put("albumPostId", comment.postId);
        item.put("cusId", comment.cusId);
        item.put("parentId", comment.parentId);
        item.put("content", comment.content);
        item.put("createdAt", comment.createdAt);
        long babyId = data.uploadedPosts.get(comment.postId).get("babyId").getAsLong();
        item.put("customer", customerOf(data, babyId, comment.cusId));
        item.put("targetCustomer", customerOf(data, babyId, comment.targetCusId));
        List<Object> children = new ArrayList<>();
        for (StubData.Comment reply : data.comments) {
            if (reply.parentId == comment.id && comment.parentId == 0) {
                children.add(comment(data, reply));
            }
        }
        item.put("children", children);
        return item;
    }

    /** A customer as a member of the baby's family: name, avatar and what they are to the baby. */
    static Map<String, Object> customerOf(StubData data, long babyId, long cusId) {
        UserRecords.Customer customer = data.users.customer((int) cusId);
        String relation = data.users.members.stream().filter(m -> m.babyId == babyId && m.cusId == cusId)
                .findFirst().map(m -> m.babyCall).orElse("");
        return Map.of("cusId", cusId, "name", customer == null || customer.name == null ? "" : customer.name,
                "relationName", relation, "avatar", customer == null || customer.avatar == null ? "" : customer.avatar);
    }

    static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
