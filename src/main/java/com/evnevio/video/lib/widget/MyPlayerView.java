/*
 * A PlayerView subclass used as ExoVideoView's player view; each constructor chains to the
 * three-argument one, and performClick only defers to PlayerView.
 */
package com.evnevio.video.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.PlayerView;

public class MyPlayerView extends PlayerView {
    public MyPlayerView(Context context) {
        this(context, null);
    }

    public MyPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
