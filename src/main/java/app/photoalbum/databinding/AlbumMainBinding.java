/*
 * Abstract holder of the album tab's views. The generated subclass looks the views up and hands
 * them to the constructor, which stores each one in a final field set once. No variables or bound
 * data live here, so the fields are the whole contract that screens use.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evnevio.baby.photoalbummodule.widget.PhotoUploadTipLayout;
import com.evnevio.baby.photoalbummodule.widget.RedPointTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/** The album home tab: header with the baby avatars, upload tip and growth entries, and the post list. */
public abstract class AlbumMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PhotoUploadTipLayout photoUploadTipLayout;
    @NonNull
    public final LinearLayout babyAvatarLayout;
    @NonNull
    public final TextView babyAgeText;
    /**
     * Typed as plain View, as is growthMilestoneLayout below, so only View methods are reachable
     * without a cast.
     */
    @NonNull
    public final View addBabyView;
    @NonNull
    public final View growthMilestoneLayout;
    /**
     * Both entry views are RedPointTextView, a widget of this module, not a plain TextView.
     */
    @NonNull
    public final RedPointTextView growthEntryView;
    @NonNull
    public final RedPointTextView milestoneEntryView;

    /**
     * AlbumMainBindingImpl passes slots 1 to 12 in exactly this parameter order. Reordering either
     * side puts views in the wrong fields or makes the casts there fail.
     */
    public AlbumMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, PhotoUploadTipLayout photoUploadTipLayout, LinearLayout babyAvatarLayout, TextView babyAgeText, View addBabyView, View growthMilestoneLayout, RedPointTextView growthEntryView, RedPointTextView milestoneEntryView) {
        // The subclass passes 0 local fields, because nothing observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.toolbar = toolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.photoUploadTipLayout = photoUploadTipLayout;
        this.babyAvatarLayout = babyAvatarLayout;
        this.babyAgeText = babyAgeText;
        this.addBabyView = addBabyView;
        this.growthMilestoneLayout = growthMilestoneLayout;
        this.growthEntryView = growthEntryView;
        this.milestoneEntryView = milestoneEntryView;
    }
}
