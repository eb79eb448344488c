/*
 * Replaces the contents of the add screen's edit text with this listener's fixed text whenever the
 * attached view is clicked.
 */
package milestone

import android.view.View
import app.photoalbum.databinding.MilestoneEditBaseBinding
import com.evnevio.baby.photoalbummodule.ui.milestone.MilestoneAddActivity

class MilestoneHintClickListener(val text: String, val activity: MilestoneAddActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        (activity.viewBinding as MilestoneEditBaseBinding).editText.setText(text)
    }

}
