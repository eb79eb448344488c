package app.photoalbum.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The invite code shown in the share sheet (photo_view_share_invite_code_expand_layout): the code
 * and the line naming whom it invites.
 */
public abstract class TwoLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView inviteCodeView;
    @NonNull
    public final TextView inviteCodeDescr;

    protected TwoLabelBinding(Object component, View root, TextView inviteCodeView, TextView inviteCodeDescr) {
        super(component, root, 0);
        this.inviteCodeView = inviteCodeView;
        this.inviteCodeDescr = inviteCodeDescr;
    }
}
