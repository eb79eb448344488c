/*
 * Handles a click by logging an analytics event, showing the shared progress dialog over the
 * fragment's activity, and sending the claimActivity request with the argument "toInvite". The
 * result is handed to InviteRewardCallback, which dismisses the progress dialog and, on success,
 * also the reward dialog.
 */
package app.me.callbacks;

import android.view.View;

import app.photoalbum.http.PhotoAlbumHttpClient;
import app.session.Analytics;

import com.evnevio.bady.brarolin.ui.dialog.StorageRewardDialog;
import com.evnevio.bady.brarolin.ui.me.MeFragment;
import com.evnevio.baseui.dialog.CommLoaddingDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AcceptInviteClickListener implements View.OnClickListener {
    public final MeFragment fragment;
    public final StorageRewardDialog rewardDialog;

    public AcceptInviteClickListener(MeFragment fragment, StorageRewardDialog rewardDialog) {
        this.fragment = fragment;
        this.rewardDialog = rewardDialog;
    }

    @Override
    public final void onClick(View view) {
        Analytics.getInstance().analytics.logEvent("Popup_activity_accept", null);
        CommLoaddingDialog.showProgressDialog(fragment.mBaseActivity);
        // subscribeOn runs the request on the io scheduler and observeOn delivers the response on
        // the main thread, which the callback needs because it touches the fragment and its
        // dialogs.
        PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService().claimActivity("toInvite").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InviteRewardCallback(fragment, rewardDialog));
    }
}
