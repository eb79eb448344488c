/*
 * Frame that shows one FileInfo either as a video player (type 2) or as a photo loaded by Glide.
 * Media is loaded in onAttachedToWindow and the player released in onDetachedFromWindow, so
 * playback follows the view's attachment, for instance as a pager adds and removes pages.
 * setFileInfo must be called before the view is attached, since attaching dereferences fileInfo.
 */
package com.evnevio.baby.photoupload.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.evnevio.baby.photoupload.R;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.basicwidget.photoview.PhotoView;
import com.evnevio.video.lib.widget.ExoVideoView;

import app.router.warehouse.DateUtils2;
import app.base.video.cache.proxy.VideoCacheProxy;

public class PreView extends FrameLayout {
    public FileInfo fileInfo;

    public PhotoView photoView;
    public ExoVideoView videoView;

    public PreView(@NonNull Context context) {
        this(context, null);
    }

    public PreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_pre_view, this);
        photoView = findViewById(R.id.photo_view);
        videoView = findViewById(R.id.video_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (fileInfo.type == 2) {
            photoView.setVisibility(GONE);
            videoView.setVisibility(VISIBLE);
            videoView.setFirstFrameImage(Uri.parse(DateUtils2.getFileUrl(fileInfo)));
            // URLs starting with "http", which includes https, are played through the cache
            // proxy's URL; anything else is passed straight to the player.
            if (DateUtils2.getFileUrl(fileInfo).startsWith("http")) {
                videoView.playVideo(VideoCacheProxy.getInstance().getProxyUrl(Uri.parse(DateUtils2.getFileUrl(fileInfo)).toString()), false);
            } else {
                videoView.playVideo(DateUtils2.getFileUrl(fileInfo), false);
            }
        } else {
            photoView.setVisibility(VISIBLE);
            videoView.setVisibility(GONE);
            Glide.with(getContext()).load(DateUtils2.getFileUrl(fileInfo)).into(photoView);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs for every file type, including photos whose player was only hidden.
        videoView.release();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }
}
