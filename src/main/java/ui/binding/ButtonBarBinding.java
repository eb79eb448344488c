/*
 * Abstract data-binding base for a layout with a content frame plus cancel and confirm round
 * buttons; a subclass finds the three views, and the constructor stores them in final fields after
 * ViewDataBinding setup.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.button.RoundButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton cancelButton;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final FrameLayout contentLayout;

  public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton cancelButton, RoundButton confirmButton, FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
  }
}
