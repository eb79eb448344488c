/*
 * Finds the twelve views of the album tab by id in one pass and passes them to AlbumMainBinding in
 * slot order. The layout binds no variables, so every rebinding hook is a no-op and the object
 * serves only as a typed view holder.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baby.photoalbummodule.R;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evnevio.baby.photoalbummodule.widget.PhotoUploadTipLayout;
import com.evnevio.baby.photoalbummodule.widget.RedPointTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/** The album home tab: header with the baby avatars, upload tip and growth entries, and the post list. Every view is found by its id. */
public class AlbumMainBindingImpl extends AlbumMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the slot in the bindings array where that id's view is stored. The
        // constructor reads the same numbers, so both must change together.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.photo_upload_tip_layout, 6);
        sViewsWithIds.put(R.id.baby_avatar_layout, 7);
        sViewsWithIds.put(R.id.baby_age_text, 8);
        sViewsWithIds.put(R.id.add_baby_view, 9);
        sViewsWithIds.put(R.id.growth_milestone_layout, 10);
        sViewsWithIds.put(R.id.growth_entry_view, 11);
        sViewsWithIds.put(R.id.milestone_entry_view, 12);
    }

    public AlbumMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: slots 1 to 12 take the ids above, and slot 0 is never read here. The
        // null argument means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AlbumMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field expects; a layout view of another type fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (Toolbar) bindings[3], (SwipeRefreshLayout) bindings[4], (RecyclerView) bindings[5], (PhotoUploadTipLayout) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (View) bindings[9], (View) bindings[10], (RedPointTextView) bindings[11], (RedPointTextView) bindings[12]);
        // The root's plain tag is cleared, and setRootTag then attaches this binding to the root
        // so it can be found from that view later.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since no variable or field marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
