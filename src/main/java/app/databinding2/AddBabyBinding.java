/*
 * Binds the add-baby layout: the constructor locates eleven views through
 * ViewDataBinding.mapBindings, hands eight to AbstractAddBabyBinding and keeps three itself. A
 * dirty-flag field records whether the fixed font styling still has to run. invalidateAll sets
 * that flag and requests a rebind, and executeBindings clears it and applies fonts to four text
 * views. setVariable and onFieldChange store nothing, so after the first pass only another
 * invalidateAll marks the binding dirty again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.bady.user.R;

public class AddBabyBinding extends AbstractAddBabyBinding {
  /**
   * Maps view ids to slots in the bindings array; the slots not listed here, 0 to 4, are filled
   * from the layout's binding tags instead. Example: R.id.rl_add_baby is put at slot 8 and so
   * arrives in the base class as babyLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView babyText;

  @NonNull
  public final TextView pregnantText;

  /**
   * Starts as -1L, with every bit set; the constructor's invalidateAll then narrows it to 0x1, the
   * only bit executeBindings tests.
   */
  public long dirtyFlags = -1L;

  public AddBabyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the slot array, indices 0 to 10, which covers the highest slot, 10, given
    // in sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    );
  }

  private AddBabyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[7],
        (RelativeLayout) bindings[8], (RelativeLayout) bindings[9], (RelativeLayout) bindings[10],
        (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[1]);
    scrollView = (NestedScrollView) bindings[0];
    // Clears the binding tags that mapBindings used to find the tag-located views, slots 0 to 4,
    // before setRootTag attaches this binding to the root.
    scrollView.setTag(null);
    babyText = (TextView) bindings[3];
    babyText.setTag(null);
    pregnantText = (TextView) bindings[4];
    pregnantText.setTag(null);
    subtitleText.setTag(null);
    titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_add_back, 5);
    sViewsWithIds.put(R.id.tv_add_skip, 6);
    sViewsWithIds.put(R.id.ll_add_top_layout, 7);
    sViewsWithIds.put(R.id.rl_add_baby, 8);
    sViewsWithIds.put(R.id.rl_join_family, 9);
    sViewsWithIds.put(R.id.rl_pregnant, 10);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return (true);
      }
    }
    return (false);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and value without storing them and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and zeroes the flags under the lock, so an invalidateAll arriving while the fonts are
    // applied sets the bit again and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // babyText and pregnantText get montserrat_regular, subtitleText gets light, and titleText gets
    // semi-bold.
    if ((dirtyFlags & 0x1L) != 0) {
      app.router.warehouse.DateUtils2.setFont(babyText, babyText.getResources().getString(R.string.montserrat_regular));
      app.router.warehouse.DateUtils2.setFont(pregnantText, pregnantText.getResources().getString(R.string.montserrat_regular));
      app.router.warehouse.DateUtils2.setFont(subtitleText, subtitleText.getResources().getString(R.string.montserrat_light));
      app.router.warehouse.DateUtils2.setFont(titleText, titleText.getResources().getString(R.string.montserrat_semi_bold));
    }
  }
}
