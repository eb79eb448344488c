/*
 * Concrete profile-screen binding. The public constructor has mapBindings fill 24 slots, and the
 * private one passes seventeen of them to the base, keeps the root and six labels itself, clears
 * the tags of the root, labels, values and title, then calls invalidateAll. The following
 * executeBindings clears the dirty bit under the lock and sets fonts on all eleven texts once; no
 * variables or observed fields exist to dirty it again.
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

public class ProfileBindingImpl extends ProfileBinding {
    /**
     * Holds view IDs for slots 12 to 23, the views found by ID; slots 0 to 11 are the root, the
     * six labels, the four values and the title, all tag-cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView removeBabyLabel;
    @NonNull
    public final TextView photoLabel;
    @NonNull
    public final TextView nicknameLabel;
    @NonNull
    public final TextView genderLabel;
    @NonNull
    public final TextView birthdayLabel;
    @NonNull
    public final TextView bornTimeLabel;

    /**
     * Only bit 0x1 is read; the initial -1 keeps hasPendingBindings true until the first
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.view_title_line, 13);
        sViewsWithIds.put(R.id.ll_set_photo, 14);
        sViewsWithIds.put(R.id.iv_photo, 15);
        sViewsWithIds.put(R.id.ll_set_nickname, 16);
        sViewsWithIds.put(R.id.ll_set_gender, 17);
        sViewsWithIds.put(R.id.v_line_gender, 18);
        sViewsWithIds.put(R.id.ll_set_birthday, 19);
        sViewsWithIds.put(R.id.v_line_birthday, 20);
        sViewsWithIds.put(R.id.ll_set_born_time, 21);
        sViewsWithIds.put(R.id.v_line_borthtime, 22);
        sViewsWithIds.put(R.id.ll_remove_baby, 23);
    }

    public ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot index, 23, plus one; a view placed in a new slot needs this count
        // raised or the array is too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 8, 10, 6, 4 and 1 feed the four value fields and the title, and slots 20, 22 and 18 feed the
        // divider lines. The slot-to-ID mapping for slots 12 to 23 is in the static block.
        super(bindingComponent, root, 0, (ImageView) views[12], (ImageView) views[15], (LinearLayout) views[23], (LinearLayout) views[19], (LinearLayout) views[21], (LinearLayout) views[17], (LinearLayout) views[16], (LinearLayout) views[14], (TextView) views[8], (TextView) views[10], (TextView) views[6], (TextView) views[4], (TextView) views[1], (View) views[20], (View) views[22], (View) views[18], (View) views[13]);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        // The row labels are held only in this class, while the base class holds the values.
        this.removeBabyLabel = (TextView) views[11];
        this.removeBabyLabel.setTag(null);
        this.photoLabel = (TextView) views[2];
        this.photoLabel.setTag(null);
        this.nicknameLabel = (TextView) views[3];
        this.nicknameLabel.setTag(null);
        this.genderLabel = (TextView) views[5];
        this.genderLabel.setTag(null);
        this.birthdayLabel = (TextView) views[7];
        this.birthdayLabel.setTag(null);
        this.bornTimeLabel = (TextView) views[9];
        this.bornTimeLabel.setTag(null);
        this.nicknameText.setTag(null);
        this.genderText.setTag(null);
        this.birthdayText.setTag(null);
        this.bornTimeText.setTag(null);
        this.titleText.setTag(null);
        // invalidateAll comes last so every field is assigned before a rebind is requested.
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

    /**
     * Every variable ID is accepted without being stored; executeBindings reads no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared in one synchronized block, so an invalidateAll during this pass
     * leaves its bit for the next pass. Some fonts go through DateUtils2.setFont with the resolved
     * name string, the rest through StringUtils.setFontRes with the R.string ID.
     */
    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The six row labels get montserrat_regular. The nickname, gender, birthday and born time
        // values get montserrat_light, and the title gets montserrat_semi_bold.
        if ((flag & 0x1L) != 0) {
            app.router.warehouse.DateUtils2.setFont(removeBabyLabel, removeBabyLabel.getResources().getString(R.string.montserrat_regular));
            app.util.StringUtils.setFontRes(photoLabel, R.string.montserrat_regular, photoLabel);
            app.util.StringUtils.setFontRes(nicknameLabel, R.string.montserrat_regular, nicknameLabel);
            app.util.StringUtils.setFontRes(genderLabel, R.string.montserrat_regular, genderLabel);
            app.util.StringUtils.setFontRes(birthdayLabel, R.string.montserrat_regular, birthdayLabel);
            app.util.StringUtils.setFontRes(bornTimeLabel, R.string.montserrat_regular, bornTimeLabel);
            app.router.warehouse.DateUtils2.setFont(nicknameText, nicknameText.getResources().getString(R.string.montserrat_light));
            app.util.StringUtils.setFontRes(genderText, R.string.montserrat_light, genderText);
            app.util.StringUtils.setFontRes(birthdayText, R.string.montserrat_light, birthdayText);
            app.util.StringUtils.setFontRes(bornTimeText, R.string.montserrat_light, bornTimeText);
            app.router.warehouse.DateUtils2.setFont(titleText, titleText.getResources().getString(R.string.montserrat_semi_bold));
        }
    }
}
