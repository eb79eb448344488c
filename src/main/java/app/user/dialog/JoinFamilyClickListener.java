/*
 * Handles the join-family button of AddBabyOrJoinFamilyDialog. It closes the dialog, opens the
 * join-family screen by its ARouter path, and logs a Firebase event without parameters.
 */
package app.user.dialog;

import android.view.View;

import com.evnevio.bady.user.dialog.AddBabyOrJoinFamilyDialog;

import app.login.AnalyticsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

public final class JoinFamilyClickListener implements View.OnClickListener {

    public final AddBabyOrJoinFamilyDialog dialog;

    @Override
    public final void onClick(View view) {
        // The dialog is closed before navigation, so it never stays above the new screen.
        this.dialog.dismiss();
        ARouter.getInstance().build("/usermodule/join_family_activity").navigation();
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Home_empty_pouup_click_join", null);
    }

    public JoinFamilyClickListener(AddBabyOrJoinFamilyDialog dialog) {
        this.dialog = dialog;
    }
}
