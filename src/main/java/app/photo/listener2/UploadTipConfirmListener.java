/*
 * Routes a click to the tip layout's current UploadTipListener as onPrimaryAction, read when the
 * click happens. Without a listener, nothing is done.
 */
package app.photo.listener2;

import android.view.View;

import com.evnevio.baby.photoalbummodule.widget.PhotoUploadTipLayout;

public final class UploadTipConfirmListener implements View.OnClickListener {
    public final PhotoUploadTipLayout tipLayout;

    public UploadTipConfirmListener(PhotoUploadTipLayout tipLayout) {
        this.tipLayout = tipLayout;
    }

    @Override
    public final void onClick(View it) {
        PhotoUploadTipLayout.UploadTipListener listener = this.tipLayout.uploadTipListener;
        if (listener != null) {
            listener.onPrimaryAction();
        }
    }
}
