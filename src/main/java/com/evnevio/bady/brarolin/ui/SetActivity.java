/*
 * Builds the settings screen from the user info JSON held by the user provider. The account row
 * shows a Facebook or Google icon with an authorized label for those sign-in providers, and the
 * plain email otherwise. The about, logout and back listeners each receive this activity, and the
 * logout text is visible only while the provider reports a signed-in user. Leaving with the back
 * key logs an analytics event.
 */
package com.evnevio.bady.brarolin.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evnevio.bady.brarolin.R;
import com.evnevio.bady.brarolin.entey.UserInfo;
import com.evnevio.baseui.base.BaseActivity;
import com.evnevio.module.mservice.usermodule.IUserProvider;

import app.common.util.JsonUtils;
import app.databinding.SettingsBaseBinding;
import app.session.Analytics;
import app.view.AboutClickListener;
import app.view.LogoutListener;
import app.view.SetBackListener;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetActivity extends BaseActivity {

    public SettingsBaseBinding binding;
    public IUserProvider userProvider;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Analytics.getInstance().analytics.logEvent("Person_page_set_back", null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set);
        userProvider = (IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation();

        String strUserInfo = ((IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation()).getUserInfoJson();
        UserInfo userInfo = TextUtils.isEmpty(strUserInfo) ? null : JsonUtils.fromJson(strUserInfo, UserInfo.class);
        // With no stored user info, the account row keeps its layout defaults.
        if (userInfo != null) {
            // Provider values are matched exactly, case included; an empty, missing or other value
            // falls through to showing the email, so "Facebook" gets the email row.
            if (!TextUtils.isEmpty(userInfo.getProvider())) {
                if ("facebook".equals(userInfo.getProvider())) {
                    binding.loginIcon.setImageResource(R.drawable.img_me_facebook_icon);
                    binding.loginIcon.setVisibility(View.VISIBLE);
                    binding.accountText.setText(R.string.preson_set_account_authorized);
                } else if ("google".equals(userInfo.getProvider())) {
                    binding.loginIcon.setImageResource(R.drawable.img_me_google_icon);
                    binding.loginIcon.setVisibility(View.VISIBLE);
                    binding.accountText.setText(R.string.preson_set_account_authorized);
                } else {
                    binding.loginIcon.setVisibility(View.GONE);
                    binding.accountText.setText(userInfo.getEmail());
                }
            } else {
                binding.loginIcon.setVisibility(View.GONE);
                binding.accountText.setText(userInfo.getEmail());
            }
        }

        binding.aboutUsRow.setOnClickListener(new AboutClickListener(this));
        binding.logoutText.setOnClickListener(new LogoutListener(this));
        binding.backIcon.setOnClickListener(new SetBackListener(this));

        // INVISIBLE rather than GONE keeps the logout text's space in the layout when no user is
        // signed in.
        binding.logoutText.setVisibility(userProvider.isLoggedIn() ? View.VISIBLE : View.INVISIBLE);
    }
}
