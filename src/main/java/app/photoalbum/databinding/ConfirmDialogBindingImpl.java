/*
 * Looks up the tip text and both buttons by id in one pass and passes them on in slot order. With
 * nothing bound, every rebinding hook is empty.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baby.photoalbummodule.R;

import android.widget.TextView;

/** The bind-login tip: a message with a bind and a later button. Every view is found by its id. */
public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tip_text, bind_btn and later_btn land in slots 1, 2 and 3, the indexes the constructor
        // reads.
        sViewsWithIds.put(R.id.tip_text, 1);
        sViewsWithIds.put(R.id.bind_btn, 2);
        sViewsWithIds.put(R.id.later_btn, 3);
    }

    public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three ids plus an unread slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2], (View) bindings[3]);
        // The plain tag is cleared and the binding is attached to the root, so it can be looked up
        // from that view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
