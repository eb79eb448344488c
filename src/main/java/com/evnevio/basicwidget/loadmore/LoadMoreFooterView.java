package com.evnevio.basicwidget.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evnevio.basicwidget.R;

/**
 * The footer under a paged list: its state tells ScrollLoadMoreListener whether the next page may
 * be asked for (only in STATE_NORMAL); it shows a loading line, an end text or an empty view.
 */
public class LoadMoreFooterView extends FrameLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_MORE = 2;
    public static final int STATE_END = 3;
    public static final int STATE_EMPTY = 4;

    private final TextView textView;
    private View emptyView;
    private int state = STATE_NORMAL;

    public LoadMoreFooterView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public int getState() {
        return state;
    }

    public View getEmptyView() {
        return emptyView;
    }

    /** Shows the view in place of the text; the list has nothing to show and nothing more to load. */
    public void setEmptyView(View view) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = view;
        if (view != null) {
            addView(view);
        }
        show(STATE_EMPTY, null);
    }

    public void showEmptyView(View view) {
        setEmptyView(view);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void showNormal() {
        show(STATE_NORMAL, "");
    }

    public void hide() {
        showNormal();
    }

    public void showLoading() {
        show(STATE_LOADING, getResources().getString(R.string.load_more_loading));
    }

    public void showNoMore(String text) {
        show(STATE_NO_MORE, text);
    }

    public void showLoadEnd(String text) {
        show(STATE_END, text);
    }

    public void showEmpty(String text) {
        show(STATE_EMPTY, text);
    }

    private void show(int newState, String text) {
        state = newState;
        textView.setVisibility(text == null ? GONE : VISIBLE);
        textView.setText(text);
        if (emptyView != null) {
            emptyView.setVisibility(newState == STATE_EMPTY && text == null ? VISIBLE : GONE);
        }
    }
}
