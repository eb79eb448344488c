/*
 * Binds the milestone edit layout: a LinearLayout root plus four views found through the id table.
 * It declares no variables and no binding expressions, so invalidateAll only sets bit 0x1 and
 * requests a rebind, and executeBindings only resets the flags; views are never written here.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.basicwidget.button.RoundButton;
import com.evnevio.basicwidget.flowlayout.FlowLayout;

public class MilestoneEditBinding extends MilestoneEditBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    static {
        // The ids take slots 1 to 4 and slot 0 is reserved for the root, which gives the five
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_time_checkbox, 1);
        sViewsWithIds.put(R.id.milestone_edit_view, 2);
        sViewsWithIds.put(R.id.example_layout, 3);
        sViewsWithIds.put(R.id.next_btn, 4);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true from construction on.
     */
    public long mDirtyFlags = -1L;

    public MilestoneEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * flowLayout is example_layout (3), firstTimeCheckbox is first_time_checkbox (1), editText is
     * milestone_edit_view (2) and nextButton is next_btn (4).
     */
    private MilestoneEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The body of the constructor is moved down to after the super call
        super(bindingComponent, root, 0, (FlowLayout) bindings[3], (ImageView) bindings[1], (EditText) bindings[2], (RoundButton) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root under the
        // library's own key, so it can be looked up from the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
