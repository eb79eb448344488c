package stubs.server;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's records of the me area: help questions and their categories, feedback,
 * and the storage campaign each customer (StubData.users) joins. Field names are the JSON names
 * the app reads.
 */
public final class MeRecords {
    /** A help question with its answer; type is its category's key. */
    public static final class Question {
        public int _id;
        public int type;
        public String q;
        public String a;
        public boolean onShelf = true;
        public int sort;
        public boolean isHot;
        public int hotSort;
    }

    public static final class Category {
        public int key;
        public String value;
    }

    public static final class Feedback {
        public String email;
        public String content;
        public String createdAt = Instant.now().toString();
    }

    /** A customer's place in a campaign: the tasks' progress and the reward's state. */
    public static final class Participation {
        public int _id;
        public String activityKey;
        public String name;
        public String description;
        public String startTime = Instant.now().toString();
        public String endTime;
        public boolean isClaimed;
        public String claimDate;
        public final List<Task> tasks = new ArrayList<>();
    }

    /** One task of a campaign: done cusTimes of times. */
    public static final class Task {
        public int _id;
        public String activityKey;
        public String name;
        public String actionKey;
        public int times;
        public int cusTimes;
    }

    /** Days a campaign runs from the day a customer joins it. */
    public static final int CAMPAIGN_DAYS = 7;
    /** Storage a claimed reward adds, in the units of totalSpace (KB): 1 GB. */
    public static final long REWARD_SPACE = 1024L * 1024L;

    /** The server's time format, UTC with milliseconds. */
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    public final List<Question> questions = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    /** Customer id -> campaign key -> participation. */
    public final Map<Integer, Map<String, Participation>> participations = new HashMap<>();

    public MeRecords() {
        category(1, "Account");
        category(2, "Album");
        category(3, "Upload");
        question(1, "How do I change my name?", "Open Me, tap your name, then Name.", true);
        question(2, "How do I invite my family?", "Open Me and share the invite code with them.", true);
        question(3, "Why is my upload waiting?", "Uploads continue when the network is back.", false);
    }

    public Category category(int key, String value) {
        Category category = new Category();
        category.key = key;
        category.value = value;
        categories.add(category);
        return category;
    }

    public Question question(int type, String q, String a, boolean hot) {
        Question question = new Question();
        question._id = questions.size() + 1;
        question.type = type;
        question.q = q;
        question.a = a;
        question.sort = question._id;
        question.isHot = hot;
        question.hotSort = hot ? question._id : 0;
        questions.add(question);
        return question;
    }

    /** The customer's place in the campaign, joined on first use. */
    public Participation join(int customer, String activityKey) {
        return participations.computeIfAbsent(customer, c -> new HashMap<>()).computeIfAbsent(activityKey, key -> {
            Participation p = new Participation();
            p._id = participations.values().stream().mapToInt(Map::size).sum() + 1;
            p.activityKey = key;
            p.name = "Free storage";
            p.description = "Finish the tasks to earn 1 GB more storage";
            p.endTime = TIME.format(Instant.now().plus(CAMPAIGN_DAYS, ChronoUnit.DAYS));
            task(p, "Invite a family member", "inviteMember", 1);
            task(p, "Upload 3 photos", "uploadPhoto", 3);
            task(p, "Upload a video", "uploadVideo", 1);
            task(p, "Open the app", "haveLoginInOneDay", 1);
            return p;
        });
    }

    private static void task(Participation p, String name, String actionKey, int times) {
        Task task = new Task();
        task._id = p.tasks.size() + 1;
        task.activityKey = p.activityKey;
        task.name = name;
        task.actionKey = actionKey;
        task.times = times;
        p.tasks.add(task);
    }
}
