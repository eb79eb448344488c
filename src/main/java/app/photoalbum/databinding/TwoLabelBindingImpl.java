/*
 * Binds the invite code layout by finding its two views by id and passing them up to
 * TwoLabelBinding. The layout declares no variables, so every binding hook is empty and nothing is
 * ever pending.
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

/** An invite code with its description. Every view is found by its id. */
public class TwoLabelBindingImpl extends TwoLabelBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 1 and 2 are the two
     * text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.invite_code_view, 1);
        sViewsWithIds.put(R.id.invite_code_descr, 2);
    }

    public TwoLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, so the indexes 1 and 2 named in sViewsWithIds fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TwoLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // Clearing the root's tag and then calling setRootTag ties this binding to the root view,
        // where the library looks for it later.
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
