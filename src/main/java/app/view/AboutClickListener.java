/*
 * Click handler on the settings screen that opens the about screen and then logs an analytics
 * event with no parameters.
 */
package app.view;

import android.content.Intent;
import android.view.View;

import com.evnevio.bady.brarolin.ui.AboutActivity;
import com.evnevio.bady.brarolin.ui.SetActivity;

import app.session.Analytics;

import java.util.Objects;

public final class AboutClickListener implements View.OnClickListener {
    public final SetActivity activity;

    public AboutClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Fails with a NullPointerException before anything else if the listener was built without
        // an activity.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, AboutActivity.class));

        Analytics.getInstance().analytics.logEvent("Person_page_set_aboutus", null);
    }
}
