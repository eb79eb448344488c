/*
 * Sorts dynamic JSON entries by parsed post time, newest first, because the second argument's time
 * is compared against the first's. For times 5 and 9, compare(5, 9) gives 1, so the 9 entry comes
 * first.
 */
package app.comparator;

import app.router.warehouse.DateUtils2;

import com.evnevio.baby.photoupload.entry.LocalDynamicJson;

import java.util.Comparator;

public final class DynamicJsonComparator implements Comparator {

    public static final DynamicJsonComparator INSTANCE = new DynamicJsonComparator();

    @Override
    public final int compare(Object input, Object input2) {
        return Long.compare(DateUtils2.parseDate(((LocalDynamicJson) input2).getPostTime()), DateUtils2.parseDate(((LocalDynamicJson) input).getPostTime()));
    }
}
