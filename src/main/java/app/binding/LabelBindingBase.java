/*
 * Abstract base that stores the label TextView, which LabelBinding takes from slot 1; the
 * remaining arguments go to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvLabel;

    public LabelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,TextView tvLabel) {
        super(_bindingComponent,_root,_localFieldCount);
        this.tvLabel = tvLabel;
    }
}
