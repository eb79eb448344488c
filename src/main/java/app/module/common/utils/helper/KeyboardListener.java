/*
 * Writes the keyboard height into an array the caller owns on every global layout, so whoever
 * holds the array reads the latest value without a callback.
 */
package app.module.common.utils.helper;

import android.view.ViewTreeObserver;
import android.view.Window;

import app.common.util.KeyboardUtils;

/**
 * Keeps heights[0] at the soft keyboard's current height in the window on every layout pass. The
 * callback is held for its owner; KeyboardUtils.Callback declares no method to call.
 */
public class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Window window;
    /**
     * Shared with the caller, not copied; it needs at least one element, since only index 0 is
     * written.
     */
    private final int[] heights;
    public final KeyboardUtils.Callback callback;

    public KeyboardListener(Window window, int[] heights, KeyboardUtils.Callback callback) {
        this.window = window;
        this.heights = heights;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        heights[0] = KeyboardUtils.getKeyboardHeight(window);
    }
}
