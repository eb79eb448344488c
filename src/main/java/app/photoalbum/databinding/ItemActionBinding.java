/*
 * Abstract holder for the action sheet's three views, all plain Views set once by
 * ItemActionBindingImpl.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/** The photo actions sheet: save and delete. */
public abstract class ItemActionBinding extends ViewDataBinding {
    @NonNull
    public final View rightContainer;
    @NonNull
    public final View deleteBtn;
    @NonNull
    public final View lineView;

    /**
     * Parameter order matches slots 1 to 3. Since every type is View, a swap would still compile
     * and would only put views in the wrong fields.
     */
    public ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount, View rightContainer, View deleteBtn, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightContainer = rightContainer;
        this.deleteBtn = deleteBtn;
        this.lineView = lineView;
    }
}
