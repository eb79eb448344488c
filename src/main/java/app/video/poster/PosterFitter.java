/*
 * Runnable that shows the video view's first-frame image, sizes it to fit the view while keeping
 * the drawable's aspect ratio, and then sets the drawable. If the drawable reports zero intrinsic
 * width or height, the image view is made visible but left unsized and without the new drawable.
 */
package app.video.poster;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.evnevio.video.lib.widget.ExoVideoView;

public final class PosterFitter implements Runnable {
    public final ExoVideoView.PosterTarget holder;
    public final Drawable drawable;

    @Override
    public final void run() {
        ExoVideoView videoView = holder.this$0;
        videoView.firstFrameImage.setVisibility(View.VISIBLE);
        float viewWidth = videoView.getWidth();
        float viewHeight = videoView.getHeight();
        float imageWidth = drawable.getIntrinsicWidth();
        float imageHeight = drawable.getIntrinsicHeight();
        if (imageWidth != 0.0F && imageHeight != 0.0F) {
            // Fit the poster inside the view while keeping the drawable's aspect ratio.
            float aspectRatio = imageWidth / imageHeight;
            // A wider-than-view image fills the width, otherwise the height. For a 1000x500 view,
            // an 800x200 image (ratio 4 ≥ 2) gets 1000x250, and a 400x400 image (ratio 1 < 2) gets
            // 500x500.
            if (aspectRatio >= viewWidth / viewHeight) {
                // Sizes are written straight into the existing layout params, which must not be
                // null, before the drawable is set.
                videoView.firstFrameImage.getLayoutParams().width = (int) viewWidth;
                videoView.firstFrameImage.getLayoutParams().height = (int) (viewWidth / aspectRatio);
            } else {
                videoView.firstFrameImage.getLayoutParams().width = (int) (aspectRatio * viewHeight);
                videoView.firstFrameImage.getLayoutParams().height = (int) viewHeight;
            }
            videoView.firstFrameImage.setImageDrawable(drawable);
        }
    }

    public PosterFitter(ExoVideoView.PosterTarget holder, Drawable drawable) {
        this.holder = holder;
        this.drawable = drawable;
    }
}
