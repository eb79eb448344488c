/*
 * Abstract holder for the tip text and its two buttons, set once from ConfirmDialogBindingImpl.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/** The bind-login tip: a message with a bind and a later button. */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;
    @NonNull
    public final View bindButton;
    @NonNull
    public final View laterButton;

    /**
     * Parameter order matches the slots 1 to 3 that the subclass passes. The buttons are plain
     * Views, so only clicks and visibility work without a cast.
     */
    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipText, View bindButton, View laterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.bindButton = bindButton;
        this.laterButton = laterButton;
    }
}
