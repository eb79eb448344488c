package app.photoalbum.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.rclayout.RCImageView;

/**
 * Holds the four views of a photo item. Each field is set once, from the slot the subclass
 * constructor maps to it.
 */
public abstract class PhotoItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RCImageView imageView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView dateView;

    public PhotoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , RCImageView imageView
            , TextView subtitleView
            , TextView dateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
    }
}
