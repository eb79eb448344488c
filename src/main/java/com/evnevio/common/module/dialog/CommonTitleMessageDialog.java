/*
 * Inflates one fixed layout and, once its view exists, fills the title, message and two buttons
 * from the public fields through showText and showButton. Fields changed after onViewCreated are
 * not applied to the view already shown.
 */
package com.evnevio.common.module.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evnevio.basicwidget.button.RoundButton;
import com.evnevio.common.module.R;

/**
 * A dialog with a title, a message and two buttons. Callers (and subclasses, before
 * super.onViewCreated) set the fields; a text left null hides its view, a button without text is
 * hidden.
 */
public class CommonTitleMessageDialog extends DialogFragment {
    public String title;
    public String message;
    public int firstTextRes;
    public View.OnClickListener firstClickListener;
    public int secondTextRes;
    public View.OnClickListener secondClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_common_title_message, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showText(view.findViewById(R.id.dialog_title_text), title);
        showText(view.findViewById(R.id.dialog_message), message);
        // firstTextRes and firstClickListener drive the view with id cancleBtn; the second pair
        // drives confirmBtn.
        showButton(view.findViewById(R.id.cancleBtn), firstTextRes, firstClickListener);
        showButton(view.findViewById(R.id.confirmBtn), secondTextRes, secondClickListener);
    }

    public void show(FragmentManager manager) {
        // Tagged with the class's simple name, so every dialog of one class shares a tag.
        show(manager, getClass().getSimpleName());
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        // Only null hides the view; an empty string leaves it shown and empty.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private void showButton(RoundButton button, int textRes, View.OnClickListener listener) {
        // A textRes of 0 means no text: the button is GONE and getString is skipped, yet the
        // listener is still set.
        button.setVisibility(textRes == 0 ? View.GONE : View.VISIBLE);
        if (textRes != 0) {
            // getString needs the fragment attached, which holds here because showButton runs only
            // from onViewCreated.
            button.setText(getString(textRes));
        }
        button.setOnClickListener(listener);
    }
}
