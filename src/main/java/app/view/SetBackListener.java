/*
 * Back control on the settings screen, delegating to onBackPressed so it matches the system back
 * action.
 */
package app.view;

import android.view.View;

import com.evnevio.bady.brarolin.ui.SetActivity;

public final class SetBackListener implements View.OnClickListener {
    public final SetActivity activity;

    public SetBackListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
