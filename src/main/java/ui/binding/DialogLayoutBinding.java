/*
 * Abstract data-binding base for a dialog layout made of cancel and confirm image buttons, a
 * content frame, the dialog's content column, a title text and the top title bar. A subclass finds
 * these six views and passes them to the constructor, which stores each in a final field after
 * ViewDataBinding receives the binding component, root and observed-field count.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout dialogContentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topTitleBarLayout;

  public DialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelButton, ImageView confirmButton, FrameLayout contentLayout,
      LinearLayout dialogContentLayout, TextView titleText, RelativeLayout topTitleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.dialogContentLayout = dialogContentLayout;
    this.titleText = titleText;
    this.topTitleBarLayout = topTitleBarLayout;
  }
}
