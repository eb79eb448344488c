package app.upload;

import com.evnevio.baby.photoupload.ui.UploadActivity;

import base.ui.keyboard.KeyboardUtils;

/**
 * Holds the activity for KeyboardUtils; no callback methods are overridden here.
 */
public final class UploadActivityCallback implements KeyboardUtils.Callback {
    public final UploadActivity activity;

    public UploadActivityCallback(UploadActivity activity) {
        this.activity = activity;
    }
}
