/*
 * Binds a three-slot layout whose root LinearLayout holds two ImageTextViews, with no variables.
 * The constructor maps the views, clears their plain tags and calls invalidateAll, which marks bit
 * 0x1 dirty and schedules a rebind. executeBindings then clears the flags and, when 0x1 was set,
 * passes each ImageTextView with the montserrat_regular string to DateUtils2.setFont.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.basicwidget.ImageTextView;

import app.router.warehouse.DateUtils2;

public class DualImageTextBinding extends DualImageTextBaseBinding {

    // views
    @NonNull
    public final LinearLayout mRootLayout;


    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DualImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id table, mapBindings fills slots 0 to 2 from tagged views: slot
        // 0 is the root and slots 1 and 2 are the two ImageTextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DualImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The body of the constructor is moved down to after the super call
        super(bindingComponent, root, 0, (ImageTextView) bindings[1], (ImageTextView) bindings[2]);
        this.leftImageText.setTag(null);
        this.rightImageText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        synchronized (this) {
            // Copies and zeroes the flags under the lock, so an invalidateAll arriving during this
            // pass sets them again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            DateUtils2.setFont(this.leftImageText, this.leftImageText.getResources().getString(R.string.montserrat_regular));
            DateUtils2.setFont(this.rightImageText, this.rightImageText.getResources().getString(R.string.montserrat_regular));
        }
    }
}
