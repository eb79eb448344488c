/*
 * Abstract data-binding base that exposes a dialog's message and title TextViews as final fields,
 * set once by a subclass through the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTitleMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public DialogTitleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
