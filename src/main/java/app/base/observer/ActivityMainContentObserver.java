package app.base.observer;

import androidx.lifecycle.Observer;

import com.evnevio.baseui.basemvvm.BaseTitleBarMVVMActivity;
import com.evnevio.baseui.basetitle.BaseToolBarActivity;

public final class ActivityMainContentObserver implements Observer {

    public final BaseTitleBarMVVMActivity host;

    @Override
    public final void onChanged(Object value) {
        BaseToolBarActivity activity = this.host;
        // The value must be a non-null Boolean. False does nothing, leaving whatever layout is
        // shown.
        Boolean show = (Boolean)value;
        if (show) {
            activity.showMainContentLayout();
        }

    }

    public ActivityMainContentObserver(BaseTitleBarMVVMActivity host) {
        this.host = host;
    }
}
