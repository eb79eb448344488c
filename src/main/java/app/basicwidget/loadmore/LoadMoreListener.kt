/*
 * One paging hook; the view argument may be null.
 */
package app.basicwidget.loadmore

/** Asked for the next page when a list is scrolled to its end. */
interface LoadMoreListener {
    fun onLoadNextPage(view: android.view.View?)
}
