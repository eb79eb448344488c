/*
 * Binds a name-input layout and applies fonts to its input, cancel, confirm and title views. The
 * public constructor maps seven views into an array, and the private one passes six to the parent,
 * keeps slot 0 as rootLayout and schedules the first pass. Each pass takes and clears mDirtyFlags
 * under the lock and runs the font calls only when bit 0 was set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.bady.brarolin.R;
import app.router.warehouse.DateUtils2;
import app.util.StringUtils;

public class InputFieldBinding extends InputBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The row and delete icon are found by ID at slots 5 and 6; mapBindings fills slots 1 to 4
        // without this map, and slot 0 is the root.
        viewIdMap.put(R.id.ll_input, 5);
        viewIdMap.put(R.id.iv_del, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InputFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root at 0 and the six views passed up at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private InputFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @Nullable Object[] bindings) {
        // Slots reach the parent in its parameter order, not slot order: input 3, delete icon 6,
        // row 5, cancel 1, confirm 4, title 2.
        super(bindingComponent, root, 0,
            (android.widget.EditText) bindings[3] /* inputField */,
            (android.widget.ImageView) bindings[6] /* ivDel */,
            (android.widget.LinearLayout) bindings[5] /* llInput */,
            (android.widget.TextView) bindings[1] /* tvCancel */,
            (android.widget.TextView) bindings[4] /* tvConfirm */,
            (android.widget.TextView) bindings[2] /* titleView */
            );
        this.inputField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.titleView.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here makes hasPendingBindings report false even before the fonts below are
            // applied.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0 in this class, so fonts are reapplied only after an
        // invalidation, never from a variable or field change.
        if ((dirtyFlags & 0x1L) != 0) {

            DateUtils2.setFont(this.inputField, this.inputField.getResources().getString(com.evnevio.bady.brarolin.R.string.montserrat_semi_bold));
            DateUtils2.setFont(this.tvCancel, this.tvCancel.getResources().getString(com.evnevio.bady.brarolin.R.string.montserrat_regular));
            StringUtils.setFontRes(this.tvConfirm, com.evnevio.bady.brarolin.R.string.montserrat_regular, this.tvConfirm);
            StringUtils.setFontRes(this.titleView, com.evnevio.bady.brarolin.R.string.montserrat_semi_bold, this.titleView);
        }
    }
}
