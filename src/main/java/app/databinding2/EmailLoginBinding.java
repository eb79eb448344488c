/*
 * Binds the email sign-in layout: mapBindings fills twelve slots, eleven views go to
 * AbstractEmailLoginBinding, and the root ConstraintLayout stays here. Construction clears the
 * binding tags on the tag-located views, attaches the binding to the root and calls invalidateAll.
 * The first executeBindings then applies fonts to the input field and four text views. setVariable
 * and onFieldChange store nothing, so the fonts are applied again only after another
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.bady.user.R;
import com.evnevio.bady.user.widgets.ColorButton;

public class EmailLoginBinding extends AbstractEmailLoginBinding {
  /**
   * Slots 6 to 11 are looked up by these ids; slots 0 to 5 are found through the layout's binding
   * tags, which is why those views, and not these, have their tags cleared in the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Every bit is set until the constructor's invalidateAll leaves only 0x1.
   */
  public long dirtyFlags = -1L;

  public EmailLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds)
    );
  }

  private EmailLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Among the tag-located views, slot 4 is the input field and slots 3, 2, 1 and 5 become
    // titleText, subtitleText, forgotText and signupText. The id-located slots 6 to 11 supply the
    // back, delete, eye and input icons, the edit row and the button.
    super(bindingComponent, root, 0, (ColorButton) bindings[11], (EditText) bindings[4],
        (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[10],
        (ImageView) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
    inputEdit.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    forgotText.setTag(null);
    signupText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_email_back, 6);
    sViewsWithIds.put(R.id.ll_login_edit_layout, 7);
    sViewsWithIds.put(R.id.iv_login_input_icon, 8);
    sViewsWithIds.put(R.id.iv_login_input_del, 9);
    sViewsWithIds.put(R.id.iv_login_input_eye, 10);
    sViewsWithIds.put(R.id.btn_login_next, 11);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return (true);
      }
    }
    return (false);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and value without storing them and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Styling through the plain names also styles the aliases: forgotText is tvLoginError and
    // signupText is tvEmailLoginEmail, so the error line gets semi-bold and the email line light.
    if ((dirtyFlags & 0x1L) != 0) {
      app.router.warehouse.DateUtils2.setFont(inputEdit, inputEdit.getResources().getString(R.string.montserrat_regular));
      app.router.warehouse.DateUtils2.setFont(titleText, titleText.getResources().getString(R.string.montserrat_light));
      app.router.warehouse.DateUtils2.setFont(subtitleText, subtitleText.getResources().getString(R.string.montserrat_light));
      app.router.warehouse.DateUtils2.setFont(forgotText, forgotText.getResources().getString(R.string.montserrat_semi_bold));
      app.router.warehouse.DateUtils2.setFont(signupText, signupText.getResources().getString(R.string.montserrat_light));
    }
  }
}
