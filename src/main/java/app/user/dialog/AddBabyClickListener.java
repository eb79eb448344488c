/*
 * Handles the add-baby button of AddBabyOrJoinFamilyDialog. It closes the dialog, opens the
 * add-baby screen by its ARouter path, and logs a Firebase event without parameters.
 */
package app.user.dialog;

import android.view.View;

import com.evnevio.bady.user.dialog.AddBabyOrJoinFamilyDialog;

import app.login.AnalyticsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

public final class AddBabyClickListener implements View.OnClickListener {

    public final AddBabyOrJoinFamilyDialog dialog;

    @Override
    public final void onClick(View view) {
        // The dialog is closed before navigation, so it never stays above the new screen.
        this.dialog.dismiss();
        ARouter.getInstance().build("/usermodule/addbabyinfo_activity").navigation();
        // Uses the AnalyticsHelper singleton, which needs its app context set before this first
        // runs.
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Home_empty_pouup_click_add", null);
    }
    public AddBabyClickListener(AddBabyOrJoinFamilyDialog dialog) {
        this.dialog = dialog;
    }
}
