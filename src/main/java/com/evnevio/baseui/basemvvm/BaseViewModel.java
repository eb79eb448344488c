/*
 * Holds five Boolean LiveData flags for screen states, which the MVVM base fragment and activity
 * observe. Each show or dismiss method checks whether it runs on the main looper. On the main
 * thread it uses setValue, which delivers at once. On any other thread it uses postValue, which is
 * delivered later on the main thread. showMainContent is the only method that resets the other
 * four flags. The others touch only their own flag, so after showEmptyContent the error flag keeps
 * whatever value it had.
 */
package com.evnevio.baseui.basemvvm;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel 基类
 */
public class BaseViewModel extends AndroidViewModel {

    public MutableLiveData<Boolean> mShowMainContentData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mLoadingDialogData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mLoadingContentData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mShowEmptyData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mShowErrorData = new MutableLiveData<>();

    // 显示主内容页面
    public  void showMainContent() {
        // LiveData.setValue must run on the main thread, which is why each method branches on the
        // current looper.
        if(Looper.myLooper()==Looper.getMainLooper()) {
            //value 方式
            mShowMainContentData.setValue(true);
            mLoadingDialogData.setValue(false);
            mLoadingContentData.setValue(false);
            mShowEmptyData.setValue(false);
            mShowErrorData.setValue(false);
        } else {
            //postValue 方式
            mShowMainContentData.postValue(true);
            mLoadingDialogData.postValue(false);
            mLoadingContentData.postValue(false);
            mShowEmptyData.postValue(false);
            mShowErrorData.postValue(false);
        }
    }

    // 显示加载对话框
    public  void showLoadingDialog() {
        if(Looper.myLooper()==Looper.getMainLooper()) {
            mLoadingDialogData.setValue(true);
        } else {
            mLoadingDialogData.postValue(true);
        }
    }

    // 关闭加载对话框
    public  void dismissLoadingDialog() {
        if(Looper.myLooper()==Looper.getMainLooper()) {
            mLoadingDialogData.setValue(false);
        } else {
            mLoadingDialogData.postValue(false);
        }

    }

    // 显示加载内容等待
    public  void showLoaddingContent() {
        if(Looper.myLooper()==Looper.getMainLooper()) {
            mLoadingContentData.setValue(true);
        } else {
            mLoadingContentData.postValue(true);
        }
    }

    // 显示空内容状态
    public  void showEmptyContent() {
        if(Looper.myLooper()==Looper.getMainLooper()) {
            mShowEmptyData.setValue(true);
        } else {
            mShowEmptyData.postValue(true);
        }
    }

    // 显示错误内容状态
    public  void showErrorContent() {
        if(Looper.myLooper()==Looper.getMainLooper()) {
            mShowErrorData.setValue(true);
        } else {
            mShowErrorData.postValue(true);
        }
    }


    /**
     * AndroidViewModel keeps the Application passed here.
     */
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
