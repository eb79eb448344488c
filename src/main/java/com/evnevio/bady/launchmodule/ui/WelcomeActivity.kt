/*
 * Runs once per launch on the welcome screen: it settles stored experiment choices, starts a
 * remote config fetch, shows the welcome layout and then asks the user provider for the launch
 * route. Values kept in preferences make the random draws happen only when no choice has been
 * stored yet. The welcome_style value chosen on a first install decides which welcome views are
 * visible. A size span enlarges the number inside the slogan. startTime is set just before
 * requestLaunchRoute hands control to WelcomeRouteCallback.
 */
package com.evnevio.bady.launchmodule.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.AppContextHolder
import app.common.AppVersionHelper
import app.common.util.LogUtils
import app.common.util.PreferenceHelper
import app.lifecycle.RemoteConfigFetchListener
import app.lifecycle.RemoteConfigManager
import app.analytics.AnalyticsManager
import app.launch.welcome.WelcomeRouteCallback
import app.databinding.welcome.WelcomeBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.bady.launchmodule.R
import com.evnevio.baseui.base.BaseActivity
import com.evnevio.module.mservice.usermodule.IUserProvider

class WelcomeActivity : BaseActivity() {
    companion object

    var startTime: Long = 0L
    private lateinit var mLayoutBinding: WelcomeBinding
    private lateinit var mUserProvider: IUserProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored value of 0 or below means no guide way has been chosen yet, so 2 is written
        // once and kept afterwards.
        val guideWay = PreferenceHelper.getInstance().preferences.getInt("guide_way", 0)
        if (guideWay <= 0) {
            val mGuideWay = 2
            PreferenceHelper.getInstance().preferences.edit().putInt("guide_way", mGuideWay).apply()
            LogUtils.log("chooseGuideWay guideWay = $mGuideWay")
        }
        val loginABTest = PreferenceHelper.getInstance().preferences.getInt("login_ab_test", 0)
        // Drawn only while no value is stored; for example, a random of 0.3 stores 1, and later
        // launches read 1 and skip the draw.
        if (loginABTest <= 0) {
            // Random split between the two login variants
            val mLoginABTest = if (Math.random() <= 0.5) 1 else 2
            PreferenceHelper.getInstance().preferences.edit().putInt("login_ab_test", mLoginABTest).apply()
            LogUtils.log("loginABTestInit loginABTest = $mLoginABTest")
        }
        // Creates the shared manager on first use so the fetch below always has an instance.
        if (RemoteConfigManager.instance == null) {
            RemoteConfigManager.instance = RemoteConfigManager()
        }
        val remoteConfigManager = RemoteConfigManager.instance
        // fetchAndActivate runs asynchronously; its result is handled by
        // RemoteConfigFetchListener, and onCreate does not wait for it.
        remoteConfigManager.remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigFetchListener(remoteConfigManager))
        val oldVersion: Int = PreferenceHelper.getInstance().preferences.getInt("old_version", 0)
        val appVersion = AppVersionHelper.getVersionCode(AppContextHolder.appContext)
        // old_version is 0 only before any launch has stored a version code, so the welcome style
        // is drawn on the first launch only.
        if (oldVersion == 0) {
            // Half of first launches store welcome_style 1; the other half store nothing, so the
            // key later reads as the default -1.
            val newWelcomeStyle: Boolean = Math.random().toFloat() < 0.5f
            if(newWelcomeStyle){
                PreferenceHelper.getInstance().preferences.edit().putInt("welcome_style", 1).apply()
                AnalyticsManager.getInstance().analytics.logEvent("Launcher_page_plan1", null)
            }else{
                AnalyticsManager.getInstance().analytics.logEvent("Launcher_page_plan2", null)
            }
        }
        // Written on every launch after the check, which is what keeps the style draw from running
        // again.
        PreferenceHelper.getInstance().preferences.edit().putInt("old_version", appVersion).apply()

        mLayoutBinding = DataBindingUtil.setContentView(this, R.layout.welcome_activity_launch_layout)
        AnalyticsManager.getInstance().analytics.apply {
            intent?.let {
                // requestcode 3001 to 3003 each logs its own push click event; 0 or any other code
                // logs nothing.
                val requestCode = it.getIntExtra("requestcode", 0)
                if (requestCode != 0) {
                    when (requestCode) {
                        3001 -> logEvent("Push_version1_content1_click_suc", null)
                        3002 -> logEvent("Push_version1_content2_click_suc", null)
                        3003 -> logEvent("Push_version1_content3_click_suc", null)
                        else -> {
                        }
                    }
                }
            }
            val welcomeStyle = PreferenceHelper.getInstance().preferences.getInt("welcome_style", -1)
            // Style 1 shows the background and rlWelcome views; any other value, including the
            // unset -1, shows only ivWelcomeImage.
            if (welcomeStyle == 1) {
                mLayoutBinding.ivWelcomeBg.visibility = View.VISIBLE
                mLayoutBinding.rlWelcome.visibility = View.VISIBLE
                mLayoutBinding.ivWelcomeImage.visibility = View.GONE
            } else {
                mLayoutBinding.ivWelcomeBg.visibility = View.GONE
                mLayoutBinding.rlWelcome.visibility = View.GONE
                mLayoutBinding.ivWelcomeImage.visibility = View.VISIBLE
            }
        }
        // The number string is placed into the slogan, and its first occurrence in the result sets
        // the span range.
        val content = String.format(getString(R.string.launcher_slogan), getString(R.string.launcher_slogan_num))
        val num = getString(R.string.launcher_slogan_num)
        val span = SpannableString(content)
        // The true flag makes 20 a size in density-independent pixels, applied only to the
        // number's characters.
        val sizeSpan = AbsoluteSizeSpan(20, true)
        span.setSpan(sizeSpan, content.indexOf(num), content.indexOf(num) + num.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mLayoutBinding.tvSlogan.text = span
        // The provider is looked up by route path and cast to IUserProvider; the cast throws if
        // the route returns another type.
        mUserProvider = ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation() as IUserProvider
        mUserProvider.refreshPushAlarms()
        // Recorded just before the launch route is requested.
        startTime = System.currentTimeMillis()
        // The route decision is made by the provider and reported back through
        // WelcomeRouteCallback, which holds this activity.
        mUserProvider.requestLaunchRoute(WelcomeRouteCallback(this))
        AnalyticsManager.getInstance().analytics.logEvent("Launcher_page", null)
    }
}
