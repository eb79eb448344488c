/*
 * Base binding for a code-entry layout. It holds a confirm RoundButton, an EditText and three
 * ImageTextView choice buttons as final fields, set once in the constructor, and leaves rebinding
 * to a subclass such as VerifyCodeBindingImpl.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.ImageTextView;
import com.evnevio.basicwidget.button.RoundButton;

public abstract class CodeInputBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageTextView likeBtn;

  @NonNull
  public final ImageTextView normalBtn;

  @NonNull
  public final ImageTextView unlikeBtn;

  /**
   * Assigns each view to the field of the same name. The subclass decides which mapped slot feeds
   * each parameter.
   */
  public CodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton confirmButton, EditText editText, ImageTextView likeBtn,
      ImageTextView normalBtn, ImageTextView unlikeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.editText = editText;
    this.likeBtn = likeBtn;
    this.normalBtn = normalBtn;
    this.unlikeBtn = unlikeBtn;
  }
}
