/*
 * Click handler on the feedback screen that empties the email field; the suggestion text is left
 * as it is.
 */
package app.view;

import android.view.View;

import com.evnevio.bady.brarolin.ui.FeedbackActivity;

public final class ClearFeedbackListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public ClearFeedbackListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.emailInput.setText("");
    }
}
