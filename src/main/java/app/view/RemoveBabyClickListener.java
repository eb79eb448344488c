/*
 * Remove action for the baby shown in BabyInfoActivity: after logging an event it checks the
 * cached baby list and the baby's own removal flag, then asks the photo-album service to delete
 * the baby, with RemoveBabyCallback handling the reply.
 */
package app.view;

import android.view.View;

import com.evnevio.bady.brarolin.R;
import com.evnevio.bady.brarolin.entey.BabyInfo;
import com.evnevio.bady.brarolin.ui.BabyInfoActivity;
import com.evnevio.bady.brarolin.ui.dialog.RemoveBabyDialog;
import com.evnevio.baseui.dialog.CommLoaddingDialog;
import com.evnevio.common.module.api.BasicResponse;

import app.photoalbum.http.PhotoAlbumHttpClient;
import app.session.Analytics;

import app.common.util.JsonUtils;
import app.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class RemoveBabyClickListener implements View.OnClickListener {
    public final BabyInfoActivity activity;

    public final RemoveBabyDialog dialog;

    public RemoveBabyClickListener(BabyInfoActivity activity, RemoveBabyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);

        // The event is logged before any check, so it is counted even when the tap ends without a
        // request.
        Analytics.getInstance().analytics.logEvent("Home_family_mamage_baby_delete", null);

        if (activity.babyInfo == null) {
            return;
        }
        // The list JSON comes from the user provider's cache, not from the server, so the count
        // reflects what was last cached.
        String info = activity.userProvider.getCachedBabyListJson();
        // The cached baby-list JSON is parsed; a null result or null data makes the
        // tap do nothing.
        BasicResponse<ArrayList<BabyInfo>> resp = JsonUtils.fromJson(info, (new BabyInfoListType(activity)).getType());
        ArrayList<BabyInfo> babyInfoList = resp != null ? resp.getData() : null;
        if (babyInfoList != null) {
            // The only remaining baby cannot be removed
            if (babyInfoList.size() == 1) {
                // The size check runs before isAllowedRemove, so with a one-baby list this error
                // shows even for a baby that is marked removable.
                ToastUtils.show(R.string.home_baby_manage_remove_error_2);
            } else if (!activity.babyInfo.isAllowedRemove()) {
                ToastUtils.show(R.string.home_baby_manage_remove_error_1);
            } else {
                // Example: with three cached babies and a removable current baby, this branch
                // shows the spinner and queues deleteBaby with that baby's id.
                CommLoaddingDialog.showProgressDialog(activity);
                PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService().deleteBaby(activity.babyInfo.get_id()).enqueue(new RemoveBabyCallback(activity, dialog));
            }
        }
    }
}
