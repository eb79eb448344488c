/*
 * A click on the comment header is forwarded to onItemLongClick with position -1, which marks the
 * header. The click is ignored when the listener is null.
 */
package app.photo.listener2;

import android.view.View;

import com.evnevio.baby.photoalbummodule.widget.CommentItemView;

public final class CommentHeaderClickListener implements View.OnClickListener {
    public final CommentItemView.CommentActionListener listener;

    public CommentHeaderClickListener(CommentItemView.CommentActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        if (listener != null) {
            listener.onItemLongClick(it, -1);
        }
    }
}
