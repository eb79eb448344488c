/*
 * Issues upload sessions, keeps uploaded objects and multipart parts in memory in the shared data,
 * serves objects back, and turns stored objects into album posts that can later be edited.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's upload endpoints: upload sessions (s3Token) for an S3-style object store
 * served on the same loopback port (PUT, multipart and GET of objects in one bucket, path-style), album post
 * creation from uploaded objects, and post edits (text, date, resource removal).
 */
final class UploadEndpoints {
    static final String BUCKET = "baby-album-uploads";

    private UploadEndpoints() {
    }

    static void register(StubServer server) {
        StubData data = server.data;
        server.route("GET", "/api/utils/s3Token", request -> {
            if (request.bearer() == null) {
                return ShellEndpoints.error(401, "Unauthorized");
            }
            String session = UUID.randomUUID().toString();
            data.s3Sessions.add(session);
            String url = server.url();
            return ShellEndpoints.ok(Map.of("accessKeyId", "AKID" + session.substring(0, 8), "secretKey", session,
                    "sessionToken", session, "region", "us-east-1", "bucket", BUCKET,
                    "endpoint", url.substring(0, url.length() - 1)));
        });
        server.route("PUT", "/" + BUCKET + "/{dir}/{name}", request -> {
            // Unlike Amazon S3, which checks each request's Signature Version 4 signature, this
            // stub only checks that the session token header matches an issued session.
            if (!data.s3Sessions.contains(request.header("x-amz-security-token"))) {
                return s3Error(403, "InvalidToken");
            }
            String sha = request.header("x-amz-content-sha256");
            String encoding = request.header("Content-Encoding");
            boolean chunked = sha != null && sha.startsWith("STREAMING-") || encoding != null && encoding.contains("aws-chunked");
            // Chunk signatures are dropped without being checked, while S3 verifies each one in a
            // signed streaming upload.
            byte[] object = chunked ? dechunk(request.bytes) : request.bytes;
            String uploadId = request.query.get("uploadId");
            if (uploadId != null) {
                // One part of a multipart upload.
                if (!data.s3Parts.containsKey(uploadId)) {
                    return s3Error(404, "NoSuchUpload");
                }
                data.s3Parts.get(uploadId).put(Integer.parseInt(request.query.get("partNumber")), object);
            } else {
                data.s3Objects.put(BUCKET + "/" + request.params.get("dir") + "/" + request.params.get("name"), object);
            }
            StubServer.Response response = StubServer.Response.json(200, "");
            response.headers.put("ETag", "\"" + md5(object) + "\"");
            return response;
        });
        // Multipart uploads: POST ?uploads starts one, POST ?uploadId=.. joins its parts in order into the object.
        server.route("POST", "/" + BUCKET + "/{dir}/{name}", request -> {
            if (!data.s3Sessions.contains(request.header("x-amz-security-token"))) {
                return s3Error(403, "InvalidToken");
            }
            String key = request.params.get("dir") + "/" + request.params.get("name");
            String uploadId = request.query.get("uploadId");
            if (uploadId == null) {
                uploadId = UUID.randomUUID().toString();
                data.s3Parts.put(uploadId, new java.util.TreeMap<>());
                return xml("<InitiateMultipartUploadResult><Bucket>" + BUCKET + "</Bucket><Key>" + key
                        + "</Key><UploadId>" + uploadId + "</UploadId></InitiateMultipartUploadResult>");
            }
            java.util.TreeMap<Integer, byte[]> parts = data.s3Parts.remove(uploadId);
            if (parts == null) {
                return s3Error(404, "NoSuchUpload");
            }
            // The completion request's list of parts is ignored: unlike S3, every stored part is
            // joined in part-number order, and no minimum part size is enforced.
            ByteArrayOutputStream object = new ByteArrayOutputStream();
            for (byte[] part : parts.values()) {
                object.write(part);
            }
            data.s3Objects.put(BUCKET + "/" + key, object.toByteArray());
            // S3's multipart ETag is the MD5 of the parts' concatenated binary MD5 digests plus
            // the part count, but this one hashes the whole joined object, so the two differ for
            // the same parts.
            return xml("<CompleteMultipartUploadResult><Location>" + server.url() + BUCKET + "/" + key + "</Location><Bucket>"
                    + BUCKET + "</Bucket><Key>" + key + "</Key><ETag>\"" + md5(object.toByteArray()) + "-" + parts.size()
                    + "\"</ETag></CompleteMultipartUploadResult>");
        });
        server.route("GET", "/" + BUCKET + "/{dir}/{name}", request -> {
            byte[] object = data.s3Objects.get(BUCKET + "/" + request.params.get("dir") + "/" + request.params.get("name"));
            if (object == null) {
                return s3Error(404, "NoSuchKey");
            }
            StubServer.Response response = StubServer.Response.json(200, "");
            response.bytes = object;
            // S3 returns the Content-Type stored with the object at upload, but this stub always
            // answers with application/octet-stream.
            response.headers.put("Content-Type", "application/octet-stream");
            return response;
        });
        server.route("POST", "/api/albumPosts", request -> {
            JsonObject post = request.json();
            JsonArray resources = post.has("resources") ? post.getAsJsonArray("resources") : new JsonArray();
            if (request.bearer() == null) {
                return ShellEndpoints.error(401, "Unauthorized");
            }
            if (!post.has("babyId") || post.get("babyId").getAsLong() <= 0 || resources.size() == 0) {
                return ShellEndpoints.error(400, "babyId and resources are required");
            }
            long id = data.uploadedPosts.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
            long videos = 0;
            for (int i = 0; i < resources.size(); i++) {
                JsonObject resource = resources.get(i).getAsJsonObject();
                if (!resource.has("s3Key") || !data.s3Objects.containsKey(BUCKET + "/" + resource.get("s3Key").getAsString())) {
                    return ShellEndpoints.error(400, "resource not uploaded");
                }
                resource.addProperty("_id", id * 100 + i);
                videos += resource.get("type").getAsInt() == 2 ? 1 : 0;
            }
            post.addProperty("_id", id);
            post.addProperty("cusId", request.bearer());
            // The day of the post's date-time groups the album's posts.
            post.addProperty("postTime", post.get("postTime").getAsString().substring(0, 10));
            data.uploadedPosts.put(id, post);
            return ShellEndpoints.ok(Map.of("_id", id, "babyId", post.get("babyId").getAsLong(),
                    "postTime", post.get("postTime").getAsString(), "appPostId", post.get("appPostId").getAsLong(),
                    "photos", resources.size() - videos, "videos", videos, "likes", 0, "comments", 0));
        });
        server.route("PUT", "/api/albumPosts/{id}", request -> {
            JsonObject post = data.uploadedPosts.get(request.longParam("id"));
            if (request.bearer() == null || post == null) {
                return ShellEndpoints.error(request.bearer() == null ? 401 : 404, "No such post");
            }
            JsonObject edit = request.json();
            for (String field : new String[]{"explain", "postTime"}) {
                if (edit.has(field)) {
                    post.add(field, edit.get(field));
                }
            }
            if (edit.has("resources") && edit.getAsJsonObject("resources").has("del")) {
                JsonArray del = edit.getAsJsonObject("resources").getAsJsonArray("del");
                JsonArray kept = new JsonArray();
                for (JsonElement resource : post.getAsJsonArray("resources")) {
                    if (!del.contains(resource.getAsJsonObject().get("_id"))) {
                        kept.add(resource);
                    }
                }
                post.add("resources", kept);
                // A post whose last photo or video is deleted is gone.
                if (kept.size() == 0) {
                    data.uploadedPosts.remove(request.longParam("id"));
                }
            }
            return ShellEndpoints.ok(post);
        });
    }

    /** The payload of an "aws-chunked" body: hex size;chunk-signature=..\r\n data \r\n, ending with size 0. */
    static byte[] dechunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int eol = at;
            while (body[eol] != '\r') {
                eol++;
            }
            String header = new String(body, at, eol - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0], 16);
            if (size == 0) {
                break;
            }
            out.write(body, eol + 2, size);
            at = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    private static StubServer.Response s3Error(int code, String error) {
        StubServer.Response response = StubServer.Response.json(code, "<Error><Code>" + error + "</Code></Error>");
        response.headers.put("Content-Type", "application/xml");
        return response;
    }

    private static StubServer.Response xml(String body) {
        StubServer.Response response = StubServer.Response.json(200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body);
        response.headers.put("Content-Type", "application/xml");
        return response;
    }
}
