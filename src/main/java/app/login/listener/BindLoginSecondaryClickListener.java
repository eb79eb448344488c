/*
 * Forwards a click to the secondary listener that the BindLoginDialog holds when the click
 * happens, and does nothing when that listener is null.
 */
package app.login.listener;

import android.view.View;

import com.evnevio.baby.photoalbummodule.dialog.BindLoginDialog;

public final class BindLoginSecondaryClickListener implements View.OnClickListener {
    public final BindLoginDialog dialog;

    public BindLoginSecondaryClickListener(BindLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        View.OnClickListener listener = dialog.secondaryClickListener;
        if (listener != null) listener.onClick(v);
    }
}
