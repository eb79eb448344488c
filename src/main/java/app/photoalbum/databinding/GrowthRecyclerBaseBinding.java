/*
 * Base binding that forwards its first three arguments to ViewDataBinding and keeps two final
 * references: a nested binding for the included growth edit layout and a RecyclerView, both
 * supplied by the subclass constructor.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GrowthRecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final GrowthAddBaseBinding growthEditLayout;
    @NonNull
    public final RecyclerView growthRecyclerView;

    public GrowthRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GrowthAddBaseBinding growthEditLayout
            , RecyclerView growthRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.growthEditLayout = growthEditLayout;
        this.growthRecyclerView = growthRecyclerView;
    }
}
