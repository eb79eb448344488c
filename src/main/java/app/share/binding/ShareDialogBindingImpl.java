/*
 * Concrete binding for the share dialog. A static table maps each layout view id to a slot index.
 * The constructor uses mapBindings to collect the views into a 15-slot array, passes the views
 * from slots 1 to 14 to ShareDialogBinding, and keeps slot 0 as the root FrameLayout. The layout
 * declares no variables, so binding work reduces to one dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the instance lock.
 */
package app.share.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.module.share.R;

public class ShareDialogBindingImpl extends ShareDialogBinding {

    /**
     * The flag starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;
    
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Slot indices point into the array that mapBindings returns. For example, R.id.download_text
     * lands in slot 13, which the constructor casts to TextView for downloadText. Slot 0 has no
     * entry here and is read as the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.back_area, 1);
        viewIds.put(R.id.share_content_layout, 2);
        viewIds.put(R.id.share_bottom_expand_layout, 3);
        viewIds.put(R.id.grid_layout, 4);
        viewIds.put(R.id.ll_share_sms, 5);
        viewIds.put(R.id.ll_share_messager, 6);
        viewIds.put(R.id.ll_share_whatsapp, 7);
        viewIds.put(R.id.ll_share_email, 8);
        viewIds.put(R.id.ll_share_facebook, 9);
        viewIds.put(R.id.ll_share_instagram, 10);
        viewIds.put(R.id.ll_share_download, 11);
        viewIds.put(R.id.download_icon, 12);
        viewIds.put(R.id.download_text, 13);
        viewIds.put(R.id.ll_share_more, 14);
    }

    public ShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // The array size of 15 covers slot 0 plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, (ViewDataBinding.IncludedLayouts)null, viewIds));
    }
    
    private ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Arguments follow the base constructor's order, not slot order: slot 1 is backArea, slot
        // 12 downloadIcon, slot 13 downloadText and slot 4 gridLayout.
        super(bindingComponent, root, 0, 
            (android.view.View)bindings[1], (android.widget.ImageView)bindings[12], (android.widget.TextView)bindings[13], (android.widget.GridLayout)bindings[4], (android.widget.LinearLayout)bindings[11], (android.widget.LinearLayout)bindings[8], (android.widget.LinearLayout)bindings[9], (android.widget.LinearLayout)bindings[10], (android.widget.LinearLayout)bindings[6], (android.widget.LinearLayout)bindings[14], (android.widget.LinearLayout)bindings[5], (android.widget.LinearLayout)bindings[7], (android.widget.FrameLayout)bindings[3], (android.widget.FrameLayout)bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout)bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to root so that it can
        // be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id, reporting each variable as handled even though none is
            // stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
