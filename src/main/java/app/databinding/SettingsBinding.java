/*
 * Binds a settings layout and sets fonts on its labels, account, logout and title texts. The
 * public constructor maps eleven views. The private one passes eight to the parent, keeps slot 0
 * as rootLayout and slots 2 and 4 as the two labels, then marks the binding dirty. Fonts are
 * applied only in executeBindings and only when bit 0 was set by invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.bady.brarolin.R;
import app.router.warehouse.DateUtils2;
import app.util.StringUtils;

/**
 * Binds the settings layout. It applies fonts to the title, account and about texts once per
 * invalidation.
 */
public class SettingsBinding extends SettingsBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Back icon, title line, account row, login icon and about row are found by ID at slots 6
        // to 10; slots 1 to 5 are filled without this map.
        viewIdMap.put(R.id.iv_back, 6);
        viewIdMap.put(R.id.view_title_line, 7);
        viewIdMap.put(R.id.ll_account, 8);
        viewIdMap.put(R.id.iv_login_icon, 9);
        viewIdMap.put(R.id.ll_about_us, 10);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 2, which the parent does not receive; aboutUsLabel likewise comes from slot
     * 4.
     */
    @NonNull
    public final TextView accountLabel;
    @NonNull
    public final TextView aboutUsLabel;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eleven slots: the root at 0 and ten views at 1 to 10, two of which stay in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @Nullable Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[6] /* ivBack */,
            (android.widget.ImageView) bindings[9] /* ivLoginIcon */,
            (android.widget.LinearLayout) bindings[10] /* llAboutUs */,
            (android.widget.LinearLayout) bindings[8] /* llAccount */,
            (android.widget.TextView) bindings[3] /* accountText */,
            (android.widget.TextView) bindings[5] /* logoutText */,
            (android.widget.TextView) bindings[1] /* titleText */,
            (android.view.View) bindings[7] /* viewTitleLine */
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // accountLabel and aboutUsLabel are final fields of this class, so they are assigned after
        // the super call.
        this.accountLabel = (android.widget.TextView) bindings[2];
        this.accountLabel.setTag(null);
        this.aboutUsLabel = (android.widget.TextView) bindings[4];
        this.aboutUsLabel.setTag(null);
        // Together with the clears above, this resets the tags of slots 0 to 5, the views with no
        // viewIdMap entry.
        this.logoutText.setTag(null);
        this.accountText.setTag(null);
        this.titleText.setTag(null);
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
            // Zeroing under the lock lets an invalidateAll that arrives during the font calls set
            // bit 0 again for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Every view here gets the regular font except titleText, which gets semi bold through
            // the same resource lookup.
            DateUtils2.setFont(this.accountLabel, this.accountLabel.getResources().getString(com.evnevio.bady.brarolin.R.string.montserrat_regular));
            StringUtils.setFontRes(this.aboutUsLabel, com.evnevio.bady.brarolin.R.string.montserrat_regular, this.aboutUsLabel);
            StringUtils.setFontRes(this.logoutText, com.evnevio.bady.brarolin.R.string.montserrat_regular, this.logoutText);
            StringUtils.setFontRes(this.accountText, com.evnevio.bady.brarolin.R.string.montserrat_regular, this.accountText);
            DateUtils2.setFont(this.titleText, this.titleText.getResources().getString(com.evnevio.bady.brarolin.R.string.montserrat_semi_bold));
        }
    }
}
