package app.photoalbum.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The exit questionnaire (dialog_back_feedback_layout): the description, the options' container,
 * the confirm button and the "other" answer, hidden until the last option is checked.
 */
public abstract class EditDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView descr;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText otherEditText;
    @NonNull
    public final View confirmButton;

    protected EditDialogBinding(Object component, View root, TextView descr, LinearLayout contentLayout, EditText otherEditText, View confirmButton) {
        super(component, root, 0);
        this.descr = descr;
        this.contentLayout = contentLayout;
        this.otherEditText = otherEditText;
        this.confirmButton = confirmButton;
    }
}
