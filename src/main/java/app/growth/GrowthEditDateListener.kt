/*
 * Formats the picked date as year-month-day with zero-padded month and day, and puts it in
 * GrowthEditActivity's date field.
 */
package app.growth

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.evnevio.baby.photoalbummodule.ui.growth.GrowthEditActivity

class GrowthEditDateListener(private val editActivityRef: GrowthEditActivity) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Month index 0 becomes 01 and day 9 becomes 09.
        val month = monthOfYear + 1
        val selectDate: String = StringBuilder()
            .append(year).append("-")
            .append(if (month >= 10) month else "0$month").append("-")
            .append(if (dayOfMonth >= 10) dayOfMonth else "0$dayOfMonth").toString()

        editActivityRef.layoutBinding.run {
            val editText = growthEditLayout.dateEditView
            editText.text = selectDate
        }
    }
}
