package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the icon, row and label views of the profile layout. Subclasses pass them in already cast
 * from their binding array, and each field is fixed once set.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView photoLabel;
    @NonNull
    public final LinearLayout photoRow;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView nicknameLabel;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout nicknameRow;

    /**
     * A localFieldCount of 0, as UserProfileBinding passes, means no observable fields are
     * tracked.
     */
    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView leftIcon, ImageView rightIcon, LinearLayout photoRow, LinearLayout nicknameRow,
        TextView photoLabel, TextView nicknameLabel, View viewTitleLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.photoRow = photoRow;
        this.nicknameRow = nicknameRow;
        this.photoLabel = photoLabel;
        this.nicknameLabel = nicknameLabel;
    }
}
