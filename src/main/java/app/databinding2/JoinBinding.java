/*
 * Binds the join screen's layout to typed view fields and sets fonts on its text views. The public
 * constructor finds the views with mapBindings. The private constructor passes them to the
 * superclass and clears their binding tags, then calls invalidateAll to schedule executeBindings.
 * The only shared state is mDirtyFlags, which is guarded by the instance lock. No variables or
 * observable fields are bound, so fonts are set again only after another invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.router.warehouse.DateUtils2;
import app.util.StringUtils;
import com.evnevio.bady.user.R;
import com.evnevio.bady.user.widgets.ColorButton;

public class JoinBinding extends AbstractJoinBinding {

    /**
     * Maps the ids of views that have no binding tag to slots 8 to 13 of the lookup array. Slots 0
     * to 7 come from the views' binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_join_back, 8);
        sViewsWithIds.put(R.id.ll_join_edit_layout, 9);
        sViewsWithIds.put(R.id.iv_join_input_del, 10);
        sViewsWithIds.put(R.id.ll_search_result_layout, 11);
        sViewsWithIds.put(R.id.iv_baby_icon, 12);
        sViewsWithIds.put(R.id.btn_join_search, 13);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1, the
     * only bit executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    public JoinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array size, so the slots run from 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private JoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the superclass parameter at that position. For example,
        // bindings[13] is the view with id btn_join_search. A wrong index throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0,
                (ColorButton) bindings[13]
                , (EditText) bindings[3]
                , (ImageView) bindings[12]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings matched on, which leaves each view's tag free.
        this.inputEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.captionText.setTag(null);
        this.hintText.setTag(null);
        this.linkText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the fonts are set without the caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set without storing anything, since executeBindings
        // reads no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means an invalidateAll that arrives after this
            // point sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after invalidateAll the flags are 0x1, so fonts are applied once. A second call
        // with no invalidation sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // DateUtils2.setFont receives the font as a resolved string. StringUtils.setFontRes
            // receives the string resource id and the view a second time.
            DateUtils2.setFont(this.inputEdit,this.inputEdit.getResources().getString(R.string.montserrat_regular));
            DateUtils2.setFont(this.nameText,this.nameText.getResources().getString(R.string.montserrat_semi_bold));
            StringUtils.setFontRes(this.captionText,R.string.montserrat_light,this.captionText);
            StringUtils.setFontRes(this.hintText,R.string.montserrat_light,this.hintText);
            StringUtils.setFontRes(this.linkText,R.string.montserrat_semi_bold,this.linkText);
            DateUtils2.setFont(this.subtitleText,this.subtitleText.getResources().getString(R.string.montserrat_light));
            StringUtils.setFontRes(this.titleText,R.string.montserrat_regular,this.titleText);
        }
    }
}
