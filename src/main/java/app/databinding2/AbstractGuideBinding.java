/*
 * An abstract ViewDataBinding base whose constructor receives the add-baby views from a subclass
 * and stores each one under one or two field names. The chained assignments make each alias pair
 * point to the very same view, so a change made through one name shows through the other. Only the
 * back button is not passed in; it is looked up under the root after the superclass constructor
 * has run.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.bady.user.R;
import com.evnevio.basicwidget.ImageTextView;

/**
 * Holds the views of the add-baby layout (activity_add_baby_info) under the names the screen reads
 * and under the names GuideBinding sets up. Views come in the order of their ids.
 */
public abstract class AbstractGuideBinding extends ViewDataBinding {
    @NonNull public final ImageTextView albumBaby;
    @NonNull public final ImageTextView albumFamily;
    @NonNull public final ImageTextView albumPet;
    @NonNull public final ImageTextView albumStandard;
    @NonNull public final ImageView ivAlbumGuide;
    @NonNull public final TextView btnSubmit;
    @NonNull public final EditText etBabyName;
    @NonNull public final LinearLayout guideContentLayout;
    @NonNull public final RadioButton rbGenderBoy;
    @NonNull public final RadioButton rbGenderGirl;
    @NonNull public final RadioButton rbRelationshipDad;
    @NonNull public final RadioButton rbRelationshipMom;
    @NonNull public final RadioButton rbRelationshipOther;
    @NonNull public final LinearLayout realContentLayout;
    @NonNull public final RadioGroup rgAddGender;
    @NonNull public final RadioGroup rgRelationship;
    @NonNull public final TextView tvAddGender;
    @NonNull public final TextView tvAddRelationship;
    @NonNull public final TextView tvAgreement;
    @NonNull public final TextView tvAlbumDescr;
    @NonNull public final TextView tvBabyBirthday;
    /** Found by id: the layout's own back button. */
    @NonNull public final ImageView ivAddBack;

    /**
     * These are aliases only: each is set in the constructor to the same view as its layout-named
     * twin.
     */
    @NonNull public final ImageTextView firstTypeOption;
    @NonNull public final ImageTextView secondTypeOption;
    @NonNull public final ImageTextView thirdTypeOption;
    @NonNull public final ImageTextView fourthTypeOption;
    @NonNull public final EditText nameEdit;
    @NonNull public final RadioButton firstGenderButton;
    @NonNull public final RadioButton secondGenderButton;
    @NonNull public final RadioButton firstRelationButton;
    @NonNull public final RadioButton secondRelationButton;
    @NonNull public final RadioButton thirdRelationButton;
    @NonNull public final TextView genderTitleText;
    @NonNull public final TextView relationTitleText;
    @NonNull public final TextView tipText;
    @NonNull public final TextView nameTitleText;
    @NonNull public final TextView nameHintText;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * by it; albumTypeImage is kept as ivAlbumGuide.
     */
    public AbstractGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextView albumBaby, ImageTextView albumFamily, ImageTextView albumPet, ImageTextView albumStandard,
            ImageView albumTypeImage, TextView btnNext, TextView btnSubmit, EditText etBabyName,
            LinearLayout guideContentLayout, RadioButton rbGenderBoy, RadioButton rbGenderGirl,
            RadioButton rbRelationshipDad, RadioButton rbRelationshipMom, RadioButton rbRelationshipOther,
            LinearLayout realContentLayout, RadioGroup rgAddGender, RadioGroup rgRelationship,
            TextView tvAddGender, TextView tvAddRelationship, TextView tvAgreement, TextView tvAlbumDescr,
            TextView tvBabyBirthday) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment runs right to left: firstTypeOption gets the view, then albumBaby gets the
        // same reference, and each final field is assigned exactly once, as Java requires.
        this.albumBaby = firstTypeOption = albumBaby;
        this.albumFamily = secondTypeOption = albumFamily;
        this.albumPet = thirdTypeOption = albumPet;
        this.albumStandard = fourthTypeOption = albumStandard;
        this.ivAlbumGuide = albumTypeImage;
        this.btnSubmit = btnSubmit;
        this.etBabyName = nameEdit = etBabyName;
        this.guideContentLayout = guideContentLayout;
        // firstGenderButton is the boy button and secondGenderButton the girl one.
        this.rbGenderBoy = firstGenderButton = rbGenderBoy;
        this.rbGenderGirl = secondGenderButton = rbGenderGirl;
        // firstRelationButton is the mom button and secondRelationButton the dad one, although dad
        // comes first in the parameter list.
        this.rbRelationshipMom = firstRelationButton = rbRelationshipMom;
        this.rbRelationshipDad = secondRelationButton = rbRelationshipDad;
        this.rbRelationshipOther = thirdRelationButton = rbRelationshipOther;
        this.realContentLayout = realContentLayout;
        // The radio groups and both content layouts have no alias.
        this.rgAddGender = rgAddGender;
        this.rgRelationship = rgRelationship;
        this.tvAddGender = genderTitleText = tvAddGender;
        this.tvAddRelationship = relationTitleText = tvAddRelationship;
        // tipText is tvAgreement, nameTitleText is tvAlbumDescr and nameHintText is
        // tvBabyBirthday, so text set through either name lands on the same view.
        this.tvAgreement = tipText = tvAgreement;
        this.tvAlbumDescr = nameTitleText = tvAlbumDescr;
        this.tvBabyBirthday = nameHintText = tvBabyBirthday;
        // findViewById searches the root and its descendants once, here; a view given that id
        // later is not picked up.
        this.ivAddBack = _root.findViewById(R.id.iv_add_back);
    }
}
