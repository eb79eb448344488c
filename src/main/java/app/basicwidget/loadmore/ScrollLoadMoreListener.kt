/*
 * A RecyclerView scroll hook whose listener and footer are plain properties; with no footer set,
 * every qualifying scroll asks again.
 */
package app.basicwidget.loadmore

import androidx.recyclerview.widget.RecyclerView
import com.evnevio.basicwidget.loadmore.LoadMoreFooterView

/**
 * Asks [loadMoreListener] for the next page once a downward scroll lays out the list's last row (the
 * footer, which may be 0 px high), unless the footer is already loading or shows the end.
 */
class ScrollLoadMoreListener : RecyclerView.OnScrollListener() {
    var loadMoreListener: LoadMoreListener? = null
    var loadMoreFooter: LoadMoreFooterView? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val footer = loadMoreFooter
        // An empty list has no child, so this returns at once.
        val lastRow = recyclerView.getChildAt(recyclerView.childCount - 1) ?: return
        // For example, with 20 items, a last child at position 18 or an upward scroll (dy < 0)
        // gives no request; the adapter must be set, or !! throws.
        if (dy <= 0 || recyclerView.getChildAdapterPosition(lastRow) < recyclerView.adapter!!.itemCount - 1) return
        if (footer != null && (footer.state == LoadMoreFooterView.STATE_LOADING || footer.state == LoadMoreFooterView.STATE_END)) return
        loadMoreListener?.onLoadNextPage(footer)
    }
}
