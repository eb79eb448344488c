/*
 * Click handler that dismisses its ShareOptionsDialog when the attached view is tapped, with no
 * other effect.
 */
package app.share.dialog;

import android.view.View;

public final class ShareDialogCloseListener implements View.OnClickListener {

    public final ShareOptionsDialog dialog;

    public ShareDialogCloseListener(ShareOptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
