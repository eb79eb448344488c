/*
 * Base binding holding two final ImageTextView references, a left and a right one, each set once
 * from the subclass constructor after its first three arguments are forwarded unchanged to
 * ViewDataBinding.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.ImageTextView;

public abstract class DualImageTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageTextView leftImageText;
    @NonNull
    public final ImageTextView rightImageText;

    public DualImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageTextView leftImageText
            , ImageTextView rightImageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageText = leftImageText;
        this.rightImageText = rightImageText;
    }
}
