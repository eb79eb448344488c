/*
 * Declares the base binding for the email sign-in layout: eleven views held as final fields, eight
 * of which are also exposed under a second field name. EmailLoginBinding finds the views and
 * passes them in, then applies fonts through the plain names. That styling equally affects the
 * aliases, because both names point at the same objects.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.bady.user.widgets.ColorButton;

public abstract class AbstractEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final ColorButton button;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView inputIcon;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView signupText;

  /** The same views under the names the email sign-in screen reads. */
  @NonNull public final ColorButton btnLoginNext;
  @NonNull public final EditText etInput;
  @NonNull public final ImageView ivEmailBack;
  @NonNull public final ImageView ivLoginInputDel;
  @NonNull public final ImageView ivLoginInputEye;
  @NonNull public final TextView tvEmailLoginHint;
  @NonNull public final TextView tvLoginError;
  @NonNull public final TextView tvEmailLoginEmail;

  /**
   * Parameter names do not match field names, and the mapping is purely positional: tvFroget
   * becomes titleText, tvTitleSign becomes subtitleText and tvEmailLoginHint, tvToSign becomes
   * forgotText and tvLoginError, and tvSignup becomes signupText and tvEmailLoginEmail. Reordering
   * arguments in a caller changes which view each field holds.
   */
  public AbstractEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorButton button, EditText editText, ImageView backIcon, ImageView delIcon,
      ImageView eyeIcon, ImageView iconInput, LinearLayout layoutFroget, TextView tvFroget,
      TextView tvTitleSign, TextView tvToSign, TextView tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = btnLoginNext = button;
    this.inputEdit = etInput = editText;
    this.deleteIcon = ivLoginInputDel = delIcon;
    this.eyeIcon = ivLoginInputEye = eyeIcon;
    this.backIcon = ivEmailBack = backIcon;
    this.inputIcon = iconInput;
    this.editLayout = layoutFroget;
    this.titleText = tvFroget;
    this.subtitleText = tvEmailLoginHint = tvTitleSign;
    this.forgotText = tvLoginError = tvToSign;
    this.signupText = tvEmailLoginEmail = tvSignup;
  }
}
