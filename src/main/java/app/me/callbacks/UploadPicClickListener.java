/*
 * Click handler that opens the gallery from the fragment's activity for the currently selected
 * baby id, then logs the upload-picture analytics event. It differs from UploadVideoClickListener
 * only in the event name.
 */
package app.me.callbacks;

import android.view.View;

import app.session.Analytics;

import com.evnevio.bady.brarolin.ui.me.MeFragment;

public final class UploadPicClickListener implements View.OnClickListener {
    public final MeFragment.ActivityInfoObserver host;
    public UploadPicClickListener(MeFragment.ActivityInfoObserver host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        MeFragment fragment = host.fragment;
        fragment.photoUploadProvider.openGallery(fragment.getActivity(), host.fragment.photoAlbumProvider.getSelectedBabyId());
        Analytics.getInstance().analytics.logEvent("Activity_click_upload_pic", null);
    }
}
