package app.photoalbum.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds the tagged input and button of dialog_custom_relationship_layout; no variables. */
public class EditTextConfirmBindingImpl extends EditTextButtonBinding {
    public EditTextConfirmBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private EditTextConfirmBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (EditText) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        editText.setTag(null);
        confirmButton.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
