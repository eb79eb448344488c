/*
 * Abstract data-binding base that stores its layout's six views as final, non-null fields, so
 * subclasses and callers can reach them directly without a lookup.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.ImageTextView;

/**
 * Binding for the publish dialog layout: three TextViews and three ImageTextViews.
 */
public abstract class AgeInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  @NonNull
  public final ImageTextView growthButton;

  @NonNull
  public final ImageTextView milestoneButton;

  @NonNull
  public final ImageTextView photoVideoButton;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthYearText;

  /**
   * The parameter order is age, day and month-year text, then the growth, milestone and
   * photo/video buttons, which is not the field order; a subclass passing views positionally must
   * follow this order or views land in the wrong fields.
   */
  public AgeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText, TextView dayText, TextView monthYearText,
      ImageTextView growthButton, ImageTextView milestoneButton, ImageTextView photoVideoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.growthButton = growthButton;
    this.milestoneButton = milestoneButton;
    this.photoVideoButton = photoVideoButton;
    this.dayText = dayText;
    this.monthYearText = monthYearText;
  }
}
