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
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView photoValue;
    @NonNull
    public final TextView nicknameValue;
    @NonNull
    public final TextView genderValue;
    @NonNull
    public final TextView birthdayValue;
    @NonNull
    public final TextView bornTimeValue;
    @NonNull
    public final TextView nicknameValue2;

    public long dirtyFlags = -1L;

    static {
        // Slots 12 to 23 are found by view ID. Slots 1 to 11 are tagged views, and 0 is the root.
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
        // 24 is the size of the views array, covering slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 8, 10, 6, 4 and 1 feed the five label fields, and slots 20, 22 and 18 feed the
        // divider lines. The slot-to-ID mapping for slots 12 to 23 is in the static block.
        super(bindingComponent, root, 0, (ImageView) views[12], (ImageView) views[15], (LinearLayout) views[23], (LinearLayout) views[19], (LinearLayout) views[21], (LinearLayout) views[17], (LinearLayout) views[16], (LinearLayout) views[14], (TextView) views[8], (TextView) views[10], (TextView) views[6], (TextView) views[4], (TextView) views[1], (View) views[20], (View) views[22], (View) views[18], (View) views[13]);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        // The value views are held only in this class, while the base class holds the labels.
        this.photoValue = (TextView) views[11];
        this.photoValue.setTag(null);
        this.nicknameValue = (TextView) views[2];
        this.nicknameValue.setTag(null);
        this.genderValue = (TextView) views[3];
        this.genderValue.setTag(null);
        this.birthdayValue = (TextView) views[5];
        this.birthdayValue.setTag(null);
        this.bornTimeValue = (TextView) views[7];
        this.bornTimeValue.setTag(null);
        this.nicknameValue2 = (TextView) views[9];
        this.nicknameValue2.setTag(null);
        this.nicknameLabel.setTag(null);
        this.genderLabel.setTag(null);
        this.birthdayLabel.setTag(null);
        this.bornTimeLabel.setTag(null);
        this.photoLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only dirty flag this binding uses.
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
        // Returns true for any variable ID and stores nothing.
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
            // Read and clear under the lock, so an invalidateAll during binding is not lost.
            dirtyFlags = 0L;
        }

        // The six value views get montserrat_regular. The nickname, gender, birthday and born time
        // labels get montserrat_light, and the photo label gets montserrat_semi_bold.
        if ((flag & 0x1L) != 0) {
            app.router.warehouse.DateUtils2.applyFont(photoValue, photoValue.getResources().getString(R.string.montserrat_regular));
            app.util.StringUtils.setFontRes(nicknameValue, R.string.montserrat_regular, nicknameValue);
            app.util.StringUtils.setFontRes(genderValue, R.string.montserrat_regular, genderValue);
            app.util.StringUtils.setFontRes(birthdayValue, R.string.montserrat_regular, birthdayValue);
            app.util.StringUtils.setFontRes(bornTimeValue, R.string.montserrat_regular, bornTimeValue);
            app.util.StringUtils.setFontRes(nicknameValue2, R.string.montserrat_regular, nicknameValue2);
            app.router.warehouse.DateUtils2.applyFont(nicknameLabel, nicknameLabel.getResources().getString(R.string.montserrat_light));
            app.util.StringUtils.setFontRes(genderLabel, R.string.montserrat_light, genderLabel);
            app.util.StringUtils.setFontRes(birthdayLabel, R.string.montserrat_light, birthdayLabel);
            app.util.StringUtils.setFontRes(bornTimeLabel, R.string.montserrat_light, bornTimeLabel);
            app.router.warehouse.DateUtils2.applyFont(photoLabel, photoLabel.getResources().getString(R.string.montserrat_semi_bold));
        }
    }
}
