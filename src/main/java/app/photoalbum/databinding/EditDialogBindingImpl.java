/*
 * Maps the dialog's four ids to slots 1 to 4, casts each view to its field type and passes them to
 * EditDialogBinding in that order. No variables exist, so invalidation, pending checks and field
 * changes all do nothing.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baby.photoalbummodule.R;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The exit feedback dialog: a question, its options and a free-text box. Every view is found by its id. */
public class EditDialogBindingImpl extends EditDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers must match the indexes read in the private constructor.
        sViewsWithIds.put(R.id.descr, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.confirm_btn, 3);
        sViewsWithIds.put(R.id.other_edit_text, 4);
    }

    public EditDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four ids and an unread slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EditDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type at descr, content_layout or other_edit_text fails these casts
        // with a ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (View) bindings[3], (EditText) bindings[4]);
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
