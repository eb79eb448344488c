/*
 * Maps five views from the inflated root, passes four of them to TextBaseBinding and keeps the
 * root FrameLayout itself, then schedules a rebind. Later, executeBindings clears the dirty flag
 * under a lock and, when bit one was set, applies light and semi-bold fonts through
 * DateUtils2.setFont.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.router.warehouse.DateUtils2;

import com.evnevio.bady.brarolin.R;

/**
 * Binds a layout with no variables. Its only work is setting fonts on the description and title views
 * once per invalidation.
 */
public class RewardBinding extends TextBaseBinding {

    @Nullable            
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull            
    public final FrameLayout rootLayout;
    /**
     * Starts at -1 with all bits set, so the binding reads as pending until the first
     * executeBindings. The constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 0 to 2 come from layout tags. image and reward_btn are found by id into slots 3
        // and 4, so the mapped array holds 5 entries.
        viewIdMap.put(R.id.image, 3);
        viewIdMap.put(R.id.reward_btn, 4);
    }

    public RewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Takes the views mapped once from the layout
    private RewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first and slot 1 last. The order must match TextBaseBinding's constructor,
        // because the three TextView slots would compile in any order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        this.descrText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled, and the value is ignored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            DateUtils2.setFont(this.descrText, this.descrText.getResources().getString(R.string.montserrat_light));
            DateUtils2.setFont(this.titleView, this.titleView.getResources().getString(R.string.montserrat_semi_bold));
        }
    }
}
