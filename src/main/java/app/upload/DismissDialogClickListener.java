/*
 * Closes the held date dialog when clicked, with no other effect.
 */
package app.upload;

import android.view.View;

import com.evnevio.baby.photoupload.ui.dialog.EditDateDialog;

/**
 * @description：点击
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final EditDateDialog dialog;

    public DismissDialogClickListener(EditDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
