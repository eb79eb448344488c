/*
 * Brings the host fragment back to its main content layout when the observed flag is true.
 */
package app.base.observer;

import androidx.lifecycle.Observer;

import com.evnevio.baseui.basemvvm.BaseCommonMVVMFragment;

public final class MainContentObserver implements Observer {

    public final BaseCommonMVVMFragment host;

    @Override
    public final void onChanged(Object value) {
        Boolean show = (Boolean)value;
        // False does nothing, so whichever layout is currently showing stays visible.
        if (show) {
            host.showMainContentLayout();
        }

    }

    public MainContentObserver(BaseCommonMVVMFragment host) {
        this.host = host;
    }
}
