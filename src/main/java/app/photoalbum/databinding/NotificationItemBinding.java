/*
 * Maps a notification row's views and passes them to PhotoItemBaseBinding in its argument order,
 * keeping its own dirty flag. The constructor clears the binding tags, attaches itself to the root
 * and calls invalidateAll. invalidateAll sets the flag and asks for a rebind; executeBindings then
 * takes the flag and applies the fonts. The flag is read and written only while holding this
 * object's lock.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.basicwidget.rclayout.RCImageView;

import app.util.StringUtils;
import app.router.warehouse.DateUtils2;

/**
 * Binds a notification row. Its only work is setting fonts on the three text views after an
 * invalidate.
 */
public class NotificationItemBinding extends PhotoItemBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final RelativeLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id. Slots 1 to 3 are filled from binding tags, which is why
        // those views have their tags cleared below.
        sViewsWithIds.put(R.id.image, 4);
    }

    /**
     * Starts with all bits set, so the row counts as pending even before the constructor's
     * invalidateAll replaces the value with bit 1.
     */
    public long mDirtyFlags = -1L;

    public NotificationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0, the three tagged text views in slots 1 to 3 and the
        // image in slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot order differs from argument order: content is slot 2, nickname 1, time 3 and image 4.
     */
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The body of the constructor is moved down to after the super call
        super(bindingComponent, root, 0, (TextView) bindings[2], (RCImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.content.setTag(null);
        // Slot 0 holds the root, cast to RelativeLayout; a root of another type fails here.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nickname.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Without this call no font would ever be set, since nothing else raises the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now.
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
        // No observable fields are tracked, so field changes never mark the row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. An invalidate that arrives after the copy
        // sets the bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts are applied only on a full invalidate, since no other path sets this bit.
        if ((dirtyFlags & 0x1L) != 0) {
            DateUtils2.setFont(this.content, this.content.getResources().getString(R.string.montserrat_regular));
            DateUtils2.setFont(this.nickname, this.nickname.getResources().getString(R.string.montserrat_semi_bold));
            StringUtils.setFontRes(this.time, R.string.montserrat_regular, this.time);
        }
    }
}
