/*
 * Lets the user edit one name in one of three modes chosen by the extra_change_name_type extra: a
 * baby's name, the signed-in user's name, or a call-me nickname. onCreate loads the starting name
 * into originalName and the input field. afterTextChanged gives the confirm button its enabled
 * look only when the text is non-empty and differs, and upper-cases the first letter. On confirm,
 * the baby and user modes show a loading dialog and queue an update request whose callback
 * receives this activity, while the call-me mode returns the name as the result extra and
 * finishes.
 */
package com.evnevio.bady.brarolin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evnevio.bady.brarolin.R;
import com.evnevio.bady.brarolin.entey.BabyInfo;
import com.evnevio.bady.brarolin.entey.NameChange;
import com.evnevio.bady.brarolin.entey.UserInfo;
import com.evnevio.baseui.base.BaseActivity;
import com.evnevio.baseui.dialog.CommLoaddingDialog;
import com.evnevio.module.mservice.usermodule.IUserProvider;

import app.common.util.JsonUtils;
import app.photoalbum.http.PhotoAlbumHttpClient;
import app.databinding.InputBaseBinding;
import app.session.Analytics;
import app.view.NameChangeCallback;
import app.view.NameSaveCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

public class NameChangeActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    /**
     * Type codes for extra_change_name_type; the default 0 matches none of them, so onCreate loads
     * no name and confirm does nothing past its checks.
     */
    private static final int callme_change = 3;
    private static final int baby_change = 1;
    private static final int user_change = 2;
    public static final int DEFAULT_CHANGE_TYPE = 0;

    public InputBaseBinding binding;
    public int changeType;
    public String originalName;
    public BabyInfo babyInfo;
    public UserInfo userInfo;
    public String callMeName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_name_change);
        changeType = getIntent().getIntExtra("extra_change_name_type", DEFAULT_CHANGE_TYPE);

        // Only the background changes here; the view stays clickable, which is why onClick repeats
        // the empty and unchanged checks.
        binding.tvConfirm.setBackgroundResource(R.drawable.shape_me_button_disenable_bg);

        // Added before the starting name is set below, so each setText already runs
        // afterTextChanged: an unchanged name keeps the disabled look, but a lower-case first
        // letter is capitalised at once.
        binding.inputField.addTextChangedListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.ivDel.setOnClickListener(this);

        if (changeType == baby_change) {
            // The baby mode expects the caller to pass the BabyInfo as JSON in extra_baby_info;
            // its name is the starting text and its id is used later in the update request.
            babyInfo = JsonUtils.fromJson(getIntent().getStringExtra("extra_baby_info"), BabyInfo.class);
            originalName = babyInfo.getName();
            binding.inputField.setText(originalName);
            binding.titleView.setText(R.string.home_baby_manage_name_title);
            binding.inputField.setHint(R.string.home_baby_manage_name_subtitle);
        } else if (changeType == user_change) {
            String strUserInfo = ((IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation()).getUserInfoJson();
            userInfo = TextUtils.isEmpty(strUserInfo) ? null : JsonUtils.fromJson(strUserInfo, UserInfo.class);

            // With no stored user info the field stays empty and originalName is null, so any
            // non-empty text counts as changed.
            originalName = userInfo == null ? null : userInfo.getName();
            binding.inputField.setText(originalName);
        } else if (changeType == callme_change) {
            callMeName = getIntent().getStringExtra("callme_name");
            String strBabyName = getIntent().getStringExtra("baby_name");
            originalName = callMeName;
            binding.inputField.setText(originalName);
            // The hint is the format string filled in with the baby_name extra.
            binding.inputField.setHint(String.format(Locale.getDefault(), getString(R.string.home_manage_member_nickname_titile), strBabyName));

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (changeType == user_change)
            Analytics.getInstance().analytics.logEvent("Person_page_profile_name_back", null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // With originalName "Anna", typing "Ann" gives the enabled look, "Anna" the disabled one
        // again, and an empty field the disabled one.
        if (s != null && s.length() != 0 && !s.toString().equals(originalName))
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_me_button_bg);
        else
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_me_button_disenable_bg);

        // Capitalize the first letter of the entered name.
        if (!TextUtils.isEmpty(s)) {
            // Only the first character is compared with its upper-case form; characters without
            // case, such as digits, are left as typed.
            String str = s.toString().substring(0, 1);
            if (!str.equals(str.toUpperCase())) {
                // The listener is removed while the text is replaced, otherwise setText would call
                // afterTextChanged again from inside itself; "anna" becomes "Anna" and the cursor
                // moves to the end.
                binding.inputField.removeTextChangedListener(this);
                binding.inputField.setText(String.format("%s%s", str.toUpperCase(), s.toString().substring(1)));
                binding.inputField.setSelection(s.toString().length());
                binding.inputField.addTextChangedListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confrim) {
            String strName = binding.inputField.getText().toString();
            // Both checks guard the request, because the confirm view can be clicked whatever its
            // background shows.
            if (TextUtils.isEmpty(strName)) return;
            if (strName.equals(originalName)) return;
            if (changeType == baby_change) {
                NameChange nameChange = new NameChange();
                nameChange.name = strName;

                // The request runs asynchronously through enqueue; NameChangeCallback is built
                // with this activity so it can act on the reply.
                CommLoaddingDialog.showProgressDialog(this);

                PhotoAlbumHttpClient.HttpClientHolder.instance
                        .getPhotoAlbumService().updateBabyName(babyInfo.get_id(), nameChange)
                        .enqueue(new NameChangeCallback(this));
            } else if (changeType == user_change) {
                Analytics.getInstance().analytics.logEvent("Person_page_profile_name_confirm", null);
                NameChange nameChange = new NameChange();
                nameChange.name = strName;

                CommLoaddingDialog.showProgressDialog(this);

                PhotoAlbumHttpClient.HttpClientHolder.instance
                        .getPhotoAlbumService().updateCustomerName(nameChange)
                        .enqueue(new NameSaveCallback(this, strName));
            } else if (changeType == callme_change) {

                // The call-me mode makes no request: the caller gets the name in the result extra
                // along with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("result", strName);
                this.setResult(RESULT_OK, intent);
                finish();
            }

        } else if (v.getId() == R.id.tv_cancel) {
            // Cancel sets RESULT_CANCELED explicitly and, in user mode, logs the same event as the
            // back key.
            this.setResult(RESULT_CANCELED);
            if (changeType == user_change)
                Analytics.getInstance().analytics.logEvent("Person_page_profile_name_back", null);
            this.finish();
        } else if (v.getId() == R.id.iv_del) {
            // Clearing the text runs afterTextChanged, which gives the confirm button its disabled
            // look.
            binding.inputField.setText("");
        }
    }
}
