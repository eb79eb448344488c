/*
 * Inflates the reward layout and gives its one button a handler object built around this dialog.
 */
package com.evnevio.bady.brarolin.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evnevio.bady.brarolin.R;
import com.evnevio.baseui.dialog.BaseDialog;

import app.databinding.RewardBinding;
import app.me.dialog.listeners.StorageRewardClickListener;

/**
 * Offers the storage reward of a finished campaign; its button runs clickListener.
 */
public class StorageRewardDialog extends BaseDialog {
    /**
     * Public and settable at any time. The button's handler receives the dialog, not this field.
     */
    public View.OnClickListener clickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the returned root itself.
        RewardBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_storage_reward_layout, container, false);
        binding.rewardBtn.setOnClickListener(new StorageRewardClickListener(this));
        return binding.getRoot();
    }
}
