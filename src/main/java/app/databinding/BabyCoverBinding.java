/*
 * Binds a cover row layout to its views without any variables. The public constructor gathers the
 * views into a four-slot array. The private one casts slots 1 to 3 into the parent's fields and
 * slot 0 into container, then marks the binding dirty. executeBindings has no view work, so a
 * rebind only clears mDirtyFlags, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.bady.brarolin.R;

public class BabyCoverBinding extends CoverBaseBinding  {

    /**
     * Maps view IDs to slots in the bindings array, so mapBindings puts the view with R.id.descr
     * at index 2, and the constructor casts it to descrText.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.baby_cover, 1);
        viewIdMap.put(R.id.descr, 2);
        viewIdMap.put(R.id.remove_btn, 3);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 1
     * before any rebind can run.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout container;

    public BabyCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private BabyCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evnevio.basicwidget.rclayout.RCImageView) bindings[1] /* babyCover */
            , (android.widget.TextView) bindings[2] /* descrText */
            , (com.evnevio.basicwidget.button.RoundButton) bindings[3] /* removeButton */
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root container and the only view here with no viewIdMap entry, so it is
        // the only one whose tag is cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
