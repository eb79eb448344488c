/*
 * Hosts the app's main screen: a fragment container switched between a home fragment and a me
 * fragment by three bottom bars, with the middle bar starting an upload action instead of a tab.
 * onCreate fetches four module providers through ARouter, which later methods and TabClickListener
 * use, clears other stacked activities, then starts the daily-open report, the guide, the push
 * token request and the update check, and handles the launch intent. TabClickListener reaches
 * switchFragment and the providers through the companion. currentTab, paused and the cached
 * fragments persist across calls. Guide progress is shared with MainGuideActivity through the
 * guide_way and guide_showed preferences.
 */
package com.beldelor.photo.baby.babyalbummain.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.beldelor.photo.baby.babyalbummain.R
import com.beldelor.photo.baby.babyalbummain.widget.BottomBar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.evnevio.baseui.base.BaseActivity
import com.evnevio.baseui.base.BaseFragment
import com.evnevio.module.mservice.brarolin.IMeProvider
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider
import com.evnevio.module.mservice.usermodule.IUserProvider
import app.main.home.FirebaseTokenListener
import app.main.home.FlexibleUpdateListener
import app.main.home.GuideShowTask
import app.main.home.UpdateFailureListener
import app.main.home.UpdateSuccessListener
import app.main.home.UserOpenedAppCallback
import app.analytics2.AnalyticsHelper
import app.api.AppApiClient
import app.api.today.TodayIOpenApp
import app.lifecycle.ActivityStack
import app.common.util.LogUtils
import app.common.util.PreferenceHelper
import app.common.util.DateHelper
import d.e.a.c

@Route(path = "/mainmodule/main_activity")
class MainActivity : BaseActivity() {

    /**
     * Resolved in onCreate by casting the ARouter result; because they are lateinit, any read
     * before onCreate assigns them throws.
     */
    lateinit var photoAlbumProvider: IPhotoAlbumProvider
    lateinit var meProvider: IMeProvider
    lateinit var uploadProvider: IPhotoUploadProvider
    lateinit var userProvider: IUserProvider

    /**
     * Holds a fragment position, not a bar index: 0 for home and 1 for me, matching the
     * switchFragment(this, 0, null) call in onCreate; TabClickListener keeps it in step.
     */
    var currentTab = 0
    lateinit var homeBar: BottomBar
    lateinit var addBar: BottomBar
    lateinit var meBar: BottomBar
    /**
     * Created on the first switch to that position and reused afterwards, so each tab keeps one
     * fragment instance for the life of the activity.
     */
    var homeFragment: BaseFragment? = null
    var meFragment: BaseFragment? = null
    var appUpdateManager: AppUpdateManager? = null
    /**
     * True between onPause and onResume; read by the delayed gallery opening in onNewIntent.
     */
    var paused: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_layout)
        photoAlbumProvider =
            ARouter.getInstance().build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path")
                .navigation() as IPhotoAlbumProvider
        meProvider =
            ARouter.getInstance().build("/MeProvider/me_module_provider_path")
                .navigation() as IMeProvider
        uploadProvider =
            ARouter.getInstance().build("/PhotoProvider/photo_upload_provider_path")
                .navigation() as IPhotoUploadProvider
        userProvider =
            ARouter.getInstance().build("/UserProvider/user_module_provider_path")
                .navigation() as IUserProvider
        // Finish and drop every stacked activity other than MainActivity
        ActivityStack.getInstance().activities?.run {
            // Walks indices from last to first so removing an element only shifts positions
            // already visited.
            for (index in indices.reversed()) {
                val activity = this.elementAt(index)
                val isMainActivity = MainActivity::class.java == activity.javaClass
                if (!isMainActivity && activity != null) {
                    // finish is skipped for activities already finishing, but those are still
                    // removed from the stack.
                    if (!activity.isFinishing) activity.finish()
                    ActivityStack.getInstance().activities.remove(activity)
                }
            }
        }

        homeBar = findViewById<BottomBar>(R.id.home_btn)!!
        addBar = findViewById<BottomBar>(R.id.add_photo_btn)!!
        meBar = findViewById<BottomBar>(R.id.me_btn)!!
        // Home is shown first, which matches the initial currentTab of 0 and the selected homeBar.
        switchFragment(this, 0, null)
        homeBar.setBarSelected(true)
        // The red point stays visible until TabClickListener stores me_red_point_showed as true on
        // the first switch to the me tab.
        meBar.setRedPintVisible(
            !PreferenceHelper.getInstance().preferences.getBoolean(
                "me_red_point_showed",
                false
            )
        )
        // The bar values 0, 1 and 2 are the listener's tab values; only 0 and 2 switch fragments.
        homeBar.setOnClickListener(TabClickListener(0, this))
        addBar.setOnClickListener(
            TabClickListener(
                1,
                this
            )
        )

        meBar.setOnClickListener(
            TabClickListener(2, this)
        )
        // The daily open is reported per customer. It is posted when the stored day for this customer is
        // missing or is not today's day string.
        if (PreferenceHelper.getInstance().preferences
                .getString(
                    "todayIOpenedApp_" + userProvider.getCustomerId(),
                    ""
                ) != DateHelper.getToday()
        ) {
            // Created here under AppApiClient.lock when absent; otherwise the existing instance is
            // reused.
            val apiClient = synchronized(AppApiClient.lock) {
                if (AppApiClient.instance == null) {
                    AppApiClient.instance = AppApiClient()
                }
                AppApiClient.instance!!
            }
            apiClient.service.postTodayIOpenedApp(TodayIOpenApp(DateHelper.getToday()))
                .enqueue(UserOpenedAppCallback(this))
        }
        // guide_way 1 shows the in-activity guide here, while guide_way 2 is handled in
        // onActivityResult by opening MainGuideActivity; both require guide_showed to still be 0.
        if (PreferenceHelper.getInstance().preferences.getInt(
                "guide_way",
                -1
            ) == 1
            && PreferenceHelper.getInstance().preferences.getInt(
                "guide_showed",
                0
            ) == 0
        ) {
            // Queued on addBar instead of run directly, so it runs after onCreate returns.
            addBar.post(GuideShowTask(this))
        }

        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            FirebaseTokenListener(
                this
            )
        )

        // onResume repeats this lazy creation, so whichever runs first creates the manager; on
        // first launch both FlexibleUpdateListener here and UpdateSuccessListener in onResume are
        // attached, each to its own appUpdateInfo task.
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
        }
        val appUpdateInfo = appUpdateManager!!.appUpdateInfo

        appUpdateInfo.addOnSuccessListener(FlexibleUpdateListener(this))
        appUpdateInfo.addOnFailureListener(UpdateFailureListener)
        // Runs for the launch intent; later intents reach it through onNewIntent.
        handleLaunchIntent()
        val guideShowed = PreferenceHelper.getInstance().preferences.getInt(
            "guide_showed",
            0
        )
        val babyId = userProvider.getFirstBabyId()
        // The gallery opens at launch only before any guide is marked shown and only for a
        // positive baby id.
        if (guideShowed == 0 && babyId > 0) {
            uploadProvider.openGallery(mBaseActivity, babyId)
        }


    }

    /**
     * Logs every extra, then acts on the first matching "action" value.
     */
    fun handleLaunchIntent() {
        if (intent == null) return
        if (intent.extras != null) {
            val bundle = intent.extras
            val keys = bundle!!.keySet()
            val buffer =
                StringBuffer()
            for (key in keys) {
                buffer.append(
                    " key = " + key + " value = " + bundle[key]?.toString() + " "
                )
            }
            LogUtils.log("mainActivity intent.extras = $buffer")
        }
        // An absent or unrecognised action value matches no branch, so only the log line above is
        // produced.
        if (intent.extras != null
            && "action_notification" == intent.extras!!.getString("action")
        ) {
            ARouter.getInstance().build("/photomodule/notification_activity").navigation()
            return
        }
        if (intent.extras != null
            && "action_inviteCode_expire" == intent.extras!!.getString("action")
        ) {
            // The expired-invite action only logs its event and opens no screen.
            AnalyticsHelper.getInstance().analytics.logEvent("Push_invite_deadline_click_suc", null)
            return
        }
        if (intent.extras != null
            && "action_need_invite" == intent.extras!!.getString("action")
        ) {
            AnalyticsHelper.getInstance().analytics.logEvent("Push_invite_content1_click_su", null)
            photoAlbumProvider.openFamilyMembers()
            return
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent is needed because handleLaunchIntent and the extra check
        // below read this.intent, which would otherwise still hold the first launch intent.
        setIntent(intent)
        handleLaunchIntent()
        // MainGuideActivity.openMainActivity sets this extra to true only when the guide is
        // finished from its last image.
        if (this.intent.getBooleanExtra(
                "IsEnterToPhotoSelector",
                false
            )
        ) {
            // The gallery opens 100 ms later, and not at all if the activity was paused in that
            // gap; it uses the currently selected baby, unlike onCreate, which uses the first baby
            // id.
            Handler().postDelayed({
                if (paused) return@postDelayed
                uploadProvider.openGallery(this, photoAlbumProvider.getSelectedBabyId())
            }, 100)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
        }
        val appUpdateInfo = appUpdateManager!!.appUpdateInfo
        // Runs on every resume, so each resume attaches a new UpdateSuccessListener to a fresh
        // appUpdateInfo request.
        appUpdateInfo.addOnSuccessListener(UpdateSuccessListener(this))
        paused = false
    }

    /**
     * Position must be 0 (home fragment from photoAlbumProvider) or 1 (me fragment from
     * meProvider). Arguments are set only while the fragment's state is not saved, because a
     * Fragment rejects setArguments after that. Animations apply only when both resource ids are
     * positive, so the default 0 values give a plain replace. commitAllowingStateLoss lets the
     * switch go through even after the activity state has been saved.
     */
    private fun switchFragment(position: Int, args: Bundle?, enterAnim: Int, exitAnim: Int) {
        val fragment =
            when (position) {
                0 -> {
                    if (null == homeFragment) {
                        homeFragment = photoAlbumProvider.getFragment() as BaseFragment
                    }
                    homeFragment
                }
                1 -> {
                    if (null == meFragment) {
                        meFragment = meProvider.getFragment() as BaseFragment
                    }
                    meFragment
                }
                else -> null
            }!!
        val transaction = supportFragmentManager.beginTransaction()
        if (!fragment.isStateSaved) {
            fragment.arguments = args
        }
        if (enterAnim > 0 && exitAnim > 0) {
            transaction.setCustomAnimations(enterAnim, exitAnim)
        }
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * While guideDialog is set, a back press calls its a(), clears it and logs the back event, and
     * does nothing else. Otherwise the visible home fragment gets the press first: if its
     * onBackPressed returns false the press ends there, and if it returns true the default
     * handling runs.
     */
    override fun onBackPressed() {
        if (null != guideDialog) {
            guideDialog!!.a()
            guideDialog = null
            AnalyticsHelper.getInstance().analytics
                .logEvent("Home_guide1_page_back", null)
        } else {
            if (null != homeFragment && homeFragment!!.isVisible) {
                if (!homeFragment!!.onBackPressed()) {
                    return
                }
            }
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Lets TabClickListener reach the private switchFragment; enterAnim and exitAnim default
         * to 0, which skips custom animations.
         */
        fun switchFragment(
            activity: MainActivity,
            position: Int,
            args: Bundle?,
            enterAnim: Int = 0,
            exitAnim: Int = 0
        ) {
            activity.switchFragment(position, args, enterAnim, exitAnim)
        }

        fun getUploadProvider(activity: MainActivity): IPhotoUploadProvider {
            return activity.uploadProvider
        }

        fun getPhotoAlbumProvider(activity: MainActivity): IPhotoAlbumProvider {
            return activity.photoAlbumProvider
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 1010, RESULT_OK refreshes the album; any other result code opens
        // MainGuideActivity, but only when guide_way is 2 and guide_showed is still 0.
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                photoAlbumProvider.refresh()
            } else {
                if (PreferenceHelper.getInstance().preferences.getInt(
                        "guide_way",
                        -1
                    ) == 2
                    && PreferenceHelper.getInstance().preferences.getInt(
                        "guide_showed",
                        0
                    ) == 0
                ) {
                    ARouter.getInstance().build("/mainmodule/main_guide_activity").navigation()
                }
            }
        }
    }

    var guideDialog: c? = null

    inner class GuideUploadView : d.e.a.a {
        override fun c(): Int {
            return 32
        }

        override fun a(): Int {
            return 2
        }

        override fun d(): Int {
            return 0
        }

        override fun e(): Int {
            return 0
        }

        /**
         * Inflated with a null parent, so the root's layout_ attributes are not applied against
         * any container and the view is not attached; a null inflater throws at the !!.
         */
        override fun b(inflater: LayoutInflater?): View {
            return inflater!!.inflate(
                R.layout.view_guide_upload_layout,
                null
            )
        }
    }

}
