/*
 * Stacks a spinner, a text and an empty-view holder, and shows a mix of them for each state. Every
 * change goes through show, which sets state and all three visibilities together. Every method
 * except setEmptyView first drops the empty view, so it shows only until another state is chosen.
 * The constructor ends in hide, so a new footer shows nothing.
 */
package com.evnevio.basicwidget.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Footer of a paged list: a spinner while the next page loads, a text at the end, or an empty view
 * when the list has nothing. {@link #state} is {@link #STATE_END} once the end (or emptiness) is shown.
 */
public class LoadMoreFooterView extends LinearLayout {
    public static final int STATE_HIDE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_END = 4;

    /**
     * A direct write to this field changes no visibility; only show keeps the views in step.
     */
    public int state = STATE_HIDE;
    private final ProgressBar progressBar;
    private final TextView textView;
    private final FrameLayout emptyLayout;
    private View emptyView;

    public LoadMoreFooterView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        emptyLayout = new FrameLayout(context);
        addView(progressBar);
        addView(textView);
        // The holder spans the full width so an empty view can fill it.
        addView(emptyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hide();
    }

    public int getState() {
        return state;
    }

    public View getEmptyView() {
        return emptyView;
    }

    /** Shows the view in place of the footer's spinner and text. */
    public void setEmptyView(View view) {
        emptyView = view;
        // Only one empty view is kept, and the old one is removed first. Passing null leaves the
        // footer at STATE_END with nothing shown.
        emptyLayout.removeAllViews();
        if (view != null) {
            emptyLayout.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // The null text hides the text view, so only the empty view, if any, is visible.
        show(STATE_END, null);
    }

    /**
     * Changes the text but not its visibility. The next show with a text overwrites it.
     */
    public void setText(String text) {
        textView.setText(text);
    }

    public void showLoading() {
        // Shows only the spinner, hiding the text and the empty view.
        showWithoutEmptyView(STATE_LOADING, null);
    }

    /** The end of the list: no more pages, with the text given. */
    public void showEmpty(String text) {
        // For example, showEmpty("No more") leaves state 4 with the spinner gone and the text
        // shown. A null text shows nothing but still marks the end.
        showWithoutEmptyView(STATE_END, text);
    }

    public void hide() {
        showWithoutEmptyView(STATE_HIDE, null);
    }

    /** Drops the empty view, if any, then shows the state. */
    private void showWithoutEmptyView(int newState, String text) {
        // Clearing runs before show so that show, reading emptyView, sets the holder to GONE.
        emptyLayout.removeAllViews();
        emptyView = null;
        show(newState, text);
    }

    private void show(int newState, String text) {
        state = newState;
        // The spinner follows state, the text follows whether text is null, and the holder follows
        // emptyView, so each part shows on its own terms.
        progressBar.setVisibility(newState == STATE_LOADING ? VISIBLE : GONE);
        textView.setVisibility(text != null ? VISIBLE : GONE);
        if (text != null) {
            // On null the old text stays in the hidden view.
            textView.setText(text);
        }
        emptyLayout.setVisibility(emptyView != null ? VISIBLE : GONE);
    }
}
