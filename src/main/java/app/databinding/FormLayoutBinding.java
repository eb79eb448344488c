package app.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views shared by this form layout. Subclasses fill every field from their own binding
 * array, and each field is final and non-null once set.
 */
public abstract class FormLayoutBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout gridPanel;
    @NonNull
    public final TextView actionLabel;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView hintLabel;
    @NonNull
    public final LinearLayout rightPanel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     * QuestionCategoryBinding passes 0.
     */
    public FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout leftPanel, LinearLayout rightPanel, GridLayout gridPanel,
        TextView titleLabel, TextView hintLabel, TextView actionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.gridPanel = gridPanel;
        this.titleLabel = titleLabel;
        this.hintLabel = hintLabel;
        this.actionLabel = actionLabel;
    }
}
