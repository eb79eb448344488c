/*
 * Holds six views of a question layout for a subclass to fill: two rows, a grid and three texts.
 * Arguments arrive as row, row, grid, then the three texts, and each is stored once in its final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout questionCategoryContentList;
    @NonNull
    public final TextView tvQuestionTitle;
    @NonNull
    public final LinearLayout llContentLayout;
    @NonNull
    public final TextView tvFeedbackBtn;
    @NonNull
    public final TextView tvQuestionCategoryTitle;
    @NonNull
    public final LinearLayout llQuestionContentList;

    public FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContentLayout, LinearLayout llQuestionContentList, GridLayout questionCategoryContentList,
        TextView tvFeedbackBtn, TextView tvQuestionCategoryTitle, TextView tvQuestionTitle) {
        // Java requires the super call first, so the component, root and observable field count
        // reach ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContentLayout = llContentLayout;
        this.llQuestionContentList = llQuestionContentList;
        this.questionCategoryContentList = questionCategoryContentList;
        this.tvFeedbackBtn = tvFeedbackBtn;
        this.tvQuestionCategoryTitle = tvQuestionCategoryTitle;
        this.tvQuestionTitle = tvQuestionTitle;
    }
}
