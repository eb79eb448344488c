package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the comment list's recycler view, assigned once by the subclass constructor.
 */
public abstract class CommentListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView commentRecyclerView;

    public CommentListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView commentRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRecyclerView = commentRecyclerView;
    }
}
