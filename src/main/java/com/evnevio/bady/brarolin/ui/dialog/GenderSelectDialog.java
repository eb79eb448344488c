/*
 * Fills a bottom sheet's wheel with two items, girl first, so the wheel's index is the gender
 * code.
 */
package com.evnevio.bady.brarolin.ui.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evnevio.bady.brarolin.R;
import com.evnevio.common.module.dialog.BaseBottomDialog;

import java.util.Arrays;

import app.databinding.WheelPickerBinding;

/**
 * Picks a baby's gender on a wheel: the selected index is the gender (0 girl, 1 boy).
 */
public class GenderSelectDialog extends BaseBottomDialog {
    /**
     * Public so outside code can reach the wheel. It is null until getContentLayout has run.
     */
    public WheelPickerBinding binding;

    @Override
    public View getContentLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_gender_select, null, false);
        // The order matters: putting boy first would swap the codes.
        binding.wheelView.setItems(Arrays.asList(getString(R.string.home_baby_manage_popout_girl), getString(R.string.home_baby_manage_popout_boy)));
        return binding.getRoot();
    }
}
