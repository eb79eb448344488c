/*
 * Shows the host fragment's loading dialog when the observed flag is true and dismisses it when
 * false.
 */
package app.base.observer;

import androidx.lifecycle.Observer;

import com.evnevio.baseui.basemvvm.BaseCommonMVVMFragment;

public final class LoadingDialogObserver implements Observer {

    public final BaseCommonMVVMFragment host;

    @Override
    public final void onChanged(Object value) {
        // The cast and unboxing require a non-null Boolean; false only dismisses the dialog and
        // leaves the layout alone.
        Boolean show = (Boolean)value;
        if (show) {
            host.showLoaddingDialog();
        } else {
            host.dismissLoaddingDialog();
        }

    }

    public LoadingDialogObserver(BaseCommonMVVMFragment host) {
        this.host = host;
    }
}
