/*
 * Binds the register screen's scrolling layout to typed view fields and sets fonts on four text
 * views. The constructor looks up the views with mapBindings and passes eight of them to
 * RegisterBaseBinding. It keeps actionText and the root itself, clears their binding tags and
 * calls invalidateAll. executeBindings then applies the fonts whenever bit 0x1 of mDirtyFlags is
 * set, and this field is read and cleared under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.router.warehouse.DateUtils2;
import app.util.StringUtils;
import com.evnevio.bady.user.R;
import com.evnevio.bady.user.widgets.ColorButton;

public class RegisterBinding extends RegisterBaseBinding {

    /**
     * Ids for the five views without a binding tag, which go into slots 5 to 9. Slots 0 to 4 are
     * filled from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_back, 5);
        sViewsWithIds.put(R.id.card_add_photo, 6);
        sViewsWithIds.put(R.id.iv_profile_photo, 7);
        sViewsWithIds.put(R.id.iv_add_photo, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }

    // views

    @NonNull
    public final android.widget.TextView actionText;

    /**
     * Every bit is set at first, then the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public RegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, numbered 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows RegisterBaseBinding's parameters: button, card, then the back,
        // add-photo and profile icons, then caption, heading and skip.
        super(bindingComponent, root, 0,
                (ColorButton) bindings[9]
                , (CardView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // actionText is kept in this class and comes from slot 4.
        this.actionText = (android.widget.TextView) bindings[4];
        this.actionText.setTag(null);
        this.captionText.setTag(null);
        this.headingText.setTag(null);
        // Slot 0 is the layout root, cast to NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.skipText.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Queues the first executeBindings so the fonts are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same lock guards hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set without storing it, since no variable is read when binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock means an invalidateAll made after this
            // point sets the bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x1, so the fonts are set once. A later call with 0
        // skips the block.
        if ((dirtyFlags & 0x1L) != 0) {
            // actionText and captionText get a resolved font string. headingText and skipText get
            // the resource id through StringUtils.setFontRes.
            DateUtils2.setFont(this.actionText, this.actionText.getResources().getString(R.string.montserrat_semi_bold));
            DateUtils2.setFont(this.captionText, this.captionText.getResources().getString(R.string.montserrat_light));
            StringUtils.setFontRes(this.headingText, R.string.montserrat_semi_bold, this.headingText);
            StringUtils.setFontRes(this.skipText, R.string.montserrat_light, this.skipText);
        }
    }
}
