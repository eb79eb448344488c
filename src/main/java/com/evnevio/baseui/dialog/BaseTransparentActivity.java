/*
 * An activity that hosts a view supplied by the subclass inside a tinted full-screen root, placed
 * by gravity with equal side margins. onCreate inflates a fixed layout and colors the root from
 * getBackgroundColor. It sets gravity and margins on the content container, then adds the subclass
 * view at full width and wrapped height. With bottom gravity, the content is animated in on
 * creation and slides down before finishing on back. Other gravities finish at once with no window
 * transition.
 */
package com.evnevio.baseui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.evnevio.baseui.R;

import app.router.warehouse.DateUtils2;
import app.ui.dialog.anim.ExitAnimRunnable;
import app.ui.dialog.anim.EnterAnimRunnable;

/*****
 * 透明交互背景页
 */
public abstract class BaseTransparentActivity extends FragmentActivity {
    public static final int GRAVITY_TOP = Gravity.TOP;
    public static final int GRAVITY_BOTTOM = Gravity.BOTTOM;
    public static final int GRAVITY_CENTER = Gravity.CENTER;


    public FrameLayout mRootLayout;
    public FrameLayout mContentLayout;

    @ColorRes
    public abstract int getBackgroundColor();

    public abstract View getContentLayout();

    /**
     * Called from both onCreate and onBackPressed, so it must return the same value each time, or
     * the entry and exit paths will disagree.
     */
    public abstract int getGravity();

    /**
     * The default of zero leaves no side margins. The returned value is applied to both the left
     * and right margin.
     */
    public int getMarginLeftRight() {
        return 0;
    }

    /**
     * Hides the container before the posted EnterAnimRunnable runs, which happens later on the UI
     * thread after the current creation work.
     */
    public void enterBottomUpAnim() {
        mContentLayout.setVisibility(View.INVISIBLE);
        mContentLayout.post(new EnterAnimRunnable(this));
    }

    @Override
    public void onBackPressed() {
        if (BaseTransparentActivity.GRAVITY_BOTTOM == this.getGravity()) {
            // translationYBy(0) adds nothing. The container slides down by its own height over 180
            // ms.
            mContentLayout.animate().translationYBy(0).translationY(mContentLayout.getHeight()).setDuration(180).start();
            // The exit runnable is queued for 170 ms, shortly before the 180 ms slide would end.
            mContentLayout.postDelayed(new ExitAnimRunnable(this), 170);
        } else {
            this.finish();
            // Passing zero for both animations suppresses the default activity exit transition.
            this.overridePendingTransition(0, 0);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_transparent_layout);

        mRootLayout = findViewById(R.id.root_layout);
        mContentLayout = findViewById(R.id.content_layout);

        // The chained assignment below sets left and right to the same value. For example, 16
        // gives 16 on each side.
        mRootLayout.setBackgroundColor(DateUtils2.getColor(this.getBackgroundColor()));
        ((FrameLayout.LayoutParams) mContentLayout.getLayoutParams()).gravity = this.getGravity();
        ((FrameLayout.LayoutParams) mContentLayout.getLayoutParams()).leftMargin =
                ((FrameLayout.LayoutParams) mContentLayout.getLayoutParams()).rightMargin = this.getMarginLeftRight();

        // The content view must be new here, because it is added as a child of the container.
        mContentLayout.addView(this.getContentLayout(),
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // Matches onBackPressed: only bottom gravity gets the slide-in and slide-out animations.
        if (BaseTransparentActivity.GRAVITY_BOTTOM == this.getGravity()) {
            enterBottomUpAnim();
        }
    }


}
