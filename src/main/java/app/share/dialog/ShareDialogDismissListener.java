/*
 * Click handler holding a ShareOptionsDialog that it dismisses on any tap of the attached view,
 * with no other effect.
 */
package app.share.dialog;

import android.view.View;

public final class ShareDialogDismissListener implements View.OnClickListener {

    public final ShareOptionsDialog dialog;

    public ShareDialogDismissListener(ShareOptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
