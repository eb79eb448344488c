/*
 * Closes the given GrowthActivity by calling finish on any click.
 */
package app.growth

import android.view.View
import com.evnevio.baby.photoalbummodule.ui.growth.GrowthActivity

class GrowthBackListener(private val mainActivityRef: GrowthActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        mainActivityRef.finish()
    }
}
