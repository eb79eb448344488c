/*
 * A DialogFragment base that forwards each dismissal to an optional callback and shows itself
 * under a tag shared by all subclasses. onViewCreated stores the subclass's simple class name in
 * the static FRAGMENT_TAG, and show(manager) passes that tag on. Until some dialog's view has been
 * created, the tag is still the empty string.
 */
package com.evnevio.baseui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class BaseDialog extends DialogFragment {

    private OnDismissCallback mOnDismissCallback;

    /**
     * Static, so the last dialog whose view was created decides the tag that every later
     * show(manager) uses.
     */
    public static String FRAGMENT_TAG = "";

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs after the fragment's own dismissal. When no callback is set, dismissal happens
        // without one.
        if (null != mOnDismissCallback) {
            mOnDismissCallback.onDismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FRAGMENT_TAG = getClass().getSimpleName();

        super.onViewCreated(view, savedInstanceState);
    }

    public void setOnDismissCallback(OnDismissCallback onDismissCallback) {
        mOnDismissCallback = onDismissCallback;
    }

    public void show(@NonNull FragmentManager manager) {
        super.show(manager, FRAGMENT_TAG);
    }


    public interface OnDismissCallback {
        void onDismiss();
    }
}
