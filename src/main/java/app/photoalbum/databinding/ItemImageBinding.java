package app.photoalbum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the image item views. Each field is set once from the constructor.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView imageCountText;

  /**
   * imageNumText is accepted but not kept. Three TextView parameters sit side by side, so their
   * order matters.
   */
  public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView imageView, TextView imageNumText,
      TextView imageCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.imageCountText = imageCountText;
  }
}
