/*
 * A card that shows one upload-status tip at a time: an invite, an uploading progress or a failed
 * upload with retry. Each tip is a sub-layout of the inflated binding. Every show method calls
 * hideAllTips first, so only one tip is visible. It then fills that tip's texts and attaches click
 * listeners, which are given this layout and can read uploadTipListener from it. A new card starts
 * out showing the invite tip.
 */
package com.evnevio.baby.photoalbummodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.evnevio.baby.photoalbummodule.R;

import app.photoalbum.databinding.UploadStatusBaseBinding;
import app.photo.listener2.UploadTipCancelListener;
import app.photo.listener2.UploadTipConfirmListener;
import app.photo.listener2.PhotoUploadTipWidthRunnable;

public class PhotoUploadTipLayout extends CardView {

    public UploadTipListener uploadTipListener;
    public UploadStatusBaseBinding binding;

    public PhotoUploadTipLayout(@NonNull Context context) {
        this(context, null);
    }

    public PhotoUploadTipLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoUploadTipLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated layout as this card's child. This must happen before
        // showInviteTip, which reads the binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.photo_view_home_photo_upload_tips_layout, this, true);

        showInviteTip(getResources().getString(R.string.home_banner_invite));
    }

    /**
     * Hides all four sub-layouts, including the success one, so each show method starts from an
     * empty card.
     */
    public final void hideAllTips() {
        binding.uploadSuccessLayout.setVisibility(GONE);
        binding.inviteLayout.setVisibility(GONE);
        binding.uploadingLayout.setVisibility(GONE);
        binding.uploadFailedLayout.setVisibility(GONE);
    }

    public void showInviteTip(String status) {
        hideAllTips();
        binding.inviteLayout.setVisibility(VISIBLE);
        binding.statusText.setText(status);
        // setOnClickListener keeps a single listener, so calling this again replaces the earlier
        // one instead of adding another.
        binding.inviteButtonText.setOnClickListener(new UploadTipConfirmListener(this));
    }

    public void showRetryTip() {
        hideAllTips();
        binding.uploadFailedLayout.setVisibility(VISIBLE);
        binding.uploadFailedRetryBtn.setOnClickListener(new UploadTipCancelListener(this));
    }

    /**
     * For example, 12 and 40 put 12 into the uploading string and show "40%". The width update is
     * posted so it runs after uploadingLayout, now visible, has been laid out.
     */
    public void showUploadingProgress(int totalPhotos, int photoProgress) {
        hideAllTips();
        binding.uploadingLayout.setVisibility(VISIBLE);
        binding.progressText.setText(String.format(getContext().getString(R.string.home_banner_uploading), totalPhotos + ""));
        binding.progressPercentText.setText(photoProgress + "%");
        binding.uploadingLayout.post(new PhotoUploadTipWidthRunnable(this, photoProgress));
    }

    /**
     * Only stored; the field stays null until this is called.
     */
    public void setLayoutChildClickListener(UploadTipListener uploadTipListener) {
        this.uploadTipListener = uploadTipListener;
    }

    public interface UploadTipListener {
        void onPrimaryAction();
        void onSecondaryAction();
    }
}
