/*
 * Holds the image, description and remove button views of a cover layout for a subclass, which
 * passes them in already cast. Each field is final and set once in the constructor, and the local
 * field count goes straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.button.RoundButton;
import com.evnevio.basicwidget.rclayout.RCImageView;

public abstract class CoverBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton removeButton;
    @NonNull
    public final TextView descrText;
    @NonNull
    public final RCImageView babyCover;

    public CoverBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RCImageView babyCover, TextView descrText, RoundButton removeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.babyCover = babyCover;
        this.descrText = descrText;
        this.removeButton = removeButton;
    }
}
