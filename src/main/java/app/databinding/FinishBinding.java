package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.router.warehouse.DateUtils2;

import com.evnevio.bady.brarolin.R;
import com.evnevio.basicwidget.ImageTextView;

/**
 * Binds the finish layout. With no variables, its only work is setting fonts on the progress and the
 * task name after each invalidation.
 */
public class FinishBinding extends AbstractImageTextBinding {

    @Nullable            
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull            
    public final RelativeLayout rootLayout;
    /**
     * Starts with all bits set, so a binding is pending at once. The constructor's invalidateAll
     * then narrows it to 1L.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 0 to 2 come from layout tags: root, progress and task name. finish_image is found
        // by id into slot 3, so the mapped array holds 4 entries.
        viewIdMap.put(R.id.finish_image, 3);
    }

    public FinishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Takes the views mapped once from the layout
    private FinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match AbstractImageTextBinding: finish image, progress, task name.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (ImageTextView) bindings[2]);
        this.progressText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.taskNameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // localFieldCount is 0, so no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and clear under one lock so that a concurrent invalidateAll is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            DateUtils2.setFont(this.progressText, this.progressText.getResources().getString(R.string.montserrat_light));
            DateUtils2.setFont(this.taskNameText, this.taskNameText.getResources().getString(R.string.montserrat_regular));
        }
    }
}
