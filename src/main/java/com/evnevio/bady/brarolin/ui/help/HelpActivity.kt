/*
 * Help-center screen that lists questions fetched from the photo-album HTTP service. A positive
 * type_key extra fetches that type's questions and hides the category list and feedback button;
 * otherwise it fetches hot questions and the category list. Each RxJava request runs on the io
 * scheduler, delivers on the main thread and hands its response to an observer built on
 * HelpViewModel. The view model's questions and hotQuestions LiveData both rebuild the same list
 * through showQuestions. animateVisibility grows or shrinks a view's height over 180 ms, with the
 * target height shared with its animator listeners.
 */
package com.evnevio.bady.brarolin.ui.help

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evnevio.bady.brarolin.R
import com.evnevio.bady.brarolin.entey.QuestionItem
import com.evnevio.bady.brarolin.ui.FeedbackActivity
import com.evnevio.baseui.basemvvm.BaseTitleBarMVVMActivity
import app.session.Analytics
import app.photoalbum.http.PhotoAlbumHttpClient
import app.databinding.ArrowItemBinding
import app.databinding.FormLayoutBinding
import brarolin.help.ui.BackClickListener
import brarolin.help.ui.CategoriesResponseObserver
import brarolin.help.ui.CategoryObserver
import brarolin.help.ui.HeightAnimatorListener
import brarolin.help.ui.HelpViewModel
import brarolin.help.ui.HotQuestionsResponseObserver
import brarolin.help.ui.QuestionToggleListener
import brarolin.help.ui.QuestionsResponseObserver
import brarolin.help.ui.VisibilityAnimatorListener
import app.base.net.observer.ObserverWrapper
import app.common.util.CoroutineUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class HelpActivity : BaseTitleBarMVVMActivity<FormLayoutBinding, HelpViewModel>() {

    /**
     * Question type from the intent; any value above zero selects the single-type view.
     */
    var typeKey = DEFAULT_TYPE

    /**
     * Heading shown above the questions in the single-type view.
     */
    var typeName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras or key give DEFAULT_TYPE, which selects the general view.
        typeKey = intent.extras?.getInt("type_key")?: DEFAULT_TYPE
        // The elvis covers a missing extras bundle, and the default argument covers a missing key.
        typeName = intent.extras?.getString("type_name", "")?: ""

        setTitle(R.string.person_help_center)

        toolbar.setNavigationIcon(R.drawable.img_me_back_icon)
        toolbar.setNavigationOnClickListener(BackClickListener(this))

        // For example, type_key 3 fetches only type 3's questions shown under typeName, while 0 or
        // a negative key shows hot questions plus categories.
        if(typeKey > 0) {
            PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService().getQuestionsByType(typeKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ObserverWrapper(
                HotQuestionsResponseObserver(viewModel)
            ))
            viewBinding.tvQuestionCategoryTitle.visibility = View.GONE
            viewBinding.questionCategoryContentList.visibility = View.GONE
            viewBinding.tvFeedbackBtn.visibility = View.GONE
        } else {
            PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService().getHotQuestions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ObserverWrapper(
                QuestionsResponseObserver(viewModel)
            ))
            PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService().getQuestionCategories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ObserverWrapper(
                CategoriesResponseObserver(viewModel)
            ))
        }
        // Both question LiveData fill the same container, and showQuestions clears it first, so
        // whichever emits last decides the rows shown.
        viewModel.questions.observe(this, { questions ->
            showQuestions(this, getString(R.string.brarolin_help_hot_question), questions)
        })
        viewModel.categories.observe(this, CategoryObserver(this))
        // In the single-type view the heading is typeName, not the hot-question title.
        viewModel.hotQuestions.observe(this, { questions ->
            showQuestions(this, typeName, questions)
        })
        // Opens FeedbackActivity and logs the click; the button is hidden in the single-type view.
        viewBinding.tvFeedbackBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@HelpActivity, FeedbackActivity::class.java))
                Analytics.getInstance().analytics.logEvent("Person_page_help_click_feedback", null)
            }
        })
        // Logs the page view once each time onCreate runs.
        Analytics.getInstance().analytics.logEvent("Person_page_help", null)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after super, so the event is recorded even though the activity is already
        // closing.
        Analytics.getInstance().analytics.logEvent("Person_page_help_back", null)
    }

    override fun hasTitleBar(): Boolean {
        return true
    }

    override fun isLayoutInScreen(): Boolean = false

    override fun getContentLayoutId(): Int = R.layout.activity_help_layout

    companion object {
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun animateVisibility(helpActivity: HelpActivity, view: View, show : Boolean, animated: Boolean) {
            // Shared with the animator listeners, which read the target height
            val height = Ref.IntRef()
            // Starts as the current laid-out height, which is the starting height when hiding.
            height.element = view.height

            if(animated) {
                if(show) {
                    // Made visible before it is measured and animated open.
                    view.visibility = View.VISIBLE
                    // Width left inside llContentLayout's horizontal padding, based on the full
                    // screen width; for example, a width of 1080 with padding of 32 on each side
                    // gives 1016.
                    val listViewWidth = CoroutineUtils.screenWidth() - helpActivity.viewBinding.llContentLayout.paddingStart - helpActivity.viewBinding.llContentLayout.paddingEnd
                    // AT_MOST caps the width so text wraps, and an UNSPECIFIED height lets the
                    // view report its full content height, which becomes the target.
                    view.measure(View.MeasureSpec.makeMeasureSpec(listViewWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    height.element = view.measuredHeight
                }
                // Runs a 0 to 1 fraction over 180 ms; both listeners get show, the view and the
                // shared height holder.
                val valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(180)

                valueAnimator.addUpdateListener(HeightAnimatorListener(show, view, height))
                valueAnimator.addListener(VisibilityAnimatorListener(show, view, height))
                valueAnimator.start()
            } else {
                // Without animation the visibility changes at once and layout decides the height.
                view.visibility = if(show) { View.VISIBLE } else { View.GONE }
            }
        }

        @JvmStatic
        fun showQuestions(helpActivity: HelpActivity, typeName : String, questions : List<QuestionItem>) {
            helpActivity.viewBinding.tvQuestionTitle.text = typeName
            // Clears earlier rows so each call replaces the list instead of appending to it.
            helpActivity.viewBinding.llQuestionContentList.removeAllViews()

            for(item in questions) {
                // With attachToParent set to true, each row is added to llQuestionContentList in list order.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(helpActivity.layoutInflater,
                    R.layout.item_help_question_layout, helpActivity.viewBinding.llQuestionContentList, true)

                (binding as ArrowItemBinding).itemQuestionContent.visibility = View.GONE
                // The answer text is set while hidden, so only q shows until the row is toggled.
                binding.itemQuestionTitle.text = item.q
                binding.itemQuestionContent.text = item.a

                // Each row gets its own listener holding that row's binding, so a tap acts only on
                // that row.
                binding.root.setOnClickListener(QuestionToggleListener(helpActivity, binding))
            }
        }
    }
}
