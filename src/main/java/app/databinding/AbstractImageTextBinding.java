package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.ImageTextView;

/**
 * Base for layouts with an icon, a label and an action button. Each field is assigned once from
 * the constructor, whose order is icon, label, then action button.
 */
public abstract class AbstractImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextView actionButton;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView iconImage;

    public AbstractImageTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView iconImage, final TextView labelText, final ImageTextView actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.actionButton = actionButton;
    }
}
