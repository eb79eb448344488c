package com.evnevio.module.mservice.brarolin;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Service contract for the me module, obtained through the router as an IProvider.
 */
public interface IMeProvider extends IProvider {
    Fragment getFragment();

    void startModule(Activity activity, String module);

    void openPage(Activity activity, String url, String title, int type);
}
