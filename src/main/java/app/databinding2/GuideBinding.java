/*
 * Binds a guide layout of twenty-three views: mapBindings fills the slots, twenty-two views go
 * positionally to AbstractGuideBinding, and the root LinearLayout stays here. The constructor
 * clears binding tags on the tag-located views, attaches the binding to the root and calls
 * invalidateAll. mDirtyFlags carries one bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it under the lock. executeBindings then assigns a font to fifteen views:
 * the four type options, the name field, two gender buttons, three relation buttons, and the
 * title, tip and hint texts.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevio.bady.user.R;
import com.evnevio.basicwidget.ImageTextView;

public class GuideBinding extends AbstractGuideBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_layout, 16);
        sViewsWithIds.put(R.id.album_type_image, 17);
        sViewsWithIds.put(R.id.btn_next, 18);
        sViewsWithIds.put(R.id.real_content_layout, 19);
        sViewsWithIds.put(R.id.rg_add_gender, 20);
        sViewsWithIds.put(R.id.rg_relationship, 21);
        sViewsWithIds.put(R.id.btn_submit, 22);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public GuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, so the highest usable index is 22, the slot given to
        // R.id.btn_submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private GuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position only; slots 9, 10, 13, 12 and 14 are passed in that
        // order. Swapping two lines here changes which radio button each inherited field holds,
        // with no compile error since all share one type.
        super(bindingComponent, root, 0
                , (ImageTextView) bindings[1]
                , (ImageTextView) bindings[2]
                , (ImageTextView) bindings[3]
                , (ImageTextView) bindings[4]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RadioGroup) bindings[20]
                , (android.widget.RadioGroup) bindings[21]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        // Tags are cleared on the tag-located views only; the views found by id at slots 16 to 22
        // are left as they are.
        this.firstTypeOption.setTag(null);
        this.secondTypeOption.setTag(null);
        this.thirdTypeOption.setTag(null);
        this.fourthTypeOption.setTag(null);
        this.nameEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstGenderButton.setTag(null);
        this.secondGenderButton.setTag(null);
        this.firstRelationButton.setTag(null);
        this.secondRelationButton.setTag(null);
        this.thirdRelationButton.setTag(null);
        this.genderTitleText.setTag(null);
        this.relationTitleText.setTag(null);
        this.tipText.setTag(null);
        this.nameTitleText.setTag(null);
        this.nameHintText.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags' initializer, which Java executes as soon as super(...) returns,
        // whatever the field's position in the class. The flag therefore ends at 0x1 rather than
        // all ones.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // The flags are read and zeroed while holding the lock. A concurrent invalidateAll either
        // lands before the copy and is handled in this pass, or lands after it and schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            app.router.warehouse.DateUtils2.setFont(this.firstTypeOption, this.firstTypeOption.getResources().getString(R.string.montserrat_regular));
            app.router.warehouse.DateUtils2.setFont(this.secondTypeOption, this.secondTypeOption.getResources().getString(R.string.montserrat_regular));
            app.router.warehouse.DateUtils2.setFont(this.thirdTypeOption, this.thirdTypeOption.getResources().getString(R.string.montserrat_regular));
            app.router.warehouse.DateUtils2.setFont(this.fourthTypeOption, this.fourthTypeOption.getResources().getString(R.string.montserrat_regular));
            app.router.warehouse.DateUtils2.setFont(this.nameEdit, this.nameEdit.getResources().getString(R.string.montserrat_light));
            app.router.warehouse.DateUtils2.setFont(this.firstGenderButton, this.firstGenderButton.getResources().getString(R.string.montserrat_regular));
            app.router.warehouse.DateUtils2.setFont(this.secondGenderButton, this.secondGenderButton.getResources().getString(R.string.montserrat_regular));
            app.router.warehouse.DateUtils2.setFont(this.firstRelationButton, this.firstRelationButton.getResources().getString(R.string.montserrat_regular));
            app.router.warehouse.DateUtils2.setFont(this.secondRelationButton, this.secondRelationButton.getResources().getString(R.string.montserrat_regular));
            app.router.warehouse.DateUtils2.setFont(this.thirdRelationButton, this.thirdRelationButton.getResources().getString(R.string.montserrat_regular));
            app.router.warehouse.DateUtils2.setFont(this.genderTitleText, this.genderTitleText.getResources().getString(R.string.montserrat_regular));
            app.router.warehouse.DateUtils2.setFont(this.relationTitleText, this.relationTitleText.getResources().getString(R.string.montserrat_regular));
            app.router.warehouse.DateUtils2.setFont(this.tipText, this.tipText.getResources().getString(R.string.montserrat_regular));
            app.router.warehouse.DateUtils2.setFont(this.nameTitleText, this.nameTitleText.getResources().getString(R.string.montserrat_light));
            app.router.warehouse.DateUtils2.setFont(this.nameHintText, this.nameHintText.getResources().getString(R.string.montserrat_light));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
