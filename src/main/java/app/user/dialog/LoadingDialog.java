/*
 * Displays a full-screen dialog with a spinning image. The animation starts in show and is cleared
 * in dismiss, and the dialog can close itself when its window loses focus.
 */
package app.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evnevio.bady.user.R;

public class LoadingDialog extends Dialog {
    public ImageView spinner;
    /**
     * Defaults to false in the constructor. If it were left null, onWindowFocusChanged would fail
     * when unboxing it on focus loss.
     */
    public Boolean dismissOnFocusLoss;

    public LoadingDialog(@NonNull Context context) {
        // The layout must contain iv_loading, or spinner stays null and show fails when it sets
        // the animation.
        super(context, R.style.full_dialog);
        setContentView(R.layout.dialog_loading);
        spinner = (ImageView) findViewById(R.id.iv_loading);
        dismissOnFocusLoss = false;
    }

    @Override
    public void dismiss() {
        // Exceptions from dismissing are printed rather than thrown. If super.dismiss throws, the
        // animation is not cleared.
        try {
            super.dismiss();
            spinner.clearAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only closes on focus loss when the flag was set to true after construction.
        if (!hasFocus && dismissOnFocusLoss) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // One full turn about the image centre every 2000 ms, linear and repeating without end,
        // starting after a 10 ms offset.
        RotateAnimation rotatelogo = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotatelogo.setInterpolator(new LinearInterpolator());
        rotatelogo.setDuration(2000);
        rotatelogo.setRepeatCount(Animation.INFINITE);
        rotatelogo.setFillAfter(true);
        rotatelogo.setStartOffset(10);
        // The animation is set after super.show so that it starts once the window is visible.
        spinner.setAnimation(rotatelogo);
    }
}
