package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The photo action sheet (photo_dialog_edit_layout): save, the line and delete. */
public abstract class ItemActionBinding extends ViewDataBinding {
    @NonNull
    public final View rightContainer;
    @NonNull
    public final View lineView;
    @NonNull
    public final View deleteBtn;

    protected ItemActionBinding(Object component, View root, View rightContainer, View lineView, View deleteBtn) {
        super(component, root, 0);
        this.rightContainer = rightContainer;
        this.lineView = lineView;
        this.deleteBtn = deleteBtn;
    }
}
