/*
 * A long press on the header calls onItemClick with position -1. It returns true only when a
 * listener exists, so otherwise the event is not consumed.
 */
package app.photo.listener2;

import android.view.View;

import com.evnevio.baby.photoalbummodule.widget.CommentItemView;

public final class CommentHeaderLongClickListener implements View.OnLongClickListener {
    public final CommentItemView.CommentActionListener listener;

    public CommentHeaderLongClickListener(CommentItemView.CommentActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View it) {
        boolean handled = false;
        if (listener != null) {
            listener.onItemClick(it, -1);
            handled = true;
        }
        return handled;
    }
}
