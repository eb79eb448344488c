/*
 * Holds eight views of the family member screen as final non-null fields: avatar image, edit
 * button, info card, nickname, birthday, invite header, title and members list.
 * BabyInfoBindingImpl maps the views and passes them in. The constructor forwards the component,
 * root and local field count to ViewDataBinding and assigns each parameter to its field. Nothing
 * here binds data or sets fonts.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.ImageTextView;
import com.evnevio.basicwidget.rclayout.RCImageView;

public abstract class FamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView babyAvatarsImage;

  @NonNull
  public final ImageView babyEditBtn;

  @NonNull
  public final CardView babyInfoLayout;

  @NonNull
  public final ImageTextView babyNickname;

  @NonNull
  public final TextView birthDay;

  @NonNull
  public final LinearLayout familyMemberInviteHeader;

  @NonNull
  public final TextView familyMemberTitle;

  @NonNull
  public final LinearLayout familyMembersLayout;

  /**
   * Parameter order is fixed. A subclass that takes its slots out of order must follow this list,
   * not the layout order.
   */
  public FamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView babyAvatarsImage, ImageView babyEditBtn, CardView babyInfoLayout, ImageTextView babyNickname,
      TextView birthDay, LinearLayout familyMemberInviteHeader, TextView familyMemberTitle, LinearLayout familyMembersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyAvatarsImage = babyAvatarsImage;
    this.babyEditBtn = babyEditBtn;
    this.babyInfoLayout = babyInfoLayout;
    this.babyNickname = babyNickname;
    this.birthDay = birthDay;
    this.familyMemberInviteHeader = familyMemberInviteHeader;
    this.familyMemberTitle = familyMemberTitle;
    this.familyMembersLayout = familyMembersLayout;
  }
}
