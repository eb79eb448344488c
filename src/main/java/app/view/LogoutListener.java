/*
 * Logout button on the settings screen: logs an analytics event, then finishes with RESULT_OK and
 * no data so the screen that started it for a result can react.
 */
package app.view;

import android.app.Activity;
import android.view.View;

import com.evnevio.bady.brarolin.ui.SetActivity;

import app.session.Analytics;

import java.util.Objects;

public final class LogoutListener implements View.OnClickListener {
    public final SetActivity activity;

    public LogoutListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);

        Analytics.getInstance().analytics.logEvent("Person_page_set_logout", null);

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
