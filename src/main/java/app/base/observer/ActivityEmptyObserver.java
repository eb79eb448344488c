/*
 * Switches the host activity between its empty layout and its main content when the observed flag
 * changes.
 */
package app.base.observer;

import androidx.lifecycle.Observer;

import com.evnevio.baseui.basemvvm.BaseTitleBarMVVMActivity;

public final class ActivityEmptyObserver implements Observer {

    public final BaseTitleBarMVVMActivity host;

    @Override
    public final void onChanged(Object value) {
        // The value must be a non-null Boolean, because null fails when unboxed and any other type
        // fails the cast.
        Boolean show = (Boolean)value;
        if (show) {
            host.showEmptyLayout();
        } else {
            host.showMainContentLayout();
        }

    }

    public ActivityEmptyObserver(BaseTitleBarMVVMActivity host) {
        this.host = host;
    }
}
