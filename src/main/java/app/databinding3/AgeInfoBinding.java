package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.ImageTextView;

/**
 * Binding for the age info layout: three TextViews and three ImageTextViews.
 */
public abstract class AgeInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  @NonNull
  public final ImageTextView regularCaption;

  @NonNull
  public final ImageTextView regularLabel;

  @NonNull
  public final ImageTextView regularValue;

  @NonNull
  public final TextView semiBoldText;

  @NonNull
  public final TextView yearText;

  /**
   * The parameter order differs from the field order. AgeInfoBindingImpl passes its slots in this
   * parameter order.
   */
  public AgeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText, TextView semiBoldText, TextView yearText,
      ImageTextView regularCaption, ImageTextView regularLabel, ImageTextView regularValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.regularCaption = regularCaption;
    this.regularLabel = regularLabel;
    this.regularValue = regularValue;
    this.semiBoldText = semiBoldText;
    this.yearText = yearText;
  }
}
