/*
 * A FrameLayout that inflates a player layout and owns one SimpleExoPlayer, shown through its
 * MyPlayerView. playVideo sets a URI as the media item, prepares it and shows the progress
 * spinner; when the first video frame renders, the spinner and the placeholder image are hidden
 * and firstFrameRendered is set. Until then setFirstFrameImage loads a poster with Glide into a
 * PosterTarget, which hands it to PosterFitter through the view's queue or hides the image if the
 * frame has arrived meanwhile. Touches are watched to turn long presses into calls on the stored
 * long-click listener, and click listeners are passed on to the player view.
 */
package com.evnevio.video.lib.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;
import com.evnevio.video.lib.R;

import app.common.util.LogUtils;
import app.video.poster.PosterFitter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Objects;

public class ExoVideoView extends FrameLayout implements VideoListener, Player.EventListener {
    public MyPlayerView playerView;
    public ProgressBar progressBar;
    public ImageView firstFrameImage;
    /**
     * Set by onRenderedFirstFrame and never cleared in this class, not even by release, so later
     * setFirstFrameImage calls do nothing.
     */
    public boolean firstFrameRendered;
    public SimpleExoPlayer player;
    public GestureDetector gestureDetector;
    /**
     * Stored by setOnLongClickListener and called only from the gesture detector's onLongPress.
     */
    public View.OnLongClickListener longClickListener;

    public ExoVideoView(@NonNull Context context) {
        this(context, null);
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // gestureListener is a field initializer, so it is already set when this body runs after
        // super().
        gestureDetector = new GestureDetector(context, gestureListener);

        // attachToRoot true adds the inflated views directly under this layout, which is why the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_video_play, ExoVideoView.this, true);

        progressBar = findViewById(R.id.progress_bar);
        firstFrameImage = findViewById(R.id.first_frame_image);

        playerView = findViewById(R.id.player_view);
        // Needs playerView assigned first, since createPlayer attaches the new player to it.
        createPlayer();
    }

    /** Each view owns one player at a time; release() frees it and puts a new one in its place. */
    private void createPlayer() {
        player = new SimpleExoPlayer.Builder(getContext()).build();
        player.addVideoListener(this);
        player.addListener(this);
        playerView.setPlayer(player);
    }

    public void release() {
        player.release();
        // The view always holds a live player afterwards, but the media item and listeners' state
        // start over, so playVideo must be called again.
        createPlayer();
    }

    public void playVideo(String videoPath) {
        player.setMediaItem(MediaItem.fromUri(videoPath));
        player.setPlayWhenReady(true);
        player.prepare();
        // Stays visible until onRenderedFirstFrame hides it.
        progressBar.setVisibility(VISIBLE);
        LogUtils.log("playVideo videoPath = " + videoPath);
    }

    public void playVideo(String videoPath, boolean playWhenReady) {
        player.setMediaItem(MediaItem.fromUri(videoPath));
        // With false the media is prepared and buffered but stays paused until playWhenReady is
        // set later.
        player.setPlayWhenReady(playWhenReady);
        player.prepare();
        progressBar.setVisibility(VISIBLE);
        LogUtils.log("playVideo videoPath = " + videoPath);
    }

    public void pauseVideo() {
        if (player.isPlaying()) {
            player.pause();
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            if (playerView != null) {
                // Only on API level 23 and lower is the player view itself also paused.
                playerView.onPause();
            }
        }
        LogUtils.log("playVideo onPause");
    }

    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (longClickListener != null) {
                // The listener receives null rather than a View, so it must not rely on its
                // argument.
                longClickListener.onLongClick(null);
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector sees every touch passing through, but its result is ignored and super
        // decides interception, so children still receive the events.
        gestureDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onRenderedFirstFrame() {
        firstFrameImage.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        firstFrameRendered = true;
    }

    public void setControlLayoutMarginBottom(int marginBottom) {
        // Changes the bottom padding of the controller's content layout, despite the method's
        // name; without a controller view nothing happens.
        View controller = findViewById(R.id.exo_controller);
        if (controller != null) {
            View player_control_content_layout = controller.findViewById(R.id.player_control_content_layout);
            player_control_content_layout.setPadding(player_control_content_layout.getPaddingLeft(), player_control_content_layout.getPaddingTop(), player_control_content_layout.getPaddingRight(), marginBottom);
        }
    }

    public void setFirstFrameImage(Uri uri) {

        // Once the video's own frame is showing, no poster is loaded.
        if (firstFrameRendered) {
            return;
        }

        Glide.with(getContext()).asDrawable().load(uri).into(new PosterTarget(this));
    }

    /**
     * Shows a loaded first frame fitted into the view, unless the video's own first frame is
     * already on screen.
     */
    public static class PosterTarget extends CustomTarget<Drawable> {
        /**
         * The view whose first-frame state and image this target updates.
         */
        public final ExoVideoView this$0;

        public PosterTarget(ExoVideoView videoView) {
            this$0 = videoView;
        }

        @Override
        public void onLoadCleared(@Nullable Drawable drawable) {
        }

        @Override
        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
            // Checked again because the video may render its first frame while Glide is still
            // loading.
            if (this$0.firstFrameRendered) {
                this$0.firstFrameImage.setVisibility(GONE);
            } else {
                // Posted so the fitting runs later on the UI thread through the view's message
                // queue.
                this$0.post(new PosterFitter(this, drawable));
            }
        }
    }

    /**
     * Only loading changes are logged; the other player and video callbacks below defer to the
     * interface defaults.
     */
    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        LogUtils.log("playVideo onIsLoadingChanged isLoading = " + isLoading);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline,
                                  @Nullable Object manifest,
                                  int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups,
                                TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Player.EventListener.super.onPlayerError(error);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.EventListener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.EventListener.super.onPlaybackStateChanged(playbackState);
    }
    

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Also set on the player view so taps it receives reach the same listener.
        super.setOnClickListener(l);
        if (playerView != null) {
            playerView.setOnClickListener(l);
        }
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        // Not passed to super, so long presses reach the listener only through the gesture
        // detector.
        longClickListener = l;
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        VideoListener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onVideoSizeChanged(int width,
                                   int height,
                                   int unappliedRotationDegrees,
                                   float pixelWidthHeightRatio) {
        VideoListener.super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }
}
