/*
 * Gives activities a common screen made of a toolbar, a content frame holding the subclass view
 * from getContentLayout, lazily inflated loading, empty and error layouts, and a mask view that
 * can be faded in and out. When isLayoutInScreen returns true, onCreate first sets the window up
 * to draw under a transparent status bar. It then inflates base_titlebar_activity and wires the
 * toolbar and content. The other methods read the views onCreate stores, so they must run after
 * it. The show methods keep one state visible at a time, and the setTitle overrides keep the
 * toolbar in step with the activity title.
 */
package com.evnevio.baseui.basetitle;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.evnevio.baseui.R;
import com.evnevio.baseui.base.BaseActivity;
import com.evnevio.baseui.dialog.CommLoaddingDialog;

public abstract class BaseToolBarActivity extends BaseActivity {
	private Toolbar mToolbar;
	private FrameLayout mBaseContentLayout;
	private View mLoaddingLayout;
	private View mMainContentView;
	private View mEmptyLayout;
	/**
	 * Overlay animated between alpha 0 and 0.5 by showMaskView and dimissMaskView.
	 */
	private View mMaskView;
	private View mErrorLayout;

	/**
	 * 获取LoaddingLayout
	 */
	private View getLoaddingLayout() {
		if (mLoaddingLayout == null) {
			ViewStub mViewStub = (ViewStub) findViewById(R.id.loadding_layout);
			mLoaddingLayout = mViewStub.inflate();
		}
		return mLoaddingLayout;
	}

	/**
	 * 是否拥有TitleBar
	 */
	public abstract boolean hasTitleBar();

	/**
	 * 获取ContentView
	 */
	public abstract View getContentLayout();

	/**
	 * Starts at 0.5 and fades to 0 over 100 ms; the later alpha(0.0f) target replaces the alphaBy
	 * one. The view is set to GONE after a 100 ms post, so it stops covering the screen once the
	 * fade ends.
	 */
	public void dimissMaskView() {
		mMaskView.setAlpha(0.5f);
		mMaskView.animate().alphaBy(0.5f).alpha(0.0f).setDuration(100).start();
		mMaskView.postDelayed(() -> {
			mMaskView.setVisibility(View.GONE);
		}, 100);
	}

	public void dismissLoaddingDialog() {
		CommLoaddingDialog.dismissProgressDialog();
	}

	public Toolbar getToolbar() {
		return mToolbar;
	}

	/**
	 * Defaults to true; a subclass returns false to keep the normal status bar and skip the window
	 * changes in onCreate.
	 */
	public boolean isLayoutInScreen() {
		return true;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// The window flags are set before super.onCreate and setContentView. With LAYOUT_STABLE
		// and LAYOUT_FULLSCREEN the content is laid out behind the status bar, which is then made
		// transparent.
		if (isLayoutInScreen()) {
			Window window = this.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_titlebar_activity);
		mMaskView = findViewById(R.id.mask_view);
		mToolbar = findViewById(R.id.base_toolbar);
		mToolbar.setVisibility(hasTitleBar() ? View.VISIBLE : View.GONE);
		// Uses the activity title as already resolved, for example from the manifest label.
		mToolbar.setTitle(getTitle());
		// A click on the navigation icon closes the activity.
		mToolbar.setNavigationOnClickListener(view -> {
			finish();
		});
		mBaseContentLayout = findViewById(R.id.base_content_layout);
		mMainContentView = getContentLayout();
		// The -1, -1 values mean MATCH_PARENT, so the subclass view fills base_content_layout.
		mBaseContentLayout.addView(mMainContentView, -1, -1);
	}

	public void showEmptyLayout() {
		if (mEmptyLayout == null) {
			ViewStub mViewStub = (ViewStub) findViewById(R.id.empty_layout);
			mEmptyLayout = mViewStub.inflate();
		}
		mEmptyLayout.setVisibility(View.VISIBLE);
		if (mLoaddingLayout != null) {
			mLoaddingLayout.setVisibility(View.GONE);
		}

		if(mErrorLayout != null){
			mErrorLayout.setVisibility(View.GONE);
		}
		mMainContentView.setVisibility(View.GONE);
	}

	public void showErrorLayout() {
		if (mErrorLayout == null) {
			ViewStub mViewStub = (ViewStub) findViewById(R.id.error_layout);
			mErrorLayout = mViewStub.inflate();
		}
		mErrorLayout.setVisibility(View.VISIBLE);
		if (mLoaddingLayout != null) {
			mLoaddingLayout.setVisibility(View.GONE);
		}

		if(mEmptyLayout != null){
			mEmptyLayout.setVisibility(View.GONE);
		}
		mMainContentView.setVisibility(View.GONE);
	}

	public void showLoaddingDialog() {
		CommLoaddingDialog.showProgressDialog(this);
	}

	public void showLoaddingLayout() {
		mLoaddingLayout = getLoaddingLayout();
		mLoaddingLayout.setVisibility(View.VISIBLE);

		if(mEmptyLayout != null){
			mEmptyLayout.setVisibility(View.GONE);
		}
		if(mErrorLayout != null){
			mErrorLayout.setVisibility(View.GONE);
		}
		mMainContentView.setVisibility(View.GONE);
	}


	public void showMainContentLayout() {
		if (mLoaddingLayout != null) {
			mLoaddingLayout.setVisibility(View.GONE);
		}
		if(mEmptyLayout != null) {
			mEmptyLayout.setVisibility(View.GONE);
		}
		if(mErrorLayout != null) {
			mErrorLayout.setVisibility(View.GONE);
		}
		mMainContentView.setVisibility(View.VISIBLE);
	}

	public void showMaskView() {
		mMaskView.setAlpha(0.0f);
		mMaskView.setVisibility(View.VISIBLE);
		// Takes the mask from fully transparent to alpha 0.5 over 100 ms; the later alpha target
		// replaces alphaBy(0.0f).
		mMaskView.animate().alphaBy(0.0f).alpha(0.5f).setDuration(100).start();
	}

	/**
	 * Clears the toolbar's own title and shows the text in the tv_toolbar_title view inside it
	 * when that view exists; without that view the toolbar shows no title. This needs onCreate to
	 * have run, since mToolbar is used.
	 */
	@Override
	public void setTitle(int titleId) {
		super.setTitle(titleId);
		mToolbar.setTitle("");
		TextView mTitleView = mToolbar.findViewById(R.id.tv_toolbar_title);
		if(mTitleView != null) {
			mTitleView.setVisibility(View.VISIBLE);
			mTitleView.setText(titleId);
		}
	}

	/**
	 * This form sets the toolbar's own title instead and leaves tv_toolbar_title unchanged.
	 */
	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		mToolbar.setTitle(title);
	}
}
