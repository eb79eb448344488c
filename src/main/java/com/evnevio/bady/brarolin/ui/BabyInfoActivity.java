/*
 * Lets the user view and edit one baby's profile. onCreate parses the baby from the "baby_info"
 * JSON extra, draws it at once, and asks the server for a fresh copy through BabyInfoCallback.
 * Gender, birthday and born-time edits each send an update request; on success the server's copy
 * replaces babyInfo, is pushed as JSON into the user provider's cached baby, and the views are
 * redrawn. On failure the shared error dialog is shown under a tag naming the field, so onRetry
 * can resend it. Nickname and photo edits happen in other screens and come back through
 * onActivityResult. Leaving with back reports RESULT_OK only if something changed.
 */
package com.evnevio.bady.brarolin.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.bady.brarolin.R;
import com.evnevio.bady.brarolin.entey.BabyBirthday;
import com.evnevio.bady.brarolin.entey.BabyBornTime;
import com.evnevio.bady.brarolin.entey.BabyGender;
import com.evnevio.bady.brarolin.entey.BabyInfo;
import com.evnevio.bady.brarolin.ui.dialog.GenderSelectDialog;
import com.evnevio.bady.brarolin.ui.dialog.RemoveBabyDialog;
import com.evnevio.baseui.base.BaseActivity;
import com.evnevio.baseui.dialog.CommLoaddingDialog;
import com.evnevio.common.module.api.BasicResponse;
import com.evnevio.common.module.dialog.CommonErrorDialog;
import com.evnevio.module.mservice.usermodule.IUserProvider;

import app.common.util.JsonUtils;
import app.databinding.ProfileBinding;
import app.photoalbum.http.PhotoAlbumHttpClient;
import app.view.BabyInfoCallback;
import app.view.GenderConfirmListener;
import app.view.GenderDismissListener;
import app.view.RemoveBabyClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BabyInfoActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, View.OnClickListener, CommonErrorDialog.OnRetryListener, TimePickerDialog.OnTimeSetListener {

    public ProfileBinding binding;
    /**
     * Fetched from ARouter in onCreate; used to refresh the cached baby after every change.
     */
    public IUserProvider userProvider;
    /**
     * Null when the launch extra is missing or does not parse; the update methods and refreshViews
     * then return early.
     */
    public BabyInfo babyInfo;
    /**
     * Set by any successful edit; onBackPressed reads it to decide the result code.
     */
    public boolean infoChanged;
    /**
     * A single instance reused for every failure; the tag passed to show tells onRetry which
     * update to repeat.
     */
    public CommonErrorDialog errorDialog;
    public static final int defaultRequestCode = 0;

    /**
     * Repeats the update whose error dialog was shown with the given tag.
     */
    @Override
    public void onRetry(String tag) {
        // Each update method stores the attempted value on babyInfo before sending, so after a
        // failure babyInfo still holds it and the retry resends the same value. Unknown tags do
        // nothing.
        switch (tag) {
            case "change_gender":
                updateGender(babyInfo.getGender());
                break;
            case "change_birthday":
                updateBirthday(babyInfo.getBirthDay());
                break;
            case "change_born_time":
                updateBornTime(babyInfo.getBornTime());
                break;
        }
    }

    /**
     * Ignores the call when there is no baby or the date is empty; otherwise sends the new date
     * and handles the reply asynchronously.
     */
    public final void updateBirthday(String birthday) {
        if (babyInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            return;
        }
        // Stored before the request so a retry can read it back; if the request fails, the local
        // object keeps the new date while the views still show the old one.
        babyInfo.setBirthDay(birthday);
        // Every branch of both callbacks dismisses this progress dialog.
        CommLoaddingDialog.showProgressDialog(this);
        PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService()
                .updateBabyBirthday(babyInfo.get_id(), new BabyBirthday(birthday))
                .enqueue(new Callback<BasicResponse<BabyInfo>>() {
                    @Override
                    public void onFailure(Call<BasicResponse<BabyInfo>> call, Throwable th) {
                        CommLoaddingDialog.dismissProgressDialog();
                        errorDialog.show(getSupportFragmentManager(), "change_birthday");
                    }

                    @Override
                    public void onResponse(Call<BasicResponse<BabyInfo>> call, Response<BasicResponse<BabyInfo>> response) {
                        CommLoaddingDialog.dismissProgressDialog();
                        // Only status 200 counts as success; any other code, including other 2xx
                        // codes, shows the error dialog.
                        if (response.code() == 200) {
                            infoChanged = true;
                            // The whole object is replaced with the server's copy, so fields the
                            // server changed are picked up too.
                            babyInfo = response.body().getData();
                            // The cache gets the server's copy, so screens reading the cached baby
                            // see the update.
                            userProvider.updateCachedBaby(JsonUtils.toJson(babyInfo));
                            refreshViews();
                        } else {
                            errorDialog.show(getSupportFragmentManager(), "change_birthday");
                        }
                    }
                });
    }

    /**
     * Same flow as updateBirthday, with its own retry tag; empty times are ignored.
     */
    public final void updateBornTime(String bornTime) {
        if (babyInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(bornTime)) {
            return;
        }
        babyInfo.setBornTime(bornTime);
        CommLoaddingDialog.showProgressDialog(this);
        PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService().updateBabyBornTime(babyInfo.get_id(), new BabyBornTime(bornTime))
                .enqueue(new Callback<BasicResponse<BabyInfo>>() {
                    @Override
                    public void onFailure(Call<BasicResponse<BabyInfo>> call, Throwable th) {
                        CommLoaddingDialog.dismissProgressDialog();
                        errorDialog.show(getSupportFragmentManager(), "change_born_time");
                    }

                    @Override
                    public void onResponse(Call<BasicResponse<BabyInfo>> call, Response<BasicResponse<BabyInfo>> response) {
                        CommLoaddingDialog.dismissProgressDialog();
                        if (response.code() == 200) {
                            infoChanged = true;
                            babyInfo = response.body().getData();
                            userProvider.updateCachedBaby(JsonUtils.toJson(babyInfo));
                            refreshViews();
                        } else {
                            errorDialog.show(getSupportFragmentManager(), "change_born_time");
                        }
                    }
                });
    }


    /**
     * Unlike the string updates, there is no empty check; any int, including values outside 0 and
     * 1, is sent.
     */
    public final void updateGender(int gender) {
        if (babyInfo == null) {
            return;
        }
        babyInfo.setGender(gender);
        CommLoaddingDialog.showProgressDialog(this);
        PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService()
                .updateBabyGender(babyInfo.get_id(), new BabyGender(gender))
                .enqueue(new Callback<BasicResponse<BabyInfo>>() {
                    @Override
                    public void onResponse(Call<BasicResponse<BabyInfo>> call, Response<BasicResponse<BabyInfo>> response) {
                        CommLoaddingDialog.dismissProgressDialog();
                        if (response.code() == 200) {
                            infoChanged = true;
                            babyInfo = response.body().getData();
                            userProvider.updateCachedBaby(JsonUtils.toJson(babyInfo));
                            refreshViews();
                        } else {
                            errorDialog.show(getSupportFragmentManager(), "change_gender");
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicResponse<BabyInfo>> call, Throwable th) {
                        CommLoaddingDialog.dismissProgressDialog();
                        errorDialog.show(getSupportFragmentManager(), "change_gender");
                    }
                });
    }

    /**
     * Redraws every row from babyInfo; it is called after each successful change and after results
     * come back from other screens.
     */
    public final void refreshViews() {
        if (babyInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(babyInfo.getAvatar())) {
            // The image is set asynchronously when Glide finishes loading, so the old picture
            // stays visible until then.
            Glide.with(this).load(babyInfo.getAvatar()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    binding.ivPhoto.setImageDrawable(resource);
                }
            });
        } else {
            binding.ivPhoto.setImageResource(R.drawable.img_baby_profile_photo);
        }
        binding.nicknameText.setText(babyInfo.getName());
        // For entity types other than 1 and 3, e.g. 2, only the photo and nickname rows stay
        // visible; the gender, birthday and born-time rows and their divider lines are hidden.
        if (babyInfo.getEntityType() != 1 && babyInfo.getEntityType() != 3) {
            binding.setGenderLayout.setVisibility(View.GONE);
            binding.vLineBornTime.setVisibility(View.GONE);
            binding.setBirthdayLayout.setVisibility(View.GONE);
            binding.vLineGender.setVisibility(View.GONE);
            binding.setBornTimeLayout.setVisibility(View.GONE);
            binding.vLineBirthday.setVisibility(View.GONE);
        } else {
            // 0 shows the girl label and any other value shows the boy label.
            binding.genderText.setText(babyInfo.getGender() == 0 ? R.string.home_baby_manage_popout_girl : R.string.home_baby_manage_popout_boy);
            binding.birthdayText.setText(babyInfo.getBirthDay());
            // An empty born time leaves whatever text the row already shows.
            if (!TextUtils.isEmpty(babyInfo.getBornTime())) {
                binding.bornTimeText.setText(babyInfo.getBornTime());
            }
        }
    }

    /**
     * Handles every request code alike. A data URI is treated as a new avatar, then an
     * "extra_baby_info" JSON extra, if present, replaces babyInfo entirely. When both arrive, the
     * JSON copy wins because it is applied second.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                infoChanged = true;
                String cropUri = data.getDataString();
                if (!TextUtils.isEmpty(cropUri)) {
                    babyInfo.setAvatar(cropUri);
                    userProvider.updateCachedBaby(JsonUtils.toJson(babyInfo));
                }
            }
            BabyInfo temp = null;
            // The nickname screen, opened with request code 2000, is expected to return the edited
            // baby in this extra.
            String babyInfoStr = data != null ? data.getStringExtra("extra_baby_info") : null;
            if (!TextUtils.isEmpty(babyInfoStr)) {
                temp = JsonUtils.fromJson(babyInfoStr, BabyInfo.class);
            }
            if (temp != null) {
                babyInfo = temp;
                userProvider.updateCachedBaby(JsonUtils.toJson(babyInfo));
                infoChanged = true;
            }
            refreshViews();
        }
    }

    @Override
    public void onBackPressed() {
        // Without a change no result is set, so the caller receives the default RESULT_CANCELED.
        if (infoChanged) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        // Type 1 opens the name screen in nickname mode, with the current baby as JSON; the edited
        // copy comes back through onActivityResult.
        if (v.getId() == R.id.ll_set_nickname) {
            BabyInfo info = babyInfo;
            Intent intent = new Intent(this, NameChangeActivity.class);
            intent.putExtra("extra_change_name_type", 1);
            String changedInfo = JsonUtils.toJson(info);
            intent.putExtra("extra_baby_info", changedInfo);
            startActivityForResult(intent, 2000);
        }

        if (v.getId() == R.id.ll_set_birthday) {
            DatePickerDialog  datePickerDialog;
            // From API 24 the theme-only constructor starts at today's date and takes its listener
            // separately; older versions need the listener and the date passed in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT);
                datePickerDialog.setOnDateSetListener(this);
            } else {
                datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, this, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            }
            datePickerDialog.show();
        }

        // The photo screen is opened through the user module's provider, not started directly.
        if (v.getId() == R.id.ll_set_photo) {
            if (babyInfo != null) {
                ((IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation())
                        .openBabyPhoto(this, babyInfo.get_id(), babyInfo.getName(), babyInfo.getAvatar());
            }
        }

        // The first button's listener receives this activity and the dialog; the second receives
        // only the dialog.
        if (v.getId() == R.id.ll_set_gender) {
            GenderSelectDialog dialog = new GenderSelectDialog();
            dialog.showSecondButton = true;
            dialog.showFirstButton = true;
            GenderDismissListener secondClickListener = new GenderDismissListener(dialog);
            dialog.secondClickListener = secondClickListener;
            GenderConfirmListener firstClickListener = new GenderConfirmListener(this,dialog);
            dialog.firstClickListener = firstClickListener;
            dialog.show(getSupportFragmentManager(), "gender");
        }

        if (v.getId() == R.id.ll_set_born_time) {
            if (babyInfo != null) {
                TextUtils.isEmpty(babyInfo.getBornTime());
                // The picker always opens at 0:00 in 24-hour mode, whatever born time is stored.
                TimePickerDialog timePickerDialog = new TimePickerDialog(this, this, 0, 0, true);
                timePickerDialog.show();
            }
        }

        if (v.getId() == R.id.ll_remove_baby) {
            RemoveBabyDialog dialog = new RemoveBabyDialog();
            // The confirm listener is given this activity and the dialog.
            dialog.confirmListener = new RemoveBabyClickListener(this,dialog);
            dialog.show(getSupportFragmentManager());
        }
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_baby_info);
        // Created before any request can fail, since every failure callback calls show on it.
        errorDialog = new CommonErrorDialog();
        errorDialog.setRetryListener(this);
        userProvider = (IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation();
        String babyInfoStr = getIntent().getStringExtra("baby_info");
        // If this yields null, no fetch is made and refreshViews returns early, leaving the
        // layout's default content.
        babyInfo = JsonUtils.fromJson(babyInfoStr, BabyInfo.class);
        if (babyInfo != null) {
            CommLoaddingDialog.showProgressDialog(this);
            // The parsed copy is drawn first by refreshViews below; BabyInfoCallback receives this
            // activity to handle the server's reply later.
            PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService().getBaby(babyInfo.get_id()).enqueue(new BabyInfoCallback(this));
        }
        refreshViews();
        binding.setNicknameLayout.setOnClickListener(this);
        binding.setPhotoLayout.setOnClickListener(this);
        binding.setBirthdayLayout.setOnClickListener(this);
        binding.setBornTimeLayout.setOnClickListener(this);
        binding.setGenderLayout.setOnClickListener(this);
        binding.removeBabyLayout.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based, hence +1; values are not padded, e.g. year 2021, month 0,
        // day 5 gives "2021-1-5".
        String date = String.format("%s-%s-%s", year, month + 1, dayOfMonth);
        updateBirthday(date);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // No zero padding, so 9:05 becomes "9:5" and 0:00 becomes "0:0".
        String time = String.format("%d:%d",hourOfDay,minute);
        updateBornTime(time);
    }
}
