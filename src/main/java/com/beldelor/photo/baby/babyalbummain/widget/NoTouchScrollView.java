/*
 * Wraps ScrollView with a switch that makes it ignore touch when turned off. While off, it neither
 * takes drags from its children nor scrolls under a finger, but scrollTo and smoothScrollTo still
 * move it.
 */
package com.beldelor.photo.baby.babyalbummain.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView whose touch scrolling can be turned off, leaving it to be scrolled from code only.
 */
public class NoTouchScrollView extends ScrollView {

    private boolean enableTouch = true;

    public NoTouchScrollView(Context context) {
        super(context);
    }

    public NoTouchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With touch off this returns false, so the children keep getting their touches instead of
        // the scroll view taking the drag.
        return enableTouch && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The short-circuit means super never sees the event while touch is off. Returning false
        // refuses the gesture, so it goes back to the parent.
        return enableTouch && super.onTouchEvent(ev);
    }
}
