/*
 * Binds a code verification layout. Seven views are mapped: five go to CodeInputBinding, and the
 * root LinearLayout and a title text stay here. Only the confirm button has an ID without a
 * binding tag and reaches slot 6 through sViewsWithIds. The constructor clears marker tags,
 * registers the binding on the root and calls invalidateAll, and executeBindings consumes the
 * single pending flag under a lock. The confirm button gets no font.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.router.warehouse.DateUtils2;
import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.basicwidget.ImageTextView;
import com.evnevio.basicwidget.button.RoundButton;

public class VerifyCodeBindingImpl extends CodeInputBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is the last of the seven. Slots 0 to 5 are found by binding tags.
        sViewsWithIds.put(R.id.confirm_btn, 6);
    }

    /**
     * -1 keeps the binding pending until the first pass. invalidateAll narrows it to 1 and
     * executeBindings clears it.
     */
    public long pendingFlags = -1;
    /**
     * Slot 0, the root. It is kept here because CodeInputBinding has no field for it.
     */
    @NonNull
    public final LinearLayout actionLayout;
    /**
     * Slot 1, a tagged text view that only this class holds.
     */
    @NonNull
    public final TextView titleText;

    public VerifyCodeBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Seven slots, 0 to 6, with no included layouts.
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    // Hands the mapped views to the base binding before tagging them
    private VerifyCodeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order does not follow parameter order. editText is slot 5, and likeBtn,
        // normalBtn and unlikeBtn are slots 2, 3 and 4.
        super(component, view, 0, (RoundButton) bindings[6], (EditText) bindings[5], (ImageTextView) bindings[2],
                (ImageTextView) bindings[3], (ImageTextView) bindings[4]);
        // Marker tags are cleared on every tagged view, slots 0 to 5. The confirm button in slot 6
        // is skipped because it was found by ID.
        this.editText.setTag(null);
        this.likeBtn.setTag(null);
        this.actionLayout = (LinearLayout) bindings[0];
        actionLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        titleText.setTag(null);
        this.normalBtn.setTag(null);
        this.unlikeBtn.setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(view);
        // Runs after titleText and actionLayout are assigned, because the rebind reads titleText.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any flag bit remains, for example from construction until the
        // first executeBindings.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Requested outside the lock. The scheduled pass ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together keeps an invalidateAll made during the font calls for
            // a later pass. For example, dirtyFlags 1 gives 1 & 1 = 1 and the block below runs.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Bit 1 is the only flag. Five views get fonts, and titleText alone gets semi bold.
        if ((dirtyFlags & 1L) != 0) {
            // Every font here goes through DateUtils2.setFont with the name resolved from that
            // view's own resources.
            DateUtils2.setFont(this.editText, this.editText.getResources().getString(R.string.montserrat_regular));
            DateUtils2.setFont(this.likeBtn, this.likeBtn.getResources().getString(R.string.montserrat_regular));
            DateUtils2.setFont(this.titleText, this.titleText.getResources().getString(R.string.montserrat_semi_bold));
            DateUtils2.setFont(this.normalBtn, this.normalBtn.getResources().getString(R.string.montserrat_regular));
            DateUtils2.setFont(this.unlikeBtn, this.unlikeBtn.getResources().getString(R.string.montserrat_regular));
        }
    }
}
