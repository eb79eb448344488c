package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the icon, row and text views of the profile layout. Subclasses pass them in already cast
 * from their binding array, and each field is fixed once set.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout nicknameRow;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout photoRow;

    /**
     * A localFieldCount of 0, as UserProfileBinding passes, means no observable fields are
     * tracked.
     */
    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivPhoto, LinearLayout nicknameRow, LinearLayout photoRow,
        TextView titleText, TextView nicknameText, View viewTitleLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.nicknameRow = nicknameRow;
        this.photoRow = photoRow;
        this.titleText = titleText;
        this.nicknameText = nicknameText;
    }
}
