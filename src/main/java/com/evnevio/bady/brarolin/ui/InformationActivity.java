/*
 * Shows the profile screen and keeps it in step with the user info JSON that the user provider
 * stores. refreshUserInfo reads and parses that JSON into userInfo and then fills the nickname and
 * avatar views. A picked photo comes back through onActivityResult, is written into userInfo and
 * saved through the provider before the views are refreshed. avatarChanged makes the back key
 * return RESULT_OK to the caller, and clicks open either the provider's photo screen or
 * NameChangeActivity in user-name mode.
 */
package com.evnevio.bady.brarolin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evnevio.bady.brarolin.R;
import com.evnevio.bady.brarolin.entey.UserInfo;
import com.evnevio.baseui.base.BaseActivity;
import com.evnevio.module.mservice.usermodule.IUserProvider;

import app.common.util.JsonUtils;
import app.databinding.ProfileBaseBinding;
import app.session.Analytics;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows the user's nickname and avatar, read from the provider's user info, which holds UserInfo as
 * JSON.
 */
public class InformationActivity extends BaseActivity implements View.OnClickListener {

    public ProfileBaseBinding binding;
    public UserInfo userInfo;
    /**
     * Set by any RESULT_OK result, even one that carries no URI, and never cleared; onBackPressed
     * turns it into RESULT_OK for the caller.
     */
    public boolean avatarChanged;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information);
        binding.ivBack.setOnClickListener(this);
        binding.nicknameRow.setOnClickListener(this);
        binding.photoRow.setOnClickListener(this);

        String strUserInfo = ((IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation()).getUserInfoJson();
        // A null or empty JSON string leaves userInfo null, and refreshUserInfo then leaves the
        // views as the layout defines them.
        userInfo = TextUtils.isEmpty(strUserInfo) ? null : JsonUtils.fromJson(strUserInfo, UserInfo.class);
        this.refreshUserInfo();

        Analytics.getInstance().analytics.logEvent("Person_page_profile", null);
    }

    /**
     * Re-parses the user info on every call, so a saveUserInfo made since is picked up. With an empty
     * value the views keep what they showed before.
     */
    public final void refreshUserInfo() {
        String strUserInfo = ((IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation()).getUserInfoJson();
        userInfo = TextUtils.isEmpty(strUserInfo) ? null : JsonUtils.fromJson(strUserInfo, UserInfo.class);
        if (userInfo == null) {
            return;
        }

        // A blank or missing name falls back to the default name string, so the row never shows
        // empty text.
        if (!TextUtils.isEmpty(userInfo.getName()))
            binding.nicknameText.setText(userInfo.getName());
        else
            binding.nicknameText.setText(R.string.global_default_name);

        // The placeholder is set first so that, while Glide loads a remote avatar, the earlier
        // image does not stay on screen; the loaded drawable replaces it in onResourceReady.
        binding.ivPhoto.setImageResource(R.drawable.img_profile_photo);
        // Glide.with(this) ties the load to this activity's lifecycle; the avatar string may be a
        // web address or the content URI stored by onActivityResult.
        if (!TextUtils.isEmpty(userInfo.getAvatar()))
            Glide
                    .with(this)
                    .load(userInfo.getAvatar())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            InformationActivity.this.binding.ivPhoto.setImageDrawable(resource);
                        }
                    });
        else
            binding.ivPhoto.setImageResource(R.drawable.img_profile_photo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so a RESULT_OK from the name screen (request 1000) also sets
        // avatarChanged and re-reads the user info.
        if (resultCode == Activity.RESULT_OK) {
            avatarChanged = true;
            if (data != null) {
                if (data.getData() != null) {
                    String strUri = data.getDataString();
                    if (!TextUtils.isEmpty(strUri)) {
                        if (userInfo != null) {
                            // Stores the picked URI as the avatar and writes the whole UserInfo
                            // back as the user info, so refreshUserInfo below reads it. With no
                            // userInfo, nothing is stored.
                            userInfo.setAvatar(strUri);
                            ((IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation()).saveUserInfo(JsonUtils.toJson(userInfo));
                        }
                    }
                }
            }
            // Runs even when no URI was stored, so the views show whatever the provider currently
            // holds.
            this.refreshUserInfo();
        }
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        if (avatarChanged)
            setResult(Activity.RESULT_OK);
        super.onBackPressed();
        Analytics.getInstance().analytics.logEvent("Person_page_profile_back", null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            this.onBackPressed();
        } else if (v.getId() == R.id.ll_set_photo) {
            IUserProvider userProvider = (IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation();
            String strUserInfo = ((IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation()).getUserInfoJson();
            // A fresh copy is parsed here, shadowing the field, so the avatar passed on is the one
            // currently stored by the provider.
            UserInfo userInfo = TextUtils.isEmpty(strUserInfo) ? null : JsonUtils.fromJson(strUserInfo, UserInfo.class);
            // Without stored user info the photo screen is not opened, but the click is still
            // logged.
            if (userInfo != null)
                userProvider.openUserPhoto(this, userInfo.getAvatar());

            Analytics.getInstance().analytics.logEvent("Person_page_profile_main_click_picture", null);
        } else if (v.getId() == R.id.ll_set_nickname) {
            Intent intent = new Intent(this, NameChangeActivity.class);
            // Type 2 selects the user-name mode of NameChangeActivity.
            intent.putExtra("extra_change_name_type", 2);
            this.startActivityForResult(intent, 1000);

            Analytics.getInstance().analytics.logEvent("Person_page_profile_main_click_name", null);
        }
    }
}
