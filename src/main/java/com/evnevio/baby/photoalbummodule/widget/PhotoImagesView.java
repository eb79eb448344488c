/*
 * Hosts the photo grid inflated from the images layout and stores an OnImageClickListener that
 * takes a tile position. PhotoImageView is one tile: a rounded, flat, transparent card holding a
 * center-cropped image. Two overlays sit at its bottom-right corner, a "+N" count text and a
 * video-play label, and both start hidden. setMorePhotoNum turns the count overlay on. Nothing
 * here turns the video label on or hides the count again, so callers do that through the public
 * fields.
 */
package com.evnevio.baby.photoalbummodule.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.basicwidget.BaseBusinessView;
import com.evnevio.basicwidget.ImageTextView;

import app.photoalbum.databinding.SudokuItemBaseBinding;
import app.common.util.CoroutineUtils;
import app.router.warehouse.DateUtils2;

public class PhotoImagesView extends BaseBusinessView<SudokuItemBaseBinding> {

    /**
     * Null until setOnImageClickListener is called; this class only stores it.
     */
    public OnImageClickListener imageClickListener;

    public PhotoImagesView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoImagesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoImagesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.photo_item_photo_images_layout;
    }

    public static class PhotoImageView extends CardView {

        public final ImageView image;
        public final TextView morePhotoNumText;
        public final ImageTextView videoIcon;

        public PhotoImageView(Context context) {
            this(context, null);
        }

        public PhotoImageView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public PhotoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            // Gives the card 15dp corners. Zero elevation and zero max elevation leave it without
            // a shadow, and the transparent card color leaves only the image visible.
            setRadius(CoroutineUtils.dp2px(15));
            setCardElevation(0);
            setMaxCardElevation(0);
            setCardBackgroundColor(DateUtils2.getColor(R.color.color_transparent));

            // 照片
            image = new ImageView(getContext());
            // CENTER_CROP fills the tile without distortion and trims whatever overflows.
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Added first so the overlays added after it are drawn on top of it.
            addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            // 照片数量文本
            morePhotoNumText = new TextView(getContext());
            morePhotoNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            morePhotoNumText.setTextColor(Color.WHITE);
            morePhotoNumText.setTypeface(DateUtils2.mediumTypeface());
            morePhotoNumText.setBackground(null);
            // Pinned to the bottom-right corner, 12dp in from both the right and the bottom edges.
            FrameLayout.LayoutParams TextParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            TextParams.gravity = Gravity.END | Gravity.BOTTOM;
            TextParams.rightMargin = TextParams.bottomMargin = CoroutineUtils.dp2px(12);
            addView(morePhotoNumText, TextParams);
            morePhotoNumText.setVisibility(View.GONE);

            // 视频图标
            videoIcon = new ImageTextView(getContext());
            videoIcon.setDrawableSizeW(CoroutineUtils.dp2px(15));
            videoIcon.setDrawableSizeH(CoroutineUtils.dp2px(15));
            videoIcon.setGravity(Gravity.CENTER_VERTICAL);
            videoIcon.setLeftImage(R.drawable.photo_image_top_video_play);
            videoIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            videoIcon.setTextColor(DateUtils2.getColor(R.color.color_black_a_20));
            videoIcon.setTypeface(DateUtils2.regularTypeface());
            videoIcon.setCompoundDrawablePadding(CoroutineUtils.dp2px(2));
            // Shares the bottom-right corner with the count text but sits 5dp from the bottom
            // instead of 12dp, so the two overlap if both are shown.
            FrameLayout.LayoutParams videoIconParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            videoIconParams.gravity = Gravity.BOTTOM | Gravity.END;
            videoIconParams.rightMargin = CoroutineUtils.dp2px(12);
            videoIconParams.bottomMargin = CoroutineUtils.dp2px(5);
            addView(videoIcon, videoIconParams);
            videoIcon.setVisibility(View.GONE);
        }

        /**
         * Shows the count with a plus sign, so 5 gives "+5". There is no matching hide, so a
         * reused tile keeps this text showing until morePhotoNumText is hidden directly.
         */
        public void setMorePhotoNum(int photoNum) {
            morePhotoNumText.setVisibility(View.VISIBLE);
            morePhotoNumText.setText("+" + photoNum);
        }
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnImageClickListener(OnImageClickListener _id) {
        this.imageClickListener = _id;
    }
}
