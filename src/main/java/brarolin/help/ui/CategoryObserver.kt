/*
 * Builds the help screen's category grid. It sets the section title, then inflates one text cell
 * per category, places it in the next grid cell in row-major order and wires its click to open
 * that category's help screen.
 */
package brarolin.help.ui

import android.widget.GridLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.AbstractTextBinding
import app.databinding.FormLayoutBinding
import app.common.util.CoroutineUtils
import com.evnevio.bady.brarolin.R
import com.evnevio.bady.brarolin.entey.CategoryItem
import com.evnevio.bady.brarolin.ui.help.HelpActivity

class CategoryObserver<T>(private val activity: HelpActivity) : Observer<T> {
    override fun onChanged(categories: T) {
        // The cast checks only that the value is a List; any element that is not a CategoryItem
        // fails later, when its value is read.
        categories as List<CategoryItem>
        (activity.viewBinding as FormLayoutBinding).tvQuestionCategoryTitle.text =
            activity.getString(R.string.person_help_center_category)
        categories.forEachIndexed { index, categoryItem ->
            val binding : AbstractTextBinding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.item_help_question_category_layout, null, false)
            // With columnCount 3, index 4 lands at row 1, column 1, and index 5 at row 1, column
            // 2.
            val column = index % (activity.viewBinding as FormLayoutBinding).questionCategoryContentList.columnCount
            val row = index / (activity.viewBinding as FormLayoutBinding).questionCategoryContentList.columnCount
            val params = GridLayout.LayoutParams().apply {
                // A column weight of 1 lets every column share spare width equally.
                columnSpec = GridLayout.spec(column, 1f)
                rowSpec = GridLayout.spec(row, 1)
            }
            binding.root.setPadding(0, CoroutineUtils.dp2px(5f), CoroutineUtils.dp2px(5f), CoroutineUtils.dp2px(5f))
            (activity.viewBinding as FormLayoutBinding).questionCategoryContentList.addView(binding.root, params)
            binding.messageText.text = categoryItem.value
            binding.messageText.setOnClickListener(
                HelpCategoryClickListener(
                    activity,
                    categoryItem
                )
            )
        }
    }
}
