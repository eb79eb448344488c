package com.evnevio.basicwidget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.widget.photoview.OnPhotoTapListener;

/**
 * Stand-in for the zoomable image view copied into the app from a library that no registry here
 * serves: it shows its image as a plain ImageView (no pinch zoom) and reports taps.
 */
public class PhotoView extends AppCompatImageView {
    private OnPhotoTapListener photoTapListener;
    private float tapX, tapY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (photoTapListener != null) {
                // Fractions of the view, for any click; PhotoView gives fractions of the shown
                // image, only for taps on it.
                photoTapListener.onPhotoTap(this, tapX / Math.max(1, getWidth()), tapY / Math.max(1, getHeight()));
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        tapX = event.getX();
        tapY = event.getY();
        return super.onTouchEvent(event);
    }
}
