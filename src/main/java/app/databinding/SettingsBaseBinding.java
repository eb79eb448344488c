package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the shared views of the settings screen: the back and login icons, the account row and
 * three labels. The fields are final and filled once from the subclass's binding array.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutLabel;
    @NonNull
    public final TextView accountLabel;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout accountRow;
    @NonNull
    public final ImageView loginIcon;
    @NonNull
    public final TextView versionLabel;

    /**
     * SettingsBinding passes a localFieldCount of 0, so no observable fields are tracked.
     * Arguments must follow this parameter order, not the field order.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIcon, ImageView loginIcon, LinearLayout accountRow, LinearLayout aboutRow,
        TextView accountLabel, TextView aboutLabel, TextView versionLabel, View viewTitleLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.loginIcon = loginIcon;
        this.accountRow = accountRow;
        this.accountLabel = accountLabel;
        this.aboutLabel = aboutLabel;
        this.versionLabel = versionLabel;
    }
}
