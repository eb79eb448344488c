/*
 * Receives the result of a Facebook share started from ShareOptionsDialog and shows a toast in the
 * dialog's app context for cancel, error or success. On error it also logs the message and
 * exception at level 6. On success, when the app context is non-null, it posts a
 * ShareDelayRunnable on MainThreadHolder's handler after 600 ms; that runnable calls
 * ShareOptionsDialog.saveShareTime(0L).
 */
package app.share.dialog;

import android.content.Context;
import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.evnevio.module.share.R;

import app.base.thread.MainThreadHolder;
import app.common.util.LogUtils;

import java.util.Objects;

public class FacebookShareCallback implements FacebookCallback {

    public final ShareOptionsDialog dialog;

    public FacebookShareCallback(ShareOptionsDialog dialog) {
        this.dialog = dialog;
    }



    @Override
    public void onCancel() {
        int id = R.string.cancel_button;
        Toast.makeText(this.dialog.appContext, id, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(FacebookException error) {
        int msgRes = R.string.failed;
        Toast.makeText(this.dialog.appContext, msgRes, Toast.LENGTH_SHORT).show();
        if (error != null) {
            Object[] args = new Object[]{error.getMessage(), error};
            LogUtils.log(6, LogUtils.config.getTag(), args);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The raw result is cast to Sharer.Result; a result of any other type throws
        // ClassCastException here, before any toast is shown.
        Sharer.Result shareResult = (Sharer.Result) result;
        int msgRes = R.string.success_text;
        Toast.makeText(this.dialog.appContext, msgRes, Toast.LENGTH_SHORT).show();

        Context appContext = this.dialog.appContext;
        if (appContext != null) {
            // Lazily creates the shared MainThreadHolder with a double check under the class lock
            // before it is used.
            if (MainThreadHolder.instance == null) {
                synchronized (MainThreadHolder.class) {
                    if (MainThreadHolder.instance == null) {
                        MainThreadHolder.instance = new MainThreadHolder();
                    }
                }
            }
            MainThreadHolder holder = MainThreadHolder.instance;
            ShareDelayRunnable runnable = new ShareDelayRunnable(this);
            Objects.requireNonNull(holder);
            // The share time is reset 600 ms after the success toast, not immediately.
            holder.handler.postDelayed(runnable, 600L);
        }

        LogUtils.debug("shareTofacebook onSuccess mContext = " + this.dialog.appContext);
    }

}
