/*
 * Holds the content, firstTime and time texts and the image view of an image list row as final
 * fields. ImageNumBindingImpl fills them when it maps the layout.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView firstTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  /**
   * The superclass is set up first, then each view lands in its field.
   */
  public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView firstTime, ImageView image, TextView imageNumText,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.firstTime = firstTime;
    this.image = image;
    this.time = time;
  }
}
