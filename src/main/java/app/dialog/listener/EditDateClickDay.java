/*
 * Click listener that keeps one EditDateDialog and calls selectTab(3) on it for every click; the
 * sibling listeners pass 1 and 2.
 */
package app.dialog.listener;

import android.view.View;

import com.evnevio.baby.photoupload.ui.dialog.EditDateDialog;

public final class EditDateClickDay implements View.OnClickListener {
    public final EditDateDialog dialog;

    public EditDateClickDay(EditDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.selectTab(3);
    }
}
