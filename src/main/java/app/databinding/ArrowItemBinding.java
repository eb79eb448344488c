package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a help row with a question, an answer and an arrow. All fields are set once in the
 * constructor.
 */
public abstract class ArrowItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView itemQuestionContent;
    @NonNull
    public final TextView itemQuestionTitle;

    public ArrowItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrowImage, TextView itemQuestionContent, TextView itemQuestionTitle) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.itemQuestionContent = itemQuestionContent;
        this.itemQuestionTitle = itemQuestionTitle;
    }
}
