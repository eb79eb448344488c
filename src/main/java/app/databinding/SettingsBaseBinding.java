package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the shared views of the settings screen: the back and login icons, the about-us row and
 * three texts. The fields are final and filled once from the subclass's binding array.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout aboutUsRow;
    @NonNull
    public final ImageView loginIcon;
    @NonNull
    public final TextView titleText;

    /**
     * SettingsBinding passes a localFieldCount of 0, so no observable fields are tracked.
     * Arguments must follow this parameter order, not the field order.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIcon, ImageView loginIcon, LinearLayout aboutUsRow, LinearLayout accountRow,
        TextView accountText, TextView logoutText, TextView titleText, View viewTitleLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.loginIcon = loginIcon;
        this.aboutUsRow = aboutUsRow;
        this.accountText = accountText;
        this.logoutText = logoutText;
        this.titleText = titleText;
    }
}
