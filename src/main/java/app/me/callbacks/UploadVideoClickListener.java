/*
 * Click handler that makes the same gallery call as UploadPicClickListener, for the selected baby
 * id, and then logs the upload-video analytics event instead.
 */
package app.me.callbacks;

import android.view.View;

import app.session.Analytics;

import com.evnevio.bady.brarolin.ui.me.MeFragment;

public final class UploadVideoClickListener implements View.OnClickListener {
    public final MeFragment.ActivityInfoObserver host;

    public UploadVideoClickListener(MeFragment.ActivityInfoObserver host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        MeFragment fragment = host.fragment;
        fragment.photoUploadProvider.openGallery(fragment.getActivity(), host.fragment.photoAlbumProvider.getSelectedBabyId());
        Analytics.getInstance().analytics.logEvent("Activity_click_upload_video", null);
    }
}
