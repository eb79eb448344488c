/*
 * Binds the photo post layout: a LinearLayout root, twelve views found by binding tag in slots 1
 * to 12 and six found by id in slots 13 to 18, all handed to the PhotoPostBaseBinding constructor.
 * It declares no variables, so its only binding work is fixed: when bit 0x1 is dirty,
 * executeBindings gives twelve of the views a montserrat string resource through one of two
 * helpers. The constructor ends with invalidateAll, so that work runs on the first rebind after
 * construction.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.baby.photoalbummodule.widget.LikeUserAvatarLayout;
import com.evnevio.baby.photoalbummodule.widget.PhotoImagesView;
import com.evnevio.basicwidget.ImageTextView;

import app.util.StringUtils;
import app.router.warehouse.DateUtils2;

public class PhotoPostBinding extends PhotoPostBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_date_layout, 13);
        sViewsWithIds.put(R.id.photo_images_layout, 14);
        sViewsWithIds.put(R.id.photo_growth_layout, 15);
        sViewsWithIds.put(R.id.post_label, 16);
        sViewsWithIds.put(R.id.like_user_avatar_layout, 17);
        sViewsWithIds.put(R.id.photo_comment_layout, 18);
    }

    public long mDirtyFlags = -1L;

    public PhotoPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: slot 0 is the root, 1 to 12 come from binding tags and 13 to 18 from the
        // id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private PhotoPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The body of the constructor is moved down to after the super call
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageTextView) bindings[12], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (ImageTextView) bindings[11], (LikeUserAvatarLayout) bindings[17], (LinearLayout) bindings[18], (TextView) bindings[9], (TextView) bindings[1], (LinearLayout) bindings[13], (LinearLayout) bindings[15], (PhotoImagesView) bindings[14], (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7]);
        // Clears the plain tag on the twelve views that executeBindings later styles; the root's
        // tag is cleared too before setRootTag stores this binding under the library's key.
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.ageText.setTag(null);
        this.heightText.setTag(null);
        this.weightText.setTag(null);
        this.timeText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.likeText.setTag(null);
        this.postLabel.setTag(null);
        this.commentText.setTag(null);
        this.contentText.setTag(null);
        this.locationText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags under the lock, so an invalidateAll arriving
        // during this pass is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes from the initial -1 or from invalidateAll, so these calls run after
        // construction and after each full invalidation, not on other rebinds.
        if ((dirtyFlags & 0x1L) != 0) {
            // DateUtils2.setFont takes the string already resolved through the view's own
            // resources, while StringUtils.setFontRes below takes the resource id with the view
            // passed twice; the views mix both helpers and the regular, light and semi-bold
            // strings.
            DateUtils2.setFont(this.nameText, this.nameText.getResources().getString(R.string.montserrat_regular));
            DateUtils2.setFont(this.avatarImage, this.avatarImage.getResources().getString(R.string.montserrat_regular));
            StringUtils.setFontRes(this.ageText, R.string.montserrat_regular, this.ageText);
            DateUtils2.setFont(this.heightText, this.heightText.getResources().getString(R.string.montserrat_light));
            StringUtils.setFontRes(this.weightText, R.string.montserrat_light, this.weightText);
            DateUtils2.setFont(this.timeText, this.timeText.getResources().getString(R.string.montserrat_regular));
            StringUtils.setFontRes(this.likeText, R.string.montserrat_regular, this.likeText);
            DateUtils2.setFont(this.postLabel, this.postLabel.getResources().getString(R.string.montserrat_semi_bold));
            StringUtils.setFontRes(this.commentText, R.string.montserrat_light, this.commentText);
            StringUtils.setFontRes(this.contentText, R.string.montserrat_regular, this.contentText);
            StringUtils.setFontRes(this.locationText, R.string.montserrat_light, this.locationText);
            StringUtils.setFontRes(this.dateText, R.string.montserrat_light, this.dateText);
        }
    }
}
