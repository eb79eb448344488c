package app.photoalbum.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.ImageTextView;

/**
 * Base holder for the growth entry form views. Each field is assigned once, in the constructor.
 */
public abstract class GrowthAddBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView addButton;

    /**
     * Parameter order must match the subclass call exactly. The two units share a type, as do the
     * two EditText fields, so a swap still compiles.
     */
    public GrowthAddBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addButton, ImageTextView dateEditView, CardView growthAddLayout
        , EditText heightEditText, ImageTextView heightUnit, EditText weightEditText
        , ImageTextView weightUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.dateEditView = dateEditView;
        this.heightEditText = heightEditText;
        this.heightUnit = heightUnit;
        this.weightEditText = weightEditText;
        this.weightUnit = weightUnit;
    }

    @NonNull
    public final ImageTextView dateEditView;

    @NonNull
    public final EditText heightEditText;

    @NonNull
    public final ImageTextView heightUnit;

    @NonNull
    public final EditText weightEditText;

    @NonNull
    public final ImageTextView weightUnit;
}
