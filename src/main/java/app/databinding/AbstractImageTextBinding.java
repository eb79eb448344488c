package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.ImageTextView;

/**
 * Base for the task row: a finish image, a progress text and the task name. Each field is assigned
 * once from the constructor, whose order is finish image, progress, then task name.
 */
public abstract class AbstractImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextView taskNameText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final ImageView finishImage;

    public AbstractImageTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView finishImage, final TextView progressText, final ImageTextView taskNameText) {
        super(bindingComponent, root, localFieldCount);
        this.finishImage = finishImage;
        this.progressText = progressText;
        this.taskNameText = taskNameText;
    }
}
