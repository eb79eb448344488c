/*
 * Confirm button of the gender picker: closes the dialog and passes the wheel's selected position
 * to BabyInfoActivity.updateGender.
 */
package app.view;

import android.view.View;

import com.evnevio.bady.brarolin.ui.BabyInfoActivity;
import com.evnevio.bady.brarolin.ui.dialog.GenderSelectDialog;

import java.util.Objects;

public final class GenderConfirmListener implements View.OnClickListener {
    public final BabyInfoActivity activity;

    public final GenderSelectDialog dialog;

    public GenderConfirmListener(BabyInfoActivity activity, GenderSelectDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        // The raw wheel index is handed on unchanged; mapping it to a gender is left to
        // updateGender.
        int index = dialog.binding.wheelView.getSeletedIndex();
        activity.updateGender(index);
    }
}
