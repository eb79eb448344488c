/*
 * Holds the four views of the invite-family prompt as final fields. The constructor fills them
 * once from views already found in the inflated layout, so callers can set text and click handling
 * without id lookups.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

/** The invite-family prompt: a title, a message, an image and the invite button (inviteBtn). */
public abstract class ThreeLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView inviteTitle;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView inviteBtn;
    @NonNull
    public final TextView inviteMessage;

    /**
     * Views arrive by position: title, image, button, then message.
     */
    public ThreeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView inviteTitle, ImageView image, TextView inviteBtn, TextView inviteMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteTitle = inviteTitle;
        this.image = image;
        this.inviteBtn = inviteBtn;
        this.inviteMessage = inviteMessage;
    }
}
