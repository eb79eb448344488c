/*
 * Sizes the upload progress bar to a percentage of the uploading layout's width; for example, 45
 * percent of 600 px gives 270 px.
 */
package app.photo.listener2;

import android.view.ViewGroup;

import com.evnevio.baby.photoalbummodule.widget.PhotoUploadTipLayout;

public final class PhotoUploadTipWidthRunnable implements Runnable {
    public final PhotoUploadTipLayout layout;
    public final int widthPercent;

    public PhotoUploadTipWidthRunnable(PhotoUploadTipLayout layout, int widthPercent) {
        this.layout = layout;
        this.widthPercent = widthPercent;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams layoutParams = layout.binding.progressView.getLayoutParams();
        // getWidth is read when the runnable runs, so a layout that has not been measured yet
        // gives a width of 0.
        layoutParams.width = (int) ((float) (layout.binding.uploadingLayout.getWidth()) / 100.0F * widthPercent);
        layout.binding.progressView.requestLayout();
    }
}
