/*
 * Click handler for the feedback screen's back control that behaves like the system back action by
 * calling onBackPressed.
 */
package app.view;

import android.view.View;

import com.evnevio.bady.brarolin.ui.FeedbackActivity;

public final class FeedbackBackListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackBackListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
