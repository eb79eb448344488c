/*
 * Click listener that keeps one EditDateDialog and calls selectTab(1) on it for every click; the
 * sibling listeners pass 2 and 3.
 */
package app.dialog.listener;

import android.view.View;

import com.evnevio.baby.photoupload.ui.dialog.EditDateDialog;

public final class EditDateClickYear implements View.OnClickListener {
    public final EditDateDialog dialog;

    public EditDateClickYear(EditDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.selectTab(1);
    }
}
