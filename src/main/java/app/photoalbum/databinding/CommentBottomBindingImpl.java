/*
 * Finds the comment sheet's four views by id, puts them in slots 1 to 4 and hands them to
 * CommentBottomBinding. No variables are bound, so the rebinding hooks do nothing.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baby.photoalbummodule.R;

import android.view.ViewGroup;
import android.widget.EditText;

/** The comment sheet: the comment list above a text box with a send button. Every view is found by its id. */
public class CommentBottomBindingImpl extends CommentBottomBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here are the indexes read in the private constructor; changing one means
        // changing the other.
        sViewsWithIds.put(R.id.comment_send_btn, 1);
        sViewsWithIds.put(R.id.comment_edit_text, 2);
        sViewsWithIds.put(R.id.comment_content_layout, 3);
        sViewsWithIds.put(R.id.bottom_comment_edit_layout, 4);
    }

    public CommentBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four ids plus slot 0, which is not read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CommentBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text and the content layout are cast to specific widget types, so a layout
        // change there fails with a ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (EditText) bindings[2], (ViewGroup) bindings[3], (View) bindings[4]);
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
        // Accepts any variable id without storing it.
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
