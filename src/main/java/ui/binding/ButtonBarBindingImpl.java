/*
 * Concrete binding for the button-bar layout. It maps the inflated view tree into a four-slot
 * array, hands the typed views to the base class, and runs a dirty-flag cycle that has no
 * expressions to evaluate.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.common.module.R;

public class ButtonBarBindingImpl extends ButtonBarBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Layout ids mapped to slots in the bindings array; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.cancleBtn, 2);
    sViewsWithIds.put(R.id.confirmBtn, 3);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public ButtonBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills four slots, placing each id-mapped view at the index given
    // in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters: 2 is cancel, 3 is confirm and 1 is the content frame; the 0 means no
    // observed fields.
    super(bindingComponent, root, 0
        , (com.evnevio.basicwidget.button.RoundButton) bindings[2], (com.evnevio.basicwidget.button.RoundButton) bindings[3], (android.widget.FrameLayout) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; setting it marks the one pending rebind until executeBindings
        // clears it.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
