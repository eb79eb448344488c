/*
 * Builds the "me" screen: user name, avatar, storage usage, a campaign task list, and rows that
 * open other screens. onCreateView inflates the binding. onViewCreated then looks up the module
 * providers through ARouter, wires the click rows, fills the user block and starts two network
 * requests. refreshUserInfo re-reads the stored user JSON on each resume. loadActivityInfo fetches
 * the campaign and either fills the task rows or hides the campaign block. onActivityResult
 * forwards every result to the share callback manager, then handles the settings and add-baby
 * screens by request code.
 */
package com.evnevio.bady.brarolin.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.CallbackManager;
import com.evnevio.bady.brarolin.R;
import com.evnevio.bady.brarolin.entey.StorageActivityData;
import com.evnevio.bady.brarolin.entey.TaskItem;
import com.evnevio.bady.brarolin.entey.UserInfo;
import com.evnevio.bady.brarolin.ui.InformationActivity;
import com.evnevio.bady.brarolin.ui.SetActivity;
import com.evnevio.bady.brarolin.ui.dialog.StorageRewardDialog;
import com.evnevio.bady.brarolin.ui.help.HelpActivity;
import com.evnevio.baseui.base.BaseFragment;
import com.evnevio.common.module.api.BasicResponse;
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider;
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider;
import com.evnevio.module.mservice.sharemodule.ShareModuleProvider;
import com.evnevio.module.mservice.usermodule.IUserProvider;

import app.common.util.CoroutineUtils;
import app.common.util.JsonUtils;
import app.common.util.LogUtils;
import app.common.util.PreferenceHelper;
import app.common.util.ValueParser;
import app.session.Analytics;
import app.photoalbum.http.PhotoAlbumHttpClient;
import app.databinding.AbstractImageTextBinding;
import app.databinding.AbstractSettingsBinding;
import app.me.callbacks.AcceptInviteClickListener;
import app.me.callbacks.InviteClickListener;
import app.me.callbacks.UploadPicClickListener;
import app.me.callbacks.UploadVideoClickListener;
import app.me.callbacks.UserInfoCallback;
import app.core.network.callback.HttpCallback;
import app.core.network.callback.ResponseHandler;
import app.core.network.response.HttpResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Fragment that handles its own row clicks; every row listener is this fragment, and onClick tells
 * them apart by view id.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener
{

    /**
     * Stored value of the "help_red_point" preference that means help was never opened;
     * onViewCreated shows the red dot only while the preference still equals it.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreateView, so every method that touches views needs onCreateView to have run
     * first.
     */
    public AbstractSettingsBinding binding;

    /**
     * Created in onViewCreated; it receives every activity result at onActivityResult and is
     * handed to the share provider.
     */
    public CallbackManager callbackManager;

    /**
     * Last user parsed from the provider's JSON; it stays null when that JSON is empty.
     */
    public UserInfo userInfo;

    /**
     * Looked up in onViewCreated; refreshUserInfo and onClick call isLoggedIn on it.
     */
    public IUserProvider userProvider;

    public IPhotoAlbumProvider photoAlbumProvider;

    public IPhotoUploadProvider photoUploadProvider;

    public ShareModuleProvider shareModuleProvider;

    /**
     * Handles the campaign reply; the task rows' listeners reach the fragment through it.
     */
    public abstract class ActivityInfoObserver extends HttpCallback<BasicResponse<StorageActivityData>> {
        /**
         * Lets the anonymous observer hand the task listeners a way back to this fragment.
         */
        public final MeFragment fragment = MeFragment.this;
    }

    public final void loadActivityInfo() {
        // Campaign info for the "toInvite" key is requested on the io scheduler and delivered on
        // the main thread, so the callback may touch views.
        PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService().getJoinedActivity("toInvite")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityInfoObserver() {
            @Override
            public void onResponse(HttpResponse<BasicResponse<StorageActivityData>> response) {
                // The inherited handler, when set, sees the raw response before any view work.
                ResponseHandler responseHandler = handler;
                if (responseHandler != null) {
                    responseHandler.handle(response);
                }
                // The reply can arrive after the fragment has left its activity; returning here
                // keeps getString and the binding out of use then.
                if (null == getActivity()) {
                    return;
                }

                StorageActivityData data = null;
                if (null != response && response.body != null && null != response.body.getData()) {
                    data = response.body.getData();
                }
                // If the body, activity or task list is missing, control falls through to the hide
                // at the end of the callback.
                if (data != null && null != data.getActivity() && null !=
                        data.getTasks()) {
                    String endTime = data.getActivity().getEndTime();
                    Date endDate;
                    try {
                        // The pattern treats the trailing Z as a literal character, so the UTC
                        // zone has to be set explicitly. If parsing fails, the end date becomes
                        // now, which gives dayCount 0 and hides the block.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        endDate = format.parse(endTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                        endDate = new Date();
                    }
                    long endMill = endDate.getTime();
                    // The remainder is the part of a day left over. For example, 1.5 days
                    // remaining (129,600,000 ms) gives dayCount 1 and remainder 43,200,000. Once
                    // the end time has passed, both values are zero or negative.
                    int day = (int) ((endMill - System.currentTimeMillis()) % (1000 * 60 * 60 * 24));
                    int dayCount = (int) ((endMill - System.currentTimeMillis()) / (1000 * 60 * 60 * 24));
                    // a started day counts as a whole day
                    if (day > 0) {
                        dayCount = dayCount + 1;
                    }
                    // The block is shown only while at least one day remains and the reward is not
                    // claimed; any other case hides it at the end.
                    if (dayCount > 0 && !data.getActivity().isClaimed()) {
                        binding.activityLayout.setVisibility(View.VISIBLE);
                        if (data.getActivity().isClaimed()) {
                            return;
                        } else {
                            binding.subtitleText.setText(getString(R.string.person_activity_subtitle));
                            // Old rows are cleared so that a repeated load does not duplicate the
                            // tasks.
                            binding.taskLayout.removeAllViews();
                            for (TaskItem taskItem : data.getTasks()) {
                                AbstractImageTextBinding viewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_activity_task_item_layout, null, false);
                                viewBinding.taskNameText.setText(taskItem.getName());

                                // The action key picks the icon. A key outside these four gets no
                                // icon, and if the task is unfinished it also gets no click
                                // listener.
                                if ("inviteMember".equals(taskItem.getActionKey())) {
                                    viewBinding.taskNameText.setLeftImage(R.drawable.me_img_activity_invite);
                                } else if ("uploadPhoto".equals(taskItem.getActionKey())) {
                                    viewBinding.taskNameText.setLeftImage(R.drawable.me_img_activity_photo);
                                } else if ("uploadVideo".equals(taskItem.getActionKey())) {
                                    viewBinding.taskNameText.setLeftImage(R.drawable.me_img_activity_video);
                                } else if ("haveLoginInOneDay".equals(taskItem.getActionKey())) {
                                    viewBinding.taskNameText.setLeftImage(R.drawable.me_img_activity_login);
                                }

                                if (taskItem.isFinished()) {
                                    viewBinding.finishImage.setVisibility(View.VISIBLE);
                                    viewBinding.progressText.setVisibility(View.GONE);
                                } else {
                                    viewBinding.finishImage.setVisibility(View.GONE);
                                    viewBinding.progressText.setVisibility(View.VISIBLE);
                                    // Unfinished tasks show progress as done/required; for
                                    // example, 1 of 3 becomes "1/3".
                                    viewBinding.progressText.setText(String.format(Locale.getDefault(),"%d/%d",taskItem.getCusTimes(),taskItem.getTimes()));
                                    if ("inviteMember".equals(taskItem.getActionKey())) {
                                        // When nothing is done yet, an action label replaces "0/N"
                                        // for the invite task.
                                        if (taskItem.getCusTimes() == 0) {
                                            viewBinding.progressText.setText(R.string.person_activity_finish);
                                        }
                                        // Passing the observer, not the fragment, lets the
                                        // listener reach the fragment through the observer's
                                        // field.
                                        viewBinding.progressText.setOnClickListener(new InviteClickListener(this));
                                    } else if ("uploadPhoto".equals(taskItem.getActionKey())) {
                                        if (taskItem.getCusTimes() == 0 ) {
                                            viewBinding.progressText.setText(R.string.person_activity_upload);
                                        }
                                        viewBinding.progressText.setOnClickListener(new UploadPicClickListener(this));
                                    } else if ("uploadVideo".equals(taskItem.getActionKey())) {
                                        if (taskItem.getCusTimes() == 0) {
                                            viewBinding.progressText.setText(R.string.person_activity_upload);
                                        }
                                        viewBinding.progressText.setOnClickListener(new UploadVideoClickListener(this));
                                    }
                                }


                                // Each row is 40dp high with a 4dp top gap and 5dp side padding,
                                // converted to pixels at run time.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CoroutineUtils.dp2px(40));
                               layoutParams.topMargin = CoroutineUtils.dp2px(4);
                               viewBinding.getRoot().setPadding(CoroutineUtils.dp2px(5),0,CoroutineUtils.dp2px(5),0);
                                binding.taskLayout.addView(viewBinding.getRoot(), layoutParams);
                            }
                            // The deadline uses the rounded-up day count, so 1.5 days left reads
                            // as 2.
                            binding.deadlineText.setText(String.format(Locale.getDefault(), getString(R.string.person_activity_ddl), "" + dayCount));
                            // A finished but unclaimed campaign pops the reward dialog on every
                            // load that reaches this point; accepting is handled by
                            // AcceptInviteClickListener with the dialog.
                            if (data.getActivity().isFinished()) {// show dialog
                                StorageRewardDialog dialog = new StorageRewardDialog();
                                dialog.clickListener = new AcceptInviteClickListener(MeFragment.this, dialog);
                                dialog.show(getChildFragmentManager());
                                Analytics.getInstance().analytics.logEvent("Popup_activity_show", null);
                            }
                            // Returning keeps the block visible; only the failing paths reach the
                            // hide below.
                            return;
                        }
                    }
                }
                // Shared exit for missing data, no days left, or an already claimed reward.
                binding.activityLayout.setVisibility(View.GONE);
            }
        });
    }

    public final void refreshUserInfo()
    {
        // Skips work once the activity is gone or finishing, because getString and Glide need a
        // live context.
        if (null == getActivity() || getActivity().isFinishing())
        {
            return;
        }
        // The user is re-read as JSON on each call, so edits made on other screens show up on
        // resume.
        String userString = ((IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation()).getUserInfoJson();
        this.userInfo = TextUtils.isEmpty(userString) ? null : JsonUtils.fromJson(userString, UserInfo.class);

        // With no user, the views keep whatever they showed before.
        if (this.userInfo == null)
        {
            return;
        }

        // A stored user who is not logged in is labelled unregistered; a logged-in user without a
        // name gets the default name.
        if (userProvider.isLoggedIn())
        {
            if (!TextUtils.isEmpty(this.userInfo.getName()))
            {
                binding.userNameText.setText(this.userInfo.getName());
            } else
            {
                binding.userNameText.setText(R.string.global_default_name);
            }
        } else
        {
            binding.userNameText.setText(R.string.person_not_registered);
        }


        if (!TextUtils.isEmpty(this.userInfo.getAvatar()))
        {
            // The drawable is set only when loading succeeds, so the placeholder set in
            // onViewCreated stays if the load fails.
            Glide.with(this.getContext()).load(this.userInfo.getAvatar()).into(new SimpleTarget<Drawable>()
            {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    MeFragment.this.binding.avatarImage.setImageDrawable(resource);
                }
            });
        } else
        {
            this.binding.avatarImage.setImageResource(R.drawable.img_profile_photo);
        }

        // The raw used-space figure is divided by 1024 twice and shown with a G suffix.
        float usedSpaceFloat = ValueParser.parseFloat(this.userInfo.getUsedSpace());
        float usedSpace = usedSpaceFloat / 1024 / 1024;

        BigDecimal bigDecimal = new BigDecimal(String.valueOf(usedSpace).toString());
        // The shared formatter is reconfigured on each call to fixed two-decimal HALF_UP output
        // without grouping. For example, 5242880 becomes 5.0 and then "5.00".
        DecimalFormat decimalFormat = ValueParser.decimalFormat.get();
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        decimalFormat.setMinimumIntegerDigits(1);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setMaximumFractionDigits(2);
        String usedGB = decimalFormat.format(bigDecimal.doubleValue());

        // Tiny non-zero usage would round to "0.00", so it is raised to "0.01"; for example, 5000
        // gives about 0.0048. Exact zero is shown as "0".
        if (usedSpace > 0 && usedSpace < 0.01f)
        {
            usedGB = "0.01";
        } else if (usedSpaceFloat == 0)
        {
            usedGB = "0";
        }

        long totalSize = 0;
        try
        {
            // A missing or non-numeric total leaves totalSize at 0 instead of throwing.
            totalSize = Long.valueOf(this.userInfo.getTotalSpace());
        } catch (Exception e)
        {
        }
        // Integer division truncates, so 10,737,418 gives 10.
        long totalSizeGB = totalSize / 1024 / 1024;
        // A total of exactly "0" means no limit; any other value, even one that failed to parse,
        // shows the truncated number.
        if ("0".equals(this.userInfo.getTotalSpace()))
        {
            binding.storageText.setText(String.format("%s: %s",getString(R.string.person_storage_storage), usedGB + "G" + "/" + getString(R.string.person_storage_unlimited)));
        } else
        {
            binding.storageText.setText(String.format("%s: %s",getString(R.string.person_storage_storage), usedGB + "G" + "/" + totalSizeGB + "G"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded first, so a share started from onClick completes whatever the
        // request code is.
        callbackManager.onActivityResult(requestCode,resultCode,data);
        LogUtils.log("me fragment onActivityResult");

        // Code 1003 comes from the settings screen. On OK the stored user is cleared and pending
        // uploads are cancelled, then the login guide opens and the host activity finishes.
        if (resultCode == Activity.RESULT_OK && requestCode == 1003)
        {
            ((IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation()).clear();
            ((IPhotoUploadProvider) ARouter.getInstance().build("/PhotoProvider/photo_upload_provider_path").navigation()).cancelAll();
            if (getActivity() != null)
            {
                ARouter.getInstance().build("/usermodule/login_guide_activity").navigation(getActivity());
                getActivity().finish();
            }
        } else if (requestCode == 1004)
        {
            Analytics.getInstance().analytics.logEvent("Person_page_addbaby_back", null);
        }

    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.ll_settings_add_baby)
        {
            // The route is resolved by hand so the fragment can start the screen itself and get
            // the 1004 result back in its own onActivityResult.
            Postcard router = ARouter.getInstance().build("/usermodule/addbabyinfo_activity");
            // resolves the route so that the destination class is known
            LogisticsCenter.completion(router);
            this.startActivityForResult(new Intent(this.getContext(), router.getDestination()), 1004);
            Analytics.getInstance().analytics.logEvent("Person_page_addbaby", null);
        } else if (id == R.id.ll_settings_feedback)
        {
            this.startActivity(new Intent(this.getContext(), HelpActivity.class));
            Analytics.getInstance().analytics.logEvent("Person_page_click_help", null);
            // Opening help hides the red dot now and stores 1, which no longer equals
            // DEFAULT_VALUE, so onViewCreated keeps it hidden later.
            binding.feedbackPointImage.setVisibility(View.GONE);
            PreferenceHelper.getInstance().preferences.edit().putInt("help_red_point", 1).apply();
        } else if (id == R.id.ll_settings_invite)
        {
            ARouter.getInstance().build("/usermodule/join_family_activity").navigation();
        } else if (id == R.id.ll_settings_set)
        {
            // Started for result with 1003 so that onActivityResult can handle the logout case.
            this.startActivityForResult(new Intent(this.getContext(), SetActivity.class), 1003);
            Analytics.getInstance().analytics.logEvent("Person_page_set", null);
        } else if (id == R.id.ll_user_info)
        {
            // Guests are routed to login through the base activity instead of opening the profile
            // screen.
            if (!userProvider.isLoggedIn())
            {
                ARouter.getInstance().build("/usermodule/login_activity").navigation(mBaseActivity);
                return;
            }
            Analytics.getInstance().analytics.logEvent("Person_page_main_click_name", null);
            startActivityForResult(new Intent(this.getContext(), InformationActivity.class),100);
        } else if (id == R.id.ll_settings_shareapp)
        {
            // The share text is the formatted subtitle with the app's store link. The callback
            // manager and this fragment are passed so the share result comes back through
            // onActivityResult.
            this.shareModuleProvider.shareText(null, String.format(Locale.getDefault(), this.getString(R.string.person_click_share_subtitle), "https://play.google.com/store/apps/details?id=com.beldelor.photo.baby.tracker"), callbackManager, MeFragment.this, null);
        }
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field for all later view access, and its root becomes the
        // fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
        return binding.getRoot();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, which has already set userProvider, so the refresh can use it.
        refreshUserInfo();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The callback manager and providers are set before the refresh and the clicks that use
        // them.
        callbackManager = CallbackManager.Factory.create();
        this.userProvider = ((IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation());
        this.photoAlbumProvider = ((IPhotoAlbumProvider)ARouter.getInstance().build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path").navigation());
        this.photoUploadProvider = ((IPhotoUploadProvider)ARouter.getInstance().build("/PhotoProvider/photo_upload_provider_path").navigation());
        this.shareModuleProvider = (ShareModuleProvider)ARouter.getInstance().build("/sharemodule/share_module_provider_path").navigation();

        binding.inviteLayout.setOnClickListener(this);
        binding.feedbackLayout.setOnClickListener(this);
        binding.shareLayout.setOnClickListener(this);
        binding.addBabyLayout.setOnClickListener(this);
        binding.setLayout.setOnClickListener(this);
        binding.userInfoLayout.setOnClickListener(this);
        binding.avatarImage.setImageResource(R.drawable.img_profile_photo);
        // The first fill uses stored data; the current user is then fetched from the server and
        // handed to UserInfoCallback with this fragment.
        refreshUserInfo();
        PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService().getCurrentUser().enqueue(new UserInfoCallback(this));
        loadActivityInfo();
        Analytics.getInstance().analytics.logEvent("Person_page", null);
        // The dot is visible only while the preference is still unset (0).
        binding.feedbackPointImage.setVisibility(PreferenceHelper.getInstance().preferences.getInt("help_red_point",0) != DEFAULT_VALUE ? View.GONE : View.VISIBLE);

    }

}
