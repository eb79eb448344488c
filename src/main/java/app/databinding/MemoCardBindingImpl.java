/*
 * Concrete about-screen binding. Its public constructor asks mapBindings for 8 slots, and the
 * private one feeds them to the base fields, clears the tags of the root and the four texts, sets
 * the root tag and calls invalidateAll. The next executeBindings clears the dirty bit under the
 * lock and sets the four fonts once; setVariable and onFieldChange keep nothing, so only
 * invalidateAll triggers another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evnevio.bady.brarolin.R;

public class MemoCardBindingImpl extends MemoCardBinding {
    /**
     * Slots 5 to 7 are found by view ID through this map; slots 0 to 4 are the root and the four
     * texts whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 is the only one read; -1 marks every bit dirty until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.card_icon, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
    }

    public MemoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot index used, 7; a new slot needs this count raised or
        // the array is too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MemoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order: 6 card, 5 back icon, 7 icon, 4 policy link, 3 service link, 1 title, 2 version.
        super(bindingComponent, root, 0, (CardView) views[6], (ImageView) views[5], (ImageView) views[7], (TextView) views[4], (TextView) views[3], (TextView) views[1], (TextView) views[2]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.tvPolicy.setTag(null);
        this.tvService.setTag(null);
        this.titleText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Policy and service links get montserrat_light, while title and version get montserrat_semi_bold.
        if ((flag & 0x1L) != 0) {
            app.router.warehouse.DateUtils2.setFont(tvPolicy, tvPolicy.getResources().getString(R.string.montserrat_light));
            app.util.StringUtils.setFontRes(tvService, R.string.montserrat_light, tvService);
            app.router.warehouse.DateUtils2.setFont(titleText, titleText.getResources().getString(R.string.montserrat_semi_bold));
            app.util.StringUtils.setFontRes(versionText, R.string.montserrat_semi_bold, versionText);
        }
    }
}
