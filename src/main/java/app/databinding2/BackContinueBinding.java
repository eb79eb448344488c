/*
 * Binds a back-and-continue layout of seven views: mapBindings finds them, five go to
 * AbstractBackContinueBinding, and this class keeps the root layout and a second title view.
 * Construction calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings then
 * copies and clears the flags under the lock and applies a font to four text views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.bady.user.R;
import com.evnevio.bady.user.widgets.ColorButton;

public class BackContinueBinding extends AbstractBackContinueBinding {
  /**
   * Only the back icon and the continue button are located by id, at slots 5 and 6; slots 0 to 4
   * come from binding tags, which is why those views have their tags cleared.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText2;

  public long dirtyFlags = -1L;

  public BackContinueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    );
  }

  private BackContinueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: slot 1 becomes titleText, slot 4 descText and slot 3
    // hintText, while slot 2 is kept here as titleText2.
    super(bindingComponent, root, 0, (ColorButton) bindings[6], (ImageView) bindings[5],
        (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    titleText2 = (TextView) bindings[2];
    titleText2.setTag(null);
    titleText.setTag(null);
    descText.setTag(null);
    hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.btn_continue, 6);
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
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Because tvAgreement and tvHint alias titleText and descText, they receive the semi-bold and
    // regular fonts set here.
    if ((dirtyFlags & 0x1L) != 0) {
      app.router.warehouse.DateUtils2.setFont(titleText2, titleText2.getResources().getString(R.string.montserrat_light));
      app.router.warehouse.DateUtils2.setFont(titleText, titleText.getResources().getString(R.string.montserrat_semi_bold));
      app.router.warehouse.DateUtils2.setFont(descText, descText.getResources().getString(R.string.montserrat_regular));
      app.router.warehouse.DateUtils2.setFont(hintText, hintText.getResources().getString(R.string.montserrat_regular));
    }
  }
}
