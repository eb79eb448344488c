/*
 * Binds the baby-info layout. It finds ten views in the inflated hierarchy, hands eight of them to
 * FamilyMemberBinding, and keeps the root LinearLayout and an invite header TextView itself. On
 * each rebind it sets fonts on four text views. The constructor maps the views, clears their
 * marker tags, registers the binding on the root and calls invalidateAll, which marks pendingFlags
 * and asks for a rebind. executeBindings later reads and clears pendingFlags under the same lock
 * that invalidateAll and hasPendingBindings use, and it binds no variables or observable fields.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.router.warehouse.DateUtils2;
import app.util.StringUtils;
import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.basicwidget.ImageTextView;
import com.evnevio.basicwidget.rclayout.RCImageView;

public class BabyInfoBindingImpl extends FamilyMemberBinding {

    /**
     * Slots 0 to 4 are found through binding tags. Views that carry only an ID reach slots 5 to 9
     * through this map, which mapBindings consults while it walks the hierarchy.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baby_info_layout, 5);
        sViewsWithIds.put(R.id.baby_avatars_image, 6);
        sViewsWithIds.put(R.id.baby_edit_btn, 7);
        sViewsWithIds.put(R.id.family_member_invite_header, 8);
        sViewsWithIds.put(R.id.family_members_layout, 9);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor reaches invalidateAll. invalidateAll narrows it to 1, and executeBindings clears
     * it to 0.
     */
    public long pendingFlags = -1;
    /**
     * Slot 0, the layout root. The base binding has no field for it, so it is kept here.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Slot 4 is found by tag like the root. It is held here because FamilyMemberBinding declares
     * no field for it.
     */
    @NonNull
    public final TextView inviteHeaderText;

    public BabyInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Ten slots cover indexes 0 to 9. The null argument means no included layouts are mapped.
        this(component, view, mapBindings(component, view, 10, null, sViewsWithIds));
    }

    // Hands the mapped views to the base binding before tagging them
    private BabyInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from parameter order. babyAvatarsImage is slot 6, babyEditBtn 7, babyInfoLayout 5,
        // familyMemberInviteHeader 8 and familyMembersLayout 9, all ID-mapped.
        super(component, view, 0, (RCImageView) bindings[6], (ImageView) bindings[7], (CardView) bindings[5],
                (ImageTextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[8],
                (TextView) bindings[3], (LinearLayout) bindings[9]);
        // Each setTag(null) removes the marker tag that mapBindings used to locate the view, which
        // leaves the view's tag null for other use.
        this.babyNickname.setTag(null);
        this.birthDay.setTag(null);
        this.familyMemberTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.inviteHeaderText = (TextView) bindings[4];
        this.inviteHeaderText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        // Called last so inviteHeaderText is assigned before a rebind reads it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so the value is the one invalidateAll or executeBindings last
            // wrote. For example, 1 after construction gives true and 0 after a rebind gives
            // false.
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
        // Called after the lock is released. requestRebind schedules a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for every variableId.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means an invalidateAll that arrives
        // while fonts are being applied sets the flag again and gets its own pass.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            // Trace: after construction pendingFlags is 1, so dirtyFlags is 1 and 1 & 1 is
            // nonzero, and the fonts are applied. A second call finds 0 and does nothing.
            pendingFlags = 0;
        }
        // Bit 1 is the only flag. babyNickname and inviteHeaderText use DateUtils2, and the others use
        // StringUtils.
        if ((dirtyFlags & 1L) != 0) {
            // DateUtils2.setFont receives the font name already resolved from the view's own
            // resources.
            DateUtils2.setFont(this.babyNickname, this.babyNickname.getResources().getString(R.string.montserrat_regular));
            // StringUtils.setFontRes instead receives the string resource id and the view passed
            // twice.
            StringUtils.setFontRes(this.birthDay, R.string.montserrat_regular, this.birthDay);
            StringUtils.setFontRes(this.familyMemberTitle, R.string.montserrat_regular, this.familyMemberTitle);
            DateUtils2.setFont(this.inviteHeaderText, this.inviteHeaderText.getResources().getString(R.string.montserrat_semi_bold));
        }
    }
}
