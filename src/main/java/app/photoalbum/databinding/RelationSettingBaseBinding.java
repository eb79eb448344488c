/*
 * Holds six views of a relation settings layout as public final fields: four TextViews and the
 * changeCallmeBtn and changeRelationBtn RelativeLayouts. RelationSettingBinding casts them from
 * its mapped array and hands them to the constructor.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelationSettingBaseBinding extends ViewDataBinding {

    /**
     * Argument order must match the subclass call. callMeTitle, callmeName, selectedRelation and
     * deleteBtn are all TextView, so a swap compiles but binds the wrong view.
     */
    public RelationSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView callMeTitle, TextView callmeName, LinearLayout callmeRightLayout
        , RelativeLayout changeCallmeBtn, RelativeLayout changeRelationBtn, TextView selectedRelation
        , ImageView imageArrowRight, LinearLayout rightLayout, TextView deleteBtn
    ) {
        // ViewDataBinding is set up with the root and local field count before any view field is
        // assigned. The fields are final, so this is their only assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.callMeTitle = callMeTitle;
        this.callmeName = callmeName;
        this.changeCallmeBtn = changeCallmeBtn;
        this.changeRelationBtn = changeRelationBtn;
        this.selectedRelation = selectedRelation;
        this.deleteBtn = deleteBtn;
    }

    @NonNull
    public final TextView callMeTitle;

    @NonNull
    public final TextView callmeName;

    @NonNull
    public final RelativeLayout changeCallmeBtn;

    @NonNull
    public final RelativeLayout changeRelationBtn;

    @NonNull
    public final TextView selectedRelation;

    @NonNull
    public final TextView deleteBtn;
}
