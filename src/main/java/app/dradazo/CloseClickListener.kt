/*
 * Closes the owning DradaZoActivity when the attached view is tapped.
 */
package app.dradazo

import android.view.View
import com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity

class CloseClickListener(private val activity: DradaZoActivity) : View.OnClickListener {

    override fun onClick(view: View?) = activity.finish()
}
