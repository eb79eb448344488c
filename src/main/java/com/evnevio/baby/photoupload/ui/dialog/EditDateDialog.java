/*
 * Bottom dialog that picks a timestamp for an AwsTask from three tabs: the task's post time, the
 * current time, or a day chosen in a system date picker. getContentLayout inflates binding5, which
 * every other method reads, so it must run before onViewCreated. onViewCreated attaches the three
 * tab click listeners and opens on tab 1. selectTab restyles the tabs and sets selectedTime, and
 * showDate writes that value into tvHint; the picker path sets selectedTime later through
 * onDateSet. awsTask must be assigned before the view is created, since tab 1 reads
 * awsTask.postTime.
 */
package com.evnevio.baby.photoupload.ui.dialog;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evnevio.baby.photoupload.R;
import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.common.module.dialog.BaseBottomDialog;

import app.router.warehouse.DateUtils2;
import app.binding.TitleBindingBase;
import app.dialog.listener.EditDateClickDay;
import app.dialog.listener.EditDateClickMonth;
import app.dialog.listener.EditDateClickYear;

import java.util.Calendar;

public class EditDateDialog extends BaseBottomDialog implements DatePickerDialog.OnDateSetListener {

    public TitleBindingBase binding5;
    /**
     * Epoch milliseconds of the current choice. Only tabs 1 and 2 and onDateSet change it, so
     * opening tab 3 keeps the previous value until a date is actually set.
     */
    public long selectedTime;
    public AwsTask awsTask;

    @Override
    public View getContentLayout() {
        binding5 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_edit_date, null, false);
        return binding5.getRoot();
    }

    // 1: post time, 2: current time, 3: pick a date
    public final void selectTab(int index) {
        // Resets all three tabs to the unselected look, half-transparent black text on the plain
        // background, before the chosen tab is highlighted in opaque white. An index other than 1
        // to 3 leaves all three unselected and changes nothing else.
        binding5.tvTitle.setBackgroundResource(R.drawable.shape_edit_date_bg);
        binding5.tvSubtitle.setBackgroundResource(R.drawable.shape_edit_date_bg);
        binding5.tvAction.setBackgroundResource(R.drawable.shape_edit_date_bg);

        binding5.tvTitle.setTextColor(0x80000000);
        binding5.tvSubtitle.setTextColor(0x80000000);
        binding5.tvAction.setTextColor(0x80000000);

        DatePickerDialog dialog = null;

        switch (index) {
            case 1:
                binding5.tvAction.setBackgroundResource(R.drawable.shape_edit_date_select_bg);
                binding5.tvAction.setTextColor(0xFFFFFFFF);
                selectedTime = awsTask.postTime;
                showDate();
                break;

            case 2:
                binding5.tvTitle.setBackgroundResource(R.drawable.shape_edit_date_select_bg);
                binding5.tvTitle.setTextColor(0xFFFFFFFF);
                selectedTime = System.currentTimeMillis();
                showDate();
                break;

            case 3:
                binding5.tvSubtitle.setBackgroundResource(R.drawable.shape_edit_date_select_bg);
                binding5.tvSubtitle.setTextColor(0xFFFFFFFF);

                // From API 24 the platform constructor without a date is used and the listener is
                // attached afterwards. Older levels need the year, month and day passed in, here
                // today's values from Calendar. Cancelling the picker leaves selectedTime and
                // tvHint untouched.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    dialog = new DatePickerDialog(getContext(), DatePickerDialog.THEME_HOLO_LIGHT);
                    dialog.setOnDateSetListener(this);
                }else{
                    dialog=new DatePickerDialog(getContext(),DatePickerDialog.THEME_HOLO_LIGHT,this
                            ,Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                }
                dialog.show();
                break;
        }
    }

    public final void showDate() {
        SpannableString date = new SpannableString(DateUtils2.formatDate(selectedTime));
        // Greys the characters at zero-based positions 4 and 7, so the formatted text must be at
        // least 8 characters long or setSpan throws.
        date.setSpan(new ForegroundColorSpan(0x80000000), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        date.setSpan(new ForegroundColorSpan(0x80000000), 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding5.tvHint.setText(date);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, hence month + 1. The parts are not zero-padded, so day
        // 5 of the first month of year Y is passed to parseDate as "Y-1-5".
        selectedTime = DateUtils2.parseDate(String.format("%s-%s-%s", year, month + 1, day));
        showDate();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding5.tvAction.setOnClickListener(new EditDateClickYear(this));
        binding5.tvTitle.setOnClickListener(new EditDateClickMonth(this));
        binding5.tvSubtitle.setOnClickListener(new EditDateClickDay(this));

        selectTab(1);
    }
}
