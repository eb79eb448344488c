/*
 * Lets the user build new posts or edit an existing one before upload. In new mode, onCreate opens
 * the PictureSelector gallery with request 1000. The selection is turned into AwsTask rows on the
 * "Image" HandlerThread, the adapter rows are then adjusted through file-deletion results (1001),
 * milestone results (1002) and the comment editor, and the upload button hands the tasks to
 * UploadManager. In edit mode, the post JSON from the intent becomes a single AwsTask, and deleted
 * resource ids build up in deletedIds. On confirm, the explain text, post time and any deleted ids
 * are sent as an EditDynamic through the album API. currentTask and currentPosition are shared
 * between the adapter rows and these handlers, so they must point at the row being edited before a
 * 1001 or 1002 result or a comment confirm arrives.
 */
package com.evnevio.baby.photoupload.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evnevio.baby.photoupload.R;
import com.evnevio.baby.photoupload.aws.UploadManager;
import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.baby.photoupload.entry.EditDynamic;
import com.evnevio.baby.photoupload.entry.PostDynamicBean;
import com.evnevio.baseui.base.BaseActivity;
import com.evnevio.baseui.dialog.CommLoaddingDialog;
import com.evnevio.common.module.dialog.CommonTitleMessageDialog;
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider;

import app.tracking.AppAnalyticsHelper;
import app.binding.CommentEditBindingBase;
import app.upload.ExitConfirmClickListener;
import app.upload.UploadActivityCallback;
import app.upload.BuildUploadTasksRunnable;
import app.upload.ExitCancelClickListener;
import app.upload.UploadResponseCallback;
import app.preview.adapter.UploadAdapter;
import app.comparator.PostTimeComparator;
import app.image.GlideImageEngine;
import app.network.api.PhotoAlbumHttpClient;
import app.router.warehouse.DateUtils2;
import app.module.common.utils.helper.KeyboardListener;
import app.common.util.KeyboardUtils;
import app.common.util.JsonUtils;
import app.common.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UploadActivity extends BaseActivity
    implements View.OnClickListener, UploadAdapter.UploadListener, TextWatcher {

        /**
         * Fallback baby id when the intent carries no "extra_baby_id".
         */
        public static final int DEFAULT_VALUE = 0;

        public CommentEditBindingBase binding;
        public UploadManager uploadManager;
        public List<AwsTask> tasks;
        public UploadAdapter adapter;
        public int babyId;
        public int currentPosition;
        public boolean isEdit;

        /**
         * Set when files are removed, or, in edit mode, when the comment text differs from the
         * original; it makes back navigation ask for confirmation.
         */
        public boolean isModified = false;

        public PostDynamicBean editPost;

        /**
         * Created only in edit mode, so it stays null in new mode and deleted files are not
         * recorded there.
         */
        public List<Long> deletedIds;

        /**
         * Dims the tvConfirm button while the comment is empty and highlights it otherwise.
         * 0x80000000 is black at half alpha.
         */
        @Override
        public void afterTextChanged(Editable editable) {
                if (editable == null || editable.length() == 0) {
                        binding.tvConfirm.setBackgroundResource(R.drawable.shape_edit_date_bg);
                        binding.tvConfirm.setTextColor(0x80000000);
                } else {
                        binding.tvConfirm.setBackgroundResource(R.drawable.shape_edit_date_select_bg);
                        binding.tvConfirm.setTextColor(Color.WHITE);
                }
        }

        /**
         * Required by TextWatcher; only afterTextChanged updates the UI.
         */
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public final void showQuitDialog() {
                CommonTitleMessageDialog dialog = new CommonTitleMessageDialog();
                dialog.title = getString(R.string.global_quit_popup_subtitle);
                // yes
                dialog.secondTextRes = R.string.global_quit_popup_yes;
                // The "yes" (second) button gets the exit listener and the "no" (first) button
                // gets the cancel listener; both listeners receive the activity and the dialog.
                dialog.secondClickListener = new ExitConfirmClickListener(this, dialog);
                // no
                dialog.firstTextRes = R.string.global_quit_popup_no;
                dialog.firstClickListener = new ExitCancelClickListener(this, dialog);
                dialog.show(getSupportFragmentManager());
                // The return-popup event is logged only while nothing has been modified.
                if (!isModified) {
                        AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_return_pouup", null);
                }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // 1000 is the PictureSelector request started in onCreate in new mode.
                if (requestCode == 1000) {
                        AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_choose_page_back", null);
                        if (resultCode == RESULT_OK) {
                                List<LocalMedia> selectedList = PictureSelector.obtainMultipleResult(data);
                                // The progress dialog goes up before the task building is posted
                                // to imageHandler, so the selected media is processed on the
                                // background thread while the main thread stays responsive.
                                CommLoaddingDialog.showProgressDialog(this);
                                imageHandler.post(new BuildUploadTasksRunnable(this, selectedList));
                                AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_post_page", null);
                        } else if (resultCode == RESULT_CANCELED) {
                                // Cancelling the gallery in new mode closes this screen, because
                                // there is nothing to show.
                                finish();
                        }
                } else if (requestCode == 1001) {
                        if (resultCode == RESULT_OK) {
                                long[] ids;
                                // A missing intent or a missing extra both end in the early return
                                // below, leaving isModified unchanged.
                                if (data == null) {
                                        ids = new long[0];
                                } else {
                                        Intent intent = data;
                                        ids = intent.getLongArrayExtra("extra_del_indexs");
                                }

                                if (ids == null || ids.length == 0) {
                                        return;
                                }

                                isModified = true;
                                if (deletedIds != null) {
                                        for (int i = 0; i < ids.length; i++) {
                                                deletedIds.add(ids[i]);
                                        }
                                }
                                UploadAdapter uploadAdapter = adapter;
                                int mPosition = currentPosition;
                                AwsTask task = uploadAdapter.tasks.get(mPosition);
                                // When the number of deleted ids equals the number of files, every
                                // file is cleared without matching ids, and the row is kept with
                                // an empty file list.
                                if (ids.length == task.files.size()) {
                                        task.files.clear();
                                        uploadAdapter.notifyItemChanged(mPosition);
                                        return;
                                } else {
                                        ArrayList<FileInfo> removed = new ArrayList<>();
                                        ArrayList<Integer> indexs = new ArrayList<>();
                                        for (int i = 0; i < task.files.size(); i++) {
                                                FileInfo fileInfo = task.files.get(i);
                                                for (int i2 = 0; i2 < ids.length; i2++) {
                                                        // Edit mode matches on FileInfo.id, which onCreate
                                                        // fills from the server resource _id; new mode
                                                        // matches on the per-task index. For example, with
                                                        // files of index 3, 4, 5 and ids [4], position 1 is
                                                        // collected.
                                                        if (ids[i2] == (isEdit ? fileInfo.id : fileInfo.index)) {
                                                                indexs.add(i);
                                                        }
                                                }
                                        }

                                        // Positions are collected first and then removed with
                                        // removeAll, so removal never shifts the indexes still
                                        // being checked; a position matched twice only adds the
                                        // same FileInfo to removed twice.
                                        if (indexs.size() != 0) {
                                                for (Integer index : indexs) {
                                                        removed.add(task.files.get(index));
                                                }
                                                task.files.removeAll(removed);
                                                uploadAdapter.tasks.set(mPosition, task);
                                                uploadAdapter.notifyItemChanged(mPosition);
                                        }
                                }
                        }
                } else if (resultCode == RESULT_OK && requestCode == 1002) {
                        // The milestone chooser returns its text and first-time flag, stored on
                        // currentTask with the flag as 1 or 0, and then every row is redrawn.
                        currentTask.milestone = data.getStringExtra("milestone");
                        currentTask.isFirstTime = data.getBooleanExtra("milestone_first_time", false) ? 1 : 0;
                        adapter.notifyDataSetChanged();
                }
        }

        @Override
        public void onBackPressed() {
                // Back first closes an open comment editor and its keyboard without leaving the
                // screen.
                if (binding.layoutEditMessage.getVisibility() == View.VISIBLE) {
                        binding.layoutEditMessage.setVisibility(View.GONE);
                        binding.viewCancel.setVisibility(View.GONE);
                        KeyboardUtils.hideKeyboard(UploadActivity.this);
                        return;
                }
                if (isModified) {
                        showQuitDialog();
                        return;
                }
                // In new mode, any built tasks mean unsent work, so exiting asks for confirmation;
                // an unmodified edit exits right away with RESULT_CANCELED.
                if (!isEdit && adapter != null && adapter.tasks != null && adapter.tasks.size() > 0) {
                        showQuitDialog();
                } else {
                        setResult(Activity.RESULT_CANCELED);
                        AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_post_page_pack", null);
                        super.onBackPressed();
                }
        }

        @Override
        public void onClick(View view) {
                if (view.getId() == R.id.tv_button) {
                        if (!isEdit) {
                                List<AwsTask> tempList = adapter.tasks;
                                if (tempList != null && tempList.size() > 0) {
                                        // Tasks go to the UploadManager singleton, and the result
                                        // is RESULT_OK only when at least one task was handed
                                        // over.
                                        uploadManager.addTasks(tempList);
                                        setResult(Activity.RESULT_OK);
                                } else {
                                        setResult(Activity.RESULT_CANCELED);
                                }
                                finish();
                                AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_post_page_upload", null);

                                // finish() doesn't stop this method, so the milestone analytics
                                // check still runs after the activity is marked finishing.
                                boolean hasMilestone = false;
                                for (AwsTask task : tempList) {
                                        if (!TextUtils.isEmpty(task.milestone)) {
                                                hasMilestone = true;
                                                break;
                                        }
                                }
                                if (hasMilestone) {
                                        AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_choose_milestone_suc", null);
                                }

                        } else {
                                EditDynamic editDynamic = new EditDynamic();
                                List<AwsTask> tempList = adapter.tasks;
                                if (tempList != null && tempList.size() > 0) {
                                        // An edit holds one task, so only the first row's message
                                        // and post time are sent.
                                        AwsTask awsTask = tempList.get(0);
                                        editDynamic.setExplain(awsTask.message);
                                        editDynamic.setPostTime(DateUtils2.formatDate(awsTask.postTime));
                                }

                                // Resources are attached only when something was deleted, so an
                                // edit that only changes text leaves the resources field unset.
                                if (deletedIds != null && deletedIds.size() > 0) {
                                        EditDynamic.ResourcesBean resourcesBean = new EditDynamic.ResourcesBean();
                                        resourcesBean.setId(deletedIds);
                                        editDynamic.setResources(resourcesBean);
                                }

                                // The progress dialog is shown before the edit request is queued;
                                // the response goes to UploadResponseCallback, which holds this
                                // activity.
                                CommLoaddingDialog.showProgressDialog(this);
                                PhotoAlbumHttpClient.HttpClientHolder.instance
                                    .getApi()
                                    .editPost(editPost.get_id(), editDynamic)
                                    .enqueue(new UploadResponseCallback(this));
                        }
                } else if (view.getId() == R.id.iv_back) {
                        onBackPressed();
                } else if (view.getId() == R.id.view_cancel) {
                        // hide message layout and hide keyboard
                        binding.layoutEditMessage.setVisibility(View.GONE);
                        binding.viewCancel.setVisibility(View.GONE);
                        KeyboardUtils.hideKeyboard(UploadActivity.this);
                } else if (view.getId() == R.id.tv_confirm) {
                        // get input and save it
                        binding.layoutEditMessage.setVisibility(View.GONE);
                        binding.viewCancel.setVisibility(View.GONE);
                        KeyboardUtils.hideKeyboard(UploadActivity.this);

                        // The comment is written to currentTask, so currentTask must be the row
                        // that opened the editor.
                        currentTask.message = binding.etComment.getText().toString();
                        if (isEdit && !TextUtils.equals(currentTask.message, editPost.getExplain())) {
                                isModified = true;
                        }
                        // Clearing the field fires afterTextChanged with empty text, which dims
                        // the confirm button for the next use.
                        binding.etComment.setText("");
                        UploadAdapter uploadAdapter = adapter;
                        AwsTask temp = currentTask;
                        int position = currentPosition;
                        uploadAdapter.tasks.set(position, temp);
                        // Re-sorting by post time after the write-back can move rows, so
                        // currentPosition may no longer match this task until it is set again.
                        Collections.sort(uploadAdapter.tasks, PostTimeComparator.INSTANCE);
                        uploadAdapter.notifyDataSetChanged();

                        // The confirm event is logged only while isModified is false.
                        if (!isModified) {
                                AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_post_story_confirm", null);
                        }
                }
        }

        public AwsTask currentTask;
        /**
         * Handler bound to the main looper, for posting work back to the UI thread.
         */
        public Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * Background thread for building upload tasks from picked media; started in onCreate and
         * quit in onDestroy.
         */
        public HandlerThread imageThread = new HandlerThread("Image");
        /**
         * Created from imageThread's looper after the thread starts, so the runnables posted to it
         * run in order off the main thread.
         */
        public Handler imageHandler;

        public String milestone;
        public boolean milestoneFirstTime;

        /**
         * Looked up by ARouter path in onCreate and cast to IPhotoAlbumProvider.
         */
        public IPhotoAlbumProvider albumProvider;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                binding = DataBindingUtil.setContentView(this, R.layout.activity_upload);

                // The thread must be started before getLooper(), which returns null for a thread
                // that was never started.
                imageThread.start();
                imageHandler = new Handler(imageThread.getLooper());

                // Intent extras fall back to 0, false and null when absent; milestone is null
                // unless the caller set it.
                babyId = getIntent().getIntExtra("extra_baby_id", DEFAULT_VALUE);
                isEdit = getIntent().getBooleanExtra("extra_is_edit", false);
                milestone = getIntent().getStringExtra("milestone");
                milestoneFirstTime = getIntent().getBooleanExtra("milestone_first_time", false);

                albumProvider = (IPhotoAlbumProvider)
                    ARouter.getInstance().build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path")
                            .navigation();

                uploadManager = UploadManager.getInstance();
                tasks = new ArrayList<>();

                adapter = new UploadAdapter();
                binding.rvList.setLayoutManager(new LinearLayoutManager(this));
                binding.rvList.setAdapter(adapter);

                binding.layoutEditMessage.setVisibility(View.GONE);
                binding.viewCancel.setVisibility(View.GONE);

                // Row events from the adapter come back to this activity through UploadListener.
                adapter.listener = this;

                binding.uploadButton.tvLabel.setOnClickListener(this);
                binding.ivBack.setOnClickListener(this);
                binding.tvConfirm.setOnClickListener(this);
                binding.viewCancel.setOnClickListener(this);
                binding.etComment.addTextChangedListener(this);

                UploadActivityCallback callback = new UploadActivityCallback(this);

                Window window = getWindow();
                // FLAG_LAYOUT_NO_LIMITS is cleared only when it is present.
                if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                    != 0) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                }

                FrameLayout contentView = window.findViewById(android.R.id.content);
                // A one-element array holds the starting keyboard height for KeyboardListener,
                // which also gets the window and UploadActivityCallback.
                int []orientation = new int[1];
                orientation[0] = KeyboardUtils.getKeyboardHeight(window);

                KeyboardListener listener = new KeyboardListener(window, orientation, callback);
                // The listener is checked on every global layout of the content view, so keyboard
                // show and hide are noticed as layout changes.
                contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                contentView.setTag(-8, listener);

                if (isEdit) {
                        binding.tvTitle.setText(R.string.post_edit_post_title);
                        binding.uploadButton.tvLabel.setText(R.string.post_text_button_confirm);

                        String json = getIntent().getStringExtra("extra_post_json");
                        // The post arrives as JSON and is parsed into PostDynamicBean; the edit
                        // sends use its _id.
                        editPost = JsonUtils.fromJson(json, PostDynamicBean.class);

                        AwsTask task = null;

                        List<AwsTask> temp = new ArrayList<>();
                        if (editPost != null) {
                                // An edit is shown as one synthetic AwsTask that is never stored,
                                // carrying the post's text, parsed time and baby id.
                                task = new AwsTask();
                                task.message = editPost.getExplain();
                                task.postTime = DateUtils2.parseDate(editPost.getPostTime());
                                task.babyId = editPost.getBabyId();
                                List<PostDynamicBean.PostFileInfo> infoList = editPost.getResourceList();
                                List<FileInfo> list = new ArrayList<>();
                                for (PostDynamicBean.PostFileInfo fileInfo : infoList) {
                                        FileInfo info = new FileInfo();
                                        // The server resource _id goes into FileInfo.id, which the
                                        // 1001 handler matches against in edit mode; the thumbnail
                                        // goes into localPath and the server file path into
                                        // originalPath.
                                        info.id = fileInfo.get_id();
                                        info.awsUrl = fileInfo.getUrl();
                                        info.type = fileInfo.getType();
                                        info.localPath = fileInfo.getThumbnail();
                                        info.duration = fileInfo.getDuration();
                                        info.height = fileInfo.getHeight();
                                        info.width = fileInfo.getWidth();
                                        // set up post file info
                                        info.awsRegion = fileInfo.getRegion();
                                        info.awsBucket = fileInfo.getBucket();
                                        info.originalPath = fileInfo.getFilePath();
                                        list.add(info);
                                }
                                task.files = list;
                        }
                        // The adapter always gets exactly one entry in edit mode.
                        temp.add(task);

                        adapter.setTasks(temp);

                        // Deleted resource ids are recorded only in edit mode, where they are sent
                        // with the edit.
                        deletedIds = new ArrayList<>();
                } else {
                        // The PictureSelector language code is picked by whether the locale is
                        // Chinese.
                        int language = DateUtils2.isChineseLocale()
                            ? 8
                            : 2;

                        // The gallery opens for both images and videos, portrait only, with no
                        // camera or crop and with compression on; its result returns to
                        // onActivityResult under request 1000.
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofAll())
                            .imageEngine(GlideImageEngine.getInstance())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .maxSelectNum(99)
                            .minSelectNum(
                                PreferenceHelper.getInstance().preferences.getInt("is_have_uploaded", 0)
                                        == 1
                                    ? 1
                                    : 5)
                            .setLanguage(language)
                            .isEnableCrop(false)
                            .videoMaxSecond(180)
                            .isPreviewImage(true)
                            .isPreviewVideo(true)
                            .isCompress(true)
                            .isCamera(false)
                            .isUseCustomCamera(false)
                            .forResult(1000);

                        AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_choose_page", null);

                        binding.tvTitle.setText(R.string.post_new_title);
                        binding.uploadButton.tvLabel.setText(R.string.post_button_upload);
                }
        }

        @Override
        public void onDestroy() {
                // quitSafely lets messages already due on the image thread run before its looper
                // stops, and it is called before super.onDestroy().
                imageThread.quitSafely();
                super.onDestroy();
        }
}
