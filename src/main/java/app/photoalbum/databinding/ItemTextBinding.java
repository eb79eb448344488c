package app.photoalbum.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds nine text views. Subclasses must pass them in this order, and each field is assigned once.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView footerText;

  /**
   * All nine parameters are TextView, so a misordered argument compiles silently and binds the
   * wrong view.
   */
  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView dateText, TextView sizeText,
      TextView statusText, TextView detailText, TextView labelText, TextView valueText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerText = footerText;
  }
}
