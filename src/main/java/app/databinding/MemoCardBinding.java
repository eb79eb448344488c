package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the memo card layout. All views are final and are assigned once at
 * construction.
 */
public abstract class MemoCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardIconBackground;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final TextView cardSubtitle;
    @NonNull
    public final TextView cardLabel;
    @NonNull
    public final TextView cardValue;

    /**
     * The parameter order must match the super call in MemoCardBindingImpl, which passes each view
     * from a fixed array slot.
     */
    public MemoCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView cardIconBackground, ImageView cardIcon, TextView cardTitle, TextView cardSubtitle, TextView cardLabel, TextView cardValue) {
        super(bindingComponent, root, localFieldCount);
        this.cardIconBackground = cardIconBackground;
        this.cardIcon = cardIcon;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
        this.cardLabel = cardLabel;
        this.cardValue = cardValue;
    }
}
