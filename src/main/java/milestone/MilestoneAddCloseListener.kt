/*
 * Finishes the milestone add activity whenever the attached view is clicked, closing that screen.
 */
package milestone

import android.view.View
import com.evnevio.baby.photoalbummodule.ui.milestone.MilestoneAddActivity

class MilestoneAddCloseListener(val activity: MilestoneAddActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
