/*
 * Lets a user or a baby pick, crop and upload a profile photo, then saves the resulting address to
 * the account. onCreate reads launch extras that decide whether back is hidden, whether skip is
 * shown and where the screen ends up. A gallery pick returns through onActivityResult and stores a
 * cropped file path. Submitting sends that path to the photo upload provider, whose callbacks on
 * this activity either save the returned address through the user API or show a retry dialog.
 * finishWithResult ends the flow either on the main screen or with a result Intent.
 */
package com.evnevio.bady.user.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.evnevio.bady.user.R
import com.evnevio.bady.user.entry.PhotoBean
import com.evnevio.baseui.base.BaseActivity
import com.evnevio.common.module.dialog.CommonErrorDialog
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider
import app.databinding2.RegisterBaseBinding
import app.user.dialog.LoadingDialog
import app.login.AnalyticsHelper
import app.module.account.user.data.api.UserApiClient
import app.profile.photo.ProfileImageTarget
import app.profile.photo.SavePhotoCallback
import app.profile.photo.UploadPhotoCallback
import app.image.GlideImageEngine

class ProfilePhotoActivity : BaseActivity(), View.OnClickListener, CommonErrorDialog.OnRetryListener, IPhotoUploadProvider.ResultCallback {
    lateinit var binding: RegisterBaseBinding
    /**
     * When true, every exit (skip, empty submit, finishing) opens the main screen instead of
     * returning a result to the caller.
     */
    private var toMain = false
    private var removeBack = false
    private var isBaby = false
    /**
     * Read from the launch Intent; it is -1 when the extra is absent and is only sent for baby
     * avatars.
     */
    var babyId: Int = 0
    private lateinit var photoUploadProvider: IPhotoUploadProvider
    lateinit var errorDialog: CommonErrorDialog
    lateinit var loadingDialog: LoadingDialog
    /**
     * Cropped file path from the gallery; stays empty until a pick succeeds, and confirmUpload
     * treats empty as nothing to upload.
     */
    private var selectedPath = ""
    /**
     * Address of the uploaded image; it is sent in the avatar update and returned as the result
     * Uri.
     */
    var uploadedUrl = ""
    private var babyName: String? = ""
    private var profilePhotoUrl: String? = ""

    companion object {
        /**
         * 图片上传失败的弹框
         */
        fun getErrorDialog(activity: ProfilePhotoActivity) = activity.errorDialog

        /**
         * loadingDialog
         */
        fun getLoadingDialog(activity: ProfilePhotoActivity) = activity.loadingDialog

        /**
         * Takes the activity explicitly so it can run outside an instance method. With toMain
         * false it returns RESULT_OK and passes uploadedUrl as the Intent data.
         */
        fun finishWithResult(activity: ProfilePhotoActivity) {
            if (activity.toMain) {
                activity.navigateToMain()
            } else {
                val data = Intent()
                data.data = Uri.parse(activity.uploadedUrl)
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this@ProfilePhotoActivity, R.layout.activity_profile_photo)
        errorDialog = CommonErrorDialog()
        loadingDialog = LoadingDialog(this)
        photoUploadProvider = ARouter.getInstance().build("/PhotoProvider/photo_upload_provider_path").navigation() as IPhotoUploadProvider
        toMain = intent.getBooleanExtra("extra_to_main", false)
        isBaby = intent.getBooleanExtra("extra_is_baby", false)
        removeBack = intent.getBooleanExtra("extra_remove_back", false)
        profilePhotoUrl = intent.getStringExtra("extra_profile_photo_url")
        // The default of -1 marks a missing baby id.
        babyId = intent.getIntExtra("extra_baby_id", -1)
        binding.backIcon.visibility = if (removeBack) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.addPhotoIcon.visibility = View.VISIBLE
        binding.skipText.visibility = if (toMain) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.submitButton.setText(R.string.authorization_button_continue)
        if(isBaby){
            babyName = intent.getStringExtra("extra_baby_name")
            if(babyName.isNullOrEmpty()){
                binding.captionText.visibility = View.INVISIBLE
            }else{
                val captionText = String.format(getString(R.string.avatar_upload_subtitle), babyName)
                // The baby's name closes the subtitle, so the highlight covers its tail
                binding.captionText.text = SpannableString(captionText).apply {
                    // Example: a 20-character subtitle ending in the name "Mia" gets coloured from
                    // index 17 to 20.
                    setSpan(ForegroundColorSpan(resources.getColor(R.color.profile_baby_name_color)), length - babyName!!.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }else{
            binding.captionText.visibility = View.INVISIBLE
        }
        // With no existing photo the add icon stays; otherwise the current picture is loaded
        // asynchronously into ProfileImageTarget.
        if (profilePhotoUrl.isNullOrEmpty()) {
            binding.addPhotoIcon.visibility = View.VISIBLE
        } else {
            val simpleTarget = ProfileImageTarget(this)
            Glide.with(this).load(profilePhotoUrl).into(simpleTarget)
        }
        binding.backIcon.setOnClickListener(this)
        binding.skipText.setOnClickListener(this)
        binding.photoCard.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        // Retries from the error dialog come back through onRetryAction with the tag the dialog
        // was shown under.
        errorDialog.onRetryListener = this

        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("page_profile_picture", Bundle().apply {
            putString("change", if (isBaby) "baby" else "user")
        })
    }

    override fun onProgress(completeCount: Long, totalCount: Long) {

    }

    override fun onComplete() {
        errorDialog.show(supportFragmentManager, "upload")
        loadingDialog.dismiss()
    }

    /**
     * A non-null url is kept as the uploaded address and immediately saved to the account; null
     * shows the retry dialog under the "upload" tag and hides the loading dialog.
     */
    override fun onError(url: String?) {
        if(url != null){
            uploadedUrl = url
            submitPhoto()
        }else{
            errorDialog.show(supportFragmentManager, "upload")
            loadingDialog.dismiss()
        }
    }

    /**
     * The tag selects the step to repeat: "upload" sends the picked file again, "post" only
     * re-saves the already uploaded address. Other tags do nothing.
     */
    override fun onRetryAction(tag: String?) {
        when (tag) {
            "upload" -> {
                confirmUpload()
            }
            "post" -> {
                submitPhoto()
            }
        }
    }

    private fun submitPhoto() {
        // The dialog may already be visible when this runs straight after an upload, so it is only
        // shown if hidden.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
        // Baby avatars go to the baby-specific endpoint with babyId; each branch has its own
        // callback class.
        if (isBaby) {
            UserApiClient.getInstance().service.updateBabyAvatar(babyId, PhotoBean(uploadedUrl)).enqueue(SavePhotoCallback(this))
        } else {
            UserApiClient.getInstance().service.updateUserAvatar(PhotoBean(uploadedUrl)).enqueue(UploadPhotoCallback(this))
        }
    }

    private fun navigateToMain() {
        ARouter.getInstance().build("/mainmodule/main_activity").navigation()
        finish()
    }

    private fun confirmUpload() {
        when {
            // No photo picked: leave without uploading
            selectedPath.isEmpty() -> {
                if (toMain) {
                    navigateToMain()
                } else {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
            else -> {
                // The loading dialog stays up until an upload callback or the save step dismisses
                // it.
                loadingDialog.show()
                // The activity is both context and result callback, so progress, completion and
                // errors come back to its overrides.
                photoUploadProvider.uploadFile(this, selectedPath, this)
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Person_page_profile_picture_confirm", null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 1000 matches the request code passed to forResult in onClick.
            if (requestCode == 1000) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.size > 0) {
                    val media = selectList[0]
                    // Only the first selection is used, and only its cropped path; an empty path
                    // leaves the previous state untouched.
                    val path = media.cutPath
                    if (!path.isNullOrEmpty()) {
                        binding.addPhotoIcon.visibility = View.GONE
                        binding.profileIcon.setImageBitmap(BitmapFactory.decodeFile(path))
                        selectedPath = path
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back leads to the main screen only when the back icon is hidden and the flow targets
        // main; otherwise normal back handling applies. The cancel event is logged either way.
        if (removeBack && toMain) {
            navigateToMain()
        } else {
            super.onBackPressed()
        }
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Person_page_profile_picture_cancle", null)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_add_back -> {
                onBackPressed()
            }
            R.id.tv_skip -> {
                navigateToMain()
            }
            R.id.card_add_photo -> {
                // Opens a single-image gallery without camera, returning directly after one pick
                // into a square crop with a circular dimmed overlay; the result arrives in
                // onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideImageEngine.getInstance())
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isEnableCrop(true)
                        .circleDimmedLayer(true)
                        .withAspectRatio(1, 1)
                        .setCropDimmedColor(ContextCompat.getColor(applicationContext, R.color.profile_photo_translucence))
                        .isCamera(false)
                        .isUseCustomCamera(false)
                        .setCircleDimmedBorderColor(ContextCompat.getColor(applicationContext, R.color.profile_photo_translucence))
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .forResult(1000)
            }
            R.id.btn_submit -> {
                confirmUpload()
            }
        }
    }
}
