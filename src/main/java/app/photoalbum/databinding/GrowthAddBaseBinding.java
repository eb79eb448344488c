/*
 * Holds six views of a form layout as public final fields: the addBtn TextView, EditText inputs
 * for height and weight, and ImageTextView views for the date and the two units. GrowthAddBinding
 * reads these views from its mapped array and passes them to the constructor, which stores them
 * once ViewDataBinding is set up.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.ImageTextView;

public abstract class GrowthAddBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView addBtn;

    public GrowthAddBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addBtn, ImageTextView dateEditView, CardView growthAddLayout
        , EditText heightEditView, ImageTextView heightUnit, EditText weightEditView
        , ImageTextView weightUnit
    ) {
        // The ViewDataBinding constructor runs before any field is assigned; GrowthAddBinding
        // passes 0 local fields here.
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.dateEditView = dateEditView;
        this.heightEditView = heightEditView;
        this.heightUnit = heightUnit;
        this.weightEditView = weightEditView;
        this.weightUnit = weightUnit;
    }

    @NonNull
    public final ImageTextView dateEditView;

    @NonNull
    public final EditText heightEditView;

    @NonNull
    public final ImageTextView heightUnit;

    @NonNull
    public final EditText weightEditView;

    @NonNull
    public final ImageTextView weightUnit;
}
