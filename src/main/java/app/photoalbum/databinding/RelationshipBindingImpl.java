/*
 * Binds a relationship row. Nine views are mapped under a RelativeLayout root: eight go to
 * ItemAlbumBinding and the root stays here. Each rebind sets fonts on four text views. Slots 1 to
 * 4 are found by binding tags, while the right layout, the arrow, the avatar and the
 * relationshipIsme text have IDs only and arrive through sViewsWithIds as slots 5 to 8. The
 * constructor clears marker tags, registers the binding on the root and calls invalidateAll, and
 * executeBindings then consumes one pending flag under a lock.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.router.warehouse.DateUtils2;
import app.util.StringUtils;
import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.basicwidget.rclayout.RCImageView;

public class RelationshipBindingImpl extends ItemAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // IDs map to slots 5 to 8, after the tagged slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_layout, 5);
        sViewsWithIds.put(R.id.image_arrow_right, 6);
        sViewsWithIds.put(R.id.avatar_image, 7);
        sViewsWithIds.put(R.id.relationship_isme, 8);
    }

    /**
     * -1 marks the binding pending before the first pass. invalidateAll sets 1 and executeBindings
     * sets 0.
     */
    public long pendingFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    public RelationshipBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Nine slots, 0 to 8, with no included layouts.
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
    }

    // Hands the mapped views to the base binding before tagging them
    private RelationshipBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from parameter order. babyCall is slot 2, relationshipName slot 1,
        // descr 3 and rightBtn 4; the rest are ID-mapped.
        super(component, view, 0, (RCImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[4],
                (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1],
                (FrameLayout) bindings[5]);
        // Tags are cleared only on slots 1 to 4. relationshipIsme and imageArrowRight were found by ID and
        // carry none.
        this.descr.setTag(null);
        this.rightBtn.setTag(null);
        // Slot 0 is the root and is held here because the base binding has no field for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        this.babyCall.setTag(null);
        this.relationshipName.setTag(null);
        // Registers this binding on the root view so it can be found from that view.
        setRootTag(view);
        // Runs after every field is assigned, since the rebind reads the four text views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example 1 right after construction.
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
        // Requested after the lock is released. The scheduled pass calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset happen as one locked step, so a concurrent invalidateAll is not lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // With dirtyFlags 1, 1 & 1 = 1 and all four fonts are applied. relationshipIsme and the
        // avatar get none.
        if ((dirtyFlags & 1L) != 0) {
            // babyCall alone is semi bold. descr and babyCall go through DateUtils2 with names
            // resolved from their resources, while rightBtn and relationshipName go through
            // StringUtils.setFontRes with the resource id.
            DateUtils2.setFont(this.descr, this.descr.getResources().getString(R.string.montserrat_regular));
            StringUtils.setFontRes(this.rightBtn, R.string.montserrat_regular, this.rightBtn);
            DateUtils2.setFont(this.babyCall, this.babyCall.getResources().getString(R.string.montserrat_semi_bold));
            StringUtils.setFontRes(this.relationshipName, R.string.montserrat_regular, this.relationshipName);
        }
    }
}
