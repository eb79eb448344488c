/*
 * Looping login carousel: a ViewPager over one prebuilt page per banner image, with a title and a
 * row of indicator dots. The fifth page repeats the first, so when the pager settles on it the
 * listener jumps back to page 0 without animation, which reads as a seamless wrap. A Timer moves
 * one page ahead every two seconds while the hosting activity is started. Touching the pager stops
 * the timer, and lifting the finger starts a new one.
 */
package com.evnevio.bady.user.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.evnevio.bady.user.R
import com.evnevio.baseui.base.BaseActivity

import app.router.warehouse.DateUtils2

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * description ：登录页轮播图
 */
class LoginBanner(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    lateinit var viewPager: ViewPager
    lateinit var titleView: TextView
    lateinit var dotLayout: LinearLayout

    /**
     * The image and title lists are read by the same page position, so they must stay the same
     * length. Each ends with a copy of its first entry for the wrap-around.
     */
    var bannerImages = arrayListOf<Int>(
        R.drawable.img_login_banner1,
        R.drawable.img_login_banner2,
        R.drawable.img_login_banner3,
        R.drawable.img_login_banner4,
        R.drawable.img_login_banner1,
    )
    var bannerImagesPt = arrayListOf<Int>(
        R.drawable.img_login_banner1,
        R.drawable.img_login_banner2_pt,
        R.drawable.img_login_banner3_pt,
        R.drawable.img_login_banner4_pt,
        R.drawable.img_login_banner1,
    )
    var bannerTitles = arrayListOf<Int>(
        R.string.login_page_subtitle1,
        R.string.login_page_subtitle2,
        R.string.login_page_subtitle3,
        R.string.login_page_subtitle4,
        R.string.login_page_subtitle1,
    )
    lateinit var pageViews: ArrayList<View>

    companion object {
        //初始 位置
        const val INITIAL_INDEX = 0
    }

    var autoScrollTimer : Timer? = null

    init {
        inflate(context, R.layout.layout_login_banner, this)
        pageViews = arrayListOf()
        (if(DateUtils2.isPortuguese()) bannerImagesPt else bannerImages).forEach {
            var  pageView = LayoutInflater.from(getContext()).inflate(R.layout.layout_login_banner_item, null)
            var imageView = pageView.findViewById<BannerImageView>(R.id.iv_banner_image)!!
            imageView.setBannerResource(it)
            pageView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            pageViews.add(pageView)
        }

        viewPager = findViewById<ViewPager>(R.id.vp_banner)!!
        titleView = findViewById<TextView>(R.id.tv_banner_title)!!
        dotLayout = findViewById<LinearLayout>(R.id.ll_dot_layout)!!
        titleView.typeface = DateUtils2.regularTypeface()

        var adapter = ViewListAdapter(pageViews)
        viewPager.adapter = adapter

        viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // This work runs 150 ms after selection. With five pages, position 4 shows
                // subtitle1 and then jumps instantly to page 0, which holds the same image and
                // title.
                viewPager.postDelayed({
                      titleView.setText(bannerTitles.get(position))
                    updateDots(position)
                    if(position == bannerTitles.size -1){
                        viewPager.setCurrentItem(0, false)
                    }
                }, 150L)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        viewPager.setOnTouchListener(object : OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Returning false leaves the event to the pager, so swipes still work. Down
                // cancels the timer and nulls it, so startAutoScroll's null check lets up or
                // cancel create a fresh one.
                if(event.action == MotionEvent.ACTION_DOWN){
                    autoScrollTimer?.let {
                        it.cancel()
                        autoScrollTimer = null
                    }
                }else if(event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL){
                    startAutoScroll()
                }
                return false
            }
        })

        updateDots(INITIAL_INDEX)
        startAutoScroll()
    }

    fun startAutoScroll(){
        // A timer is created only when none is held, so repeated up events do not stack timers.
        if(autoScrollTimer == null) {
            autoScrollTimer = Timer()
            var task = object : TimerTask() {
                // This runs on the timer's background thread, so the page change is posted to the
                // UI thread. A tick is skipped unless the context is a BaseActivity whose
                // lifecycle is at least STARTED.
                override fun run() {
                    var context = getContext()
                    if (context is BaseActivity) {
                        var lifecycle = context.getLifecycle()
                        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            context.runOnUiThread(object : Runnable {
                                override fun run() {
                                    viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                                }
                            })
                        }
                    }
                }
            }
            // The first tick comes after 2000 ms, then one every 2000 ms.
            autoScrollTimer!!.schedule(task, 2000L, 2000L)
        }
    }

    fun updateDots(position:Int){
        // Resets every dot to the unselected shape, then marks one. A position at or past the dot
        // count selects the first dot.
        var childCount = dotLayout.childCount
        for(index in 0.. childCount -1){
            var childAt = dotLayout.getChildAt(index) as ImageView
            childAt.setImageResource(R.drawable.shape_login_banner_dot)
        }
        var currentDot = if(position >= childCount){
            dotLayout.getChildAt(0)
        }else{
            dotLayout.getChildAt(position)
        }

        (currentDot as ImageView).setImageResource(R.drawable.shape_login_banner_select_dot)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer when the view leaves the window, so its ticks no longer reach the pager.
        autoScrollTimer?.cancel()
    }

    /**
     * Adapter over a fixed list of ready-made views. instantiateItem adds the view at that
     * position to the container and returns the same view as the page key, destroyItem removes it,
     * and isViewFromObject compares the view with that key.
     */
    class ViewListAdapter(val views: List<View>): PagerAdapter(){
        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            obj: Any
        ) {
            container.removeView(views.get(position))
        }

        override fun getCount(): Int {
            return views.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }


        override fun isViewFromObject(view: View, `object`: Any) : Boolean{
            return view == `object`
        }
    }

}
