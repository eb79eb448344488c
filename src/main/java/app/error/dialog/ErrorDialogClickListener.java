/*
 * Click handler for a CommonErrorDialog button: it passes the dialog's tag to the dialog's
 * optional button listener, then dismisses the dialog.
 */
package app.error.dialog;

import android.view.View;

import com.evnevio.common.module.dialog.CommonErrorDialog;

public final class ErrorDialogClickListener implements View.OnClickListener {

    public final CommonErrorDialog dialog;

    public ErrorDialogClickListener(CommonErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommonErrorDialog.OnButtonClickListener listener = dialog.listener;
        if (listener != null) {
            listener.onButtonClick(dialog.getTag());
        }

        // Dismissal runs after the callback, and it also runs when no listener is set.
        dialog.dismiss();
    }
}
