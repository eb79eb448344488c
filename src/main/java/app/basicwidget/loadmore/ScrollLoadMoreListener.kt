package app.basicwidget.loadmore

import androidx.recyclerview.widget.RecyclerView
import com.evnevio.basicwidget.loadmore.LoadMoreFooterView

/**
 * Asks loadMoreListener for the next page when a downward scroll reaches the end of the list and
 * the footer is in its normal state (not loading, ended or empty).
 */
class ScrollLoadMoreListener : RecyclerView.OnScrollListener() {
    var loadMoreListener: LoadMoreListener? = null
    var loadMoreFooter: LoadMoreFooterView? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val footer = loadMoreFooter ?: return
        if (dy > 0 && !recyclerView.canScrollVertically(1) && footer.state == LoadMoreFooterView.STATE_NORMAL) {
            loadMoreListener?.onLoadNextPage(footer)
        }
    }
}
