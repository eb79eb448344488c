/*
 * When the launch flow picks a route, this waits until the welcome screen has been up long enough,
 * then navigates there with ARouter, forwarding the activity's intent extras when there are any,
 * and finishes the welcome activity.
 */
package app.launch.welcome

import android.os.Handler
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.bady.launchmodule.ui.WelcomeActivity
import com.evnevio.module.mservice.usermodule.IUserProvider

class WelcomeRouteCallback(private val activity: WelcomeActivity) : IUserProvider.LaunchRouteCallback {
    override fun onRoute(path: String) {
        // For example, a start 400 ms ago gives a 1100 ms delay, and a start 2000 ms ago clamps to
        // 0.
        Handler().postDelayed({
            val postcard: Postcard = if (activity.intent != null &&
                activity.intent.extras != null) {
                val intent = activity.intent
                ARouter.getInstance().build(path).with(intent.extras)
            }else {
                ARouter.getInstance().build(path)
            }
            postcard.navigation()
            activity.finish()
        // keep the welcome screen up for at least 1500 ms since it started
        }, (1500L - (System.currentTimeMillis() - activity.startTime)).coerceAtLeast(0L))
    }
}
