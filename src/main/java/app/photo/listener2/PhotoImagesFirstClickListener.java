/*
 * Click handler that reports index 0 to the image click listener the PhotoImagesView holds when
 * the click happens; nothing happens if no listener is set.
 */
package app.photo.listener2;

import android.view.View;

import com.evnevio.baby.photoalbummodule.widget.PhotoImagesView;

public final class PhotoImagesFirstClickListener implements View.OnClickListener {
    public final PhotoImagesView imagesView;

    public PhotoImagesFirstClickListener(PhotoImagesView imagesView) {
        this.imagesView = imagesView;
    }

    @Override
    public final void onClick(View it) {
        PhotoImagesView.OnImageClickListener listener = this.imagesView.imageClickListener;
        if (listener != null) {
            listener.onImageClick(0);
        }
    }
}
