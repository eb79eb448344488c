/*
 * Binds a comment or reply row. Five views are mapped: four go to PhotoItemBinding and the root
 * LinearLayout stays here. Each rebind sets fonts on the content and relation name texts. The
 * constructor clears marker tags, registers the binding on the root and calls invalidateAll, and
 * executeBindings then consumes the single pending flag under a lock. No variables or observable
 * fields are bound.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.router.warehouse.DateUtils2;

import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.basicwidget.rclayout.RCImageView;

public class CommentReplyBindingImpl extends PhotoItemBinding {

    /**
     * The avatar image and the reply layout carry IDs but no binding tags, so this map places them
     * in slots 3 and 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.comment_reply_layout, 4);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     * invalidateAll resets it to 1.
     */
    public long pendingFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    public CommentReplyBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five slots, 0 to 4. Slot 0 is the root, slots 1 and 2 are tagged text views, and slots 3
        // and 4 come from sViewsWithIds.
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // Hands the mapped views to the base binding before tagging them
    private CommentReplyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 3, 2, 4 and 1 are passed in the base constructor's parameter order, so the array
        // index, not the position in the layout, ties each view to its field.
        super(component, view, 0, (RCImageView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[4],
                (TextView) bindings[1]);
        // Only tagged views get setTag(null). Slots 3 and 4 were found by ID and have no marker
        // tag to clear.
        this.contentText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.relationNameText.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view.
        setRootTag(view);
        // Runs after rootLayout is assigned, since the rebind it schedules reads the bound views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is still set, for example from construction until the
        // first executeBindings.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // The rebind request is made outside the lock. The scheduled pass calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together, so an invalidateAll during the font calls
            // below leaves 1 behind for another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // With dirtyFlags 1, 1 & 1 is nonzero and both fonts are set. With 0 the block is skipped.
        if ((dirtyFlags & 1L) != 0) {
            // Each font name is resolved from that view's own resources. The content text gets
            // regular and the relation name semi bold.
            DateUtils2.setFont(this.contentText, this.contentText.getResources().getString(R.string.montserrat_regular));
            DateUtils2.setFont(this.relationNameText, this.relationNameText.getResources().getString(R.string.montserrat_semi_bold));
        }
    }
}
