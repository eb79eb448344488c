/*
 * Binds the help row layout to its views and applies its fonts. The public constructor has
 * mapBindings fill a view array from the root, and the private one hands those slots to the base
 * fields, clears their tags and calls invalidateAll, which sets the dirty bit and requests a
 * rebind. executeBindings later consumes that bit and sets the fonts; with no variables or
 * observed fields, nothing else marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evnevio.bady.brarolin.R;

public class ArrowItemBindingImpl extends ArrowItemBinding {
    /**
     * Maps the arrow image's ID to slot 3; the question and answer texts fill slots 1 and 2
     * without an entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Only bit 0x1 is read; starting at -1 sets every bit, so hasPendingBindings is true from
     * construction until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.arrow_image, 3);
    }

    public ArrowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 root, 1 question, 2 answer, 3 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ArrowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The super call assigns itemQuestionContent and itemQuestionTitle, so their tags can be cleared right after
        // it.
        super(bindingComponent, root, 0, (ImageView) views[3], (TextView) views[2], (TextView) views[1]);

        this.itemQuestionContent.setTag(null);
        this.itemQuestionTitle.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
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

    /**
     * Reading and clearing the flags in one synchronized block means an invalidateAll arriving
     * mid-pass sets a fresh bit for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Answer and question both get montserrat_regular.
        if ((flag & 0x1L) != 0) {
            app.router.warehouse.DateUtils2.setFont(itemQuestionContent, itemQuestionContent.getResources().getString(R.string.montserrat_regular));
            app.util.StringUtils.setFontRes(itemQuestionTitle, R.string.montserrat_regular, itemQuestionTitle);
        }
    }
}
