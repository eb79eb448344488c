package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the title, description and button text views. The fields are final and filled once by a
 * subclass constructor.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descrText;
    @NonNull
    public final TextView rewardBtn;

    /**
     * Arguments arrive in description, image, button, title order, which differs from the field
     * order.
     */
    public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView descrText, ImageView actionImage, TextView rewardBtn, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descrText = descrText;
        this.rewardBtn = rewardBtn;
        this.titleView = titleView;
    }
}
