/*
 * Builds and shows a one-step guide on the main activity, anchored to the rectangle of
 * activity.addBar. Dismissing the guide opens the upload gallery for the selected baby. run()
 * configures the guide objects, stores them on activity.guideDialog, builds a view from the
 * config, places each tip's view in it and adds it to the window's decor view. The "guide_showed"
 * preference and the analytics event are written at the end of every run, whether or not the view
 * was attached.
 */
package app.main.home

import android.view.View
import android.view.ViewGroup
import app.common.util.CoroutineUtils
import app.common.util.PreferenceHelper
import app.analytics2.AnalyticsHelper
import app.router.warehouse.DateUtils2
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity

class GuideShowTask(private val activity: MainActivity) :Runnable {

    override fun run() {
        val tips: MutableList<d.e.a.a> = ArrayList()
        val config: d.e.a.b = d.e.a.b()
        config.a = activity.addBar
        config.j = 102
        val distance: Int = CoroutineUtils.dp2px(30.0f)
        if(distance < 0){
            config.m = 0
        }
        config.m = distance
        // Dismissing the guide both opens the gallery and logs the upload click alongside the
        // guide event, so a dismissal counts as an upload tap.
        val guideListener: d.e.a.e = object : d.e.a.e{
            override fun onDismiss() {
                activity.uploadProvider.openGallery(activity, activity.photoAlbumProvider.getSelectedBabyId())
                AnalyticsHelper.getInstance().analytics.logEvent("Upload_main_click", null)
                AnalyticsHelper.getInstance().analytics.logEvent("Home_guide1_page_upload", null)
            }

            override fun onShown() {
            }

        }

        tips.add(activity.GuideUploadView())
        val guide: d.e.a.c = d.e.a.c()
        guide.c = tips.toTypedArray()
        guide.a = config
        guide.d_3 = guideListener
        guide.f_2 = null
        activity.guideDialog = guide
        if (guide != null) {
            val root: ViewGroup? = activity.getWindow().getDecorView() as ViewGroup?
            val view = d.e.a.g(activity)
            val color = activity.getResources().getColor(guide.a.o)
            view.d.setColor(color)
            val alpha = guide.a.j
            view.d.setAlpha(alpha)
            val globalConfig = guide.a
            view.n = globalConfig.m
            view.f = globalConfig.b
            view.g = globalConfig.c
            view.j = globalConfig.d
            view.k = globalConfig.f
            view.l = globalConfig.g
            view.o = globalConfig.n
            view.m = globalConfig.q
            view.setOnKeyListener(guide)

            // Offset of the decor view inside the window
            val offsetX: Int
            val offsetY: Int
            // The decor view's position in its window is passed to getViewAbsRect, so the anchor
            // rectangle is expressed relative to the decor view that will host the view. With no
            // decor view the offset is zero on both axes.
            if (root != null) {
                val window = IntArray(2)
                root.getLocationInWindow(window)
                offsetX = window[0]
                offsetY = window[1]
            } else {
                offsetX = 0
                offsetY = 0
            }
            if (globalConfig.a != null) {
                val rectPosition = DateUtils2.getViewAbsRect(globalConfig.a, offsetX, offsetY)
                view.a.set(rectPosition)
            } else {
                // When globalConfig.a holds no view, the anchor is looked up by the id in
                // globalConfig.l. If that lookup finds nothing, view.a is left unchanged.
                val anchorView = activity.findViewById<View>(globalConfig.l)
                if (anchorView != null) {
                    val rectPosition = DateUtils2.getViewAbsRect(anchorView, offsetX, offsetY)
                    view.a.set(rectPosition)
                }
            }
            requireNotNull(globalConfig)
            view.setOnTouchListener(guide)
            val components = guide.c
            val count = components.size
            for (i in 0 until count) {
                val tip = components[i]
                val v = tip.b(activity.getLayoutInflater())
                // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so each tip view starts at
                // wrap-content size.
                val layoutParams = d.e.a.g.a(-2, -2)
                layoutParams.c = tip.d()
                layoutParams.d = tip.e()
                layoutParams.a = tip.a()
                layoutParams.b = tip.c()
                v.setLayoutParams(layoutParams)
                view.addView(v)
            }
            guide.b_3 = view
            val parent = activity.getWindow().getDecorView() as ViewGroup
            // The view is attached, and onShown fired, only when it has no parent yet and
            // globalConfig.a is non-null. So when activity.addBar is null nothing is shown, yet
            // the preference and event below are still written.
            if (guide.b_3.getParent() == null && globalConfig.a != null) {
                parent.addView(guide.b_3)
                requireNotNull(globalConfig)
                val guideListener = guide.d_3
                if (guideListener != null) {
                    guideListener.onShown()
                }
            }
        }

        PreferenceHelper.getInstance().preferences.edit().putInt("guide_showed", 1).apply()
        AnalyticsHelper.getInstance().analytics.logEvent("Home_guide1_page", null)
    }

}
