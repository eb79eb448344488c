/*
 * Click listener that keeps one EditDateDialog and calls selectTab(2) on it for every click; the
 * sibling listeners pass 1 and 3.
 */
package app.dialog.listener;

import android.view.View;

import com.evnevio.baby.photoupload.ui.dialog.EditDateDialog;

public final class EditDateClickMonth implements View.OnClickListener {
    public final EditDateDialog dialog;

    public EditDateClickMonth(EditDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.selectTab(2);
    }
}
