/*
 * Binds a form layout whose only bound work is applying font resources. The public constructor
 * maps the view tree into an 11-slot array. The private one passes seven slots to
 * GrowthAddBaseBinding, keeps the root and three label TextViews, clears their tags and calls
 * invalidateAll. That sets dirty bit 0x1 and requests a rebind, and executeBindings then takes and
 * clears the bit under the lock before setting each label's font. There are no variables or
 * observed fields, so that bit is the only shared state.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.util.StringUtils;
import app.router.warehouse.DateUtils2;
import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.basicwidget.ImageTextView;

public class GrowthAddBinding extends GrowthAddBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its array slot. For example, R.id.add_btn maps to slot 9, which
        // the private constructor casts to TextView for addBtn. Slots 0 to 3 are not listed
        // because mapBindings places those views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.growth_add_layout, 4);
        sViewsWithIds.put(R.id.height_edit_view, 5);
        sViewsWithIds.put(R.id.height_unit, 6);
        sViewsWithIds.put(R.id.weight_edit_view, 7);
        sViewsWithIds.put(R.id.weight_unit, 8);
        sViewsWithIds.put(R.id.add_btn, 9);
        sViewsWithIds.put(R.id.date_edit_view, 10);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView dateText;

    public GrowthAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private GrowthAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageTextView) bindings[10]
            , (CardView) bindings[4]
            , (EditText) bindings[5]
            , (ImageTextView) bindings[6]
            , (EditText) bindings[7]
            , (ImageTextView) bindings[8]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The tag was only needed so mapBindings could put this view in slot 0, so it is cleared
        // once the view is held in a field; slots 1 to 3 below are handled the same way.
        this.rootLayout.setTag(null);
        this.heightText = (TextView) bindings[1];
        this.heightText.setTag(null);
        this.weightText = (TextView) bindings[2];
        this.weightText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps an invalidateAll made during font
            // setting from being lost. Example: 0x1 becomes dirtyFlags 0x1 and mDirtyFlags 0, so
            // 0x1 & 0x1 is non-zero and the fonts are set; a later call with no invalidate sees 0
            // and does nothing.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {


                {
                    // heightText gets the resolved font string through DateUtils2.setFont, while
                    // the two labels below pass the resource id to StringUtils.setFontRes.
                    DateUtils2.setFont(this.heightText, this.heightText.getResources().getString(R.string.montserrat_regular));
                }
                {
                    StringUtils.setFontRes(this.weightText, R.string.montserrat_regular, this.weightText);
                }
                {
                    StringUtils.setFontRes(this.dateText, R.string.montserrat_regular, this.dateText);
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
