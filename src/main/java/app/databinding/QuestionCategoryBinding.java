/*
 * Binds a question-category layout and sets fonts on its feedback, category title and question
 * title texts. The public constructor maps seven views, and the private one passes six to the
 * parent, keeps slot 0 as rootLayout and calls invalidateAll. That call schedules executeBindings,
 * which snapshots and clears the flags under the lock before the font work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.bady.brarolin.R;
import app.router.warehouse.DateUtils2;
import app.util.StringUtils;

public class QuestionCategoryBinding extends FormLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The two rows and the grid are found by ID at slots 4 to 6; slots 1 to 3 are filled
        // without this map.
        viewIdMap.put(R.id.ll_content_layout, 4);
        viewIdMap.put(R.id.ll_question_content_list, 5);
        viewIdMap.put(R.id.question_category_content_list, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public QuestionCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private QuestionCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @Nullable Object[] bindings) {
        // Order follows the parent's parameters: rows 4 and 5, grid 6, then feedback 1, category
        // title 3, question title 2.
        super(bindingComponent, root, 0,
            (android.widget.LinearLayout) bindings[4] /* llContentLayout */,
            (android.widget.LinearLayout) bindings[5] /* llQuestionContentList */,
            (android.widget.GridLayout) bindings[6] /* questionCategoryContentList */,
            (android.widget.TextView) bindings[1] /* tvFeedbackBtn */,
            (android.widget.TextView) bindings[3] /* tvQuestionCategoryTitle */,
            (android.widget.TextView) bindings[2] /* tvQuestionTitle */
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFeedbackBtn.setTag(null);
        this.tvQuestionCategoryTitle.setTag(null);
        this.tvQuestionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock guards only the flag write; requestRebind runs outside it, so a pass started
        // from it can take the lock in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            DateUtils2.setFont(this.tvFeedbackBtn, this.tvFeedbackBtn.getResources().getString(com.evnevio.bady.brarolin.R.string.montserrat_regular));
            DateUtils2.setFont(this.tvQuestionCategoryTitle, this.tvQuestionCategoryTitle.getResources().getString(com.evnevio.bady.brarolin.R.string.montserrat_semi_bold));
            StringUtils.setFontRes(this.tvQuestionTitle, com.evnevio.bady.brarolin.R.string.montserrat_semi_bold, this.tvQuestionTitle);
        }
    }
}
