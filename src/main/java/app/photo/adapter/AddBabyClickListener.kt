/*
 * Shared click handler that opens the add-baby screen through ARouter, then logs the add-baby
 * click on the home page.
 */
package app.photo.adapter

import android.view.View
import app.analytics.helper.AnalyticsHelper
import com.alibaba.android.arouter.launcher.ARouter

internal object AddBabyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/usermodule/addbabyinfo_activity").navigation()
        AnalyticsHelper.getInstance().analytics.logEvent("Home_page_main_click_addbaby", null)
    }
}
