/*
 * Binding for the photo preview screen. The FrameLayout root comes from slot 0, and the pager,
 * back icon and delete icon are found by id into slots 1 to 3. There are no variables or observed
 * fields, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evnevio.baby.photoupload.R;

public class PhotoPreviewBinding extends PhotoPreviewBindingBase {

    /**
     * Id-to-slot table for a four-slot array. Because the other views are found by id, only the
     * root's tag is cleared in the constructor.
     */
    @Nullable
    public final static SparseIntArray sparseIds = new SparseIntArray();

    @NonNull
    public final FrameLayout root;

    static {
        sparseIds.put(R.id.view_pager, 1);
        sparseIds.put(R.id.iv_back, 2);
        sparseIds.put(R.id.iv_del, 3);
    }

    public PhotoPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIds));
    }

    private PhotoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: back icon from slot 2, delete icon from
        // slot 3, pager from slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (ViewPager) bindings[1]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long dirtyFlags =  -1L;

    @Override
    public void executeBindings() {
        // No views are updated here; clearing the flags makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
