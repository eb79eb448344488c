package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the shared views of the name input: the field, clear icon, cancel, confirm and title. The
 * fields are final and set once by the subclass constructor from its binding array.
 */
public abstract class InputBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView titleView;

    /**
     * Argument order differs from field order, so subclasses must pass views in this parameter
     * order.
     */
    public InputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText inputField, ImageView ivDel, LinearLayout layoutContainer,
        TextView tvCancel, TextView tvConfirm, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.ivDel = ivDel;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.titleView = titleView;
    }
}
