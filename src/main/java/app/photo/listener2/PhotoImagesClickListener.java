/*
 * A click on one image of the grid reads the view's current image click listener when the click
 * happens and passes it the stored position. A listener replaced later therefore still receives
 * clicks.
 */
package app.photo.listener2;

import android.view.View;

import com.evnevio.baby.photoalbummodule.widget.PhotoImagesView;

public final class PhotoImagesClickListener implements View.OnClickListener {
    public final PhotoImagesView imagesView;
    public final int position;

    public PhotoImagesClickListener(PhotoImagesView imagesView, int position) {
        this.imagesView = imagesView;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        PhotoImagesView.OnImageClickListener listener = imagesView.imageClickListener;
        if (listener != null) {
            listener.onImageClick(position);
        }
    }
}
