package app.photoalbum.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.rclayout.RCImageView;

/**
 * Holds the row views. Subclasses pass them in constructor order, and each field is set once.
 */
public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView replyText;

  /**
   * Several TextView parameters sit side by side, so a misordered argument compiles and binds the
   * wrong view. rightLayout is accepted but not kept as a field.
   */
  public ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView avatarImage, TextView nameText, TextView timeText, ImageView arrowImage,
      TextView relationText, TextView contentText, TextView replyText, FrameLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.arrowImage = arrowImage;
    this.relationText = relationText;
    this.contentText = contentText;
    this.replyText = replyText;
  }
}
