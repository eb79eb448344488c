/*
 * Activity version of the MVVM base. It reads the binding and ViewModel types from the subclass's
 * generic arguments. getContentLayout inflates getContentLayoutId() with data binding. It also
 * creates the ViewModel through a provider scoped to this activity. onCreate runs super.onCreate
 * and then observes the five state flags with the activity as lifecycle owner. observeBaseUI uses
 * mViewModel straight away, so getContentLayout must already have run by the time super.onCreate
 * returns.
 */
package com.evnevio.baseui.basemvvm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.evnevio.baseui.basetitle.BaseToolBarActivity;

import app.base.observer.ActivityEmptyObserver;
import app.base.observer.ActivityErrorObserver;
import app.base.observer.ActivityLoadingDialogObserver;
import app.base.observer.ActivityLoadingObserver;
import app.base.observer.ActivityMainContentObserver;

import app.module.common.util.reflect.TypeArgumentResolver;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseTitleBarMVVMActivity<T extends ViewDataBinding, M extends BaseViewModel> extends BaseToolBarActivity  {

    // 通过泛型反射来获取 ViewModel
    private Class<M> getViewModelClass() {
        // The second type argument is taken only from the direct generic superclass. A subclass
        // that inherits the arguments without restating them throws.
        if(getClass().getGenericSuperclass() instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            Type[] types = parameterizedType.getActualTypeArguments();
            if(types.length>=2) {
                return (Class<M>) TypeArgumentResolver.resolve(types[1]);
            }
        }
        throw new RuntimeException(getClass().getSimpleName()+" 必须设置泛型");
    }


    private T mViewBinding;
    private M mViewModel;

    @LayoutRes
    public abstract int getContentLayoutId();


    @Override
    public final View getContentLayout() {
        mViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentLayoutId(), null, false);
        // getViewModelClass is evaluated twice, once for the check and once for get. Each call
        // repeats the reflection and gives the same class.
        if(getViewModelClass()!=null) {
            mViewModel = new ViewModelProvider(this).get(getViewModelClass());
        }
        // The root is returned unattached, and the binding stays reachable through getViewBinding.
        return mViewBinding.getRoot();
    }

    public T getViewBinding() {
        return mViewBinding;
    }

    public M getViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeBaseUI();
    }

    private void observeBaseUI() {
        // The activity is the lifecycle owner, so each observer is removed when the activity is
        // destroyed.
        mViewModel.mShowMainContentData.observe(this, new ActivityMainContentObserver(this));
        mViewModel.mLoadingDialogData.observe(this, new ActivityLoadingDialogObserver(this));
        mViewModel.mLoadingContentData.observe(this, new ActivityLoadingObserver(this));
        mViewModel.mShowEmptyData.observe(this, new ActivityEmptyObserver(this));
        mViewModel.mShowErrorData.observe(this, new ActivityErrorObserver(this));
    }

}
