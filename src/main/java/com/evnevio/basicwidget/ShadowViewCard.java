/*
 * Draws its own background before its children. Each draw fits a rounded rectangle inside the four
 * shadow margins, fills it in the card colour with a blurred shadow, then strokes inside its edge.
 * All shape and colour state lives in the fields, and each setter stores one and invalidates so
 * the next onDraw uses it. The margins are not padding, so they never move the children.
 */
package com.evnevio.basicwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws a rounded card behind its children: filled with the card colour, with
 * an optional shadow around it (room given by the four shadow heights) and an optional stroke.
 * The setters only redraw, so a subclass may call them while measuring.
 */
public class ShadowViewCard extends FrameLayout {

    /**
     * Corner radius in pixels, used for both x and y.
     */
    private int shadowRound;
    /**
     * Each height is a gap between the view edge and the card, left for the shadow.
     */
    private int shadowTopHeight;
    private int shadowBottomHeight;
    private int shadowLeftHeight;
    private int shadowRightHeight;
    /**
     * Shifts the shadow, not the card.
     */
    private int shadowOffsetX;
    private int shadowOffsetY;
    private int shadowColor = Color.TRANSPARENT;
    private int shadowCardColor = Color.WHITE;
    /**
     * A width of 0 or less draws no stroke.
     */
    private float strokeWidth;
    private int strokeColor = Color.TRANSPARENT;

    /**
     * One Paint serves both fill and stroke, so onDraw resets its style, colour and shadow each
     * time.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardRect = new RectF();

    public ShadowViewCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; without this call the card would never be drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 200x100 view with 8 on every side gives a card from (8,8) to (192,92).
        cardRect.set(shadowLeftHeight, shadowTopHeight,
                getWidth() - shadowRightHeight, getHeight() - shadowBottomHeight);
        // The blur radius is the widest margin, so margins of 4, 8, 4 and 12 blur by 12.
        int blur = Math.max(Math.max(shadowTopHeight, shadowBottomHeight),
                Math.max(shadowLeftHeight, shadowRightHeight));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(shadowCardColor);
        // With no margin, or a fully transparent shadow colour, no shadow layer is set.
        if (blur > 0 && Color.alpha(shadowColor) != 0) {
            paint.setShadowLayer(blur, shadowOffsetX, shadowOffsetY, shadowColor);
        }
        canvas.drawRoundRect(cardRect, shadowRound, shadowRound, paint);
        // Cleared so that neither the stroke below nor the next draw carries the shadow.
        paint.clearShadowLayer();
        if (strokeWidth > 0) {
            // The stroke is drawn inside the card edge.
            float half = strokeWidth / 2;
            // For example, a stroke 4 wide is centred 2 inside the card edge, so all of it lands
            // on the card.
            cardRect.inset(half, half);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            // The radius shrinks by the same half so the stroke follows the fill's curve, and it
            // is clamped at 0. For example, radius 10 with width 4 gives 8.
            canvas.drawRoundRect(cardRect, Math.max(0, shadowRound - half), Math.max(0, shadowRound - half), paint);
        }
        // Children are drawn after this, so they sit on top of the card.
        super.onDraw(canvas);
    }

    public void setShadowRound(int shadowRound) {
        this.shadowRound = shadowRound;
        invalidate();
    }

    public void setShadowTopHeight(int shadowTopHeight) {
        this.shadowTopHeight = shadowTopHeight;
        invalidate();
    }

    public void setShadowBottomHeight(int shadowBottomHeight) {
        this.shadowBottomHeight = shadowBottomHeight;
        invalidate();
    }

    public void setShadowLeftHeight(int shadowLeftHeight) {
        this.shadowLeftHeight = shadowLeftHeight;
        invalidate();
    }

    public void setShadowRightHeight(int shadowRightHeight) {
        this.shadowRightHeight = shadowRightHeight;
        invalidate();
    }

    public void setShadowOffsetX(int shadowOffsetX) {
        this.shadowOffsetX = shadowOffsetX;
        invalidate();
    }

    public void setShadowOffsetY(int shadowOffsetY) {
        this.shadowOffsetY = shadowOffsetY;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public void setShadowCardColor(int shadowCardColor) {
        this.shadowCardColor = shadowCardColor;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }
}
