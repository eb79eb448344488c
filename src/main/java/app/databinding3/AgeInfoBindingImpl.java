/*
 * Concrete binding for the age-info layout that collects its views into a seven-slot array and
 * passes them to the base constructor. It binds no variables, so its only work is applying fonts
 * to the three buttons and the day text. The mDirtyFlags field tracks whether that pass is
 * pending: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings reads and clears
 * the flags under the instance lock.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;

import app.router.warehouse.DateUtils2;

import com.beldelor.photo.baby.babyalbummain.R;

public class AgeInfoBindingImpl extends AgeInfoBinding {

    /**
     * Maps the mm_yyyy and age view ids to slots 5 and 6 of the array that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mm_yyyy, 5);
        sViewsWithIds.put(R.id.age, 6);
    }

    /**
     * Starts at -1, with all bits set, so any pending-bindings check made before the constructor's
     * invalidateAll already reports work; only bit 0x1 is read later.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;

    public AgeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the length of the bindings array: slot 0 is the root FrameLayout, slots 1 to 4 are
        // the tagged views, and slots 5 and 6 are the id-mapped texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AgeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // monthYearText gets slot 5 (mm_yyyy) and ageText gets slot 6 (age). The order follows the
        // AgeInfoBinding constructor.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (com.evnevio.basicwidget.ImageTextView) bindings[3]
                , (com.evnevio.basicwidget.ImageTextView) bindings[2]
                , (com.evnevio.basicwidget.ImageTextView) bindings[4]
        );
        // Runs after the base constructor has stored the views, clearing the layout tags from the
        // views that carried them.
        this.growthButton.setTag(null);
        this.milestoneButton.setTag(null);
        this.photoVideoButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayText.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll schedules the first
        // font pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock that executeBindings uses to swap the flags out,
        // so an invalidation made during a pass is never lost.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and reports it as set without storing the value.
     */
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
        // Copying and clearing under the lock means an invalidation arriving during the font work
        // sets a fresh flag and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set by invalidateAll, so rebinds that have no new
            // invalidation skip the resource lookups and font calls.
            DateUtils2.setFont(this.growthButton, this.growthButton.getResources().getString(R.string.montserrat_regular));
            DateUtils2.setFont(this.milestoneButton, this.milestoneButton.getResources().getString(R.string.montserrat_regular));
            DateUtils2.setFont(this.photoVideoButton, this.photoVideoButton.getResources().getString(R.string.montserrat_regular));
            // Font names come from string resources. ageText and monthYearText are not touched here.
            DateUtils2.setFont(this.dayText, this.dayText.getResources().getString(R.string.montserrat_semi_bold));
        }
    }
}
