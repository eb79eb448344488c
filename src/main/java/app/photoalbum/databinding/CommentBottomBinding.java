/*
 * Abstract holder for the four views of the comment sheet, set once by the constructor from
 * CommentBottomBindingImpl.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.ViewGroup;
import android.widget.EditText;

/** The comment sheet: the comment list above a text box with a send button. */
public abstract class CommentBottomBinding extends ViewDataBinding {
    /**
     * The send button and the edit row are plain Views, so clicks and visibility work without
     * casts, but typed methods need one.
     */
    @NonNull
    public final View sendButton;
    @NonNull
    public final EditText commentEditText;
    @NonNull
    public final ViewGroup commentContentLayout;
    @NonNull
    public final View bottomCommentEditLayout;

    /**
     * Parameter order must match the slot order 1 to 4 that the subclass passes.
     */
    public CommentBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, View sendButton, EditText commentEditText, ViewGroup commentContentLayout, View bottomCommentEditLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.commentEditText = commentEditText;
        this.commentContentLayout = commentContentLayout;
        this.bottomCommentEditLayout = bottomCommentEditLayout;
    }
}
