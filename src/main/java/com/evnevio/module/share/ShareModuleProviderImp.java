/*
 * Serves share requests by building a ShareOptionsDialog, filling in what to share, showing it and
 * then attaching a listener. Text uses ShareLogCallback and images use EmptyShareCallback. Either
 * method returns null when no usable host or content is given.
 */
package com.evnevio.module.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.CallbackManager;
import com.evnevio.module.mservice.sharemodule.ShareModuleProvider;

import app.share.EmptyShareCallback;
import app.share.ShareLogCallback;
import app.share.dialog.ShareOptionsDialog;

@Route(path = "/sharemodule/share_module_provider_path")
public class ShareModuleProviderImp implements ShareModuleProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public Dialog shareText(View customView, String text, CallbackManager callbackManager, Fragment fragment, Activity activity) {
        ShareOptionsDialog dialog = null;
        // A fragment wins over an activity: its host activity builds the dialog and the fragment
        // is kept on it. With neither, nothing is shown.
        if (fragment != null) {
            dialog = new ShareOptionsDialog(callbackManager, fragment.getActivity());
            dialog.fragment = fragment;
        } else if (activity != null) {
            dialog = new ShareOptionsDialog(callbackManager, activity);
        } else {
            return null;
        }

        // Clears the URL and bitmap so only the text is shared.
        dialog.shareUrl = "";
        dialog.shareText = text;
        dialog.shareBitmap = null;
        if (customView != null) {
            // Adds the custom view to the bottom expand area at full width and wrapped height,
            // then refreshes it.
            dialog.binding.shareBottomExpandLayout.addView(customView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.refreshCustomView();
        }
        dialog.show();

        dialog.listener = ShareLogCallback.INSTANCE;
        return dialog;
    }

    @Override
    public Dialog shareImage(Bitmap bitmap, CallbackManager callbackManager, Fragment fragment, Activity activity) {
        // Only an activity can host this dialog, and the fragment argument is not read. A null or
        // recycled bitmap returns null without showing anything.
        if (activity != null) {
            ShareOptionsDialog dialog = new ShareOptionsDialog(callbackManager, activity);
            if (bitmap != null && !bitmap.isRecycled()) {
                dialog.shareUrl = "";
                dialog.shareText = "";
                dialog.shareBitmap = bitmap;
                dialog.show();

                dialog.listener = EmptyShareCallback.INSTANCE;
                return dialog;
            }
        }
        return null;
    }
}
