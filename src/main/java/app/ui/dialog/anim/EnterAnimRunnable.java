/*
 * Works on the activity's content layout and depends on its measured height, so it must run after
 * layout. Before layout the height is 0, and the content appears without sliding.
 */
package app.ui.dialog.anim;

import android.view.View;

import com.evnevio.baseui.dialog.BaseTransparentActivity;

/**
 * Posted once the content is laid out: shows it and slides it up from its own height.
 */
public final class EnterAnimRunnable implements Runnable {

    public final BaseTransparentActivity activity;

    public EnterAnimRunnable(BaseTransparentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View content = activity.mContentLayout;
        content.setTranslationY(content.getHeight());
        content.setVisibility(View.VISIBLE);
        content.animate().translationY(0).setDuration(180).start();
    }
}
