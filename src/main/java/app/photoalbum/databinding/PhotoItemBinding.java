/*
 * Holds the views of one comment row as fields, so callers reach them without looking them up by
 * id. The constructor receives views already found in the inflated layout and stores each once.
 * Every field is final and non-null, so a row always has its avatar, author text, reply container
 * and content text.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.evnevio.basicwidget.rclayout.RCImageView;

/** A comment row: avatar, author (relationNameText), content (contentText) and its replies (commentReplyLayout). */
public abstract class PhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final RCImageView avatarImage;
    @NonNull
    public final TextView relationNameText;
    @NonNull
    public final LinearLayout commentReplyLayout;
    @NonNull
    public final TextView contentText;

    /**
     * Views bind by position after the three base arguments: avatar, author text, reply layout,
     * then content text.
     */
    public PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RCImageView avatarImage, TextView relationNameText, LinearLayout commentReplyLayout, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.relationNameText = relationNameText;
        this.commentReplyLayout = commentReplyLayout;
        this.contentText = contentText;
    }
}
