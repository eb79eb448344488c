/*
 * Binds a ConstraintLayout root and four views located through the id table, with no variables or
 * binding expressions. The constructor maps five slots, hands slots 1 to 4 to the base in a fixed
 * order, tags the root with this binding and calls invalidateAll; afterwards executeBindings just
 * clears the dirty flags and leaves the views untouched.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.baby.photoalbummodule.widget.SudokuImageLayout;

public class SudokuItemBinding extends SudokuItemBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 4 and slot 0 stays for the root, so mapBindings is asked
        // for five; a new id needs the next free slot and a matching count.
        sViewsWithIds.put(R.id.one_image_layout, 1);
        sViewsWithIds.put(R.id.one_image_view, 2);
        sViewsWithIds.put(R.id.one_image_video_play, 3);
        sViewsWithIds.put(R.id.sudo_image, 4);
    }

    /**
     * All bits are set at first, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SudokuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The slots cross over: videoIcon is one_image_video_play (3) and singleImage is
     * one_image_view (2). singleImageLayout is one_image_layout (1) and sudokuImageLayout is sudo_image
     * (4).
     */
    private SudokuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The body of the constructor is moved down to after the super call
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (SudokuImageLayout) bindings[4]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Only the root's plain tag is cleared here; setRootTag then attaches this binding to the
        // root under the library's key.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
