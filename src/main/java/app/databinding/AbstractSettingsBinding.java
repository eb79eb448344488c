/*
 * An abstract data-binding base whose fifteen final view fields are set once by its only
 * constructor. The constructor first hands the binding component, root and local field count to
 * ViewDataBinding, then copies each view argument into its field. Subclasses supply every view,
 * and nothing here reads or changes them after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the me tab's views for subclasses. It keeps no state and binds nothing itself.
 */
public abstract class AbstractSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView feedbackPointImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LinearLayout activityLayout;
    @NonNull
    public final TextView deadlineText;
    @NonNull
    public final LinearLayout feedbackLayout;
    @NonNull
    public final LinearLayout addBabyLayout;
    @NonNull
    public final LinearLayout inviteLayout;
    @NonNull
    public final TextView storageText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView activityTitleText;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final LinearLayout taskLayout;
    @NonNull
    public final LinearLayout setLayout;

    /**
     * The parameter order differs from the field order, and eight arguments share the LinearLayout
     * type. Swapping two of them still compiles but binds the wrong views, so callers must follow
     * this parameter list, not the field list.
     */
    public AbstractSettingsBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView deadlineText, final LinearLayout activityLayout, final TextView subtitleText, final TextView activityTitleText, final ImageView feedbackPointImage, final ImageView avatarImage, final LinearLayout addBabyLayout, final LinearLayout feedbackLayout, final LinearLayout inviteLayout, final LinearLayout setLayout, final LinearLayout shareLayout, final LinearLayout userInfoLayout, final LinearLayout taskLayout, final TextView storageText, final TextView userNameText) {
        super(bindingComponent, root, localFieldCount);
        this.feedbackPointImage = feedbackPointImage;
        this.avatarImage = avatarImage;
        this.shareLayout = shareLayout;
        this.activityLayout = activityLayout;
        this.deadlineText = deadlineText;
        this.feedbackLayout = feedbackLayout;
        this.addBabyLayout = addBabyLayout;
        this.inviteLayout = inviteLayout;
        this.storageText = storageText;
        this.userNameText = userNameText;
        this.subtitleText = subtitleText;
        this.activityTitleText = activityTitleText;
        this.userInfoLayout = userInfoLayout;
        this.taskLayout = taskLayout;
        this.setLayout = setLayout;
    }
}
