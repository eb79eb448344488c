/*
 * Base fragment that requires its host to be a BaseActivity and keeps it in mBaseActivity. It also
 * gives subclasses a back-press hook.
 */
package com.evnevio.baseui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment {

    public BaseActivity mBaseActivity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mBaseActivity stays null until onActivityCreated; a host of any other type throws here.
        if(getActivity() instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) getActivity();
        } else {
            throw new RuntimeException("the activity must be extends BaseActivity");
        }
    }

    //返回按钮事件拦截, 默认拦截
    public boolean onBackPressed() {
        return true;
    }
}
