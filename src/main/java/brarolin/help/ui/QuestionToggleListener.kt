/*
 * Toggles one question's answer as an accordion. Opening first hides every answer in the question
 * list and resets its arrow and title typeface. It then turns this arrow to 90 degrees, switches
 * the title to the button typeface, animates the answer in and logs an analytics event. Closing
 * reverses only this item.
 */
package brarolin.help.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ArrowItemBinding
import app.databinding.FormLayoutBinding
import app.router.warehouse.DateUtils2
import app.session.Analytics
import app.common.util.LogUtils
import com.evnevio.bady.brarolin.R
import com.evnevio.bady.brarolin.ui.help.HelpActivity

class QuestionToggleListener(private val activity: HelpActivity,
                             private val binding: ArrowItemBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        LogUtils.log("itemQuestionBinding.arrowImage.rotation = " + binding.arrowImage.rotation)
        // The pivot is set to the image centre so the arrow rotates in place.
        binding.arrowImage.pivotX = binding.arrowImage.width / 2f
        binding.arrowImage.pivotY = binding.arrowImage.height / 2f
        if (binding.itemQuestionContent.visibility == View.GONE) {
            // The range is inclusive, so the last index equals childCount; getChildAt returns null
            // there, and the safe calls skip it.
            for (index in 0..(activity.viewBinding as FormLayoutBinding).llQuestionContentList.childCount) {
                // 关闭所有问题
                val itemView = (activity.viewBinding as FormLayoutBinding).llQuestionContentList.getChildAt(index)
                val arrowImage = itemView?.findViewById<ImageView>(R.id.arrow_image)
                val itemTitle = itemView?.findViewById<TextView>(R.id.item_question_title)
                // Children without an answer view are skipped; hiding here is immediate, unlike
                // the animated change on the tapped item.
                itemView?.findViewById<View>(R.id.item_question_content)?.let { content ->
                    if (content.visibility != View.GONE) {
                        content.visibility = View.GONE
                    }
                }
                arrowImage?.rotation = 0f
                itemTitle?.typeface = DateUtils2.regularTypeface()
            }
            binding.arrowImage.animate().rotationBy(0f).rotation(90f).setDuration(200).start()
            binding.itemQuestionTitle.typeface = DateUtils2.getButtonTypeface()
            HelpActivity.animateVisibility(activity, binding.itemQuestionContent, true, true)

            Analytics.getInstance().analytics.logEvent("Person_page_help_view_answer", null)
        } else {
            binding.arrowImage.animate().rotationBy(90f).rotation(0f).setDuration(200).start()
            binding.itemQuestionTitle.typeface = DateUtils2.regularTypeface()
            HelpActivity.animateVisibility(activity, binding.itemQuestionContent, false, true)
        }
    }
}
