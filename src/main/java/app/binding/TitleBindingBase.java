/*
 * Abstract base that stores the four TextViews of the title block as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Each argument goes to the field of the same name; the subclass supplies them from slots 3,
     * 4, 1 and 2.
     */
    public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,TextView tvTitle, TextView tvSubtitle, TextView tvHint, TextView tvAction) {
        super(_bindingComponent,_root,_localFieldCount);
        this.tvAction = tvAction;
        this.tvHint = tvHint;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
