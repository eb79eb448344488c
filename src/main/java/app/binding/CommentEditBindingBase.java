/*
 * Abstract base that holds the eight view references of the comment editing layout as final
 * fields. The subclass constructor fills them once from its mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentEditBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText etComment;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout layoutEditMessage;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LabelBindingBase uploadButton;
    @NonNull
    public final View viewCancel;

    /**
     * The local field count is handed to ViewDataBinding. Parameter order must match the casts in
     * CommentEditBinding's constructor, because each argument comes from a fixed slot.
     */
    public CommentEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,EditText etComment, ImageView ivBack, LinearLayout layoutEditMessage, RecyclerView rvList, TextView tvConfirm, TextView tvTitle, LabelBindingBase uploadButton, View viewCancel) {
        super(_bindingComponent,_root,_localFieldCount);
        this.etComment = etComment;
        this.ivBack = ivBack;
        this.layoutEditMessage = layoutEditMessage;
        this.rvList = rvList;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.uploadButton = uploadButton;
        this.viewCancel = viewCancel;
    }
}
