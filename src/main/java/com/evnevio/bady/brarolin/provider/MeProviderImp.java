/*
 * Implements the IMeProvider service registered with ARouter at the route below, so other modules
 * can reach this module without depending on its classes. It returns a new MeFragment, opens the
 * name-change and baby-info screens with the extras those screens read, and on init starts an
 * asynchronous fetch of the current user. That fetch's result is handed to UserInfoCallback
 * together with the shared UserInfoSync holder.
 */
package com.evnevio.bady.brarolin.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnevio.bady.brarolin.ui.BabyInfoActivity;
import com.evnevio.bady.brarolin.ui.NameChangeActivity;
import com.evnevio.bady.brarolin.ui.me.MeFragment;
import com.evnevio.module.mservice.brarolin.IMeProvider;

import app.photoalbum.http.PhotoAlbumHttpClient;
import app.session.UserInfoCallback;
import app.session.UserInfoSync;

@Route(path = "/MeProvider/me_module_provider_path")
public class MeProviderImp implements IMeProvider {

    @Override
    public void openCallMeNameChange(Activity activity, String babyName, String callMeName,int requestCode) {
        Intent intent = new Intent(activity, NameChangeActivity.class);
        // Type 3 selects call-me name editing; BabyInfoActivity opens the same screen with type 1
        // for the nickname.
        intent.putExtra("extra_change_name_type", 3);
        intent.putExtra("callme_name", callMeName);
        intent.putExtra("baby_name", babyName);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public Fragment getFragment() {
        return new MeFragment();
    }

    @Override
    public void openBabyInfo(Activity activity, String babyInfoStr) {
        Intent intent = new Intent(activity, BabyInfoActivity.class);
        intent.putExtra("baby_info", babyInfoStr);
        // Uses fixed request code 1023; BabyInfoActivity returns RESULT_OK only when something was
        // changed.
        activity.startActivityForResult(intent, 1023);
    }

    @Override
    public void init(Context context) {
        UserInfoSync userInfoSync = UserInfoSync.Holder.INSTANCE;
        // enqueue returns at once, so init does not wait for the user data to arrive.
        PhotoAlbumHttpClient.HttpClientHolder.instance.getPhotoAlbumService().getCurrentUser().enqueue(new UserInfoCallback(userInfoSync));
    }
}
