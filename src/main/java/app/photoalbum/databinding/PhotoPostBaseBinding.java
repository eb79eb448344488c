/*
 * Holds the views of one album post row and exposes several of them under a second field name that
 * points to the same object. The constructor stores each view once and copies it into its alias
 * through chained assignment. Setting a property through either name therefore changes the same
 * widget. All fields are final, so each pairing is fixed when the binding is built.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baby.photoalbummodule.widget.LikeUserAvatarLayout;
import com.evnevio.baby.photoalbummodule.widget.PhotoImagesView;
import com.evnevio.basicwidget.ImageTextView;

/**
 * A post row of the album feed. The text views that take a font are also reachable under the names
 * the binding's font code uses (dateText = photoDate, ageText = babyAge, ...); growthText3..8 are
 * the growth texts that the feed keeps hidden.
 */
public abstract class PhotoPostBaseBinding extends ViewDataBinding {
    @NonNull public final TextView babyAge, growthText3, growthText4, growthText5, growthText6, growthText7, growthText8;
    @NonNull public final ImageTextView commentBtn, likeBtn;
    @NonNull public final LikeUserAvatarLayout photoLikeLayout;
    @NonNull public final LinearLayout photoCommentLayout, photoDateLayout, photoGrowthLayout;
    @NonNull public final TextView photoContentText, photoDate, photoPostTime, postLabel;
    @NonNull public final PhotoImagesView photoImagesLayout;
    /**
     * Each alias is the same object as a view above: dateText is photoDate, ageText babyAge,
     * heightText growthText3, weightText growthText4, locationText growthText5, nameText
     * growthText6, avatarImage growthText7, contentText photoContentText, timeText photoPostTime,
     * likeText likeBtn and commentText commentBtn.
     */
    @NonNull public final TextView dateText, ageText, heightText, weightText, locationText, nameText, avatarImage,
            contentText, timeText, likeText, commentText;

    /**
     * Arguments bind by position, and the growth texts do not come in number order: 3, 5, 4 after
     * commentBtn, and 6, 8, 7 at the end. A caller must follow this order, not the numbering.
     */
    public PhotoPostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView babyAge,
            ImageTextView commentBtn, TextView growthText3, TextView growthText5, TextView growthText4, ImageTextView likeBtn,
            LikeUserAvatarLayout photoLikeLayout, LinearLayout photoCommentLayout, TextView photoContentText, TextView photoDate,
            LinearLayout photoDateLayout, LinearLayout photoGrowthLayout, PhotoImagesView photoImagesLayout,
            TextView photoPostTime, TextView postLabel, TextView growthText6, TextView growthText8, TextView growthText7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.babyAge = ageText = babyAge;
        this.commentBtn = commentBtn;
        this.commentText = commentBtn;
        this.growthText3 = heightText = growthText3;
        this.growthText4 = weightText = growthText4;
        this.growthText5 = locationText = growthText5;
        this.growthText6 = nameText = growthText6;
        this.growthText7 = avatarImage = growthText7;
        // growthText8 is the only growth text with no alias.
        this.growthText8 = growthText8;
        this.likeBtn = likeBtn;
        this.likeText = likeBtn;
        this.photoLikeLayout = photoLikeLayout;
        this.photoCommentLayout = photoCommentLayout;
        this.photoContentText = contentText = photoContentText;
        this.photoDate = dateText = photoDate;
        this.photoDateLayout = photoDateLayout;
        this.photoGrowthLayout = photoGrowthLayout;
        this.photoImagesLayout = photoImagesLayout;
        this.photoPostTime = timeText = photoPostTime;
        this.postLabel = postLabel;
    }
}
