/*
 * Abstract base for the profile screen's binding: the generated subclass passes its mapped views
 * in, and the constructor forwards component, root and field count to ViewDataBinding, then stores
 * the back and photo images, six row containers, four value texts, the title and three divider
 * views as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the profile screen, covering the setting rows, their values and the divider
 * lines.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout removeBabyLayout;
    @NonNull
    public final LinearLayout setBirthdayLayout;
    @NonNull
    public final LinearLayout setBornTimeLayout;
    @NonNull
    public final LinearLayout setGenderLayout;
    @NonNull
    public final LinearLayout setNicknameLayout;
    @NonNull
    public final LinearLayout setPhotoLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final TextView bornTimeText;
    @NonNull
    public final TextView titleText;
    /**
     * The dividers are typed as plain View, so any view class in the layout can fill these slots.
     */
    @NonNull
    public final View vLineBirthday;
    @NonNull
    public final View vLineBornTime;
    @NonNull
    public final View vLineGender;

    /**
     * Arguments are positional and many share a type, six LinearLayouts, five TextViews and four
     * Views, so the subclass must pass them in exactly this order; a swap compiles but binds the
     * wrong view.
     */
    public ProfileBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivPhoto, LinearLayout removeBabyLayout, LinearLayout setBirthdayLayout, LinearLayout setBornTimeLayout, LinearLayout setGenderLayout, LinearLayout setNicknameLayout, LinearLayout setPhotoLayout, TextView nicknameText, TextView genderText, TextView birthdayText, TextView bornTimeText, TextView titleText, View vLineBirthday, View vLineBornTime, View vLineGender, View titleLine) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.removeBabyLayout = removeBabyLayout;
        this.setBirthdayLayout = setBirthdayLayout;
        this.setBornTimeLayout = setBornTimeLayout;
        this.setGenderLayout = setGenderLayout;
        this.setNicknameLayout = setNicknameLayout;
        this.setPhotoLayout = setPhotoLayout;
        this.nicknameText = nicknameText;
        this.genderText = genderText;
        this.birthdayText = birthdayText;
        this.bornTimeText = bornTimeText;
        this.titleText = titleText;
        this.vLineBirthday = vLineBirthday;
        this.vLineBornTime = vLineBornTime;
        this.vLineGender = vLineGender;
    }
}
