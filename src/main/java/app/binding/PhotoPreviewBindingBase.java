/*
 * Abstract base that keeps the preview screen's back icon, delete icon and ViewPager as final
 * fields for the subclass to fill.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PhotoPreviewBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Callers must pass the views in back, delete, pager order, since each one is stored in the
     * field of the same position.
     */
    public PhotoPreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,ImageView ivBack,ImageView ivDelete,ViewPager viewPager) {
        super(_bindingComponent,_root,_localFieldCount);
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.viewPager = viewPager;
    }
}
