/*
 * Switches the host fragment between its error layout and its main content as the observed flag
 * changes.
 */
package app.base.observer;

import androidx.lifecycle.Observer;

import com.evnevio.baseui.basemvvm.BaseCommonMVVMFragment;

public final class ErrorStateObserver implements Observer {

    public final BaseCommonMVVMFragment host;

    @Override
    public final void onChanged(Object value) {
        // The value must be a non-null Boolean, because null fails when unboxed and any other type
        // fails the cast.
        Boolean show = (Boolean)value;
        if (show) {
            host.showErrorLayout();
        } else {
            host.showMainContentLayout();
        }

    }

    public ErrorStateObserver(BaseCommonMVVMFragment host) {
        this.host = host;
    }
}
