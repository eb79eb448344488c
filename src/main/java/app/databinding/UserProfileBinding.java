/*
 * Binds a user profile layout and applies fonts to its photo and nickname labels, title and
 * nickname text. The public constructor maps ten views. The private one passes seven to the
 * parent, keeps slot 0 as rootLayout and slots 2 and 3 as the labels, then calls invalidateAll.
 * That call schedules executeBindings, which clears the flags under the lock and sets fonts only
 * if bit 0 was set.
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

public class UserProfileBinding extends ProfileBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Back icon, title line, photo row, photo and nickname row are found by ID at slots 5 to
        // 9; slots 1 to 4 are filled without this map.
        viewIdMap.put(R.id.iv_back, 5);
        viewIdMap.put(R.id.view_title_line, 6);
        viewIdMap.put(R.id.ll_set_photo, 7);
        viewIdMap.put(R.id.iv_photo, 8);
        viewIdMap.put(R.id.ll_set_nickname, 9);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 2; nicknameLabel comes from slot 3, so neither is passed to the parent.
     */
    @NonNull
    public final TextView photoLabel;
    @NonNull
    public final TextView nicknameLabel;

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots: the root at 0 and nine views at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @Nullable Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[5] /* ivBack */,
            (android.widget.ImageView) bindings[8] /* ivPhoto */,
            (android.widget.LinearLayout) bindings[9] /* llSetNickname */,
            (android.widget.LinearLayout) bindings[7] /* llSetPhoto */,
            (android.widget.TextView) bindings[1] /* titleText */,
            (android.widget.TextView) bindings[4] /* nicknameText */,
            (android.view.View) bindings[6] /* viewTitleLine */
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // photoLabel and nicknameLabel are final fields of this class, not the base class, so they
        // can only be assigned after super returns.
        this.photoLabel = (android.widget.TextView) bindings[2];
        this.photoLabel.setTag(null);
        this.nicknameLabel = (android.widget.TextView) bindings[3];
        this.nicknameLabel.setTag(null);
        // With the clears above, tags are reset on slots 0 to 4, the views with no viewIdMap
        // entry.
        this.titleText.setTag(null);
        this.nicknameText.setTag(null);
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
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag, so one invalidation reapplies all four fonts together.
        if ((dirtyFlags & 0x1L) != 0) {

            DateUtils2.setFont(this.photoLabel, this.photoLabel.getResources().getString(com.evnevio.bady.brarolin.R.string.montserrat_regular));
            StringUtils.setFontRes(this.nicknameLabel, com.evnevio.bady.brarolin.R.string.montserrat_regular, this.nicknameLabel);
            DateUtils2.setFont(this.titleText, this.titleText.getResources().getString(com.evnevio.bady.brarolin.R.string.montserrat_semi_bold));
            StringUtils.setFontRes(this.nicknameText, com.evnevio.bady.brarolin.R.string.montserrat_regular, this.nicknameText);
        }
    }
}
