/*
 * Rebuilds the list screen's adapter from each new milestone list, pads short lists with suggested
 * milestones and then dismisses the loading dialog. The adapter's data is cleared and refreshed
 * before the new list is added, so each change replaces the shown rows instead of appending to
 * them.
 */
package milestone

import androidx.lifecycle.Observer
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.entity.MilestoneItem
import com.evnevio.baby.photoalbummodule.ui.milestone.MilestoneListActivity
import com.evnevio.baseui.dialog.CommLoaddingDialog

class MilestoneListObserver<T>(val activity: MilestoneListActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val list = t as List<MilestoneItem>
        activity.mAdapter.data.clear()
        activity.mAdapter.notifyDataSetChanged()
        activity.mAdapter.addData(list)
        // Fill up with suggested milestones until three entries are shown
        if (list.size < 3) {
            val noDataList = arrayListOf<MilestoneItem>()
            val item1 = MilestoneItem(
                name = activity.getString(R.string.first_time_swiming)
            )
            val item2 = MilestoneItem(
                name = activity.getString(R.string.first_time_birthday)
            )
            val item3 = MilestoneItem(
                name = activity.getString(R.string.first_time_walk)
            )
            // Suggestions fill only the missing slots, taken from the end. An empty list gets all
            // three, one item gets birthday and walk, and two items get walk alone.
            if (list.isEmpty()) {
                activity.mAdapter.addData(item1)
                activity.mAdapter.addData(item2)
                activity.mAdapter.addData(item3)
            } else if (list.size == 1) {
                activity.mAdapter.addData(item2)
                activity.mAdapter.addData(item3)
            } else if (list.size == 2) {
                activity.mAdapter.addData(item3)
            }
            activity.mAdapter.addData(noDataList)
        }
        // The dialog is dismissed on every change, whether or not suggestions were added.
        CommLoaddingDialog.dismissProgressDialog()

    }
}
