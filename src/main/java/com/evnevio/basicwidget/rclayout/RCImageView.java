/*
 * Clips the image to helper.path and then strokes that same path. onSizeChanged sets the helper's
 * bounds to the new size and calls applyClip, and onDraw reads helper.path. So the clip path is
 * whatever the helper leaves there after the latest size change.
 */
package com.evnevio.basicwidget.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ui.clip.shape.ClipPathHelper;
import ui.clip.shape.StrokeColorListener;

/** An image clipped by {@link ClipPathHelper} (a circle when asked), with an optional stroke around it. */
public class RCImageView extends AppCompatImageView implements StrokeColorListener {
    private final ClipPathHelper helper = new ClipPathHelper();
    private int strokeWidth;
    private int strokeColor;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper's objects are created here, before any size change, so onSizeChanged and
        // onDraw always find them set.
        helper.clipBounds = new RectF();
        helper.path = new Path();
        helper.clipRegion = new Region();
        helper.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setRoundAsCircle(boolean circle) {
        helper.circle = circle;
        invalidate();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        invalidate();
    }

    @Override
    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bounds start at 0,0 and span the new width and height.
        helper.clipBounds.set(0, 0, w, h);
        helper.applyClip(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore limit the clip to the image, so the stroke below starts from a fresh
        // canvas state.
        canvas.save();
        canvas.clipPath(helper.path);
        super.onDraw(canvas);
        canvas.restore();
        // A width of 0 or less draws no stroke, and strokeColor defaults to 0, which is
        // transparent.
        if (strokeWidth > 0) {
            helper.paint.setStyle(Paint.Style.STROKE);
            // The width is doubled because the path is clipped again, and the clip cuts off the
            // outer half of a stroke centred on the path. For example, strokeWidth 3 draws 6 and
            // shows 3 inside.
            helper.paint.setStrokeWidth(strokeWidth * 2);
            helper.paint.setColor(strokeColor);
            canvas.save();
            canvas.clipPath(helper.path);
            canvas.drawPath(helper.path, helper.paint);
            canvas.restore();
        }
    }
}
