/*
 * Concrete guide-layout binding that collects five views into an array and passes them to the base
 * constructor. It has no variables and no binding expressions. executeBindings only clears the
 * dirty flag, so an invalidate and rebind cycle changes no view.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;

import com.beldelor.photo.baby.babyalbummain.R;

public class GuideBindingImpl extends GuideBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the four ids to slots 1 to 4; slot 0 is left for the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_nav_view, 1);
        sViewsWithIds.put(R.id.guide_nav_image, 2);
        sViewsWithIds.put(R.id.guide_top_scrollview, 3);
        sViewsWithIds.put(R.id.guide_top_image, 4);
    }

    /**
     * Starts with all bits set, so the binding reports pending work until the first pass clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public GuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the array length: the root container plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the top image, is passed before slot 3, the scroll view, to follow the
        // GuideBinding parameter order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (com.beldelor.photo.baby.babyalbummain.widget.NoTouchScrollView) bindings[3]
        );
        // Only the root container carries a binding tag here, so it is the only tag cleared.
        this.guideContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Clears the flag without touching any view, so hasPendingBindings returns false after
        // each pass until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
