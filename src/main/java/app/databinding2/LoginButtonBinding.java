/*
 * Binds the login button layout to typed view fields and sets fonts on its three text views. The
 * constructors look up and cast the views, clear their binding tags and call invalidateAll. That
 * call schedules executeBindings, which applies the fonts once per invalidation. mDirtyFlags,
 * guarded by the instance lock, is the only state shared between these steps.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.router.warehouse.DateUtils2;
import app.util.StringUtils;
import com.evnevio.bady.user.R;

public class LoginButtonBinding extends LoginLayoutBinding {

    /**
     * Only the login_btn view is found by id, into slot 4. Slots 0 to 3 are filled from binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_btn, 4);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public LoginButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, numbered 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private LoginButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow LoginLayoutBinding's parameter order: bindings[4] is the button layout,
        // then subtitle 2 and caption 1.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // titleText is held here rather than in the base class and comes from slot 3.
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings so the fonts get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares this lock with hasPendingBindings and executeBindings.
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
        // Returns true for any id without storing it, since no variables are bound.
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
            // Reads and clears under the lock, so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fonts are set only when bit 0x1 was set since the last pass.
        if ((dirtyFlags & 0x1L) != 0) {
            StringUtils.setFontRes(this.captionText,R.string.montserrat_semi_bold,this.captionText);
            DateUtils2.setFont(this.subtitleText,this.subtitleText.getResources().getString(R.string.montserrat_semi_bold));
            DateUtils2.setFont(this.titleText,this.titleText.getResources().getString(R.string.montserrat_regular));
        }
    }
}
