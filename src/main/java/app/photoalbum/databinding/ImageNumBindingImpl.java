/*
 * Binds an image list row. Six views are mapped: five go to ItemImageBinding and the root
 * LinearLayout stays here. Each rebind sets fonts on three text views. The image and its count
 * text carry IDs only and reach slots 4 and 5 through sViewsWithIds. The constructor clears marker
 * tags, registers the binding on the root and calls invalidateAll, after which executeBindings
 * consumes the single pending flag under a lock.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.router.warehouse.DateUtils2;
import app.util.StringUtils;
import com.evnevio.baby.photoalbummodule.R;

public class ImageNumBindingImpl extends ItemImageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the image to slot 4 and the count text to slot 5. Slots 0 to 3 come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.image_num, 5);
    }

    /**
     * -1 counts as pending before the first pass. invalidateAll sets 1 and executeBindings sets 0.
     */
    public long pendingFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    public ImageNumBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six slots, 0 to 5, with no included layouts.
        this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // Hands the mapped views to the base binding before tagging them
    private ImageNumBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from parameter order. content is slot 2, firstTime slot 1 and
        // time slot 3. Slot 5 goes to the imageNumText parameter.
        super(component, view, 0, (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[3]);
        // Only slots 0 to 3 hold marker tags, so the image in slot 4 and the count text in slot 5
        // are left as they are.
        this.content.setTag(null);
        this.firstTime.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.time.setTag(null);
        // Registers this binding on the root so it can be found from that view.
        setRootTag(view);
        // Placed after rootLayout is assigned so the scheduled rebind sees every field set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, for example from construction until the first
        // executeBindings.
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
        // Requested outside the lock. The scheduled pass runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy-and-clear happens as one locked step, so an invalidateAll during the font
            // calls sets 1 again for a new pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Bit 1 is the only flag. Here content gets semi bold and firstTime regular.
        if ((dirtyFlags & 1L) != 0) {
            // With dirtyFlags 1, 1 & 1 = 1, so this block runs. Each name is resolved from the
            // view's own resources.
            DateUtils2.setFont(this.content, this.content.getResources().getString(R.string.montserrat_semi_bold));
            DateUtils2.setFont(this.firstTime, this.firstTime.getResources().getString(R.string.montserrat_regular));
            // time goes through StringUtils.setFontRes with the resource id rather than a resolved
            // name.
            StringUtils.setFontRes(this.time, R.string.montserrat_regular, this.time);
        }
    }
}
