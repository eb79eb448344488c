/*
 * Concrete welcome-screen binding, resolving IDs and strings through the launch module's R class.
 * The public constructor has mapBindings fill 6 slots; the private one passes four to the base,
 * keeps the root and subtitle itself, clears tags, sets the root tag and calls invalidateAll. The
 * next executeBindings clears the dirty bit under the lock and sets both texts to
 * montserrat_regular once.
 */
package app.databinding.welcome;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evnevio.bady.launchmodule.R;

import app.router.warehouse.DateUtils2;

public class WelcomeBindingImpl extends WelcomeBinding {
    /**
     * Slots 3 to 5 are found by these IDs; slots 0 to 2 are the root, slogan and subtitle, whose
     * tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView welcomeSubtitle;

    /**
     * Bit 0x1 is the only one read; -1 keeps hasPendingBindings true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_welcome_bg, 3);
        sViewsWithIds.put(R.id.iv_welcome_image, 4);
        sViewsWithIds.put(R.id.rl_welcome, 5);
    }

    public WelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot index, 5; a new slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[3], (ImageView) views[4], (RelativeLayout) views[5], (TextView) views[1]);
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        this.welcomeSubtitle = (TextView) views[2];
        this.welcomeSubtitle.setTag(null);
        this.tvSlogan.setTag(null);
        this.setRootTag(root);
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

        if ((flag & 0x1L) != 0) {
            DateUtils2.setFont(welcomeSubtitle, welcomeSubtitle.getResources().getString(R.string.montserrat_regular));
            app.util.StringUtils.setFontRes(tvSlogan, R.string.montserrat_regular, tvSlogan);
        }
    }
}
