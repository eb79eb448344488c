/*
 * Clickable span over the retry words of a failed upload: a tap reports the bound position to the
 * adapter's listener, and drawing sets only a light red colour.
 */
package app.photo.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.router.warehouse.DateUtils2
import com.evnevio.baby.photoalbummodule.R

class RetryLinkSpan(val adapter: PhotoListAdapter, val position: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        adapter.listener?.onRetryClick(position)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so the default link colour and underline are not applied.
        ds.color = DateUtils2.getColor(R.color.color_red_light)
    }
}
