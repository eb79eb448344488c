/*
 * Binds a layout of two text inputs, a label, a submit text and a title, and sets their fonts. The
 * public constructor gathers nine views into an array, and the private one hands eight of them to
 * the parent class and keeps slot 0 as rootLayout. invalidateAll sets bit 0 and asks for a rebind.
 * executeBindings takes and clears the flags under the lock, then applies the fonts outside it.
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

/**
 * Binds the feedback layout. Its only work is font setup, which runs once after each
 * invalidateAll because no variables or observable fields feed it.
 */
public class EmailInputBinding extends EditProfileBinding  {

    /**
     * Only the back icon, email row and delete icon are found by ID, at slots 6 to 8; mapBindings
     * fills slots 1 to 5 without this map.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_back, 6);
        viewIdMap.put(R.id.ll_email, 7);
        viewIdMap.put(R.id.iv_del, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EmailInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 9 sizes the array: slot 0 for the root and one slot each for the eight views
        // passed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private EmailInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @Nullable Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.EditText) bindings[4] /* emailInput */,
            (android.widget.EditText) bindings[3] /* suggestionInput */,
            (android.widget.ImageView) bindings[6] /* ivBack */,
            (android.widget.ImageView) bindings[8] /* ivDel */,
            (android.widget.LinearLayout) bindings[7] /* llEmail */,
            (android.widget.TextView) bindings[2] /* labelText */,
            (android.widget.TextView) bindings[5] /* submitButton */,
            (android.widget.TextView) bindings[1] /* titleText */
            );
        // Tags are cleared only on the views with no viewIdMap entry, slots 0 to 5.
        this.emailInput.setTag(null);
        this.suggestionInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Comes last so the font pass it schedules finds every view field already assigned.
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
            // Copying and zeroing under one lock means a concurrent invalidateAll either lands
            // before this copy or leaves bit 0 set for the next pass, so it is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // DateUtils2.setFont gets the font name already read from string resources, while
            // StringUtils.setFontRes gets the string resource ID and the view a second time.
            DateUtils2.setFont(this.emailInput, this.emailInput.getResources().getString(com.evnevio.bady.brarolin.R.string.montserrat_regular));
            DateUtils2.setFont(this.suggestionInput, this.suggestionInput.getResources().getString(com.evnevio.bady.brarolin.R.string.montserrat_light));
            StringUtils.setFontRes(this.labelText, com.evnevio.bady.brarolin.R.string.montserrat_regular, this.labelText);
            StringUtils.setFontRes(this.submitButton, com.evnevio.bady.brarolin.R.string.montserrat_regular, this.submitButton);
            DateUtils2.setFont(this.titleText, this.titleText.getResources().getString(com.evnevio.bady.brarolin.R.string.montserrat_semi_bold));
        }
    }
}
