/*
 * Reserves space after each RecyclerView item and paints a divider drawable into that space. The
 * constructor reads the theme's listDivider drawable, falls back to a fixed colour, sets the
 * thickness from dp2px(0.8f) and validates the orientation. getItemOffsets adds the gap on the
 * bottom or right edge. onDraw picks the vertical or horizontal routine, and each draws the
 * divider at the trailing edge of every visible child except the last.
 */
package ui.divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.CoroutineUtils;

/**
 * Draws a thin divider between the items of a {@link RecyclerView}, falling back to a
 * light grey divider when the theme has no list divider drawable.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single-attribute array, so index 0 of the obtained TypedArray is the theme's list divider.
     */
    public static final int[] LIST_DIVIDER_ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Reused for each child's decorated bounds, so drawing allocates no new Rect.
     */
    public final Rect tempRect = new Rect();

    public Drawable divider;

    public int orientation;

    public int dividerSize;

    /**
     * Creates a divider {@link RecyclerView.ItemDecoration} that can be used with a
     * {@link RecyclerView}.
     *
     * @param context     Current context, it will be used to access resources.
     * @param orientation Divider orientation. Should be {@link LinearLayoutManager#HORIZONTAL} or
     *                    {@link LinearLayoutManager#VERTICAL}.
     */
    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(LIST_DIVIDER_ATTRS);
        divider = a.getDrawable(0);
        if (divider==null) {
            divider = new ColorDrawable(Color.parseColor("#b0c4c4c4"));
        }
        // dividerSize is still 0 here, so this branch always sets the thickness.
        if (dividerSize <= 0) {
            dividerSize = CoroutineUtils.dp2px(0.8f);
        }
        // Recycled before the orientation check, so an invalid orientation throws after the
        // TypedArray is released.
        a.recycle();

        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The constructor always supplies a drawable, so this matters only if the public field is
        // later set to null.
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Vertical lists get the gap below each item, and horizontal lists get it to the
            // item's right.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawDividerVertical(c, parent);
        } else {
            drawDividerHorizontal(c, parent);
        }
    }

    private void drawDividerVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;

        // With clip-to-padding, dividers span only the padded width and are clipped out of the
        // padding.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        // Stops before the last child, so three visible children get dividers under children 0 and
        // 1 only.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, tempRect);
            // Adding translationY keeps the divider attached to items that are being animated.
            final int bottom = tempRect.bottom + Math.round(child.getTranslationY());
            // The decorated bounds include the gap from getItemOffsets, so the divider fills
            // exactly that bottom strip.
            final int top = bottom - dividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawDividerHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);

            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, tempRect);

            // Mirrors the vertical case on the x axis: the divider occupies the reserved strip at
            // each child's right edge.
            final int right = tempRect.right + Math.round(child.getTranslationX());
            final int left = right - dividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }
}
