package app.base.observer;

import androidx.lifecycle.Observer;

import com.evnevio.baseui.basemvvm.BaseTitleBarMVVMActivity;
import com.evnevio.baseui.basetitle.BaseToolBarActivity;

public final class ActivityEmptyObserver implements Observer {

    public final BaseTitleBarMVVMActivity host;

    @Override
    public final void onChanged(Object value) {
        BaseToolBarActivity activity = this.host;
        // The value must be a non-null Boolean, since null throws on unboxing. False returns the
        // activity to main content.
        Boolean show = (Boolean)value;
        if (show) {
            activity.showEmptyLayout();
        } else {
            activity.showMainContentLayout();
        }

    }

    public ActivityEmptyObserver(BaseTitleBarMVVMActivity host) {
        this.host = host;
    }
}
