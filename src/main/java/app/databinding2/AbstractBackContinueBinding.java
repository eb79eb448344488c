/*
 * Declares the base binding for a screen with a back icon, a ColorButton and three text views. The
 * constructor stores each view once under its plain name. The title and description are stored a
 * second time under an alias, so both names refer to one object.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.bady.user.widgets.ColorButton;

public abstract class AbstractBackContinueBinding extends ViewDataBinding {
  @NonNull
  public final ColorButton button;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView hintText;

  /** The same views under the names the success screen reads. */
  @NonNull public final TextView tvAgreement;
  @NonNull public final TextView tvHint;

  public AbstractBackContinueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorButton button, ImageView backIcon, TextView titleText, TextView descText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.backIcon = backIcon;
    // Chained assignment: titleText and tvAgreement receive the same view, and descText and tvHint
    // do likewise on the next line, so styling applied through one name shows through the other.
    this.titleText = tvAgreement = titleText;
    this.descText = tvHint = descText;
    this.hintText = hintText;
  }
}
