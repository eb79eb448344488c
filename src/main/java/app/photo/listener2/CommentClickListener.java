/*
 * A plain click on a comment item is forwarded with its position to the action listener's
 * onItemLongClick. A null listener makes the click a no-op.
 */
package app.photo.listener2;

import android.view.View;

import com.evnevio.baby.photoalbummodule.widget.CommentItemView;

public final class CommentClickListener implements View.OnClickListener {
    public final CommentItemView.CommentActionListener listener;
    public final int position;

    public CommentClickListener(CommentItemView.CommentActionListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        if (listener != null) {
            listener.onItemLongClick(it, position);
        }
    }
}
