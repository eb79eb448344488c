/*
 * Base binding for the register layout that holds its submit button, photo card, three icons and
 * three text views. A subclass looks these up and passes them in through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evnevio.bady.user.widgets.ColorButton;

public abstract class RegisterBaseBinding extends ViewDataBinding {
    @NonNull
    public final ColorButton submitButton;
    @NonNull
    public final CardView photoCard;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView addPhotoIcon;
    @NonNull
    public final ImageView profileIcon;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView skipText;

    /**
     * The views are stored once as final fields, so they stay fixed for the binding's lifetime.
     * The argument order has to match the casts in the subclass, or the wrong views get bound.
     */
    public RegisterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorButton submitButton, CardView photoCard, ImageView backIcon, ImageView addPhotoIcon, ImageView profileIcon, TextView captionText, TextView headingText, TextView skipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.photoCard = photoCard;
        this.backIcon = backIcon;
        this.addPhotoIcon = addPhotoIcon;
        this.profileIcon = profileIcon;
        this.captionText = captionText;
        this.headingText = headingText;
        this.skipText = skipText;
    }
}
