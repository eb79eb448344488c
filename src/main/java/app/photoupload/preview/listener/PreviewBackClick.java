/*
 * Click listener that calls finishWithResult on the held PreviewActivity, the same exit the delete
 * listener uses when no pages remain.
 */
package app.photoupload.preview.listener;

import android.view.View;

import com.evnevio.baby.photoupload.ui.preview.PreviewActivity;

public final class PreviewBackClick implements View.OnClickListener {
    public final PreviewActivity activity;

    public PreviewBackClick(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishWithResult();
    }
}
