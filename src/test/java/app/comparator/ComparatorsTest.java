/*
 * Sorts small lists with three comparators and checks the order each leaves. PostTimeComparator
 * puts AwsTask entries with the larger postTime first. PostIdComparator orders resources by id
 * from the smallest up. DynamicJsonComparator orders posts by their postTime string read as a
 * date, newest first. Each input starts out of order, so an unchanged list fails the check.
 */
package app.comparator;

import static org.junit.Assert.assertEquals;

import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.entry.LocalDynamicJson;
import com.evnevio.baby.photoupload.entry.PostBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ComparatorsTest {

    @Test
    public void postTimeSortsNewestTaskFirst() {
        List<AwsTask> tasks = new ArrayList<>();
        for (long time : new long[] {20L, 30L, 10L}) {
            AwsTask task = new AwsTask();
            task.postTime = time;
            tasks.add(task);
        }
        // Times 20, 30, 10 must come out 30, 20, 10, so both an ascending sort and an unchanged
        // order fail.
        tasks.sort(new PostTimeComparator());
        assertEquals(Arrays.asList(30L, 20L, 10L), Arrays.asList(tasks.get(0).postTime, tasks.get(1).postTime, tasks.get(2).postTime));
    }

    @Test
    public void postIdSortsResourcesAscending() {
        List<PostBean.ResourceListBean> resources = new ArrayList<>();
        for (long id : new long[] {3L, 1L, 2L}) {
            PostBean.ResourceListBean resource = new PostBean.ResourceListBean();
            resource.set_id(id);
            resources.add(resource);
        }
        // Ids 3, 1, 2 must come out 1, 2, 3; the comparator is used through its INSTANCE singleton
        // rather than built with new.
        resources.sort(PostIdComparator.INSTANCE);
        assertEquals(Arrays.asList(1L, 2L, 3L), Arrays.asList(resources.get(0).get_id(), resources.get(1).get_id(), resources.get(2).get_id()));
    }

    @Test
    public void dynamicJsonSortsNewestDateFirstAndUnreadableDatesLast() {
        List<LocalDynamicJson> posts = new ArrayList<>();
        for (String date : new String[] {"2024-01-05", "not a date", "2024-03-01", "2023-12-31"}) {
            LocalDynamicJson post = new LocalDynamicJson();
            post.setPostTime(date);
            posts.add(post);
        }
        // The string that does not parse must end up after the oldest valid date, though it
        // started second, while the valid dates are ordered among themselves newest first.
        posts.sort(DynamicJsonComparator.INSTANCE);
        List<String> order = new ArrayList<>();
        for (LocalDynamicJson post : posts) {
            order.add(post.getPostTime());
        }
        assertEquals(Arrays.asList("2024-03-01", "2024-01-05", "2023-12-31", "not a date"), order);
    }
}
