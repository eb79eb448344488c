/*
 * Data-binding class for the comment editing screen. It maps the inflated view tree into ten
 * slots, keeps the embedded upload-button binding as a child, and sets fonts on the comment field,
 * confirm text and title. The constructor clears the binding tags and calls invalidateAll, which
 * marks bit 0x2 dirty and schedules a rebind. executeBindings then consumes the flags, applies the
 * fonts and runs the child binding's pending work. Changes reported by the child arrive through
 * onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.router.warehouse.DateUtils2;

import com.evnevio.baby.photoupload.R;

public class CommentEditBinding extends CommentEditBindingBase {

    /**
     * The layout in slot 1 includes view_upload_button, and the binding for that include is placed
     * in slot 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Views that carry no binding tags are found by id instead: back icon 6, list 7, cancel view 8
     * and edit layout 9.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayout layoutInner;

    @NonNull
    public final FrameLayout root;

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1, new String[]{"view_upload_button"}, new int[]{5}, new int[]{R.layout.view_upload_button});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_back, 6);
        viewIdMap.put(R.id.rv_list, 7);
        viewIdMap.put(R.id.view_cancel, 8);
        viewIdMap.put(R.id.ll_edit_message_layout, 9);
    }

    public CommentEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-element array from the root, using the include table and id map
        // above; slot 0 is the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private CommentEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as: 3 comment field, 6 back icon, 9 edit layout, 7
        // list, 4 confirm button, 2 title, 5 upload button, 8 cancel view.
        super(bindingComponent, root, 1, (EditText) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[9],
                (RecyclerView) bindings[7], (TextView) bindings[4], (TextView) bindings[2],
                (LabelBindingBase) bindings[5], (View) bindings[8]);
        // Data binding used these tags to find the views, so they are cleared once the views are
        // captured.
        this.etComment.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.layoutInner = (LinearLayout) bindings[1];
        this.layoutInner.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTitle.setTag(null);
        // Registers the upload-button binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.uploadButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the one executeBindings checks before applying fonts; the child binding
            // is invalidated in the same call.
            this.dirtyFlags = 2;
        }
        uploadButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (uploadButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 2 before any bind
     * happens.
     */
    public long dirtyFlags =  -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so changes that arrive during the
            // bind are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            {
                DateUtils2.setFont(etComment, etComment.getResources().getString(R.string.montserrat_regular));
            }
            {
                DateUtils2.setFont(tvConfirm, tvConfirm.getResources().getString(R.string.montserrat_light));
            }
            {
                DateUtils2.setFont(tvTitle, tvTitle.getResources().getString(R.string.montserrat_semi_bold));
            }
        }
        // Runs after this binding's own work, so the embedded upload button binds in the same
        // pass.
        ViewDataBinding.executeBindingsOn(uploadButton);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the upload-button binding, the only one allowed by the local field
        // count of 1 passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadButton((LabelBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadButton(LabelBindingBase UploadButton, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and reports the change as handled; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the embedded binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.uploadButton.setLifecycleOwner(lifecycleOwner);
    }
}
