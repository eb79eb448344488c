/*
 * Gives subclasses a binding base that holds one message TextView, fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    /**
     * Passes the root and field count up unchanged, then stores the message view.
     */
    public AbstractTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }
}
