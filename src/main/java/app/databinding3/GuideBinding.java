/*
 * Abstract binding for the guide layout. The constructor receives five views but keeps only the
 * container, the top image and the top scroll view.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.beldelor.photo.baby.babyalbummain.widget.NoTouchScrollView;

public abstract class GuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout guideContainer;

  @NonNull
  public final ImageView guideTopImage;

  @NonNull
  public final NoTouchScrollView guideTopScrollview;

  /**
   * A subclass must pass the views in this order; the nav scroll view and nav image parameters are
   * taken but not stored.
   */
  public GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout guideContainer, ScrollView guideNavView, ImageView guideNavImage,
      ImageView guideTopImage, NoTouchScrollView guideTopScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContainer = guideContainer;
    this.guideTopImage = guideTopImage;
    this.guideTopScrollview = guideTopScrollview;
  }
}
