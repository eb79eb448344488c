/*
 * Router-discoverable service contract that supplies a fragment and opens the baby info and
 * call-me-name change screens from an activity.
 */
package com.evnevio.module.mservice.brarolin;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMeProvider extends IProvider {
    Fragment getFragment();

    void openBabyInfo(Activity activity, String babyInfoJson);

    void openCallMeNameChange(Activity activity, String babyName, String callMeName, int requestCode);
}
