package app.photoalbum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the relation settings views. Every field is final and set once, in the
 * constructor.
 */
public abstract class RelationSettingBaseBinding extends ViewDataBinding {

    /**
     * Argument order must match the subclass call. titleText, subtitleText, valueText and
     * actionText are all TextView, so a swap compiles but binds the wrong view.
     */
    public RelationSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, LinearLayout callmeRightLayout
        , RelativeLayout changeCallmeBtn, RelativeLayout changeRelationBtn, TextView valueText
        , ImageView imageArrowRight, LinearLayout rightLayout, TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.changeCallmeBtn = changeCallmeBtn;
        this.changeRelationBtn = changeRelationBtn;
        this.valueText = valueText;
        this.actionText = actionText;
    }

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout changeCallmeBtn;

    @NonNull
    public final RelativeLayout changeRelationBtn;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView actionText;
}
