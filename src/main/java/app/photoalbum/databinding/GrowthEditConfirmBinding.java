/*
 * Drives a root LinearLayout that includes photo_view_growth_edit_layout as a nested binding, plus
 * a confirm button found by id. Four calls reach the nested binding as well as this one:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. This class's own flags
 * only record pending work; executeBindings clears them and writes nothing to the views itself.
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

import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.basicwidget.button.RoundButton;

/**
 * Binds a layout whose root LinearLayout includes the growth edit layout as growthEditLayout and
 * holds a confirm button. It declares no variables.
 */
public class GrowthEditConfirmBinding extends ButtonBarBinding {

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
        // resource lets mapBindings create the matching nested binding there.
        sIncludes.setIncludes(0, new String[]{"photo_view_growth_edit_layout"}, new int[]{1}, new int[]{R.layout.photo_view_growth_edit_layout});
        sViewsWithIds = new SparseIntArray();
        // confirm_btn is located by id and placed in slot 2.
        sViewsWithIds.put(R.id.confirm_btn, 2);
    }

    public long mDirtyFlags = -1L;

    public GrowthEditConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GrowthEditConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The body of the constructor is moved down to after the super call
        super(bindingComponent, root, 1, (RoundButton) bindings[2], (GrowthAddBaseBinding) bindings[1]);
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.growthEditLayout);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; plain assignment rather than OR drops any 0x1 left over
            // from a field change.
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
        // Only the catch-all BR._all id marks bit 0x1; any other field id returns false and leaves
        // the flags unchanged. Example: flags 0x2 plus a BR._all change give 0x3, and the next
        // executeBindings resets them to 0.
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
        ViewDataBinding.executeBindingsOn(this.growthEditLayout);
    }
}
