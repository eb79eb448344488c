/*
 * Abstract holder of the feedback dialog's question text, option container, confirm button and
 * free-text box, all set once by EditDialogBindingImpl.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The exit feedback dialog: a question, its options and a free-text box. */
public abstract class EditDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView descr;
    /**
     * Typed as LinearLayout, so its children can be reached without a cast.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View confirmButton;
    @NonNull
    public final EditText otherEditText;

    /**
     * Argument order matches slots 1 to 4 in the subclass.
     */
    public EditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descr, LinearLayout contentLayout, View confirmButton, EditText otherEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descr = descr;
        this.contentLayout = contentLayout;
        this.confirmButton = confirmButton;
        this.otherEditText = otherEditText;
    }
}
