package app.databinding.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the welcome layout. All four views are final and are assigned once in the
 * constructor. Subclasses pass them in by position.
 */
public abstract class WelcomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView welcomeBackground;
    @NonNull
    public final ImageView welcomeImage;
    @NonNull
    public final RelativeLayout welcomeLayout;
    @NonNull
    public final TextView welcomeTitle;

    /**
     * localFieldCount is passed through to ViewDataBinding unchanged.
     */
    public WelcomeBinding(Object bindingComponent, View root, int localFieldCount, ImageView welcomeBackground, ImageView welcomeImage, RelativeLayout welcomeLayout, TextView welcomeTitle) {
        super(bindingComponent, root, localFieldCount);
        this.welcomeBackground = welcomeBackground;
        this.welcomeImage = welcomeImage;
        this.welcomeLayout = welcomeLayout;
        this.welcomeTitle = welcomeTitle;
    }
}
