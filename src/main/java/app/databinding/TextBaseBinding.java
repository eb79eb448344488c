package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the title, subtitle and action text views. The fields are final and filled once by a
 * subclass constructor.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Arguments arrive in title, image, subtitle, action order, which differs from the field
     * order.
     */
    public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, ImageView actionImage, TextView subtitleView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
