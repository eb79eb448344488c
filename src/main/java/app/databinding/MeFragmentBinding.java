/*
 * Ties the views of the me tab layout to fields: the public constructor has
 * ViewDataBinding.mapBindings collect them into 21 slots, and the private one hands fifteen to
 * AbstractSettingsBinding and keeps six. With no variables or observed fields, dirtyFlags is the
 * only state. invalidateAll sets it and asks for a rebind, and executeBindings clears it and sets
 * fonts, so fonts are reapplied once per invalidation and bindings are pending only between those
 * two calls.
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
import androidx.databinding.ViewDataBinding;

import app.router.warehouse.DateUtils2;
import app.util.StringUtils;

import com.evnevio.bady.brarolin.R;

/**
 * Binds the me tab layout. With no variables, its only work is applying fonts to ten text views
 * each time it is invalidated.
 */
public class MeFragmentBinding extends AbstractSettingsBinding {

    /**
     * Filled by the static block below before any constructor runs; mapBindings reads it to place
     * the views it finds by id.
     */
    @Nullable            
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Slot 0 of the mapped views.
     */
    @NonNull            
    public final LinearLayout rootLayout;
    /**
     * settingsText is slot 10, and the four text views below it take slots 6 to 9 in the order
     * listed.
     */
    @NonNull            
    public final TextView settingsText;
    @NonNull            
    public final TextView addBabyText;
    @NonNull            
    public final TextView inviteCodeText;
    @NonNull            
    public final TextView helpCenterText;
    @NonNull            
    public final TextView shareAppText;
    /**
     * All bits are set at first. The constructor's invalidateAll narrows this to 1L, the only bit
     * executeBindings tests.
     */
    public long dirtyFlags = -1L;

    static {
        // Id-mapped views take slots 11 to 20, after the eleven tagged views in 0 to 10, which
        // gives the array size 21 used below. Adding a view means extending both the map and that
        // size.
        viewIdMap.put(R.id.ll_user_info, 11);
        viewIdMap.put(R.id.iv_user_photo, 12);
        viewIdMap.put(R.id.activity_layout, 13);
        viewIdMap.put(R.id.task_layout, 14);
        viewIdMap.put(R.id.ll_settings_add_baby, 15);
        viewIdMap.put(R.id.ll_settings_invite, 16);
        viewIdMap.put(R.id.ll_settings_feedback, 17);
        viewIdMap.put(R.id.iv_settings_feedback_point, 18);
        viewIdMap.put(R.id.ll_settings_shareapp, 19);
        viewIdMap.put(R.id.ll_settings_set, 20);
    }

    public MeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once, placing tagged views by the number in their
        // tag and id-mapped views by viewIdMap into an array of 21; null means no included binding
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdMap));
    }

    // Takes the views mapped once from the layout
    private MeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ids behind some names: activityLayout is activity_layout (13),
        // feedbackPointImage is iv_settings_feedback_point (18), avatarImage is iv_user_photo (12) and
        // userInfoLayout is ll_user_info (11).
        super(bindingComponent, root, 0, (TextView) bindings[5], (LinearLayout) bindings[13], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[18], (ImageView) bindings[12], (LinearLayout) bindings[15], (LinearLayout) bindings[17], (LinearLayout) bindings[16], (LinearLayout) bindings[20], (LinearLayout) bindings[19], (LinearLayout) bindings[11], (LinearLayout) bindings[14], (TextView) bindings[2], (TextView) bindings[1]);
        // Only the tagged slots 0 to 10 have their binding tags cleared. The id-mapped views are
        // left alone.
        this.deadlineText.setTag(null);
        // subtitleText and its neighbours deadlineText, activityTitleText, storageText and
        // userNameText are inherited fields, stored by the super call before their tags are
        // cleared here.
        this.subtitleText.setTag(null);
        this.activityTitleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingsText = (TextView) bindings[10];
        this.settingsText.setTag(null);
        this.addBabyText = (TextView) bindings[6];
        this.addBabyText.setTag(null);
        this.inviteCodeText = (TextView) bindings[7];
        this.inviteCodeText.setTag(null);
        this.helpCenterText = (TextView) bindings[8];
        this.helpCenterText.setTag(null);
        this.shareAppText = (TextView) bindings[9];
        this.shareAppText.setTag(null);
        this.storageText.setTag(null);
        this.userNameText.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        this.setRootTag(root);
        // Comes after every field is assigned, since the rebind it requests reads those fields.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id reports true and nothing is stored, as the layout has no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        // Locked on this, as in hasPendingBindings and executeBindings, so that the long flag
        // isn't read half-written by another thread.
        synchronized (this) {
            // 1L is the only dirty bit; any earlier value, the initial -1L included, is replaced.
            this.dirtyFlags = 1L;
        }
        // This runs outside the lock; requestRebind schedules a pass that later calls
        // executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, because the constructor's invalidateAll leaves the
            // bit set.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field is observed and nothing can change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and clear under one lock so that a concurrent invalidateAll is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For example, flags of 1 after invalidateAll apply the fonts; a second executeBindings,
        // seeing 0, does nothing.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            // Fonts are set two ways: some from the resolved family-name string, the rest from the
            // string resource id together with the view itself.
            DateUtils2.setFont(this.deadlineText, this.deadlineText.getResources().getString(R.string.montserrat_regular));
            StringUtils.setFontRes(this.subtitleText, R.string.montserrat_regular, this.subtitleText);
            // activityTitleText and userNameText get semi-bold and storageText gets light; every
            // other view here gets regular.
            DateUtils2.setFont(this.activityTitleText, this.activityTitleText.getResources().getString(R.string.montserrat_semi_bold));
            StringUtils.setFontRes(this.settingsText, R.string.montserrat_regular, this.settingsText);
            StringUtils.setFontRes(this.addBabyText, R.string.montserrat_regular, this.addBabyText);
            StringUtils.setFontRes(this.inviteCodeText, R.string.montserrat_regular, this.inviteCodeText);
            StringUtils.setFontRes(this.helpCenterText, R.string.montserrat_regular, this.helpCenterText);
            StringUtils.setFontRes(this.shareAppText, R.string.montserrat_regular, this.shareAppText);
            DateUtils2.setFont(this.storageText, this.storageText.getResources().getString(R.string.montserrat_light));
            StringUtils.setFontRes(this.userNameText, R.string.montserrat_semi_bold, this.userNameText);
        }
    }
}
