package app.photoalbum.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.button.RoundButton;
import com.evnevio.basicwidget.flowlayout.FlowLayout;

/**
 * Holds the flow layout, first-time checkbox, text input and next button of the milestone edit screen. Each is
 * assigned once from a slot mapped by the subclass.
 */
public abstract class MilestoneEditBaseBinding extends ViewDataBinding {

    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final ImageView firstTimeCheckbox;
    @NonNull
    public final EditText editText;
    @NonNull
    public final RoundButton nextButton;

    public MilestoneEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FlowLayout flowLayout
            , ImageView firstTimeCheckbox
            , EditText editText
            , RoundButton nextButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.firstTimeCheckbox = firstTimeCheckbox;
        this.editText = editText;
        this.nextButton = nextButton;
    }
}
