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

/**
 * Holds the photo preview views as final fields. A subclass fills them once through the
 * constructor, and they never change afterwards.
 */
public abstract class PhotoPreviewBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bottomLayout;

    /**
     * Arguments are positional, and several share a type. Swapping two TextView or ImageTextView
     * arguments still compiles but binds the wrong view to a field.
     */
    public PhotoPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomLayout, ImageTextView leftImageText, ImageTextView rightImageText
        , ImageView backImage, TextView firstText, TextView secondText, TextView thirdText
        , TextView fourthText, ImageView shareImage, LinearLayout topLayout, ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.leftImageText = leftImageText;
        this.rightImageText = rightImageText;
        this.backImage = backImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.shareImage = shareImage;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public final ImageTextView leftImageText;

    @NonNull
    public final ImageTextView rightImageText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ViewPager2 viewPager;
}
