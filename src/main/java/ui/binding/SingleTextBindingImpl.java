/*
 * Binds a root layout holding a title and a message text, finding all three views by binding tag.
 * On each rebind with the dirty bit set, it applies a light typeface to the message and a regular
 * one to the title.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.adapter.DataBindingAdapter;

import com.evnevio.common.module.R;

public class SingleTextBindingImpl extends SingleTextBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final TextView messageText;

  public SingleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The id map is null, so all three slots are filled from layout binding tags: 0 root, 1
    // message, 2 title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private SingleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        );
    // Each tagged view has its tag cleared after mapping; titleText is already assigned by the
    // base constructor at this point.
    this.titleText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.messageText = (TextView) bindings[1];
    this.messageText.setTag(null);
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Bit 0x1 is set only by invalidateAll, including the call in the constructor, so the
        // typefaces are reapplied once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingAdapter.setTypeface(this.messageText, this.messageText.getResources().getString(R.string.montserrat_light));
            DataBindingAdapter.setTypeface(this.titleText, this.titleText.getResources().getString(R.string.montserrat_regular));
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
