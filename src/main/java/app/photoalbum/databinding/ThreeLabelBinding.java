package app.photoalbum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The invite-family prompt (dialog_invite_family_layout): title, picture, the invite button
 * (secondText) and the message.
 */
public abstract class ThreeLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    protected ThreeLabelBinding(Object component, View root, int localFieldCount, TextView firstText, ImageView image,
                                TextView secondText, TextView thirdText) {
        super(component, root, localFieldCount);
        this.firstText = firstText;
        this.image = image;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
