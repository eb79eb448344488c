/*
 * A text view that can draw the photo_icon_red_point drawable over its top-right corner.
 * setRedPointVisible changes the flag and invalidates the view. onDraw paints the dot after the
 * text, so the dot sits on top of it.
 */
package com.evnevio.baby.photoalbummodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evnevio.baby.photoalbummodule.R;

import app.common.util.CoroutineUtils;

public class RedPointTextView extends AppCompatTextView {

    public Drawable redPointDrawable;
    public boolean redPointVisible;

    public RedPointTextView(Context context) {
        this(context, null);
    }

    public RedPointTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPointTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.redPointDrawable = null;
        this.redPointVisible = false;
        this.redPointDrawable = getResources().getDrawable(R.drawable.photo_icon_red_point);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (redPointVisible) {

            // 在右侧绘制红点
            int redPointSize = CoroutineUtils.dp2px(12);
            // The dot is a 12dp square flush with the top and right edges, ignoring padding. At 3x
            // density, 12dp is 36px, so a 200px-wide view gets bounds 164,0 to 200,36.
            int left = getWidth() - redPointSize, top = 0;
            int right = left + redPointSize, bottom = top + redPointSize;
            redPointDrawable.setBounds(left, top, right, bottom);
            redPointDrawable.draw(canvas);
        }
    }

    public void setRedPointVisible(boolean visible) {
        this.redPointVisible = visible;
        // invalidate schedules a redraw, so the dot appears or disappears without waiting for some
        // other change to the text.
        invalidate();
    }
}
