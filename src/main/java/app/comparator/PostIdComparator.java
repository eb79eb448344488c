/*
 * Sorts resource list entries by ascending id. The first argument's id is compared against the
 * second's, so id 3 comes before id 7.
 */
package app.comparator;

import com.evnevio.baby.photoupload.entry.PostBean;

import java.util.Comparator;

public final class PostIdComparator implements Comparator {

    public static final PostIdComparator INSTANCE = new PostIdComparator();

    @Override
    public final int compare(Object input, Object input2) {
        return Long.compare((((PostBean.ResourceListBean) input).get_id()), (((PostBean.ResourceListBean) input2).get_id()));
    }
}
