/*
 * Forwards a click to the primary listener that the BindLoginDialog holds when the click happens,
 * and does nothing when that listener is null.
 */
package app.login.listener;

import android.view.View;

import com.evnevio.baby.photoalbummodule.dialog.BindLoginDialog;

public final class BindLoginPrimaryClickListener implements View.OnClickListener {
    public final BindLoginDialog dialog;

    public BindLoginPrimaryClickListener(BindLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        View.OnClickListener listener = dialog.primaryClickListener;
        if (listener != null) listener.onClick(v);
    }
}
