/*
 * Binds a growth record row whose nine text views get fonts on each rebind: date, age,
 * description, size, label, and height and weight values with their units. Every view, the root
 * included, is found by binding tag, so mapBindings gets no ID map and fills slots 0 to 9. The
 * root LinearLayout is kept here and the other nine go to ItemTextBinding. Rebinds are driven by a
 * single pending flag that invalidateAll sets and executeBindings consumes under a lock.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.router.warehouse.DateUtils2;
import app.util.StringUtils;
import com.evnevio.baby.photoalbummodule.R;

public class ContentTextBindingImpl extends ItemTextBinding {

    /**
     * -1 marks every bit pending until the first executeBindings, and invalidateAll narrows it to
     * 1.
     */
    public long pendingFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    public ContentTextBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Passing null for the ID map means a view without a binding tag is not collected. The 10
        // slots hold the root plus nine text views.
        this(component, view, mapBindings(component, view, 10, null, null));
    }

    // Hands the mapped views to the base binding before tagging them
    private ContentTextBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from parameter order. age is slot 2, date slot 1,
        // heightUnit 6, heightValue 5, weightUnit 9 and weightValue 8.
        super(component, view, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[8]);
        // setTag(null) is applied to all nine base views and to the root, since each of them was
        // found through a marker tag.
        this.age.setTag(null);
        this.date.setTag(null);
        this.growthDescr.setTag(null);
        this.sizeText.setTag(null);
        this.heightUnit.setTag(null);
        this.heightValue.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.weightUnit.setTag(null);
        this.weightValue.setTag(null);
        // Stores this binding on the root view for later lookup from it.
        setRootTag(view);
        // Runs after every field is assigned, because the rebind it requests reads all nine views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any flag bit is set, for example 1 after construction.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Called after the lock is released. The requested pass ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and returns true without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Example: dirtyFlags 1 gives 1 & 1 = 1, so all nine fonts are set. 0 skips the block.
        if ((dirtyFlags & 1L) != 0) {
            // Only age and date go through DateUtils2, and date is the semi bold one. Heights and
            // weights, values and units alike, get semi bold through StringUtils.setFontRes, while
            // description, size and label stay regular.
            DateUtils2.setFont(this.age, this.age.getResources().getString(R.string.montserrat_regular));
            DateUtils2.setFont(this.date, this.date.getResources().getString(R.string.montserrat_semi_bold));
            StringUtils.setFontRes(this.growthDescr, R.string.montserrat_regular, this.growthDescr);
            StringUtils.setFontRes(this.sizeText, R.string.montserrat_regular, this.sizeText);
            StringUtils.setFontRes(this.heightUnit, R.string.montserrat_semi_bold, this.heightUnit);
            StringUtils.setFontRes(this.heightValue, R.string.montserrat_semi_bold, this.heightValue);
            StringUtils.setFontRes(this.labelText, R.string.montserrat_regular, this.labelText);
            StringUtils.setFontRes(this.weightUnit, R.string.montserrat_semi_bold, this.weightUnit);
            StringUtils.setFontRes(this.weightValue, R.string.montserrat_semi_bold, this.weightValue);
        }
    }
}
