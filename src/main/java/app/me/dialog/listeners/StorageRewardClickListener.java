/*
 * Click handler that forwards the click, with the same view, to the clickListener field of its
 * StorageRewardDialog; when that field is null the click does nothing.
 */
package app.me.dialog.listeners;

import android.view.View;

import com.evnevio.bady.brarolin.ui.dialog.StorageRewardDialog;

public final class StorageRewardClickListener implements View.OnClickListener {
    public final StorageRewardDialog dialog;
    public StorageRewardClickListener(StorageRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener listener = this.dialog.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
