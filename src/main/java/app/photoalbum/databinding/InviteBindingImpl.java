/*
 * Binds an invite card. Five views are mapped under a ConstraintLayout root: four go to
 * ThreeLabelBinding and the root stays here. Each rebind gives the title a regular font and the
 * message semi bold. The image and the invite button carry IDs only and come in through
 * sViewsWithIds as slots 3 and 4. The constructor clears marker tags, registers the binding on the
 * root and calls invalidateAll, which marks one pending flag that executeBindings consumes under a
 * lock.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.router.warehouse.DateUtils2;

import com.evnevio.baby.photoalbummodule.R;

public class InviteBindingImpl extends ThreeLabelBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image goes to slot 3 and the invite button to slot 4. Slots 0 to 2 are found by
        // binding tags.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.invite_btn, 4);
    }

    /**
     * -1 keeps the binding pending until the first executeBindings. invalidateAll narrows it to 1.
     */
    public long pendingFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public InviteBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five slots: root 0, tagged texts 1 and 2, and ID-mapped views 3 and 4.
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // Hands the mapped views to the base binding before tagging them
    private InviteBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Indexes 2, 3, 4 and 1 follow the base constructor's parameter order, not the slot order.
        super(component, view, 0, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[1]);
        // Marker tags are cleared on the title, the root and the message only. Slots 3 and 4 have
        // none.
        this.inviteTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.inviteMessage.setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(view);
        // Called once every field is assigned, because the rebind reads inviteTitle and
        // inviteMessage.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any flag bit remains set.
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
        // Made outside the lock. The scheduled rebind ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together, so an invalidateAll during the font calls is
            // kept for another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Example: dirtyFlags 1 gives 1 & 1 = 1 and both fonts are set. 0 skips them.
        if ((dirtyFlags & 1L) != 0) {
            // Font names are resolved from each view's resources before DateUtils2.setFont
            // receives them.
            DateUtils2.setFont(this.inviteTitle, this.inviteTitle.getResources().getString(R.string.montserrat_regular));
            DateUtils2.setFont(this.inviteMessage, this.inviteMessage.getResources().getString(R.string.montserrat_semi_bold));
        }
    }
}
