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

/**
 * Holds the member card views. Subclasses pass them in constructor order, and each field is set
 * once.
 */
public abstract class FamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageTextView editButton;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final LinearLayout membersLayout;

  /**
   * Two LinearLayout parameters and two TextView parameters sit in this list. Swapping either pair
   * compiles but binds the wrong view.
   */
  public FamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView coverImage, ImageView iconImage, CardView cardView, ImageTextView editButton,
      TextView memberText, LinearLayout infoLayout, TextView inviteText, LinearLayout membersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.editButton = editButton;
    this.memberText = memberText;
    this.infoLayout = infoLayout;
    this.inviteText = inviteText;
    this.membersLayout = membersLayout;
  }
}
