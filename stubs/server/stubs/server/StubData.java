package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's in-memory records. Each area adds the records its endpoints keep.
 */
public final class StubData {
    /** Shell: the days each login token reported opening the app, in order. */
    public final Map<String, List<String>> openedDays = new HashMap<>();
    /** Shell: the push token uploaded for each login token. */
    public final Map<String, String> pushTokens = new HashMap<>();
    /** Notifications, each for one login token. */
    public final List<Notification> notifications = new ArrayList<>();

    public static final class Notification {
        public final String to;
        public boolean read;
        /** Feature list fields: 1 like, 2 comment, 3 upload; the post (msgEntityId) and who did it. */
        public int _id;
        public int msgType;
        public int msgEntityId;
        public String msgLauncherName = "";
        public String msgImageUrl = "";
        public String createdAt = java.time.Instant.now().toString();

        public Notification(String to) {
            this.to = to;
        }
    }

    // ---- user module records (accounts, tokens, babies, relations, invite codes) ----
    /** User area: accounts, sessions, babies, family members, invite codes. */
    public final UserRecords users = new UserRecords();

    // ---- album records (posts, resources, likes, comments) ----
    /** Album: the customers who like each post (by post id), in the order they liked it. */
    public final Map<Long, List<Long>> likes = new HashMap<>();
    /** Album: comments and replies on posts, oldest first. */
    public final List<Comment> comments = new ArrayList<>();

    public static final class Comment {
        public long id, postId, cusId, parentId, targetCusId;
        public String content, createdAt;
    }


    // ---- feature records (growth, milestones, feedback) ----
    /** A height and weight measurement of a baby on a day; deleted ones stay with deletedAt set. */
    public static final class Growth {
        public int _id;
        public int babyId;
        public int cusId;
        public String height;
        public String weight;
        public String unitHeight;
        public String unitWeight;
        public int unitType;
        public String date;
        public String birthday = "";
        public String description = "";
        public String createdAt = java.time.Instant.now().toString();
        public String deletedAt;
    }

    public final List<Growth> growth = new ArrayList<>();
    /** Like-the-app answers and exit-questionnaire answers, each with the login token that sent it. */
    public final List<Map<String, Object>> experiences = new ArrayList<>();
    public final List<Map<String, Object>> whyNotPosts = new ArrayList<>();

    // ---- upload records (S3-style object store) ----
    /** Upload: session tokens handed out by s3Token, each valid for the S3 store. */
    public final java.util.Set<String> s3Sessions = new java.util.HashSet<>();
    /** Upload: the S3 store's objects, by "bucket/key". */
    public final Map<String, byte[]> s3Objects = new HashMap<>();
    /** Upload: the parts of multipart uploads in progress, by upload id, then part number. */
    public final Map<String, java.util.TreeMap<Integer, byte[]>> s3Parts = new HashMap<>();
    /** Upload: album posts created by the upload queue, by post id (JSON as the app sent it, plus ids). */
    public final Map<Long, com.google.gson.JsonObject> uploadedPosts = new java.util.LinkedHashMap<>();


    // ---- me records (user info, storage, help, feedback) ----
    /** Me area: help questions, feedback, storage campaigns. */
    public final MeRecords me = new MeRecords();

}
