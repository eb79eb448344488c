/*
 * Pairs the included growth edit binding with a RecyclerView under one LinearLayout root and keeps
 * the two bindings in step. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on growthEditLayout, so callers only deal with
 * the outer one. The outer flags record pending work; executeBindings clears them and runs the
 * nested binding's pending bindings without setting anything on its own views.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevio.baby.photoalbummodule.R;

/**
 * Binds a LinearLayout root that includes the growth edit layout as growthEditLayout, with a
 * recycler view found by id. No variables are declared.
 */
public class GrowthRecyclerBinding extends GrowthRecyclerBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root in slot 0 and its binding goes in slot 1; the layout
        // resource lets mapBindings build the nested binding there.
        sIncludes.setIncludes(0, new String[]{"photo_view_growth_edit_layout"}, new int[]{1}, new int[]{R.layout.photo_view_growth_edit_layout});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id and stored in slot 2, which the constructor hands to the
        // base as growthRecyclerView.
        sViewsWithIds.put(R.id.growth_recycler_view, 2);
    }

    public long mDirtyFlags = -1L;

    public GrowthRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GrowthRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The body of the constructor is moved down to after the super call
        super(bindingComponent, root, 1, (GrowthAddBaseBinding) bindings[1], (RecyclerView) bindings[2]);
        // Registers growthEditLayout as contained so its rebind requests go through this binding;
        // this must follow the super call, which assigns the field.
        setContainedBinding(this.growthEditLayout);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        growthEditLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding can still be pending while these flags are 0, so it is checked as
        // well.
        if (growthEditLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((GrowthAddBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(GrowthAddBaseBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        growthEditLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work synchronously inside this pass instead of waiting
        // for its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.growthEditLayout);
    }
}
