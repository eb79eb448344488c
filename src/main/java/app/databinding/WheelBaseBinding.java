/*
 * Holds a single WheelView for a subclass, passed in already cast and stored once in a final
 * field; the other arguments go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.WheelView;

public abstract class WheelBaseBinding extends ViewDataBinding {
    @NonNull
    public final WheelView wheelView;

    public WheelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wheelView = wheelView;
    }
}
