/*
 * Keeps each view of the join screen under one or two field names. The constructor takes every
 * view once and stores several of them in two fields at a time, so the paired names point at the
 * very same view object. A subclass passes the views in the parameter order shown, and that order
 * alone decides which view lands in which field. Nothing here binds data; the class only exposes
 * views that are set once at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.bady.user.widgets.ColorButton;

/**
 * Holds the views of the join-family layout (activity_join_family) under the names the screen
 * reads and under the names JoinBinding sets up. Views come in the order of their ids.
 */
public abstract class AbstractJoinBinding extends ViewDataBinding {
    @NonNull public final ColorButton btnJoinSearch;
    @NonNull public final EditText etInput;
    @NonNull public final ImageView imgBabyPhoto;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivClear;
    @NonNull public final LinearLayout llJoinEditLayout;
    @NonNull public final LinearLayout llSearchResultLayout;
    @NonNull public final TextView tvAgreement;
    @NonNull public final TextView tvBabyBirthday;
    @NonNull public final TextView tvBabyName;
    @NonNull public final TextView tvJoinError;

    /**
     * The fields from here on are second names. inputEdit, linkText, captionText, nameText and
     * hintText hold the same views as etInput, tvAgreement, tvBabyBirthday, tvBabyName and
     * tvJoinError, so a change made through either name shows on one view.
     */
    @NonNull public final EditText inputEdit;
    @NonNull public final TextView linkText;
    @NonNull public final TextView captionText;
    @NonNull public final TextView nameText;
    @NonNull public final TextView hintText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;

    public AbstractJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ColorButton btnJoinSearch, EditText etInput, ImageView ivBabyIcon, ImageView ivJoinBack,
            ImageView ivJoinInputDel, LinearLayout llJoinEditLayout, LinearLayout llSearchResultLayout,
            TextView tvAgreement, TextView tvBabyBirthday, TextView tvBabyName, TextView tvJoinError,
            TextView tvJoinSubtitle, TextView tvJoinTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoinSearch = btnJoinSearch;
        this.etInput = inputEdit = etInput;
        this.imgBabyPhoto = ivBabyIcon;
        this.ivBack = ivJoinBack;
        this.ivClear = ivJoinInputDel;
        this.llJoinEditLayout = llJoinEditLayout;
        this.llSearchResultLayout = llSearchResultLayout;
        this.tvAgreement = linkText = tvAgreement;
        this.tvBabyBirthday = captionText = tvBabyBirthday;
        this.tvBabyName = nameText = tvBabyName;
        this.tvJoinError = hintText = tvJoinError;
        // Subtitle and title have only these names; no tv-prefixed field holds them.
        this.subtitleText = tvJoinSubtitle;
        this.titleText = tvJoinTitle;
    }
}
