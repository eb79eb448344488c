/*
 * Binds the social login layout to typed view fields and sets the title's font. The constructor
 * casts the looked-up views, clears the tags on the root and title, and calls invalidateAll. That
 * call schedules executeBindings, which applies the font whenever bit 0x1 of mDirtyFlags is set.
 * Those flags are read and cleared under the instance lock.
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
import com.evnevio.bady.user.R;
import com.evnevio.basicwidget.ImageTextView;

public class SocialLoginBinding extends SocialLoginBaseBinding {

    /**
     * The three login buttons are found by id into slots 2 to 4. Slots 0 and 1 come from binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_google_login, 2);
        sViewsWithIds.put(R.id.btn_facebook_login, 3);
        sViewsWithIds.put(R.id.btn_email_login, 4);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Every bit is set at first, then invalidateAll in the constructor sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public SocialLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, numbered 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private SocialLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is btn_email_login, 3 is btn_facebook_login and 2 is btn_google_login. These must
        // match the base constructor's email, Facebook, Google order.
        super(bindingComponent, root, 0,
                (ImageTextView) bindings[4]
                , (ImageTextView) bindings[3]
                , (ImageTextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared. The buttons were found by id.
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings so the title font is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields exist to react to.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock keeps a concurrent invalidateAll from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Resolves the font string resource and passes the resulting text to
            // DateUtils2.setFont.
            DateUtils2.setFont(this.titleText, this.titleText.getResources().getString(R.string.montserrat_regular));
        }
    }
}
