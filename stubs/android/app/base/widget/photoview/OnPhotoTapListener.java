/*
 * Single-method callback, usable as a lambda.
 */
package app.base.widget.photoview;

import android.widget.ImageView;

/** Part of the PhotoView stand-in: told of a tap on the photo, at a fraction (0..1) of its width and height. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
