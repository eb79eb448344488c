/*
 * Base binding type that passes the binding component, root view and local field count up to
 * ViewDataBinding and keeps one RecyclerView reference for subclasses and callers.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the notification list's recycler view, assigned once by the subclass constructor.
 */
public abstract class CommentListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public CommentListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
