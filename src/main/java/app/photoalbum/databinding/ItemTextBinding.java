/*
 * Holds nine text views of a growth record row as final non-null fields: date, age, description,
 * size, label, and height and weight each split into value and unit. ContentTextBindingImpl finds
 * every one of them by binding tag and passes them in. This class only forwards the component,
 * root and local field count to ViewDataBinding and stores the views.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView growthDescr;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView heightUnit;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView weightUnit;

  @NonNull
  public final TextView weightValue;

  /**
   * Parameter order fixes which mapped slot becomes which field.
   */
  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, TextView date, TextView growthDescr, TextView sizeText,
      TextView heightUnit, TextView heightValue, TextView labelText, TextView weightUnit,
      TextView weightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.date = date;
    this.growthDescr = growthDescr;
    this.sizeText = sizeText;
    this.heightUnit = heightUnit;
    this.heightValue = heightValue;
    this.labelText = labelText;
    this.weightUnit = weightUnit;
    this.weightValue = weightValue;
  }
}
