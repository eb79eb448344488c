/*
 * Abstract base for the about screen's binding: the generated subclass supplies its mapped views,
 * and the constructor passes component, root and field count to ViewDataBinding before storing the
 * views as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the about layout. All views are final and are assigned once at
 * construction.
 */
public abstract class MemoCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView versionText;

    /**
     * Order matters: two ImageViews and four TextViews share types, so a swapped argument compiles
     * yet binds the wrong view.
     */
    public MemoCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView ivBack, ImageView ivIcon, TextView tvPolicy, TextView tvService, TextView titleText, TextView versionText) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.tvPolicy = tvPolicy;
        this.tvService = tvService;
        this.titleText = titleText;
        this.versionText = versionText;
    }
}
