/*
 * Implements the keyboard callback while holding the upload activity, and adds no behaviour of its
 * own.
 */
package app.upload;

import com.evnevio.baby.photoupload.ui.UploadActivity;

import app.common.util.KeyboardUtils;

public final class UploadActivityCallback implements KeyboardUtils.Callback {
    public final UploadActivity activity;

    public UploadActivityCallback(UploadActivity activity) {
        this.activity = activity;
    }
}
