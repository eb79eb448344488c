/*
 * Brings the host activity back to its main content layout when the observed flag is true.
 */
package app.base.observer;

import androidx.lifecycle.Observer;

import com.evnevio.baseui.basemvvm.BaseTitleBarMVVMActivity;

public final class ActivityMainContentObserver implements Observer {

    public final BaseTitleBarMVVMActivity host;

    @Override
    public final void onChanged(Object value) {
        Boolean show = (Boolean)value;
        // False does nothing, so whichever layout is currently showing stays visible.
        if (show) {
            host.showMainContentLayout();
        }

    }

    public ActivityMainContentObserver(BaseTitleBarMVVMActivity host) {
        this.host = host;
    }
}
