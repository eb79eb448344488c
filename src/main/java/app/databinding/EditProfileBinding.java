package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the profile edit layout, with two inputs, two images and three labels.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
    @NonNull
    public final EditText nicknameInput;
    @NonNull
    public final EditText birthdayInput;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView saveLabel;

    /**
     * The parameter order fixes which view each field receives, because implementations pass views
     * by position.
     */
    public EditProfileBinding(Object bindingComponent, View root, int localFieldCount, EditText nicknameInput, EditText birthdayInput, ImageView avatarView, ImageView genderIcon, LinearLayout layout, TextView titleLabel, TextView subtitleLabel, TextView saveLabel) {
        super(bindingComponent, root, localFieldCount);
        this.nicknameInput = nicknameInput;
        this.birthdayInput = birthdayInput;
        this.avatarView = avatarView;
        this.genderIcon = genderIcon;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.saveLabel = saveLabel;
    }
}
