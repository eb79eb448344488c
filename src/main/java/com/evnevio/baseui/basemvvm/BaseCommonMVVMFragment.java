/*
 * Base fragment that builds its content view with data binding and gets its ViewModel from the
 * subclass's generic arguments. getContentLayout inflates getContentLayoutId() and keeps the
 * binding. onCreateView resolves the ViewModel class and gets it from a provider scoped to this
 * fragment. onActivityCreated then observes the five BaseViewModel state flags. mViewModel must be
 * set by then, because observeBaseUI uses it with no null check.
 */
package com.evnevio.baseui.basemvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.evnevio.baseui.basetitle.BaseCommonFragment;

import app.base.observer.EmptyStateObserver;
import app.base.observer.ErrorStateObserver;
import app.base.observer.LoadingDialogObserver;
import app.base.observer.LoadingStateObserver;
import app.base.observer.MainContentObserver;

import app.common.util.LogUtils;
import app.module.common.util.reflect.TypeArgumentResolver;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM 模式 基类Fragment
 */
public abstract class BaseCommonMVVMFragment<T extends ViewDataBinding, M extends BaseViewModel> extends BaseCommonFragment {

    // 通过泛型反射来获取 ViewModel
    private Class<M> getViewModelClass() {
        // The generic superclass is a ParameterizedType only for a class that directly extends
        // this one with type arguments. For example, X extends BaseCommonMVVMFragment<FooBinding,
        // FooViewModel> gives types[1] = FooViewModel. A subclass of X that adds no type arguments
        // of its own sees X here and throws.
        if(getClass().getGenericSuperclass() instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            Type[] types = parameterizedType.getActualTypeArguments();
            if(types.length>=2) {
                return (Class<M>) TypeArgumentResolver.resolve(types[1]);
            }
        }
        throw new RuntimeException(getClass().getSimpleName()+" 必须设置泛型");
    }


    private M mViewModel;
    private T mViewBinding;

    public T getViewBinding() {
        return mViewBinding;
    }

    public M getViewModel() {
        return mViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View tmpView = super.onCreateView(inflater, container, savedInstanceState);
        Class<M> modelClass = getViewModelClass();
        LogUtils.log("viewModelClass = "+modelClass);
        if(modelClass!=null) {
            // ViewModelProvider(this) scopes the model to this fragment, so the same instance
            // comes back while the fragment's ViewModelStore lives.
            mViewModel = new ViewModelProvider(this).get(modelClass);
        }
        return tmpView;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    @Override
    public final View getContentLayout() {
        // The view is inflated with no parent and not attached. Its root is handed back to the
        // caller, and the binding is kept for getViewBinding.
        mViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentLayoutId(), null, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeBaseUI();
    }

    private void observeBaseUI() {
        // getViewLifecycleOwner ties each observer to the fragment's view, so the observers are
        // removed when the view is destroyed. That owner exists here because onCreateView has
        // already run.
        mViewModel.mShowMainContentData.observe(getViewLifecycleOwner(), new MainContentObserver(this));
        mViewModel.mLoadingDialogData.observe(getViewLifecycleOwner(), new LoadingDialogObserver(this));
        mViewModel.mLoadingContentData.observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
        mViewModel.mShowEmptyData.observe(getViewLifecycleOwner(), new EmptyStateObserver(this));
        mViewModel.mShowErrorData.observe(getViewLifecycleOwner(), new ErrorStateObserver(this));
    }

}
