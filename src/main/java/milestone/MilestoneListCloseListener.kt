/*
 * Finishes the milestone list activity whenever the attached view is clicked, closing that screen.
 */
package milestone

import android.view.View
import com.evnevio.baby.photoalbummodule.ui.milestone.MilestoneListActivity

class MilestoneListCloseListener(val activity: MilestoneListActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
