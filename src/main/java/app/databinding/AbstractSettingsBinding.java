package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the settings screen's views for subclasses. It keeps no state and binds nothing itself.
 */
public abstract class AbstractSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView feedbackImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout feedbackLayout;
    @NonNull
    public final LinearLayout addBabyLayout;
    @NonNull
    public final LinearLayout inviteLayout;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final LinearLayout taskLayout;
    @NonNull
    public final LinearLayout setLayout;

    /**
     * The argument order differs from the field order, so subclasses must pass each view in the
     * position shown here. localFieldCount is the number of fields ViewDataBinding observes; the
     * subclass here passes 0.
     */
    public AbstractSettingsBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView titleText, final LinearLayout headerLayout, final TextView subtitleText, final TextView valueText, final ImageView feedbackImage, final ImageView avatarImage, final LinearLayout addBabyLayout, final LinearLayout feedbackLayout, final LinearLayout inviteLayout, final LinearLayout setLayout, final LinearLayout shareLayout, final LinearLayout userInfoLayout, final LinearLayout taskLayout, final TextView versionText, final TextView logoutText) {
        super(bindingComponent, root, localFieldCount);
        this.feedbackImage = feedbackImage;
        this.avatarImage = avatarImage;
        this.shareLayout = shareLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.feedbackLayout = feedbackLayout;
        this.addBabyLayout = addBabyLayout;
        this.inviteLayout = inviteLayout;
        this.versionText = versionText;
        this.logoutText = logoutText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.userInfoLayout = userInfoLayout;
        this.taskLayout = taskLayout;
        this.setLayout = setLayout;
    }
}
