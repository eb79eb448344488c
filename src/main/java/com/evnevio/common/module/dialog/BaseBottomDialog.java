/*
 * Frames a subclass's content view in a bottom sheet layout. onCreateView inflates the shared
 * layout and puts getContentLayout() into its content frame. onViewCreated applies the public
 * button, title and bar fields, and onStart pins the window to the screen's bottom at full width.
 * The fields are read only in onViewCreated, so changing them after the view exists has no effect
 * until the view is created again.
 */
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
import androidx.fragment.app.FragmentManager;

import com.evnevio.baseui.dialog.BaseDialog;
import com.evnevio.common.module.R;

/**
 * A dialog at the bottom of the screen: a bar with the close and confirm buttons and a title above
 * the subclass's content. showFirstButton shows the close button, which calls secondClickListener;
 * showSecondButton shows the confirm button, which calls firstClickListener. Set the button fields
 * before the dialog is shown.
 */
public abstract class BaseBottomDialog extends BaseDialog {
    public boolean showFirstButton;
    public boolean showSecondButton;
    public View.OnClickListener firstClickListener;
    public View.OnClickListener secondClickListener;
    /** The title between the buttons; 0 for none. */
    public int titleRes;
    /** Whether the button bar shows; false leaves the content alone. */
    public boolean showBottomBar = true;
    /** The title given as text; it takes the place of titleRes. */
    public String title;
    /** The base layout's views, once the view is created. */
    public BaseLayoutBinding mBaseLayoutBinding;

    /** The views of the base layout: root is the whole dialog, dialogBackground the content panel. */
    public static final class BaseLayoutBinding {
        public final View root;
        public final View dialogBackground;

        BaseLayoutBinding(View root, View dialogBackground) {
            this.root = root;
            this.dialogBackground = dialogBackground;
        }
    }

    /** The content below the button bar. */
    public abstract View getContentLayout();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be chosen before the dialog and its view are
        // created; theme 0 lets the framework pick a theme for the style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_layout, container, false);
        FrameLayout content = view.findViewById(R.id.content_layout);
        // getContentLayout is called and its view added on each view creation, so it must return a
        // view with no parent; adding one still attached elsewhere throws.
        content.addView(getContentLayout());
        mBaseLayoutBinding = new BaseLayoutBinding(view, content);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View confirm = view.findViewById(R.id.confirm_button);
        // INVISIBLE rather than GONE keeps a hidden button's space in the bar.
        confirm.setVisibility(showSecondButton ? View.VISIBLE : View.INVISIBLE);
        confirm.setOnClickListener(firstClickListener);
        View cancel = view.findViewById(R.id.cancel_button);
        cancel.setVisibility(showFirstButton ? View.VISIBLE : View.INVISIBLE);
        cancel.setOnClickListener(secondClickListener);
        if (titleRes != 0) {
            ((TextView) view.findViewById(R.id.dialog_title)).setText(titleRes);
        }
        // The buttons keep the listeners set above even while this bar is GONE.
        view.findViewById(R.id.top_title_bar_layout).setVisibility(showBottomBar ? View.VISIBLE : View.GONE);
        // Applied after titleRes, so when both are set the text title is the one shown.
        if (title != null) {
            ((TextView) view.findViewById(R.id.dialog_title)).setText(title);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then. The width spans the screen
        // and the height follows the content.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(FragmentManager manager) {
        // Uses the class's simple name as the fragment tag, so two dialogs of one class share a
        // tag.
        show(manager, getClass().getSimpleName());
    }
}
