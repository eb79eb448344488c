/*
 * Binds a relation settings layout by applying font resources to five text views. The public
 * constructor maps the view tree into an 11-slot array. The private one passes nine slots to
 * RelationSettingBaseBinding, keeps the root and callmeText, clears the tags of slots 0 to 5 and
 * calls invalidateAll. That sets dirty bit 0x1 and requests a rebind, and executeBindings then
 * takes and clears the bit under the lock before applying each font.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.util.StringUtils;
import app.router.warehouse.DateUtils2;
import com.evnevio.baby.photoalbummodule.R;

public class RelationSettingBinding extends RelationSettingBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-found views take slots 6 to 10. For example, R.id.change_callme_btn is slot 9, which
        // is cast to RelativeLayout for changeCallmeBtn. Slots 0 to 5 are placed by binding tags.
        sViewsWithIds.put(R.id.change_relation_btn, 6);
        sViewsWithIds.put(R.id.right_layout, 7);
        sViewsWithIds.put(R.id.image_arrow_right, 8);
        sViewsWithIds.put(R.id.change_callme_btn, 9);
        sViewsWithIds.put(R.id.callme_right_layout, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView callmeText;

    public RelationSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has length 11, so slot 10 is the highest index the private constructor may
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private RelationSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // deleteBtn comes from slot 1 and callMeTitle from slot 4, so the index order does not
        // follow the parameter list. Check each index against its slot when editing.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            );
        // The six tag-placed views in slots 0 to 5 have their tags cleared now that each is held
        // in a field; the id-found views in slots 6 to 10 are left unchanged.
        this.callMeTitle.setTag(null);
        this.callmeName.setTag(null);
        this.selectedRelation.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 is kept only in this subclass, since RelationSettingBaseBinding has no field for
        // it.
        this.callmeText = (TextView) bindings[2];
        this.callmeText.setTag(null);
        this.deleteBtn.setTag(null);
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
            // Taking and zeroing the flags under the lock keeps an invalidateAll made during
            // binding from being lost. Example: 0x1 gives dirtyFlags 0x1, so all five fonts are
            // set; a repeat call sees 0 and skips them.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {


                {
                    // callMeTitle alone passes a resolved string to DateUtils2.setFont; the four
                    // views below pass the resource id to StringUtils.setFontRes.
                    DateUtils2.setFont(this.callMeTitle, this.callMeTitle.getResources().getString(R.string.montserrat_regular));
                }
                {
                    StringUtils.setFontRes(this.callmeName, R.string.montserrat_regular, this.callmeName);
                }
                {
                    StringUtils.setFontRes(this.selectedRelation, R.string.montserrat_regular, this.selectedRelation);
                }
                {
                    StringUtils.setFontRes(this.callmeText, R.string.montserrat_regular, this.callmeText);
                }
                {
                    StringUtils.setFontRes(this.deleteBtn, R.string.montserrat_regular, this.deleteBtn);
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
