/*
 * Starts a new help activity for the clicked category, carrying the category's key and its
 * displayed value under the "type_key" and "type_name" extras.
 */
package brarolin.help.ui

import android.content.Intent
import android.view.View
import com.evnevio.bady.brarolin.entey.CategoryItem
import com.evnevio.bady.brarolin.ui.help.HelpActivity

class HelpCategoryClickListener(private val activity: HelpActivity, private val category: CategoryItem) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, HelpActivity::class.java)
        intent.putExtra("type_key", category.key)
        intent.putExtra("type_name", category.value)
        activity.startActivity(intent)
    }
}
