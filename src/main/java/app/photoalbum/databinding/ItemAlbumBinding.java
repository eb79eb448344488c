/*
 * Holds the views of a relationship row as final non-null fields set once in the constructor:
 * avatar, descr, rightBtn, the right arrow image, relationshipIsme, babyCall and relationshipName.
 * RelationshipBindingImpl maps the views and passes them in. The fields only give typed access and
 * bind no data.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.rclayout.RCImageView;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView avatarImage;

  @NonNull
  public final TextView descr;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final ImageView imageArrowRight;

  @NonNull
  public final TextView relationshipIsme;

  @NonNull
  public final TextView babyCall;

  @NonNull
  public final TextView relationshipName;

  /**
   * Forwards the component, root and local field count to ViewDataBinding before the view fields
   * are assigned.
   */
  public ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView avatarImage, TextView descr, TextView rightBtn, ImageView imageArrowRight,
      TextView relationshipIsme, TextView babyCall, TextView relationshipName, FrameLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.descr = descr;
    this.rightBtn = rightBtn;
    this.imageArrowRight = imageArrowRight;
    this.relationshipIsme = relationshipIsme;
    this.babyCall = babyCall;
    this.relationshipName = relationshipName;
  }
}
