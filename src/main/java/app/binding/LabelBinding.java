/*
 * Binding for a small label layout, with a FrameLayout root in slot 0 and a TextView in slot 1,
 * both found through binding tags. invalidateAll sets bit 0x1 and schedules a rebind.
 * executeBindings then clears the flags and gives the label its font on that pass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.router.warehouse.DateUtils2;

import com.evnevio.baby.photoupload.R;

public class LabelBinding extends LabelBindingBase {

    @NonNull
    public final FrameLayout root;

    public LabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No include table or id map is passed, so both slots come from tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so nothing is observed, and onFieldChange returns false
        // unconditionally.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.tvLabel.setTag(null);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The font is applied only on passes that follow an invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                DateUtils2.setFont(tvLabel, tvLabel.getResources().getString(R.string.montserrat_regular));
            }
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
