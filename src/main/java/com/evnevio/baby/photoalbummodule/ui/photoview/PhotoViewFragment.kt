/*
 * Shows a single photo-album item full screen, as either a zoomable image or a cached video
 * player, depending on the ResourceItem passed in the fragment arguments. onCreateView binds the
 * three views, and onViewCreated later sets which one is visible; the lifecycle callbacks use that
 * visibility to decide whether the video player needs pausing or releasing. A tap on either view
 * calls toggleControls, which slides the hosting PhotoViewActivity's top and bottom bars in or
 * out. A long press opens a PhotoEditDialog offering download to the shared MediaStore and, for
 * the item's owner, delete through the activity.
 */
package com.evnevio.baby.photoalbummodule.ui.photoview

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.dialog.PhotoEditDialog
import com.evnevio.baby.photoalbummodule.entity.ResourceItem
import com.evnevio.baseui.base.BaseFragment
import com.evnevio.baseui.dialog.CommLoaddingDialog
import com.evnevio.basicwidget.photoview.PhotoView
import com.evnevio.video.lib.widget.ExoVideoView
import app.photo.listener.HideBottomLayoutListener
import app.photo.listener.HideTopLayoutListener
import app.photo.listener.ShowBottomLayoutListener
import app.photo.listener.ShowTopLayoutListener
import app.analytics.helper.AnalyticsHelper
import app.analytics.helper.UserSession
import app.router.warehouse.DateUtils2
import app.common.util.CoroutineUtils
import app.common.util.LogUtils
import app.common.util.ToastUtils
import app.base.video.cache.proxy.VideoCacheProxy
import app.base.widget.photoview.OnPhotoTapListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Hosts one album item; the three views are lateinit and bound in onCreateView, so they must not
 * be read before the view is created.
 */
class PhotoViewFragment : BaseFragment() {
    private lateinit var photoView: PhotoView
    private lateinit var videoView: ExoVideoView
    private lateinit var progressBar: ProgressBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.photo_activity_photo_item_layout,
            container, false
        )
        photoView = root.findViewById(R.id.photo_image_view)!!
        videoView = root.findViewById(R.id.photo_video_view)!!
        progressBar = root.findViewById(R.id.photo_progress_bar)!!
        return root
    }

    /**
     * Only releases the player for video items, since image items leave videoView GONE and never
     * start playback; the player is nulled after release so it cannot be reused.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (videoView.visibility == View.VISIBLE) {
            if (videoView.player.isPlaying) {
                videoView.player.stop()
            }
            videoView.player.release()
            videoView.player = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing only applies to video items; image items keep videoView GONE.
        if (videoView.visibility == View.VISIBLE) {
            videoView.pauseVideo()
        }
    }

    override fun onResume() {
        super.onResume()
        if (videoView.visibility == View.VISIBLE) {
            // On API levels up to M, the player view's own onResume is called explicitly when the
            // fragment resumes.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                videoView.playerView?.onResume()
            }
            LogUtils.log("playVideo onResume")
        }
    }

    companion object {
        /**
         * Shows both bars if both are GONE, otherwise hides both; for example, if only the top bar
         * is GONE the hide branch runs, forcing both bars visible at offset 0 before animating
         * them out.
         */
        private fun toggleControls(photoViewFragment: PhotoViewFragment) {
            val activity = photoViewFragment.activity
            if (activity is PhotoViewActivity) {
                val viewBinding = activity.viewBinding
                // Controls count as hidden only when both layouts are GONE, so a half-hidden state
                // is treated as shown.
                val hasHideControls =
                    viewBinding.topLayout.visibility == View.GONE && viewBinding.bottomLayout.visibility == View.GONE
                if (hasHideControls) {
                    // Bars start off screen (top 95dp up, bottom 250dp down) and animate back to 0
                    // over 200ms; the same distances are the targets in the hide branch, so both
                    // branches must use matching values.
                    viewBinding.topLayout.translationY = -CoroutineUtils.dp2px(95f).toFloat()
                    viewBinding.topLayout.visibility = View.VISIBLE
                    viewBinding.bottomLayout.translationY = CoroutineUtils.dp2px(250f).toFloat()
                    viewBinding.bottomLayout.visibility = View.VISIBLE
                    viewBinding.topLayout.animate().translationY(0f)
                        .setDuration(200)
                        .setListener(ShowTopLayoutListener(activity))
                        .start()
                    viewBinding.bottomLayout.animate().translationY(0f)
                        .setDuration(200)
                        .setListener(ShowBottomLayoutListener(activity))
                        .start()
                } else {
                    viewBinding.topLayout.translationY = 0f
                    viewBinding.topLayout.visibility = View.VISIBLE
                    viewBinding.bottomLayout.translationY = 0f
                    viewBinding.bottomLayout.visibility = View.VISIBLE
                    // Each bar keeps its animation listener built from the activity, so whatever
                    // the listeners do runs when the 200ms animation ends.
                    viewBinding.topLayout.animate().translationY(-CoroutineUtils.dp2px(95f).toFloat())
                        .setDuration(200)
                        .setListener(HideTopLayoutListener(activity))
                        .start()
                    viewBinding.bottomLayout.animate()
                        .translationY(CoroutineUtils.dp2px(250f).toFloat())
                        .setDuration(200)
                        .setListener(HideBottomLayoutListener(activity))
                        .start()
                    AnalyticsHelper.getInstance().analytics.logEvent("Home_page_picture_enlarge_noword", null)
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is shown; a missing "resource_item" entry makes the non-null
        // cast throw.
        val arguments = arguments ?: return
        val resourceItem = arguments.getSerializable("resource_item") as ResourceItem
        // 视频
        if (resourceItem.type == ResourceItem.RESOURCE_TYPE_VIDEO) {
            photoView.visibility = View.GONE
            videoView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            // Uses the thumbnail as the first-frame image when it has one, otherwise falls back to
            // the video URL itself.
            videoView.setFirstFrameImage(Uri.parse(if (resourceItem.thumbnail.isNullOrEmpty()) resourceItem.url else resourceItem.thumbnail))
            var playUrl = resourceItem.url
            // Only URLs containing "http" go through the cache proxy; other strings, such as local
            // paths, are played as given.
            if (!playUrl.isNullOrEmpty() && playUrl.contains("http")) {
                playUrl = VideoCacheProxy.getInstance()
                    .getProxyUrl(resourceItem.url)
            }
            videoView.playVideo(playUrl)
            videoView.setOnClickListener {
                toggleControls(this)
            }
            AnalyticsHelper.getInstance().analytics.logEvent("Home_picture_enlarge_video_play", null)
            // Downloading is offered only when the video cache already holds the file; otherwise
            // the handler returns false and the long press is not consumed.
            videoView.setOnLongClickListener {
                var file: File? = null

                val proxyCacheUrl = VideoCacheProxy.getInstance()
                    .cacheServer.getCacheUrl(resourceItem.url)
                if (!proxyCacheUrl.isNullOrEmpty() && proxyCacheUrl.startsWith("file://")) {
                    val cachedFileUrl = VideoCacheProxy.getInstance()
                        .cacheServer.getCacheUrl(resourceItem.url)
                    val filePath = if (!cachedFileUrl.isNullOrEmpty() && cachedFileUrl.startsWith("file://")) cachedFileUrl.substring(7) else ""
                    file = File(if (!TextUtils.isEmpty(filePath) && File(filePath).exists()) filePath else "")
                }
                if (file == null || !file.exists()) {
                    return@setOnLongClickListener false
                }
                val photoEditDialog = PhotoEditDialog()
                // A non-null copy of file that the download lambda can capture.
                val downloadFile: File = file
                // Copies the cached video into a new MediaStore video entry; the insert and byte
                // copy run on Dispatchers.IO, while the progress dialog and result toast stay on
                // the main thread that MainScope uses.
                photoEditDialog.editListener = View.OnClickListener {
                    MainScope().launch {
                        CommLoaddingDialog.showProgressDialog(mBaseActivity)
                        val isDownSuc = withContext(Dispatchers.IO) {
                            var isInsertSuc = false
                            val contentValues = ContentValues()
                            // The entry is inserted with empty ContentValues; a null URI skips the
                            // copy, and isInsertSuc stays false.
                            val insertUri = CoroutineUtils.getAppContext().contentResolver.insert(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues
                            )
                            if (insertUri != null) {
                                var fis: FileInputStream? = null
                                var out: OutputStream? = null
                                try {
                                    fis = FileInputStream(downloadFile)
                                    out = CoroutineUtils.getAppContext().contentResolver.openOutputStream(insertUri)
                                    val buffer = ByteArray(1024)
                                    // Copies in 1024-byte chunks until read returns -1 at end of
                                    // file.
                                    while (true) {
                                        val byteCount = fis.read(buffer)
                                        if (byteCount == -1) {
                                            break
                                        }
                                        out!!.write(buffer, 0, byteCount)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // Any failure while copying makes the whole IO block return
                                    // false, while finally still closes both streams.
                                    return@withContext false
                                } finally {
                                    try {
                                        fis?.close()
                                        out?.close()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                                // Asks the media scanner to index the new entry so it appears in
                                // galleries.
                                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                intent.data = insertUri
                                CoroutineUtils.getAppContext().sendBroadcast(intent)
                                isInsertSuc = true
                            }
                            isInsertSuc
                        }
                        // The dialog, toast and dismiss run only while the fragment is still
                        // attached to an activity, since the copy may finish after the user has
                        // left.
                        if (activity != null) {
                            CommLoaddingDialog.dismissProgressDialog()
                            ToastUtils.show(
                                if (isDownSuc) R.string.home_download_suc else R.string.home_download_fail
                            )
                            photoEditDialog.dismiss()
                            if (isDownSuc) {
                                AnalyticsHelper.getInstance().analytics.logEvent("Home_enlarge_video_download_suc", null)
                            }
                        }
                    }
                    // Logged as soon as download is tapped, before the coroutine finishes; success
                    // is logged separately above.
                    AnalyticsHelper.getInstance().analytics.logEvent("Home_enlarge_video_download", null)
                }
                // Delete is offered only when the signed-in user's id equals the item's cusId.
                photoEditDialog.showDelete =
                    UserSession.getInstance().userId == resourceItem.cusId
                photoEditDialog.deleteListener = View.OnClickListener {
                    // Deletion is delegated to the hosting activity and happens only when the host
                    // is a PhotoViewActivity.
                    if (activity is PhotoViewActivity) {
                        (activity as PhotoViewActivity).deleteCurrentPhoto()
                    }
                    AnalyticsHelper.getInstance().analytics.logEvent("Home_enlarge_picture_delete", null)
                    photoEditDialog.dismiss()
                }
                photoEditDialog.show(childFragmentManager)
                AnalyticsHelper.getInstance().analytics.logEvent("Home_enlarge_press_pouup", null)
                // Returning true consumes the long press so no click follows.
                true
            }
        } else { // 图片
            photoView.visibility = View.VISIBLE
            videoView.visibility = View.GONE
            // The progress bar stays visible until the full image load succeeds or fails.
            progressBar.visibility = View.VISIBLE
            // Loads the thumbnail and the full image as two independent requests; the thumbnail is
            // drawn only while photoView is still empty, so a full image that arrives first is not
            // overwritten.
            Glide.with(context!!)
                .load(resourceItem.thumbnail)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (photoView.drawable == null) {
                            photoView.setImageDrawable(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            // The full-size image is loaded straight into photoView; the listener only hides the
            // progress bar.
            Glide.with(context!!)
                .load(resourceItem.url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        // Returning true tells Glide the failure is handled, so no error drawable
                        // is set on the target and any thumbnail already shown stays.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        // Returning false lets Glide set the loaded drawable into photoView as
                        // usual.
                        return false
                    }

                })
                .into(photoView)
            // A tap on the image toggles the activity's bars, the same as a tap on the video view.
            photoView.setOnPhotoTapListener(object : OnPhotoTapListener {
                override fun onPhotoTap(view: ImageView?, x: Float, y: Float) {
                    toggleControls(this@PhotoViewFragment)
                }
            })
            photoView.setOnLongClickListener{
                val photoEditDialog = PhotoEditDialog()
                // Download fetches the full image again through Glide, converts the drawable to a
                // Bitmap and saves it to the shared image collection.
                photoEditDialog.editListener = View.OnClickListener {
                    CommLoaddingDialog.showProgressDialog(context)
                    AnalyticsHelper.getInstance().analytics.logEvent("Home_enlarge_picture_download", null)
                    Glide.with(context!!)
                        .load(resourceItem.url)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                val bitmap: Bitmap = DateUtils2.drawableToBitmap(resource)
                                var isImageSuccess = false
                                // On Android Q and later the bitmap is written as a JPEG at
                                // quality 100 into a new MediaStore image entry; use closes the
                                // stream even if compress throws.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    val uri = CoroutineUtils.getAppContext().contentResolver.insert(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()
                                    )
                                    if (uri != null) {
                                        try {
                                            val fos = CoroutineUtils.getAppContext().contentResolver.openOutputStream(uri)
                                            fos!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                                            isImageSuccess = true
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                        }
                                    }
                                } else {
                                    // Before Q the older insertImage call stores the bitmap, with
                                    // title and description both "image".
                                    MediaStore.Images.Media.insertImage(CoroutineUtils.getAppContext().contentResolver, bitmap, "image", "image")
                                    isImageSuccess = true
                                }
                                // The progress dialog, toast and dialog dismissal run after either
                                // branch, with the toast chosen by isImageSuccess.
                                CommLoaddingDialog.dismissProgressDialog()
                                ToastUtils.show(if (isImageSuccess) R.string.home_download_suc else R.string.home_download_fail)
                                photoEditDialog.dismiss()
                                if (isImageSuccess) {
                                    AnalyticsHelper.getInstance().analytics.logEvent("Home_enlarge_picture_download_suc", null)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}

                            // A failed reload closes the progress and edit dialogs with a failure
                            // toast, and no success event is logged.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                CommLoaddingDialog.dismissProgressDialog()
                                ToastUtils.show(R.string.home_download_fail)
                                photoEditDialog.dismiss()
                            }
                        })
                }
                // The same ownership rule as for videos: delete appears only for the item's
                // uploader.
                photoEditDialog.showDelete = UserSession.getInstance().userId == resourceItem.cusId
                photoEditDialog.deleteListener = View.OnClickListener {
                    if (activity is PhotoViewActivity) {
                        (activity as PhotoViewActivity).deleteCurrentPhoto()
                    }
                    AnalyticsHelper.getInstance().analytics.logEvent("Home_enlarge_picture_delete", null)
                    photoEditDialog.dismiss()
                }
                photoEditDialog.show(childFragmentManager)
                AnalyticsHelper.getInstance().analytics.logEvent("Home_enlarge_press_pouup", null)
                // Consumes the long press, as in the video handler.
                true
            }
        }
    }
}
