package com.evnevio.common.module.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevio.baseui.dialog.BaseDialog;
import com.evnevio.common.module.R;

/**
 * A dialog at the bottom of the screen: a bar with the cancel (second) and confirm (first) buttons
 * and a title above the subclass's content. Set the fields before the dialog is shown.
 */
public abstract class BaseBottomDialog extends BaseDialog {
    public boolean showFirstButton;
    public boolean showSecondButton;
    /** False hides the bar with the title and both buttons. */
    public boolean showBottomBar = true;
    public int titleRes;
    public String title;
    public View.OnClickListener firstClickListener;
    public View.OnClickListener secondClickListener;
    /** The dialog's own views: root (the whole dialog) and dialogBackground (the content panel). */
    public BaseLayoutBinding mBaseLayoutBinding;

    /** The content below the button bar. */
    public abstract View getContentLayout();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_layout, container, false);
        FrameLayout content = view.findViewById(R.id.content_layout);
        content.addView(getContentLayout());
        mBaseLayoutBinding = new BaseLayoutBinding(view, content);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.top_title_bar_layout).setVisibility(showBottomBar ? View.VISIBLE : View.GONE);
        TextView titleView = view.findViewById(R.id.dialog_title);
        titleView.setText(title != null ? title : titleRes != 0 ? getString(titleRes) : "");
        View confirm = view.findViewById(R.id.confirm_button);
        confirm.setVisibility(showFirstButton ? View.VISIBLE : View.INVISIBLE);
        confirm.setOnClickListener(firstClickListener);
        View cancel = view.findViewById(R.id.cancel_button);
        cancel.setVisibility(showSecondButton ? View.VISIBLE : View.INVISIBLE);
        cancel.setOnClickListener(secondClickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The views of dialog_bottom_layout that subclasses reach. */
    public static final class BaseLayoutBinding {
        public final View root;
        public final View dialogBackground;

        BaseLayoutBinding(View root, View dialogBackground) {
            this.root = root;
            this.dialogBackground = dialogBackground;
        }
    }
}
