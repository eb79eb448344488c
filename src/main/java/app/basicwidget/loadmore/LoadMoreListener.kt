package app.basicwidget.loadmore

import android.view.View

/** Asked for the next page of a list when its footer comes into view. */
interface LoadMoreListener {
    fun onLoadNextPage(v: View?)
}
