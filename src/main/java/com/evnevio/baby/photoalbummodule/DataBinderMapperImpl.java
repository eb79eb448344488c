/*
 * Maps the layout resources of this photo album module to their view binding classes for Android
 * data binding, and passes on the mappers of five other modules. The layoutIds table turns a
 * layout resource id into a local number from 1 to 27, and getDataBinder switches on that number.
 * It then checks the root view's tag before building the binding. InnerLayoutIdLookup runs the
 * other way, from a tag string to a resource id, for getLayoutId. Adding a layout means keeping
 * layoutIds, the switch cases and InnerLayoutIdLookup in step.
 */
package com.evnevio.baby.photoalbummodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.photoalbum.databinding.ConfirmDialogBindingImpl;
import app.photoalbum.databinding.TwoLabelBindingImpl;
import app.photoalbum.databinding.ItemActionBindingImpl;
import app.photoalbum.databinding.EditDialogBindingImpl;
import app.photoalbum.databinding.EditTextConfirmBindingImpl;
import app.photoalbum.databinding.InviteBindingImpl;
import app.photoalbum.databinding.VerifyCodeBindingImpl;
import app.photoalbum.databinding.BabyInfoBindingImpl;
import app.photoalbum.databinding.GrowthEditConfirmBinding;
import app.photoalbum.databinding.GrowthRecyclerBinding;
import app.photoalbum.databinding.MilestoneEditBinding;
import app.photoalbum.databinding.PhotoListBinding;
import app.photoalbum.databinding.CommentListBinding;
import app.photoalbum.databinding.PhotoPreviewBinding;
import app.photoalbum.databinding.RelationSettingBinding;
import app.photoalbum.databinding.CommentBottomBindingImpl;
import app.photoalbum.databinding.AlbumMainBindingImpl;
import app.photoalbum.databinding.CommentReplyBindingImpl;
import app.photoalbum.databinding.RelationshipBindingImpl;
import app.photoalbum.databinding.ContentTextBindingImpl;
import app.photoalbum.databinding.ImageNumBindingImpl;
import app.photoalbum.databinding.NotificationItemBinding;
import app.photoalbum.databinding.SudokuItemBinding;
import app.photoalbum.databinding.PhotoPostBinding;
import app.photoalbum.databinding.DualImageTextBinding;
import app.photoalbum.databinding.GrowthAddBinding;
import app.photoalbum.databinding.UploadStatusBinding;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding requests only for the 27 layouts listed below; for any other layout it returns
 * null or 0, and the other mappers are consulted instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are local numbers 1 to 27. A missing key reads as 0,
   * which getDataBinder treats as "not my layout", so no entry may use 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(27);

  static {
    // Each local number here must match a case label in the single-view getDataBinder; an entry
    // with no matching case falls out of the switch and yields null.
    layoutIds.put(R.layout.dialog_back_feedback_layout, 1);
    layoutIds.put(R.layout.dialog_bind_login_tip_layout, 2);
    layoutIds.put(R.layout.dialog_custom_relationship_layout, 3);
    layoutIds.put(R.layout.dialog_invite_family_layout, 4);
    layoutIds.put(R.layout.dialog_like_app_layout, 5);
    layoutIds.put(R.layout.photo_activity_family_members_layout, 6);
    layoutIds.put(R.layout.photo_activity_growth_edit_layout, 7);
    layoutIds.put(R.layout.photo_activity_growth_layout, 8);
    layoutIds.put(R.layout.photo_activity_milestone_add_layout, 9);
    layoutIds.put(R.layout.photo_activity_milestone_list_layout, 10);
    layoutIds.put(R.layout.photo_activity_notification_list_layout, 11);
    layoutIds.put(R.layout.photo_activity_photo_viewpager_layout, 12);
    layoutIds.put(R.layout.photo_dialog_change_relation_layout, 13);
    layoutIds.put(R.layout.photo_dialog_comment_layout, 14);
    layoutIds.put(R.layout.photo_dialog_edit_layout, 15);
    layoutIds.put(R.layout.photo_fragment_home_layout, 16);
    layoutIds.put(R.layout.photo_item_comment_layout, 17);
    layoutIds.put(R.layout.photo_item_family_members_item_layout, 18);
    layoutIds.put(R.layout.photo_item_growth_layout, 19);
    layoutIds.put(R.layout.photo_item_milestone_list_layout, 20);
    layoutIds.put(R.layout.photo_item_notification_list_layout, 21);
    layoutIds.put(R.layout.photo_item_photo_images_layout, 22);
    layoutIds.put(R.layout.photo_item_photo_list_layout, 23);
    layoutIds.put(R.layout.photo_pop_commnent_and_edit_layout, 24);
    layoutIds.put(R.layout.photo_view_growth_edit_layout, 25);
    layoutIds.put(R.layout.photo_view_home_photo_upload_tips_layout, 26);
    layoutIds.put(R.layout.photo_view_share_invite_code_expand_layout, 27);
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so their layouts can be
   * bound too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call; the initial capacity of 5
    // matches the five mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evnevio.baseui.DataBinderMapperImpl());
    result.add(new com.evnevio.common.module.DataBinderMapperImpl());
    result.add(new com.evnevio.fontmanager.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view, checking that the view's tag names the same
   * layout that was requested.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into its local number. For example,
    // R.layout.photo_fragment_home_layout gives 16, while an id from another module gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the layout is not one of this module's, so the method skips all checks
    // and returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag on the root view identifies which layout file the view hierarchy came from.
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be checked, so this is treated as an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal "layout/" plus the layout name plus
      // "_0". On a match the case returns a new binding for the view; otherwise it throws.
      switch(localizedLayoutId) {
        // Case 1 binds dialog_back_feedback_layout to EditDialogBindingImpl.
        case  1: {
          // String.equals on the literal compares safely even when the tag is not a String; any
          // non-String tag simply fails the match.
          if ("layout/dialog_back_feedback_layout_0".equals(tag)) {
            return new EditDialogBindingImpl(component, view);
          }
          // A wrong tag means the view was not inflated from the expected layout. The exception
          // message is built from the layout name and the received tag.
          throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_back_feedback_layout is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/dialog_bind_login_tip_layout_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_bind_login_tip_layout is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/dialog_custom_relationship_layout_0".equals(tag)) {
            return new EditTextConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_custom_relationship_layout is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/dialog_invite_family_layout_0".equals(tag)) {
            return new InviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_invite_family_layout is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/dialog_like_app_layout_0".equals(tag)) {
            return new VerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_like_app_layout is invalid. Received: ", tag));
        }
        // Case 6 binds the family members activity layout to BabyInfoBindingImpl.
        case  6: {
          if ("layout/photo_activity_family_members_layout_0".equals(tag)) {
            return new BabyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_activity_family_members_layout is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/photo_activity_growth_edit_layout_0".equals(tag)) {
            return new GrowthEditConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_activity_growth_edit_layout is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/photo_activity_growth_layout_0".equals(tag)) {
            return new GrowthRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_activity_growth_layout is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/photo_activity_milestone_add_layout_0".equals(tag)) {
            return new MilestoneEditBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_activity_milestone_add_layout is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/photo_activity_milestone_list_layout_0".equals(tag)) {
            return new PhotoListBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_activity_milestone_list_layout is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/photo_activity_notification_list_layout_0".equals(tag)) {
            return new CommentListBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_activity_notification_list_layout is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/photo_activity_photo_viewpager_layout_0".equals(tag)) {
            return new PhotoPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_activity_photo_viewpager_layout is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/photo_dialog_change_relation_layout_0".equals(tag)) {
            return new RelationSettingBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_dialog_change_relation_layout is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/photo_dialog_comment_layout_0".equals(tag)) {
            return new CommentBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_dialog_comment_layout is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/photo_dialog_edit_layout_0".equals(tag)) {
            return new ItemActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_dialog_edit_layout is invalid. Received: ", tag));
        }
        // Worked case: layoutId R.layout.photo_fragment_home_layout gives local number 16. A view
        // tagged "layout/photo_fragment_home_layout_0" then yields a new AlbumMainBindingImpl.
        case  16: {
          if ("layout/photo_fragment_home_layout_0".equals(tag)) {
            return new AlbumMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_fragment_home_layout is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/photo_item_comment_layout_0".equals(tag)) {
            return new CommentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_item_comment_layout is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/photo_item_family_members_item_layout_0".equals(tag)) {
            return new RelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_item_family_members_item_layout is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/photo_item_growth_layout_0".equals(tag)) {
            return new ContentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_item_growth_layout is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/photo_item_milestone_list_layout_0".equals(tag)) {
            return new ImageNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_item_milestone_list_layout is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/photo_item_notification_list_layout_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_item_notification_list_layout is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/photo_item_photo_images_layout_0".equals(tag)) {
            return new SudokuItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_item_photo_images_layout is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/photo_item_photo_list_layout_0".equals(tag)) {
            return new PhotoPostBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_item_photo_list_layout is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/photo_pop_commnent_and_edit_layout_0".equals(tag)) {
            return new DualImageTextBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_pop_commnent_and_edit_layout is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/photo_view_growth_edit_layout_0".equals(tag)) {
            return new GrowthAddBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_view_growth_edit_layout is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/photo_view_home_photo_upload_tips_layout_0".equals(tag)) {
            return new UploadStatusBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_view_home_photo_upload_tips_layout is invalid. Received: ", tag));
        }
        // Case 27 is the last local number in layoutIds, so every value from 1 to 27 has a case.
        case  27: {
          if ("layout/photo_view_share_invite_code_expand_layout_0".equals(tag)) {
            return new TwoLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for photo_view_share_invite_code_expand_layout is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout is not in layoutIds. Every known layout either returns from its
    // case or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. Only the first view's tag is looked at.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; unknown layouts skip the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose first view has no tag raises the same error as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the layout resource id it names, using
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 rather than a lookup, since 0 is the "unknown" value that callers get for
    // tags this module does not own.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/photo_item_growth_layout_0" gives R.layout.photo_item_growth_layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key yields null from the HashMap, which becomes 0 here, so an unknown tag never
    // causes an unboxing error.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has an entry; SparseArray.get returns null for any other id, and that null is
    // passed back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding variable names indexed by numeric id, used only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all", the single variable id this module knows.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from tag strings to layout resource ids, used only by getLayoutId. It is the reverse of
   * the tag checks in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 27 entries, one for each layout in layoutIds, and the initial capacity is sized to
     * that count.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key must match, character for character, the tag string tested in the corresponding
      // getDataBinder case, or getLayoutId and getDataBinder will disagree about that layout.
      sKeys.put("layout/dialog_back_feedback_layout_0", R.layout.dialog_back_feedback_layout);
      sKeys.put("layout/dialog_bind_login_tip_layout_0", R.layout.dialog_bind_login_tip_layout);
      sKeys.put("layout/dialog_custom_relationship_layout_0", R.layout.dialog_custom_relationship_layout);
      sKeys.put("layout/dialog_invite_family_layout_0", R.layout.dialog_invite_family_layout);
      sKeys.put("layout/dialog_like_app_layout_0", R.layout.dialog_like_app_layout);
      sKeys.put("layout/photo_activity_family_members_layout_0", R.layout.photo_activity_family_members_layout);
      sKeys.put("layout/photo_activity_growth_edit_layout_0", R.layout.photo_activity_growth_edit_layout);
      sKeys.put("layout/photo_activity_growth_layout_0", R.layout.photo_activity_growth_layout);
      sKeys.put("layout/photo_activity_milestone_add_layout_0", R.layout.photo_activity_milestone_add_layout);
      sKeys.put("layout/photo_activity_milestone_list_layout_0", R.layout.photo_activity_milestone_list_layout);
      sKeys.put("layout/photo_activity_notification_list_layout_0", R.layout.photo_activity_notification_list_layout);
      sKeys.put("layout/photo_activity_photo_viewpager_layout_0", R.layout.photo_activity_photo_viewpager_layout);
      sKeys.put("layout/photo_dialog_change_relation_layout_0", R.layout.photo_dialog_change_relation_layout);
      sKeys.put("layout/photo_dialog_comment_layout_0", R.layout.photo_dialog_comment_layout);
      sKeys.put("layout/photo_dialog_edit_layout_0", R.layout.photo_dialog_edit_layout);
      sKeys.put("layout/photo_fragment_home_layout_0", R.layout.photo_fragment_home_layout);
      sKeys.put("layout/photo_item_comment_layout_0", R.layout.photo_item_comment_layout);
      sKeys.put("layout/photo_item_family_members_item_layout_0", R.layout.photo_item_family_members_item_layout);
      sKeys.put("layout/photo_item_growth_layout_0", R.layout.photo_item_growth_layout);
      sKeys.put("layout/photo_item_milestone_list_layout_0", R.layout.photo_item_milestone_list_layout);
      sKeys.put("layout/photo_item_notification_list_layout_0", R.layout.photo_item_notification_list_layout);
      sKeys.put("layout/photo_item_photo_images_layout_0", R.layout.photo_item_photo_images_layout);
      sKeys.put("layout/photo_item_photo_list_layout_0", R.layout.photo_item_photo_list_layout);
      sKeys.put("layout/photo_pop_commnent_and_edit_layout_0", R.layout.photo_pop_commnent_and_edit_layout);
      sKeys.put("layout/photo_view_growth_edit_layout_0", R.layout.photo_view_growth_edit_layout);
      sKeys.put("layout/photo_view_home_photo_upload_tips_layout_0", R.layout.photo_view_home_photo_upload_tips_layout);
      // Last of the 27 entries; it pairs with case 27 in getDataBinder.
      sKeys.put("layout/photo_view_share_invite_code_expand_layout_0", R.layout.photo_view_share_invite_code_expand_layout);
    }
  }
}
