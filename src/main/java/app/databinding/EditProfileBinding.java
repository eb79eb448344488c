/*
 * Abstract base for the feedback screen's binding: a generated subclass passes its mapped views to
 * the constructor, which hands component, root and local field count to ViewDataBinding and then
 * keeps the views as final public fields for screen code.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the feedback layout, with two inputs, two images and three texts.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText suggestionInput;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters are positional and several share a type, so a subclass must pass views in this
     * order; swapping the two EditTexts compiles but binds the wrong input.
     */
    public EditProfileBinding(Object bindingComponent, View root, int localFieldCount, EditText emailInput, EditText suggestionInput, ImageView ivBack, ImageView ivDel, LinearLayout layout, TextView labelText, TextView submitButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.suggestionInput = suggestionInput;
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.labelText = labelText;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }
}
