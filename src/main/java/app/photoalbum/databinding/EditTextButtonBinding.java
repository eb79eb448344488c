package app.photoalbum.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The custom relationship input (dialog_custom_relationship_layout): the name and its confirm
 * button.
 */
public abstract class EditTextButtonBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final View confirmButton;

    protected EditTextButtonBinding(Object component, View root, EditText editText, View confirmButton) {
        super(component, root, 0);
        this.editText = editText;
        this.confirmButton = confirmButton;
    }
}
