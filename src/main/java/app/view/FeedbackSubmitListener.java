/*
 * Validates the feedback form and sends it to the photo-album service, logging an analytics event
 * for each outcome; FeedbackCallback then clears the progress dialog and closes the screen on
 * success.
 */
package app.view;

import android.text.TextUtils;
import android.view.View;

import com.evnevio.bady.brarolin.R;
import com.evnevio.bady.brarolin.entey.Feedback;
import com.evnevio.bady.brarolin.ui.FeedbackActivity;
import com.evnevio.baseui.dialog.CommLoaddingDialog;

import app.photoalbum.http.PhotoAlbumHttpClient;
import app.session.Analytics;

import app.common.util.ToastUtils;
import lib.core.helper.base.util.EmailValidator;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackSubmitListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String email = activity.binding.emailInput.getText().toString();
        String suggestion = activity.binding.suggestionInput.getText().toString();
        // The email is checked first, so a form with both a bad email and an empty suggestion
        // shows only the email error and logs only the email event.
        if (!EmailValidator.isValid(email)) {
            ToastUtils.show(R.string.preson_feedback_email_wrong);
            Analytics.getInstance().analytics.logEvent("Person_page_feedback_email_fail", null);
            return;
        }

        if (TextUtils.isEmpty(suggestion)) {
            ToastUtils.show(R.string.feedback_page_issue_suggestion);
            Analytics.getInstance().analytics.logEvent("Person_page_feedback_fail", null);
            return;
        }

        Analytics.getInstance().analytics.logEvent("Person_page_feedback_sumbit", null);
        // The dialog is shown before the request is queued; FeedbackCallback dismisses it on both
        // success and failure.
        CommLoaddingDialog.showProgressDialog(activity);
        PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService().submitFeedback(new Feedback(email, suggestion)).enqueue(new FeedbackCallback(activity));
    }
}
