package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the shared views of an input row: the field, clear icon, label, hint and counter. The
 * fields are final and set once by the subclass constructor from its binding array.
 */
public abstract class InputBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView counterView;

    /**
     * Argument order differs from field order, so subclasses must pass views in this parameter
     * order.
     */
    public InputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText inputField, ImageView clearIcon, LinearLayout layoutContainer,
        TextView labelView, TextView hintView, TextView counterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.labelView = labelView;
        this.hintView = hintView;
        this.counterView = counterView;
    }
}
