/*
 * Abstract base for the welcome screen's binding: a generated subclass passes the background and
 * foreground images, the relative layout and the slogan text, which the constructor stores as
 * final public fields after handing component, root and field count to ViewDataBinding.
 */
package app.databinding.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WelcomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWelcomeBg;
    @NonNull
    public final ImageView ivWelcomeImage;
    @NonNull
    public final RelativeLayout rlWelcome;
    @NonNull
    public final TextView tvSlogan;

    public WelcomeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivWelcomeBg, ImageView ivWelcomeImage, RelativeLayout rlWelcome, TextView tvSlogan) {
        super(bindingComponent, root, localFieldCount);
        this.ivWelcomeBg = ivWelcomeBg;
        this.ivWelcomeImage = ivWelcomeImage;
        this.rlWelcome = rlWelcome;
        this.tvSlogan = tvSlogan;
    }
}
