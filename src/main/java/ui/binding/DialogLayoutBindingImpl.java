/*
 * Binds the dialog layout. The root is mapped into seven slots and the typed views go to the base
 * class. Each rebind with the dirty bit set applies a typeface named by a string resource to the
 * title.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.adapter.DataBindingAdapter;

import com.evnevio.common.module.R;

public class DialogLayoutBindingImpl extends DialogLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the title, has no entry here, so mapBindings finds it by its layout binding tag
    // instead of its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_content_layout, 2);
    sViewsWithIds.put(R.id.top_title_bar_layout, 3);
    sViewsWithIds.put(R.id.cancel_button, 4);
    sViewsWithIds.put(R.id.confirm_button, 5);
    sViewsWithIds.put(R.id.content_layout, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: 4 cancel, 5 confirm, 6 content,
    // 2 content column, 1 title, 3 title bar.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.FrameLayout) bindings[6], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[1], (android.widget.RelativeLayout) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the binding tag once mapping has used it.
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    long dirtyFlags = 0;
    // Flags are copied and reset under the lock so that a concurrent invalidateAll is not lost;
    // the view work then runs outside the lock.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // After construction the flag is 0x1, so the first execution sets the typeface; a later
        // call with no invalidateAll in between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingAdapter.setTypeface(this.titleText, this.titleText.getResources().getString(R.string.montserrat_regular));
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
