package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.evnevio.basicwidget.rclayout.RCImageView;

/** A comment row: avatar, author (dateText), content (titleText) and its replies (bottomLayout). */
public abstract class PhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final RCImageView photoImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView titleText;

    public PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RCImageView photoImage, TextView dateText, LinearLayout bottomLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
        this.dateText = dateText;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
    }
}
