/*
 * Binding for a title block with four TextViews in slots 1 to 4 under a ConstraintLayout root, all
 * found by binding tags. invalidateAll sets bit 0x1 and schedules a rebind. executeBindings
 * consumes the flags and, on that pass, sets fonts on all four texts.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.router.warehouse.DateUtils2;
import app.util.StringUtils;

import com.evnevio.baby.photoupload.R;

public class TitleBinding extends TitleBindingBase {

    @NonNull
    public final ConstraintLayout root;

    public TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping is title 3, subtitle 4, hint 1 and action 2, in the base constructor's
        // title, subtitle, hint, action order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1],
                (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvHint.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long dirtyFlags =  -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Title and hint go through DateUtils2.setFont with a font name resolved from resources.
        // Subtitle and action use StringUtils.setFontRes with the resource id. The hint is the
        // only one given semi-bold.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                DateUtils2.setFont(tvTitle, tvTitle.getResources().getString(R.string.montserrat_regular));
            }
            {
                // The same view is passed as both the first and the third argument.
                StringUtils.setFontRes(tvSubtitle, R.string.montserrat_regular, tvSubtitle);
            }
            {
                DateUtils2.setFont(tvHint, tvHint.getResources().getString(R.string.montserrat_semi_bold));
            }
            {
                StringUtils.setFontRes(tvAction, R.string.montserrat_regular, tvAction);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so any id returns true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
