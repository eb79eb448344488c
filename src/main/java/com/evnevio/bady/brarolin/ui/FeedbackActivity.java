/*
 * Builds the feedback screen: on creation it looks up the user provider through ARouter, inflates
 * the layout with data binding and hands the activity itself to three click listeners for submit,
 * back and clear. Leaving with the back key logs an analytics event after the normal back handling
 * has run.
 */
package com.evnevio.bady.brarolin.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evnevio.bady.brarolin.R;
import com.evnevio.baseui.base.BaseActivity;
import com.evnevio.module.mservice.usermodule.IUserProvider;

import app.databinding.EditProfileBinding;
import app.session.Analytics;
import app.view.ClearFeedbackListener;
import app.view.FeedbackBackListener;
import app.view.FeedbackSubmitListener;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeedbackActivity extends BaseActivity {

    public EditProfileBinding binding;
    public IUserProvider userProvider;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Analytics.getInstance().analytics.logEvent("Person_page_feedback_back", null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both binding and userProvider are public fields set here, and each listener is built
        // with this activity, so the listeners can reach them through it.
        userProvider = (IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.submitButton.setOnClickListener(new FeedbackSubmitListener(this));
        binding.ivBack.setOnClickListener(new FeedbackBackListener(this));
        binding.ivDel.setOnClickListener(new ClearFeedbackListener(this));
    }
}
