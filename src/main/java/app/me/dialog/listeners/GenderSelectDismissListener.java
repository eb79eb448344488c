/*
 * Click handler that dismisses the GenderSelectDialog it was built with.
 */
package app.me.dialog.listeners;

import android.view.View;

import com.evnevio.bady.brarolin.ui.dialog.GenderSelectDialog;

public final class GenderSelectDismissListener implements View.OnClickListener {
    public final GenderSelectDialog dialog;

    public GenderSelectDismissListener(GenderSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
