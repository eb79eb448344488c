/*
 * A long press on a comment item calls the action listener's onItemClick with the stored position.
 * The event is consumed only when a listener is set; with none, it returns false and Android
 * treats the press as unhandled.
 */
package app.photo.listener2;

import android.view.View;

import com.evnevio.baby.photoalbummodule.widget.CommentItemView;

public final class CommentLongClickListener implements View.OnLongClickListener {
    public final CommentItemView.CommentActionListener listener;
    public final int position;

    public CommentLongClickListener(CommentItemView.CommentActionListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View it) {
        boolean handled = false;
        if (listener != null) {
            listener.onItemClick(it, position);
            handled = true;
        }
        return handled;
    }
}
