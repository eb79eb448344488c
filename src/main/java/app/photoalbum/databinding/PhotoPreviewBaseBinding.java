/*
 * Holds eleven views of a photo preview layout as public final fields: a ViewPager2, the top and
 * bottom bars, back and share images, like and comment ImageTextView buttons, and four text views.
 * PhotoPreviewBinding reads each view from its mapped array and passes it to the constructor. The
 * constructor assigns every field from the matching argument once ViewDataBinding is set up.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnevio.basicwidget.ImageTextView;

public abstract class PhotoPreviewBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bottomLayout;

    /**
     * Four TextView and two ImageView parameters share types, so swapping two of them still
     * compiles but stores the wrong view in a field.
     */
    public PhotoPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomLayout, ImageTextView commentBtn, ImageTextView likeBtn
        , ImageView backImage, TextView photoContentText, TextView photoPostTime, TextView photoSubtitleView
        , TextView photoTitleView, ImageView shareImage, LinearLayout topLayout, ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.commentBtn = commentBtn;
        this.likeBtn = likeBtn;
        this.backImage = backImage;
        this.photoContentText = photoContentText;
        this.photoPostTime = photoPostTime;
        this.photoSubtitleView = photoSubtitleView;
        this.photoTitleView = photoTitleView;
        this.shareImage = shareImage;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public final ImageTextView commentBtn;

    @NonNull
    public final ImageTextView likeBtn;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView photoContentText;

    @NonNull
    public final TextView photoPostTime;

    @NonNull
    public final TextView photoSubtitleView;

    @NonNull
    public final TextView photoTitleView;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ViewPager2 viewPager;
}
