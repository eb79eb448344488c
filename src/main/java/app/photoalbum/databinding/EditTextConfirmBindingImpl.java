/*
 * Finds the text box and the confirm button by id and passes them to EditTextButtonBinding.
 * Nothing is bound, so the rebinding hooks do nothing.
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

/** A text box with a confirm button. Every view is found by its id. */
public class EditTextConfirmBindingImpl extends EditTextButtonBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // edit_text and confirm_btn go to slots 1 and 2, which the constructor reads back.
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.confirm_btn, 2);
    }

    public EditTextConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: two ids plus an unread slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EditTextConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (View) bindings[2]);
        // The root's plain tag is cleared and the binding is attached to the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is ever marked dirty.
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
