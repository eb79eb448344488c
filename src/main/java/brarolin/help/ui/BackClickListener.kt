/*
 * Closes the help screen on a click, then logs the help-back analytics event with no parameters.
 */
package brarolin.help.ui

import android.view.View
import app.session.Analytics
import com.evnevio.bady.brarolin.ui.help.HelpActivity

class BackClickListener(private val activity: HelpActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()

        Analytics.getInstance().analytics.logEvent("Person_page_help_back", null)
    }
}
