/*
 * Reports soft-keyboard visibility by watching every global layout of the activity's decor view.
 * On each pass it compares the bottom of the visible window frame with the screen height, less the
 * navigation bar when that bar is shown. The difference is taken as the keyboard height. The
 * listener is told only when that gap changes, with visible set to true when the gap exceeds a
 * quarter of the adjusted screen height.
 */
package app.keyboard;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.common.util.CoroutineUtils;
import app.common.util.LogUtils;
import app.router.warehouse.DateUtils2;

public class KeyboardVisibilityWatcher {
    public Activity activity;
    /**
     * Last gap seen. Because it starts at 0, no callback fires until the first nonzero gap
     * appears.
     */
    public int keyboardHeight = 0;

    /**
     * The layout listener is registered in the constructor, so the watcher starts reporting as
     * soon as it is built.
     */
    public KeyboardVisibilityWatcher(Activity activity, KeyboardVisibilityListener listener) {
        this.activity = activity;
        this.listener = listener;
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                KeyboardVisibilityWatcher.this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int screenHeight = CoroutineUtils.getScreenHeight();  //屏幕高度
                ViewGroup rootView = (ViewGroup) KeyboardVisibilityWatcher.this.activity.getWindow().getDecorView();
                boolean hasNavigationBar = false;
                // The navigation bar counts only if a visible decor child has the system resource
                // entry name navigationBarBackground; children without an id are skipped.
                int count = rootView.getChildCount();
                for (int i = 0; i < count; i++) {
                    View childView = rootView.getChildAt(i);
                    int id = childView.getId();
                    if (id != View.NO_ID) {
                        String resourceEntryName = Resources.getSystem().getResourceEntryName(id);
                        if ("navigationBarBackground".equals(resourceEntryName) && childView.getVisibility() == View.VISIBLE) {
                            hasNavigationBar = true;
                            break;
                        }
                    }
                }

                // 导航栏可见且未被隐藏时，才扣除导航栏高度
                if (hasNavigationBar) {
                    int systemUiVisibility = rootView.getSystemUiVisibility();
                    boolean isHideNavBar = (systemUiVisibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
                    hasNavigationBar = !isHideNavBar;
                }
                // Example: a screen of 2000 with a visible navigation bar of 100 gives 1900. A
                // rect.bottom of 1100 then gives a gap of 800, which is above 1900 / 4 = 475, so
                // visible is true. A later rect.bottom of 1900 gives a gap of 0 and visible false.
                int navigationBarHeight = hasNavigationBar ? DateUtils2.getNavigationBarHeight() : 0;
                screenHeight -= navigationBarHeight;
                LogUtils.log("screenHeight = " + screenHeight + " rect.bottom = " + rect.bottom);
                int heightDifference = screenHeight - rect.bottom;   //计算键盘高度
                if (keyboardHeight != heightDifference) {  //高度不相等则认为是一个新的高度
                    keyboardHeight = heightDifference;
                    if (heightDifference > screenHeight / 4) {   //键盘的高度肯定大于一个阈值
                        if (KeyboardVisibilityWatcher.this.listener != null) {
                            // The listener receives rect.bottom, the bottom edge of the visible
                            // frame, along with the flag.
                            KeyboardVisibilityWatcher.this.listener.onKeyboardVisibilityChanged(rect.bottom, true);
                        }
                    } else {
                        if (KeyboardVisibilityWatcher.this.listener != null) {
                            KeyboardVisibilityWatcher.this.listener.onKeyboardVisibilityChanged(rect.bottom, false);
                        }
                    }
                }
            }
        });
    }

    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(int visibleBottom, boolean visible);
    }

    public KeyboardVisibilityListener listener;

}
