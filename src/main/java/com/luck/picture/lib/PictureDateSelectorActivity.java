/*
 * Swaps the picker's grid for a day-grouped one after the base screen sets up its widgets. A date
 * adapter replaces mAdapter, a date spacing decoration replaces the first decoration, and a span
 * lookup makes header rows full width. Picture clicks are re-indexed from grid positions to data
 * positions before the base handles them.
 */
package com.luck.picture.lib;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.adapter.PictureDateImageGridAdapter;
import com.luck.picture.lib.decoration.GridDateSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

/**
 * The picker screen with the media grouped by day: a full-width header row (date and select-all
 * button) before each day, and media already uploaded marked. The manifest gives it the library
 * picker's name, so the picker the app opens is this one.
 */
public class PictureDateSelectorActivity extends PictureSelectorActivity {
    @Override
    protected void initWidgets() {
        super.initWidgets();
        PictureDateImageGridAdapter adapter = new PictureDateImageGridAdapter(getContext(), config);
        adapter.setShowCamera(config.isCamera);
        adapter.setOnPhotoSelectChangedListener(this);
        mAdapter = adapter;
        // Removes the decoration at index 0 before adding the date one, so the grid keeps one
        // spacing decoration, not two.
        mRecyclerView.removeItemDecorationAt(0);
        mRecyclerView.addItemDecoration(new GridDateSpacingItemDecoration(ScreenUtils.dip2px(this, 2)));
        GridLayoutManager layout = (GridLayoutManager) mRecyclerView.getLayoutManager();
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item view type 3 (the header rows) fills a whole row. With 4 columns, a header
                // takes 4 spans and each media cell takes 1.
                return adapter.getItemViewType(position) == 3 ? layout.getSpanCount() : 1;
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /** The library counts the clicked media's place in the grid, headers included: preview it by its place in the data. */
    @Override
    public void onPictureClick(LocalMedia media, int position) {
        super.onPictureClick(media, mAdapter.getData().indexOf(media));
    }
}
