package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the profile screen, covering the setting rows, their labels and the divider
 * lines.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ImageView arrowPhoto;
    @NonNull
    public final LinearLayout setPhotoLayout;
    @NonNull
    public final LinearLayout setGenderLayout;
    @NonNull
    public final LinearLayout setBirthdayLayout;
    @NonNull
    public final LinearLayout setBornTimeLayout;
    @NonNull
    public final LinearLayout setNicknameLayout;
    @NonNull
    public final LinearLayout removeBabyLayout;
    @NonNull
    public final TextView nicknameLabel;
    @NonNull
    public final TextView genderLabel;
    @NonNull
    public final TextView birthdayLabel;
    @NonNull
    public final TextView bornTimeLabel;
    @NonNull
    public final TextView photoLabel;
    @NonNull
    public final View vLineBirthday;
    @NonNull
    public final View vLineBornTime;
    @NonNull
    public final View vLineGender;

    /**
     * The argument order must match ProfileBindingImpl's super call, which picks each view by
     * slot. Swapping two arguments of the same type still compiles but binds the wrong view to
     * that field.
     */
    public ProfileBinding(Object bindingComponent, View root, int localFieldCount, ImageView photoImage, ImageView arrowPhoto, LinearLayout setPhotoLayout, LinearLayout setGenderLayout, LinearLayout setBirthdayLayout, LinearLayout setBornTimeLayout, LinearLayout setNicknameLayout, LinearLayout removeBabyLayout, TextView nicknameLabel, TextView genderLabel, TextView birthdayLabel, TextView bornTimeLabel, TextView photoLabel, View vLineBirthday, View vLineBornTime, View vLineGender, View titleLine) {
        super(bindingComponent, root, localFieldCount);
        this.photoImage = photoImage;
        this.arrowPhoto = arrowPhoto;
        this.setPhotoLayout = setPhotoLayout;
        this.setGenderLayout = setGenderLayout;
        this.setBirthdayLayout = setBirthdayLayout;
        this.setBornTimeLayout = setBornTimeLayout;
        this.setNicknameLayout = setNicknameLayout;
        this.removeBabyLayout = removeBabyLayout;
        this.nicknameLabel = nicknameLabel;
        this.genderLabel = genderLabel;
        this.birthdayLabel = birthdayLabel;
        this.bornTimeLabel = bornTimeLabel;
        this.photoLabel = photoLabel;
        this.vLineBirthday = vLineBirthday;
        this.vLineBornTime = vLineBornTime;
        this.vLineGender = vLineGender;
    }
}
