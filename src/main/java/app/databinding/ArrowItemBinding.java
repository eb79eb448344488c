package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row with a title, a value and an arrow image. All fields are set once in the
 * constructor.
 */
public abstract class ArrowItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView itemValue;

    public ArrowItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrowImage, TextView itemTitle, TextView itemValue) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.itemTitle = itemTitle;
        this.itemValue = itemValue;
    }
}
