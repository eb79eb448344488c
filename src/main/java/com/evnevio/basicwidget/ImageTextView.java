/*
 * A text view that shows up to four compound drawables at one shared size, taken from XML
 * attributes or set later by resource id. The constructor loads the drawables and the size, gives
 * each present drawable its bounds, and installs all four together. Each side setter loads one
 * drawable, sizes it with the current width and height, and installs it alone. This clears the
 * other three sides on screen, while their fields still hold the old drawables. The size setters
 * only store values, and those values take effect on the next image setter call.
 */
package com.evnevio.basicwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.util.CoroutineUtils;

public class ImageTextView extends AppCompatTextView {

    /**
     * Each field holds the last drawable assigned to that side, which may no longer be on screen
     * after a single-side setter runs.
     */
    public Drawable topImage;
    public Drawable leftImage;
    public Drawable rightImage;
    public Drawable bottomImage;

    /**
     * Values are in pixels.
     */
    public float drawableWidth;
    public float drawableHeight;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView, defStyleAttr, 0);
        topImage = tArray.getDrawable(R.styleable.ImageTextView_imageTop);
        leftImage = tArray.getDrawable(R.styleable.ImageTextView_imageLeft);
        rightImage = tArray.getDrawable(R.styleable.ImageTextView_imageRight);
        bottomImage = tArray.getDrawable(R.styleable.ImageTextView_imageBottom);
        // Sizes come from attributes, or CoroutineUtils.dp2px(30.0F) when an attribute is absent.
        // They are cast to int when bounds are set, so 45.7 becomes 45.
        drawableWidth = tArray.getDimension(R.styleable.ImageTextView_image_size_width, CoroutineUtils.dp2px(30.0F));
        drawableHeight = tArray.getDimension(R.styleable.ImageTextView_image_size_height, CoroutineUtils.dp2px(30.0F));
        tArray.recycle();

        // setCompoundDrawables draws with the bounds already set, so every present drawable is
        // given its size first.
        if (null != leftImage) {
            leftImage.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
        }
        if (null != topImage) {
            topImage.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
        }
        if (null != rightImage) {
            rightImage.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
        }
        if (null != bottomImage) {
            bottomImage.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
        }
        // Sides with no attribute are null and show nothing.
        setCompoundDrawables(leftImage, topImage, rightImage, bottomImage);

    }

    /**
     * 设置上方图标
     */
    public void setTopImage(int resourcesId) {
        // An unknown resource id makes getDrawable throw Resources.NotFoundException before any
        // state changes.
        topImage = getResources().getDrawable(resourcesId);
        topImage.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
        // Passing null for the other sides removes them. For example, after XML sets imageLeft and
        // imageTop, calling this leaves only the top image visible.
        setCompoundDrawables(null, topImage, null, null);
        requestLayout();
    }

    /**
     * 设置左边图标
     */
    public void setLeftImage(int resourcesId) {
        leftImage = getResources().getDrawable(resourcesId);
        leftImage.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
        // Same pattern as setTopImage: only the left drawable stays visible.
        setCompoundDrawables(leftImage, null, null, null);
        requestLayout();
    }

    /**
     * 设置右边图标
     */
    public void setRightImage(int resourcesId) {
        rightImage = getResources().getDrawable(resourcesId);
        rightImage.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
        // Only the right drawable stays visible after this call.
        setCompoundDrawables(null, null, rightImage, null);
        requestLayout();
    }

    /**
     * 设置下方图标
     */
    public void setBottomImage(int resourcesId) {
        bottomImage = getResources().getDrawable(resourcesId);
        bottomImage.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
        // Only the bottom drawable stays visible after this call.
        setCompoundDrawables(null, null, null, bottomImage);
        requestLayout();
    }

    /**
     * Drawables already showing keep their old bounds. For example, setDrawableSizeH(48f) followed
     * by setBottomImage gives the new bottom image a height of 48 px.
     */
    public void setDrawableSizeH(float drawableHeight) {
        this.drawableHeight = drawableHeight;
    }

    public void setDrawableSizeW(float drawableWidth) {
        // Like the height setter, this only affects drawables set afterwards. The float is cast to
        // int when bounds are set.
        this.drawableWidth = drawableWidth;
    }
}
