/*
 * Turns a row tap into one listener call chosen by action code.
 */
package app.photo.adapter

import android.view.View

/**
 * A tap on a post row's action: 0 the milestone label, 1 the like button, 2 the comment button,
 * handed to the adapter's listener with the row's position.
 */
class PostActionClickListener(private val action: Int, private val position: Int, private val adapter: PhotoListAdapter) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Read at tap time; with no listener set, the tap is dropped.
        val listener = adapter.listener ?: return
        // Any code other than 0 or 1 reaches onCommentLongClick, with -1 for both extra arguments.
        when (action) {
            0 -> listener.onItemClick(position)
            1 -> listener.onPostClick(position)
            else -> listener.onCommentLongClick(v, position, -1, -1)
        }
    }
}
