/*
 * Holds a RoundButton action button and a nested GrowthAddBaseBinding as final fields. The
 * constructor forwards the component, root and local field count to ViewDataBinding and then
 * stores both.
 */
package app.photoalbum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.button.RoundButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final GrowthAddBaseBinding growthEditLayout;

  public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton actionButton, GrowthAddBaseBinding growthEditLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.growthEditLayout = growthEditLayout;
  }
}
