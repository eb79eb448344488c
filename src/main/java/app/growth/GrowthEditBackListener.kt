/*
 * Closes the given GrowthEditActivity by calling finish on any click of the view.
 */
package app.growth

import android.view.View
import com.evnevio.baby.photoalbummodule.ui.growth.GrowthEditActivity

class GrowthEditBackListener(private val editActivityRef: GrowthEditActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        editActivityRef.finish()
    }
}
