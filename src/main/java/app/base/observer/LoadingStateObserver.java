package app.base.observer;

import androidx.lifecycle.Observer;

import com.evnevio.baseui.basemvvm.BaseCommonMVVMFragment;
import com.evnevio.baseui.basetitle.BaseCommonFragment;

public final class LoadingStateObserver implements Observer {

    public final BaseCommonMVVMFragment host;

    @Override
    public final void onChanged(Object value) {
        BaseCommonFragment fragment = this.host;
        // The value must be a non-null Boolean, since null throws on unboxing. False returns to
        // the main content.
        Boolean show = (Boolean)value;
        if (show) {
            fragment.showLoaddingLayout();
        } else {
            fragment.showMainContentLayout();
        }

    }

    public LoadingStateObserver(BaseCommonMVVMFragment host) {
        this.host = host;
    }
}
