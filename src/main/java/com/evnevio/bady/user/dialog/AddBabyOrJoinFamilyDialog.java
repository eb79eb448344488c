/*
 * Dialog that offers two choices, joining a family or adding a baby. It fills the inherited
 * message, button text and click-listener fields, and each listener receives this dialog. Only
 * then does it run the parent's onViewCreated. It then shrinks the text inside the cancel button
 * to 9 sp.
 */
package com.evnevio.bady.user.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.user.dialog.AddBabyClickListener;
import app.user.dialog.JoinFamilyClickListener;

import com.evnevio.basicwidget.button.RoundButton;
import com.evnevio.common.module.dialog.CommonTitleMessageDialog;

public class AddBabyOrJoinFamilyDialog extends CommonTitleMessageDialog {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        message = getString(com.evnevio.bady.user.R.string.home_empty_page_popup1);

        firstTextRes = com.evnevio.bady.user.R.string.choose_button_family;
        firstClickListener = new JoinFamilyClickListener(this);

        secondTextRes = com.evnevio.bady.user.R.string.choose_button_baby;
        secondClickListener = new AddBabyClickListener(this);

        // The message, texts and listeners are assigned before this call, so they are already set
        // while the parent's setup runs.
        super.onViewCreated(view, savedInstanceState);
        // The cancel button is looked up only after the parent has set up the view.
        RoundButton roundButton = getView().findViewById(com.evnevio.bady.user.R.id.cancleBtn);
        if(roundButton.getChildCount() > 0) {
            // Only direct children are visited, and only the ones that are TextView are resized.
            // TextView.setTextSize(float) reads the value as scaled pixels.
            for(int i=0;i<roundButton.getChildCount();i++) {
                View childView = roundButton.getChildAt(i);
                if(childView instanceof TextView) {
                    TextView textView = (TextView) childView;
                    textView.setTextSize(9);
                }
            }
        }
    }

}
