/*
 * Holds the two text views of the invite code block as final fields. The constructor stores them
 * already found, and TwoLabelBindingImpl supplies them.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/** An invite code with its description. */
public abstract class TwoLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView inviteCodeView;
    @NonNull
    public final TextView inviteCodeDescr;

    /**
     * The code view comes before its description.
     */
    public TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView inviteCodeView, TextView inviteCodeDescr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteCodeView = inviteCodeView;
        this.inviteCodeDescr = inviteCodeDescr;
    }
}
