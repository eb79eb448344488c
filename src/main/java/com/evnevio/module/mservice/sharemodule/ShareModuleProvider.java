/*
 * Router-discoverable contract that opens share dialogs for text or a bitmap. The dialog is hosted
 * by a fragment or an activity, and a Facebook CallbackManager is passed through to it.
 */
package com.evnevio.module.mservice.sharemodule;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.facebook.CallbackManager;

public interface ShareModuleProvider extends IProvider {

    Dialog shareText(View customView, String text, CallbackManager callbackManager, Fragment fragment, Activity activity);

    Dialog shareImage(Bitmap bitmap, CallbackManager callbackManager, Fragment fragment, Activity activity);
}
