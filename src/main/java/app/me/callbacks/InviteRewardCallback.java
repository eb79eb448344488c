/*
 * Receives the reward-claim response started by AcceptInviteClickListener and first passes it to
 * any handler set on the base HttpCallback. Then, only while the fragment is attached to an
 * activity, it acts on code 200 or shows a failure toast otherwise. On 200 it refreshes user and
 * activity data and closes the reward dialog. In both of those cases it finally closes the
 * progress dialog.
 */
package app.me.callbacks;

import app.common.util.ToastUtils;
import app.core.network.callback.HttpCallback;
import app.core.network.callback.ResponseHandler;
import app.core.network.response.HttpResponse;
import app.photoalbum.http.PhotoAlbumHttpClient;

import com.evnevio.bady.brarolin.R;
import com.evnevio.bady.brarolin.ui.dialog.StorageRewardDialog;
import com.evnevio.bady.brarolin.ui.me.MeFragment;
import com.evnevio.baseui.dialog.CommLoaddingDialog;
import com.evnevio.common.module.api.BasicResponse;

public class InviteRewardCallback extends HttpCallback<BasicResponse<Object>> {
    public final MeFragment fragment;
    public final StorageRewardDialog dialog;

    public InviteRewardCallback(MeFragment fragment, StorageRewardDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(HttpResponse<BasicResponse<Object>> data) {
        ResponseHandler listener = this.handler;
        if (listener != null) {
            listener.handle(data);
        }
        // getActivity() is null once the fragment is detached; the whole UI branch is skipped
        // then.
        if (this.fragment.getActivity() != null) {
            if (data.code == 200) {
                // Success starts an asynchronous user fetch whose result UserInfoCallback stores,
                // then reloads the activity info and closes the reward dialog.
                PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService().getCurrentUser().enqueue(new UserInfoCallback(fragment));
                this.fragment.loadActivityInfo();
                this.dialog.dismiss();
            } else {
                ToastUtils.show(R.string.failed);
            }

            CommLoaddingDialog.dismissProgressDialog();
        }
    }
}
