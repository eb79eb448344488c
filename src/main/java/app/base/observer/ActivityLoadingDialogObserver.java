package app.base.observer;

import androidx.lifecycle.Observer;

import com.evnevio.baseui.basemvvm.BaseTitleBarMVVMActivity;
import com.evnevio.baseui.basetitle.BaseToolBarActivity;

public final class ActivityLoadingDialogObserver implements Observer {

    public final BaseTitleBarMVVMActivity host;

    @Override
    public final void onChanged(Object value) {
        BaseToolBarActivity activity = this.host;
        // The value must be a non-null Boolean. True shows the activity's loading dialog, false
        // dismisses it; layout stays.
        Boolean show = (Boolean)value;
        if (show) {
            activity.showLoaddingDialog();
        } else {
            activity.dismissLoaddingDialog();
        }

    }

    public ActivityLoadingDialogObserver(BaseTitleBarMVVMActivity host) {
        this.host = host;
    }
}
