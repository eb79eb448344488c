/*
 * Writes the date picked in the dialog into the date field of GrowthActivity's growth edit layout,
 * as year-month-day with zero-padded month and day.
 */
package app.growth

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.evnevio.baby.photoalbummodule.ui.growth.GrowthActivity
import app.photoalbum.databinding.GrowthRecyclerBaseBinding

class GrowthDateListener(private val growthActivityRef: GrowthActivity) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, so month index 2 becomes 03, and day 5 becomes 05.
        val month = monthOfYear + 1
        val selectDate: String = StringBuilder()
            .append(year).append("-")
            .append(if (month >= 10) month else "0$month").append("-")
            .append(if (dayOfMonth >= 10) dayOfMonth else "0$dayOfMonth").toString()

        // The cast throws ClassCastException if the activity's viewBinding is not a
        // GrowthRecyclerBaseBinding.
        val growthViewBinding = growthActivityRef.viewBinding as GrowthRecyclerBaseBinding
        val editText = growthViewBinding.growthEditLayout.dateEditView
        editText.text = selectDate
    }
}
