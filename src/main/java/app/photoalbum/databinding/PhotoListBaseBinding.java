/*
 * Base binding whose only added state is one final RecyclerView reference, set by the subclass
 * constructor after the first three arguments are forwarded to ViewDataBinding.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PhotoListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public PhotoListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
