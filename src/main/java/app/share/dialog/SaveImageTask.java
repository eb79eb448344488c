/*
 * Saves the dialog's shareBitmap to the device image gallery in the background and reports the
 * outcome. onPreExecute makes the download option unclickable so it can't be tapped again during
 * the save. doInBackground inserts the bitmap into MediaStore and broadcasts a media-scan request
 * for the returned URI. onPostExecute makes the option clickable again, then either requests
 * storage permission or dismisses the dialog with a success or failure toast.
 */
package app.share.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.evnevio.module.share.R;

import app.photo.base.utils.common.PermissionRequest;
import app.common.util.ToastUtils;

public class SaveImageTask extends AsyncTask<Void, Boolean, Boolean> {

    public final ShareOptionsDialog dialog;

    public SaveImageTask(ShareOptionsDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public Boolean doInBackground(Void[] params) {
        Context appContext = dialog.appContext;

        Bitmap shareBitmap = dialog.shareBitmap;
        boolean result;
        try {
            // Any exception becomes a false result rather than a crash; a null URL from
            // insertImage makes Uri.parse throw, which also ends as false.
            String url = MediaStore.Images.Media.insertImage(
                    appContext.getContentResolver(), shareBitmap, "image", "");
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                    Uri.parse(url));
            appContext.sendBroadcast(intent);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    @Override
    public void onPostExecute(Boolean result) {
        Activity activity = this.dialog.activity;
        // When the activity is gone or finishing, the result is dropped and the download option
        // stays unclickable.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        dialog.binding.llShareDownload.setClickable(true);
        // A failed save without storage permission asks for the permission instead of reporting
        if (!result && !PermissionRequest.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String[] templateParam = new String[]{"STORAGE"};
            new PermissionRequest(templateParam).request();
        } else {
            dialog.dismiss();
            // A true result shows the success text; a false result that still holds the storage
            // permission shows the failure text.
            int msgRes = result ? R.string.success_text : R.string.failed;
            ToastUtils.show(msgRes);

        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        this.dialog.binding.llShareDownload.setClickable(false);
    }
}
