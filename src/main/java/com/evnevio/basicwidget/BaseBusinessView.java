/*
 * A FrameLayout base that inflates the subclass's data-binding layout during construction and
 * exposes the generated binding. The subclass supplies the layout through getContentLayoutId.
 * Because that method runs from this constructor, it executes before any subclass field
 * initializers and must not rely on them.
 */
package com.evnevio.basicwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBusinessView<T extends ViewDataBinding> extends FrameLayout {

    public T binding;

    public BaseBusinessView(@NonNull Context context) {
        this(context, null);
    }

    public BaseBusinessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBusinessView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.removeAllViews();
        // attachToRoot is true, so the layout becomes this view's only child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentLayoutId(), this, true);
    }

    /**
     * Must return a layout that data binding can inflate into a binding of type T.
     */
    public abstract int getContentLayoutId();
}
