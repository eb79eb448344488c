/*
 * Sets spacing in the date-grouped picture grid. Header rows get 15dp above and 5dp below, with
 * the given spacing at the sides, and media cells get equal spacing on all sides. A child counts
 * as a header when its adapter position is a key in the adapter's pictureDates map.
 */
package com.luck.picture.lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.adapter.PictureDateImageGridAdapter;
import com.luck.picture.lib.tools.ScreenUtils;

public class GridDateSpacingItemDecoration
        extends RecyclerView.ItemDecoration {

    private int spacing;

    public GridDateSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView's adapter to be a PictureDateImageGridAdapter.
        PictureDateImageGridAdapter adapter = (PictureDateImageGridAdapter) parent.getAdapter();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // A child being removed reports NO_POSITION (-1), which matches no header and gets normal
        // spacing.
        Long aLong = adapter.getPictureDates().get(childAdapterPosition);
        if(aLong != null){
            outRect.set(spacing, ScreenUtils.dip2px(view.getContext(), 15f),spacing,  ScreenUtils.dip2px(view.getContext(), 5f));
        }else {
            outRect.set(spacing, spacing, spacing, spacing);
        }
    }
}
