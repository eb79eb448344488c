/*
 * Toggles a feedback option's checkbox, storing the checked state in the view's tag and swapping
 * its icon. Checking logs an analytics event. When the option is the dialog's last one, the
 * free-text field appears or is hidden to match.
 */
package app.login.listener

import android.view.View
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.dialog.BackFeedbackDialog
import com.evnevio.baby.photoalbummodule.entity.FeedbackOption
import com.evnevio.basicwidget.ImageTextView
import app.analytics.helper.AnalyticsHelper

class FeedbackOptionClickListener(
  private val dialog: BackFeedbackDialog, private val checkBox: ImageTextView, private val option: FeedbackOption
) : View.OnClickListener {
  override fun onClick(view: View) {
    // A missing or non-Boolean tag counts as unchecked, so the first click checks the box.
    var isCheck = checkBox.tag as? Boolean ?: false
    if (isCheck) {
      checkBox.tag = false
      checkBox.setLeftImage(R.drawable.photo_icon_small_checkbox_normal)
    } else {
      checkBox.tag = true
      checkBox.setLeftImage(R.drawable.photo_icon_small_checkbox_checked)
      //传递事件
      AnalyticsHelper.getInstance().analytics.logEvent("Pupop_feedback_click_answer", null)
    }
    // The last option is found by comparing keys with the final entry of the options list. This
    // needs feedbackData to be set and its options to be non-empty.
    if (option.key == dialog.feedbackData!!.options[dialog.feedbackData!!.options.size - 1].key) {
      //最后一项
      val editText = dialog.layoutBinding.otherEditText
      if (checkBox.tag as Boolean) {
        editText.visibility = View.VISIBLE
      } else {
        // INVISIBLE keeps the field's space in the layout, so the dialog does not change size when
        // the option is toggled.
        editText.visibility = View.INVISIBLE
      }
    }

  }

}
