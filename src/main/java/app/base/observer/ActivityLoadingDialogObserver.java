/*
 * Shows the host activity's loading dialog when the observed flag is true and dismisses it when
 * false.
 */
package app.base.observer;

import androidx.lifecycle.Observer;

import com.evnevio.baseui.basemvvm.BaseTitleBarMVVMActivity;

public final class ActivityLoadingDialogObserver implements Observer {

    public final BaseTitleBarMVVMActivity host;

    @Override
    public final void onChanged(Object value) {
        // The cast and unboxing require a non-null Boolean; false only dismisses the dialog and
        // leaves the layout as it is.
        Boolean show = (Boolean)value;
        if (show) {
            host.showLoaddingDialog();
        } else {
            host.dismissLoaddingDialog();
        }

    }

    public ActivityLoadingDialogObserver(BaseTitleBarMVVMActivity host) {
        this.host = host;
    }
}
