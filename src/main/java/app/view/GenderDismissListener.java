/*
 * Cancel handler for the gender picker that closes the dialog without reading the wheel or
 * touching the activity.
 */
package app.view;

import android.view.View;

import com.evnevio.bady.brarolin.ui.dialog.GenderSelectDialog;

public final class GenderDismissListener implements View.OnClickListener {
    public final GenderSelectDialog dialog;

    public GenderDismissListener(GenderSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
