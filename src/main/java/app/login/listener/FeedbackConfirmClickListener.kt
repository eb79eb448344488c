/*
 * Forwards a confirm click to the feedback dialog's own click listener, if one is set, and always
 * logs a confirm analytics event afterwards.
 */
package app.login.listener

import android.view.View
import com.evnevio.baby.photoalbummodule.dialog.BackFeedbackDialog
import app.analytics.helper.AnalyticsHelper

class FeedbackConfirmClickListener(private val dialog: BackFeedbackDialog) : View.OnClickListener {
  override fun onClick(view: View) {
    if (null != dialog.clickListener) {
      dialog.clickListener!!.onClick(view)
    }

    //点击确定
    AnalyticsHelper.getInstance().analytics.logEvent("Pupop_feedback_click_confirm", null)
  }
}
