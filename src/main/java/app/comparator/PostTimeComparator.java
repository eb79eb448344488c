/*
 * Sorts upload tasks by postTime, newest first, because the arguments are swapped inside
 * Long.compare. A task at 9 comes before one at 5.
 */
package app.comparator;

import com.evnevio.baby.photoupload.dao.AwsTask;

import java.util.Comparator;

public final class PostTimeComparator implements Comparator {

    public static final PostTimeComparator INSTANCE = new PostTimeComparator();

    @Override
    public final int compare(Object input, Object input2) {
        return Long.compare(((AwsTask) input2).postTime, ((AwsTask) input).postTime);
    }
}
