/*
 * Abstract holder for a text box and its confirm button, filled by EditTextConfirmBindingImpl.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;

/** A text box with a confirm button. */
public abstract class EditTextButtonBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final View confirmButton;

    /**
     * The subclass passes slot 1 as the text box and slot 2 as the button, matching this order.
     */
    public EditTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, View confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.confirmButton = confirmButton;
    }
}
