/*
 * Declares the shared base for the add-baby screen binding. It extends ViewDataBinding and keeps
 * the layout's back button, three choice rows and three text views as final public fields.
 * AddBabyBinding fills these fields from its mapped view array and then styles them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAddBabyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout babyLayout;

  @NonNull
  public final RelativeLayout joinFamilyLayout;

  @NonNull
  public final RelativeLayout pregnantLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView titleText;

  /**
   * Receives views that the subclass has already located and cast, and stores them as given; the
   * component, root and local field count pass unchanged to ViewDataBinding.
   */
  public AbstractAddBabyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout topLayout, RelativeLayout babyLayout,
      RelativeLayout joinFamilyLayout, RelativeLayout pregnantLayout, TextView subtitleText,
      TextView skipText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.babyLayout = babyLayout;
    this.joinFamilyLayout = joinFamilyLayout;
    this.pregnantLayout = pregnantLayout;
    this.subtitleText = subtitleText;
    this.skipText = skipText;
    this.titleText = titleText;
  }
}
