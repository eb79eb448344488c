/*
 * Keeps one app-wide progress dialog in a static field, shared by the show overloads and
 * dismissProgressDialog. Each new dialog gets a dismiss listener that can clear the field. The
 * cancelable overload replaces any showing dialog with a styled one that uses a custom layout. The
 * message overload replaces it with a plain dialog that shows text. The overload taking both a
 * message and a cancelable flag reuses a showing dialog and only updates its text.
 */
package com.evnevio.baseui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evnevio.baseui.R;

/*****
 * 通用等待Dialog
 */
public class CommLoaddingDialog {

    /**
     * Null when no dialog is tracked. It stays non-null after a failed second dismiss attempt.
     */
    public static ProgressDialog mProgressDialog = null;


    /**
     * A dialog that is not showing is simply released. A showing dialog's reference is cleared
     * only after a successful dismiss, and one failure is retried once.
     */
    public static void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            try {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            } catch (Exception e) {
                try {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }
        } else {
            mProgressDialog = null;
        }
    }

    private static void clearOnDismiss(final ProgressDialog dialog) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Identity check: when an older dialog's listener fires after a newer dialog was
                // stored, the newer reference is kept.
                if (mProgressDialog == dialog) {
                    mProgressDialog = null;
                }
            }
        });
    }

    public static void showProgressDialog(Context context) {
        showProgressDialog(context, true);
    }

    public static void showProgressDialog(Context context, boolean cancelable) {
        // If this dismiss throws, the old reference is dropped anyway when the field is
        // overwritten below.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            try {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mProgressDialog = new ProgressDialog(context, R.style.CommProgressDialog);
        clearOnDismiss(mProgressDialog);
        try {
            // If setup or show throws, the field still holds the unshown dialog.
            // dismissProgressDialog then just nulls it, because it is not showing.
            mProgressDialog.setCancelable(cancelable);
            mProgressDialog.show();
            // Must come after show(): showing creates the dialog and installs its default content,
            // which would replace a layout set earlier.
            mProgressDialog.setContentView(R.layout.progress_bar_layout);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps the dialog's default cancelable setting and uses no custom style or layout.
     */
    public static void showProgressDialog(Context context, String message) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mProgressDialog = new ProgressDialog(context);
        clearOnDismiss(mProgressDialog);
        mProgressDialog.setMessage(message);
        try {
            mProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // The passed context and cancelable flag are ignored here. For example, a dialog shown
            // as non-cancelable stays non-cancelable even if this is called with true.
            mProgressDialog.setMessage(message);
            return;
        }
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(cancelable);
        clearOnDismiss(mProgressDialog);
        try {
            mProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
