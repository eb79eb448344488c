/*
 * Binds each post row of the photo list: a date header with the baby's age, a single image or a
 * grid of up to nine thumbnails, the caption, the milestone label, the upload status, liker
 * avatars, like and comment counts, and the comments. Each user action on a row becomes a small
 * listener object that holds the row position (and comment indices) and calls back into this
 * adapter's nullable listener, so the host only implements OnPhotoActionListener. Holders are
 * recycled, so dynamic containers are cleared and section visibilities are set in both branches on
 * every bind.
 */
package app.photo.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.router.warehouse.DateUtils2
import app.photoalbum.databinding.PhotoPostBaseBinding
import app.photoalbum.databinding.SudokuItemBaseBinding
import app.photo.listener2.PhotoImagesClickListener
import app.photo.listener2.PhotoImagesFirstClickListener
import app.analytics.helper.SelectedBabyStore
import app.common.util.CoroutineUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.entity.PostItem
import com.evnevio.baby.photoalbummodule.entity.ResourceItem
import com.evnevio.baby.photoalbummodule.widget.CommentItemView
import com.evnevio.baby.photoalbummodule.widget.PhotoImagesView
import com.evnevio.baby.photoalbummodule.widget.SudokuImageLayout
import com.evnevio.basicwidget.rclayout.RCImageView
import java.util.Locale
import kotlin.math.min

/**
 * The row layout must yield a PhotoPostBaseBinding, because convert dereferences
 * holder.dataBinding with !! and throws if it is null.
 */
class PhotoListAdapter :
    BaseQuickAdapter<PostItem, BaseDataBindingHolder<PhotoPostBaseBinding>>(R.layout.photo_item_photo_list_layout) {

    /**
     * Host callbacks; position is the adapter index read at bind time. For comment callbacks,
     * PostCommentListener treats a replyIndex of zero or more as a child reply and a negative
     * value as the top-level comment.
     */
    interface OnPhotoActionListener {
        fun onPostClick(position: Int)
        fun onItemClick(position: Int)
        fun onImageClick(position: Int, imgIndex: Int)
        fun onRetryClick(position: Int)
        fun onCommentReply(view: View, postIndex: Int, commentIndex: Int, replyIndex: Int)
        fun onCommentLongClick(view: View, postIndex: Int, commentIndex: Int, replyIndex: Int)
        fun onCommentDelete(view: View, postIndex: Int, commentIndex: Int, replyIndex: Int)
    }

    /**
     * Set by the host; while it is null, row actions are dropped because every helper calls it
     * through ?.
     */
    var listener: OnPhotoActionListener? = null

    override fun convert(holder: BaseDataBindingHolder<PhotoPostBaseBinding>, item: PostItem) {
        // Read once and built into every listener below, so callbacks report the row index as of
        // the last bind.
        val position = holder.adapterPosition
        val binding = holder.dataBinding!!

        // The date header, with the baby's age, appears only on rows flagged displayDate.
        if (!item.displayDate) {
            binding.photoDateLayout.visibility = View.GONE
        } else {
            binding.photoDateLayout.visibility = View.VISIBLE
            // The parsed post time is also the reference date for the age text.
            val date = DateUtils2.parseDate(item.postTime)
            binding.photoDate.text = DateUtils2.formatDate(date)

            // With no selected baby or an empty birthday, the age line is hidden rather than
            // computed from a missing date.
            val birthDay: String = SelectedBabyStore.getInstance().selectedBaby?.birthDay ?: ""
            if (birthDay.isEmpty()) {
                binding.babyAge.visibility = View.GONE
            } else {
                binding.babyAge.visibility = View.VISIBLE
                binding.babyAge.text = DateUtils2.getAgeText(
                    context, DateUtils2.parseDate(SelectedBabyStore.getInstance().selectedBaby?.birthDay), date
                )
            }
        }
        // The growth section is hidden for every row this adapter binds.
        binding.photoGrowthLayout.visibility = View.GONE

        // Three layouts: no resources hides the image area, one resource uses the single large
        // image, and two or more use the grid.
        if (item.resourceList.isNullOrEmpty()) {
            binding.photoImagesLayout.visibility = View.GONE
        } else if (item.resourceList.size != 1) {
            //多张图片
            binding.photoImagesLayout.visibility = View.VISIBLE
            val imagesView = binding.photoImagesLayout
            val resources = item.resourceList
            // The cast assumes the view's inflated binding is a SudokuItemBaseBinding and throws
            // otherwise.
            val imagesBinding = imagesView.binding as SudokuItemBaseBinding
            // 九宫格最多显示 9 张
            val showCount = min(resources.size, 9)
            imagesBinding.singleImageLayout.visibility = View.GONE
            imagesBinding.sudokuImageLayout.visibility = View.VISIBLE
            // Cells are rebuilt on each bind, so a recycled row never keeps another post's
            // thumbnails.
            imagesBinding.sudokuImageLayout.removeAllViews()
            val sudokuLayout = imagesBinding.sudokuImageLayout
            sudokuLayout.countX = 3
            // Rows are the ceiling of showCount / 3: 7 images give 2 remainder 1, so 3 rows; 6
            // images give exactly 2.
            sudokuLayout.countY = if (showCount % 3 == 0) showCount / 3 else showCount / 3 + 1
            // Each square cell is a third of the screen width after 40dp is taken off.
            sudokuLayout.setCellSize((CoroutineUtils.screenWidth() - CoroutineUtils.dp2px(40f)) / 3)
            for (i in 0 until showCount) {
                val photoView = PhotoImagesView.PhotoImageView(imagesView.context)
                // Cell i goes to column i % 3 and row i / 3, so image 4 lands at column 1, row 1.
                imagesBinding.sudokuImageLayout.addView(photoView, SudokuImageLayout.SudokuLayoutParams(i % 3, i / 3))
                // Only the last visible cell shows the overflow count: 12 resources give 9 cells,
                // and the ninth shows 3.
                if (resources.size > showCount && i == showCount - 1) {
                    photoView.setMorePhotoNum(resources.size - showCount)
                }
                val resource = resources[i]
                // The thumbnail is preferred, with the full url used when it is empty; the grey
                // placeholder covers both loading and failure.
                Glide.with(photoView.context)
                    .load(if (TextUtils.isEmpty(resource.thumbnail)) resource.url else resource.thumbnail)
                    .placeholder(R.drawable.image_placehoder_gray)
                    .error(R.drawable.image_placehoder_gray)
                    .into(photoView.image)
                photoView.setOnClickListener(PhotoImagesClickListener(imagesView, i))
                // 视频显示时长
                if (resources[i].type == ResourceItem.RESOURCE_TYPE_VIDEO) {
                    // Duration is in milliseconds: 75000 becomes 75 seconds and shows as 1:15. A
                    // zero or negative duration hides the label.
                    val duration = resources[i].duration
                    if (duration > 0L) {
                        photoView.videoIcon.visibility = View.VISIBLE
                        val seconds = duration / 1000L
                        photoView.videoIcon.text =
                            String.format(Locale.getDefault(), "%d:%02d", seconds / 60L, seconds % 60L)
                    } else {
                        photoView.videoIcon.visibility = View.GONE
                    }
                }
            }
        } else {
            binding.photoImagesLayout.visibility = View.VISIBLE
            val imagesView = binding.photoImagesLayout
            val resource = item.resourceList[0]
            val imagesBinding = imagesView.binding as SudokuItemBaseBinding
            imagesBinding.singleImageLayout.visibility = View.VISIBLE
            imagesBinding.sudokuImageLayout.visibility = View.GONE
            // A video shows its thumbnail and an image its full url; an empty value falls back to
            // the url.
            val thumbnail = if (resource.type == ResourceItem.RESOURCE_TYPE_VIDEO) resource.thumbnail else resource.url
            Glide.with(imagesView.context)
                .load(if (TextUtils.isEmpty(thumbnail)) resource.url else thumbnail)
                .placeholder(R.drawable.image_placehoder_gray)
                .error(R.drawable.image_placehoder_gray)
                .into(imagesBinding.singleImage)
            imagesBinding.singleImageLayout.setOnClickListener(PhotoImagesFirstClickListener(imagesView))
            // The play indicator follows the type of the single resource.
            imagesBinding.videoIcon.visibility = if (resource.type == ResourceItem.RESOURCE_TYPE_VIDEO) View.VISIBLE else View.GONE
        }


        // This is set on every row, including rows without images.
        binding.photoImagesLayout.setOnImageClickListener(PhotoImageClickListener(this, position))

        //说明文字
        if (item.explain?.isNotEmpty() == true) {
            binding.photoContentText.visibility = View.VISIBLE
        } else {
            binding.photoContentText.visibility = View.GONE
        }
        // The text is assigned even when hidden, so a null explain clears text left over from a
        // recycled row.
        binding.photoContentText.text = item.explain

        //标签文字
        if (item.milestone?.isNotEmpty() == true) {
            binding.postLabel.visibility = View.VISIBLE
            // The milestone is wrapped in hash marks, so Walking is shown as # Walking #.
            val txt = "# ${item.milestone} #"
            binding.postLabel.text = txt
            // Action code 0 marks the label tap; likeBtn uses 1 and commentBtn uses 2 with the
            // same position.
            binding.postLabel.setOnClickListener(
                PostActionClickListener(
                    0, position, this
                )
            )
        } else {
            binding.postLabel.visibility = View.GONE
        }

        //上传状态
        when (item.uploadState) {
            // Only states 3 and 5 get their own text; any other value, including an unknown one,
            // shows the uploading string.
            3 -> {
                val failedText = context.getString(R.string.home_banner_failed)
                val retryText = context.getString(R.string.home_banner_failed_retry)
                val allText = "$failedText  $retryText"
                val ss = SpannableString(allText)
                // The span covers only the retry part, which starts after the failure text and two
                // spaces.
                val highlightIndex = allText.indexOf(retryText)
                ss.setSpan(RetryLinkSpan(this, position), highlightIndex, highlightIndex + retryText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.photoPostTime.setTextIsSelectable(true)
                // LinkMovementMethod routes touches to RetryLinkSpan; without it the span is drawn
                // but does not respond to taps.
                binding.photoPostTime.movementMethod = LinkMovementMethod.getInstance()
                binding.photoPostTime.setText(ss)
            }
            // Relation name plus relative creation time; trim removes the leading space when the
            // customer or its name is null.
            5 -> binding.photoPostTime.text =
                "${item.customer?.relationName ?: ""} ${DateUtils2.formatRelativeTime(
                    context, DateUtils2.parseDateTime(item.createdAt)
                )}".trim()
            else -> binding.photoPostTime.text =
                context.getString(R.string.global_uploading)
        }


        val likeList = item.likeList
        // Cleared on every bind, because a recycled row still holds the previous post's avatars.
        binding.photoLikeLayout.removeAllViews()
        if (likeList != null && likeList.isNotEmpty()) {
            // At most three liker avatars are drawn, in list order.
            val showLikerCount = min(likeList.size, 3)
            for (i in 0 until showLikerCount) {
                val likerImage = RCImageView(binding.photoLikeLayout.context)
                likerImage.setRoundAsCircle(true)
                likerImage.setStrokeWidth(CoroutineUtils.dp2px(1.5f))
                likerImage.setStrokeColor(Color.WHITE)
                likerImage.setScaleType(ImageView.ScaleType.CENTER_CROP)
                // Rising Z keeps each later avatar above the one it overlaps.
                likerImage.setZ(i.toFloat())
                val width = CoroutineUtils.dp2px(20f)
                val params = LinearLayout.LayoutParams(width, width)
                if (i > 0) {
                    // The -5dp margin pulls each avatar over the previous one; the first keeps
                    // normal spacing.
                    params.leftMargin = CoroutineUtils.dp2px(-5f)
                }
                binding.photoLikeLayout.addView(likerImage, params)
                Glide.with(binding.photoLikeLayout.context).load(likeList[i].avatar)
                    .placeholder(R.drawable.photo_image_default_avatar)
                    .error(R.drawable.photo_image_default_avatar)
                    .into(likerImage)
            }
        }

        // like bar
        binding.likeBtn.text = item.likes.toString()
        // A filled heart shows when the current user has liked the post and an outline otherwise.
        binding.likeBtn.setLeftImage(
            if (item.didILike) {
                R.drawable.photo_icon_like_selected
            } else {
                R.drawable.photo_icon_like_normal
            }
        )

        // comment bar
        binding.commentBtn.text = item.comments.toString()
        binding.likeBtn.setOnClickListener(
            PostActionClickListener(
                1, position, this
            )
        )
        binding.commentBtn.setOnClickListener(
            PostActionClickListener(
                2, position, this
            )
        )
        val commentList = item.commentList
        // Comment views are rebuilt from scratch on each bind.
        binding.photoCommentLayout.removeAllViews()
        if (commentList != null && commentList.isNotEmpty()) {
            for ((index, comment) in commentList.withIndex()) {
                val commentView = CommentItemView(context)
                binding.photoCommentLayout.addView(
                    commentView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Each view gets the post position, its own index and the whole list, so a reply
                // can later be resolved by index.
                commentView.bindComment(comment, PostCommentListener(this, position, index, commentList))
            }
        }

    }
}
