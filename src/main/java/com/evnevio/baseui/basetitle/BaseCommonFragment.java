/*
 * Builds a fragment screen that wraps the subclass view from getContentLayout in a shared frame
 * and switches that frame between four states: main content, loading, empty and error.
 * onCreateView inflates the frame once and keeps it in mFragmentBaseView, so the subclass view is
 * created only on the first call and is reused when the fragment's view is recreated. The three
 * state layouts are ViewStubs inflated on first use. Each show method makes one state visible and
 * hides the others that exist, so every show call needs onCreateView to have run first. The
 * loading dialog methods are separate and do not touch the frame.
 */
package com.evnevio.baseui.basetitle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevio.baseui.R;
import com.evnevio.baseui.base.BaseFragment;
import com.evnevio.baseui.dialog.CommLoaddingDialog;

/**
 * 公共fragment,内容布局由getContentLayout提供
 */
public abstract class BaseCommonFragment extends BaseFragment {

    /**
     * These stay null until the matching show method first inflates its ViewStub. The other show
     * methods test them for null, so they only hide layouts that already exist.
     */
    private View mLoaddingLayout;
    private View mEmptyLayout;
    private View mErrorLayout;
    private FrameLayout mFragmentBaseView;
    private FrameLayout mMainContentView;
    
    /**
     * A ViewStub removes itself from the tree once inflated, so the inflated view is cached here.
     * Looking up the stub id a second time would find nothing.
     */
    private View getLoaddingLayout() {
        if (mLoaddingLayout == null) {
            ViewStub mViewStub = (ViewStub) mFragmentBaseView.findViewById(R.id.loadding_layout);
            mLoaddingLayout = mViewStub.inflate();
        }
        return mLoaddingLayout;
    }

    /**
     * Called once per fragment instance, from the first onCreateView. The returned view must have
     * no parent, because it is added to the shared frame.
     */
    public abstract View getContentLayout();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void dismissLoaddingDialog() {
        CommLoaddingDialog.dismissProgressDialog();
    }

    public FrameLayout getMainContentView() {
        return mMainContentView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mFragmentBaseView == null) {
            mFragmentBaseView = (FrameLayout) inflater.inflate(R.layout.base_common_fragment, container, false);
            mMainContentView = mFragmentBaseView.findViewById(R.id.base_content_layout);
            View mContentLayout = getContentLayout();
            // The -1, -1 values are MATCH_PARENT for width and height, so the subclass view fills
            // base_content_layout.
            mMainContentView.addView(mContentLayout, -1, -1);
        } else {
            // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) mFragmentBaseView.getParent();
            if (parent != null) {
                parent.removeView(mFragmentBaseView);
            }
        }
        return mFragmentBaseView;
    }

    public void showEmptyLayout() {
        if (mEmptyLayout == null) {
            ViewStub mViewStub = (ViewStub) mFragmentBaseView.findViewById(R.id.empty_layout);
            mEmptyLayout = mViewStub.inflate();
        }
        mEmptyLayout.setVisibility(View.VISIBLE);
        // Only layouts already inflated are hidden; a null one has never been shown, so there is
        // nothing to hide.
        if (mLoaddingLayout != null) {
            mLoaddingLayout.setVisibility(View.GONE);
        }
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(View.GONE);
        }
        mMainContentView.setVisibility(View.GONE);
    }

    public void showErrorLayout() {
        if (mErrorLayout == null) {
            ViewStub mViewStub = (ViewStub) mFragmentBaseView.findViewById(R.id.error_layout);
            mErrorLayout = mViewStub.inflate();
        }
        mErrorLayout.setVisibility(View.VISIBLE);
        if (mLoaddingLayout != null) {
            mLoaddingLayout.setVisibility(View.GONE);
        }
        if (mEmptyLayout != null) {
            mEmptyLayout.setVisibility(View.GONE);
        }
        mMainContentView.setVisibility(View.GONE);
    }

    public void showLoaddingDialog() {
        // Passes the host from getActivity(), which is null while the fragment is detached.
        CommLoaddingDialog.showProgressDialog(getActivity());
    }

    public void showLoaddingLayout() {
        // Unlike the empty and error methods, this goes through getLoaddingLayout, with the same
        // lazy inflation and caching.
        mLoaddingLayout = getLoaddingLayout();
        mLoaddingLayout.setVisibility(View.VISIBLE);
        if (mEmptyLayout != null) {
            mEmptyLayout.setVisibility(View.GONE);
        }
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(View.GONE);
        }
        mMainContentView.setVisibility(View.GONE);
    }

    public void showMainContentLayout() {
        // Inflates nothing: stubs that were never shown stay as stubs, and only mMainContentView,
        // which exists once onCreateView has run, is made visible.
        if (mLoaddingLayout != null) {
            mLoaddingLayout.setVisibility(View.GONE);
        }
        if (mEmptyLayout != null) {
            mEmptyLayout.setVisibility(View.GONE);
        }
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(View.GONE);
        }
        mMainContentView.setVisibility(View.VISIBLE);
    }
}
