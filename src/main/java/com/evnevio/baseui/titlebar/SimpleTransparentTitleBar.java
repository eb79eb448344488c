/*
 * A title bar view that inflates a data-bound layout into itself and fills its navigation icon,
 * menu icon and title from XML attributes. The four-argument constructor reads these attributes
 * into fields and recycles the typed array. initView then inflates the layout and applies only the
 * values that were given. The public setters change icons, click listeners and the title
 * afterwards, writing straight through the binding.
 */
package com.evnevio.baseui.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.evnevio.baseui.R;
import com.evnevio.baseui.databinding.SimpleTransparentTitlebarLayoutBinding;

public class SimpleTransparentTitleBar extends FrameLayout {
    /**
     * Assigned in initView during construction. Every setter below depends on it.
     */
    private SimpleTransparentTitlebarLayoutBinding mSimpleTitleBarBinding;

    /**
     * These three fields are only used by initView. The setters change the views but never update
     * the fields.
     */
    private Drawable navDrawable;
    private Drawable menuDrawable;
    private String titleText;

    public SimpleTransparentTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public SimpleTransparentTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTransparentTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Chains to the four-argument form with a defStyleRes of zero.
        this(context, attrs, defStyleAttr, 0);
    }

    public SimpleTransparentTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Attributes resolve from the XML and the defStyleAttr theme style. The defStyleRes
        // argument goes only to the superclass.
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleTransparentTitleBar, defStyleAttr, 0);
        navDrawable = tArray.getDrawable(R.styleable.SimpleTransparentTitleBar_navImage);
        menuDrawable = tArray.getDrawable(R.styleable.SimpleTransparentTitleBar_menuImage);
        titleText = tArray.getString(R.styleable.SimpleTransparentTitleBar_titleText);
        tArray.recycle();

        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this bar.
        mSimpleTitleBarBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.simple_transparent_titlebar_layout, this, true);

        // Without the attribute, each icon keeps the visibility its layout gives it. The same
        // holds for the title text below.
        if (null != navDrawable) {
            mSimpleTitleBarBinding.navImage.setImageDrawable(navDrawable);
            mSimpleTitleBarBinding.navImage.setVisibility(View.VISIBLE);
        }

        if (null != menuDrawable) {
            mSimpleTitleBarBinding.menuImage.setImageDrawable(menuDrawable);
            mSimpleTitleBarBinding.menuImage.setVisibility(View.VISIBLE);
        }

        // A null or empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(titleText)) {
            mSimpleTitleBarBinding.titleView.setText(titleText);
        }
    }

    public void setMenuImageResouce(@DrawableRes int res) {
        // A resource of 0 makes the icon INVISIBLE rather than GONE, so it still takes up space.
        // Any nonzero id makes it VISIBLE.
        mSimpleTitleBarBinding.menuImage.setVisibility(0 != res ? View.VISIBLE : View.INVISIBLE);
        mSimpleTitleBarBinding.menuImage.setImageResource(res);
    }

    public void setMenuOnClickListener(OnClickListener listener) {
        mSimpleTitleBarBinding.menuImage.setOnClickListener(listener);
    }


    public void setNavImageResouce(@DrawableRes int res) {
        // Same rule as the menu icon: 0 hides the navigation icon but keeps its space.
        mSimpleTitleBarBinding.navImage.setVisibility(0 != res ? View.VISIBLE : View.INVISIBLE);
        mSimpleTitleBarBinding.navImage.setImageResource(res);
    }

    public void setNavOnClickListener(OnClickListener listener) {
        mSimpleTitleBarBinding.navImage.setOnClickListener(listener);
    }

    /**
     * The int overload treats its argument as a string resource id, not as a number to display.
     */
    public void setTitleText(@StringRes int resText) {
        mSimpleTitleBarBinding.titleView.setText(resText);
    }

    public void setTitleText(String text) {
        // A null String is shown as empty text by TextView.
        mSimpleTitleBarBinding.titleView.setText(text);
    }
}
