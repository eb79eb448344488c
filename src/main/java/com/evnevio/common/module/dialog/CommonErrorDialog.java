/*
 * Shows a retry layout whose button is wired through ErrorDialogClickListener with this dialog. It
 * keeps one OnButtonClickListener field that several interface shapes can fill. Listener and
 * OnRetryListener both turn onButtonClick into the method a screen implements.
 */
package com.evnevio.common.module.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evnevio.common.module.R;

import app.error.dialog.ErrorDialogClickListener;

/**
 * The retry dialog shown when a request fails. Its tag (show(manager, tag)) names what failed; the
 * retry button hands that tag to the listener, then closes the dialog.
 */
public class CommonErrorDialog extends DialogFragment {

    /** Told the dialog's tag when retry is tapped. */
    public interface OnButtonClickListener {
        void onButtonClick(String tag);
    }

    /** A listener under the name some screens implement. */
    public interface Listener extends OnButtonClickListener {
        void onErrorDialogAction(String tag);

        @Override
        default void onButtonClick(String tag) {
            onErrorDialogAction(tag);
        }
    }

    /** A retry listener: screens override the one of its methods they name. */
    public interface OnRetryListener extends OnButtonClickListener {
        @Override
        default void onButtonClick(String tag) {
            onRetry(tag);
        }

        /**
         * Each default hands the tag on to the next method. onButtonClick therefore reaches the
         * first of onRetry, onRetryLogin and onRetryAction that a screen overrides. Overriding
         * only onRetryAction still runs it, and overriding none does nothing.
         */
        default void onRetry(String tag) {
            onRetryLogin(tag);
        }

        default void onRetryLogin(String from) {
            onRetryAction(from);
        }

        default void onRetryAction(String tag) {
        }
    }

    public OnButtonClickListener listener;

    /**
     * Returns null when the listener is a plain OnButtonClickListener or a Listener, neither of
     * which is an OnRetryListener.
     */
    public OnRetryListener getRetryListener() {
        return listener instanceof OnRetryListener ? (OnRetryListener) listener : null;
    }

    public void setRetryListener(OnRetryListener retryListener) {
        listener = retryListener;
    }

    public OnRetryListener getOnRetryListener() {
        return getRetryListener();
    }

    /**
     * Writes the same field as setRetryListener, so the last call of either wins.
     */
    public void setOnRetryListener(OnRetryListener retryListener) {
        listener = retryListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common_error, container, false);
        view.findViewById(R.id.error_retry_button).setOnClickListener(new ErrorDialogClickListener(this));
        return view;
    }
}
