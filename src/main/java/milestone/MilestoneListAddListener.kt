/*
 * Starts the milestone add screen for a result when the attached view is clicked. It uses request
 * code 256 and passes IS_FROM_PUBLISH set to true.
 */
package milestone

import android.content.Intent
import android.view.View
import com.evnevio.baby.photoalbummodule.ui.milestone.MilestoneAddActivity
import com.evnevio.baby.photoalbummodule.ui.milestone.MilestoneListActivity

class MilestoneListAddListener(val activity: MilestoneListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Intent(activity, MilestoneAddActivity::class.java).let {
            it.putExtra("IS_FROM_PUBLISH", true)
            activity.startActivityForResult(it, 256)
        }
    }
}
