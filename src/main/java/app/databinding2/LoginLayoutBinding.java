/*
 * Base binding for the login button layout that holds its button container and two text views,
 * which subclasses receive already looked up.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout loginButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;

    /**
     * The subclass passes views cast from its lookup array in exactly this order.
     */
    public LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout loginButton, TextView subtitleText, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
