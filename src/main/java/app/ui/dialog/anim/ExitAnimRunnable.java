/*
 * Finishes the activity and then cancels its close transition. overridePendingTransition applies
 * to the transition that finish just started, so the order matters.
 */
package app.ui.dialog.anim;

import com.evnevio.baseui.dialog.BaseTransparentActivity;

/**
 * Ends the page after its slide-down, with no window transition.
 */
public final class ExitAnimRunnable implements Runnable {

    public final BaseTransparentActivity activity;

    public ExitAnimRunnable(BaseTransparentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
