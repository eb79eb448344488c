/*
 * Base binding for the social login layout that holds its three image-text login buttons and a
 * title text view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.ImageTextView;

public abstract class SocialLoginBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextView emailButton;
    @NonNull
    public final ImageTextView facebookButton;
    @NonNull
    public final ImageTextView googleButton;
    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes the views cast from its lookup array in this order: email, Facebook,
     * Google, then title.
     */
    public SocialLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageTextView emailButton, ImageTextView facebookButton, ImageTextView googleButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailButton = emailButton;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.titleText = titleText;
    }
}
