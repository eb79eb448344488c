/*
 * Data binding lookup table for this module. It turns a layout resource id plus the root view's
 * tag into the matching generated binding class, and turns a tag string back into a layout id.
 * getDataBinder first maps the resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the tag before constructing the binding. Layouts not listed return null.
 * InnerLayoutIdLookup holds the same fourteen layouts keyed by tag, and collectDependencies
 * returns the mappers of other modules.
 */
package com.evnevio.bady.brarolin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ArrowItemBindingImpl;
import app.databinding.EmailInputBinding;
import app.databinding.FinishBinding;
import app.databinding.InputFieldBinding;
import app.databinding.MemoCardBindingImpl;
import app.databinding.MessageBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.QuestionCategoryBinding;
import app.databinding.RewardBinding;
import app.databinding.SettingsBinding;
import app.databinding.MeFragmentBinding;
import app.databinding.UserProfileBinding;
import app.databinding.WheelPickerBinding;
import app.databinding.BabyCoverBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBABYINFO = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYHELPLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYINFORMATION = 5;

  private static final int LAYOUT_ACTIVITYNAMECHANGE = 6;

  private static final int LAYOUT_ACTIVITYSET = 7;

  private static final int LAYOUT_DIALOGGENDERSELECT = 8;

  private static final int LAYOUT_DIALOGREMOVEBABYLAYOUT = 9;

  private static final int LAYOUT_DIALOGSTORAGEREWARDLAYOUT = 10;

  private static final int LAYOUT_FRAGMENTME = 11;

  private static final int LAYOUT_ITEMACTIVITYTASKITEMLAYOUT = 12;

  private static final int LAYOUT_ITEMHELPQUESTIONCATEGORYLAYOUT = 13;

  private static final int LAYOUT_ITEMHELPQUESTIONLAYOUT = 14;

  /**
   * Maps resource ids to the local constants; the capacity 14 matches the number of entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_info, LAYOUT_ACTIVITYBABYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_layout, LAYOUT_ACTIVITYHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_change, LAYOUT_ACTIVITYNAMECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gender_select, LAYOUT_DIALOGGENDERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_baby_layout, LAYOUT_DIALOGREMOVEBABYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_storage_reward_layout, LAYOUT_DIALOGSTORAGEREWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_task_item_layout, LAYOUT_ITEMACTIVITYTASKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_question_category_layout, LAYOUT_ITEMHELPQUESTIONCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_question_layout, LAYOUT_ITEMHELPQUESTIONLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_feedback maps to 3, the tag must equal
    // "layout/activity_feedback_0", and an EmailInputBinding is built. A layout id not in the
    // table reads back as 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each listed layout needs its root view tagged; an untagged view fails here before any tag
      // string is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the layout's single accepted "_0"
      // value and construct its binding class. Any other tag for a known layout throws
      // IllegalArgumentException rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new MemoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYINFO: {
          if ("layout/activity_baby_info_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new EmailInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPLAYOUT: {
          if ("layout/activity_help_layout_0".equals(tag)) {
            return new QuestionCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATION: {
          if ("layout/activity_information_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAMECHANGE: {
          if ("layout/activity_name_change_0".equals(tag)) {
            return new InputFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_name_change is invalid. Received: " + tag);
        }
        // activity_set and fragment_me are bound by two different classes, SettingsBinding and
        // MeFragmentBinding; they are not interchangeable.
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENDERSELECT: {
          if ("layout/dialog_gender_select_0".equals(tag)) {
            return new WheelPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gender_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEBABYLAYOUT: {
          if ("layout/dialog_remove_baby_layout_0".equals(tag)) {
            return new BabyCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_baby_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTORAGEREWARDLAYOUT: {
          if ("layout/dialog_storage_reward_layout_0".equals(tag)) {
            return new RewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_storage_reward_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new MeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYTASKITEMLAYOUT: {
          if ("layout/item_activity_task_item_layout_0".equals(tag)) {
            return new FinishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_task_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPQUESTIONCATEGORYLAYOUT: {
          if ("layout/item_help_question_category_layout_0".equals(tag)) {
            return new MessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_question_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPQUESTIONLAYOUT: {
          if ("layout/item_help_question_layout_0".equals(tag)) {
            return new ArrowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_question_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts inflated into several root views; null or empty input returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for this module's layouts the method still rejects an untagged first
      // view but otherwise returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the binder lookup: "layout/fragment_me_0" gives R.layout.fragment_me, and an
    // unknown or null tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, mapped to "_all"; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added. Each is a separate module's generated mapper,
    // created fresh on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evnevio.baseui.DataBinderMapperImpl());
    result.add(new com.evnevio.common.module.DataBinderMapperImpl());
    result.add(new com.evnevio.fontmanager.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout resource ids for getLayoutId. Its keys use the same
     * "layout/<name>_0" form that getDataBinder checks, so the two tables must list the same
     * layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_baby_info_0", R.layout.activity_baby_info);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_help_layout_0", R.layout.activity_help_layout);
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_name_change_0", R.layout.activity_name_change);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/dialog_gender_select_0", R.layout.dialog_gender_select);
      sKeys.put("layout/dialog_remove_baby_layout_0", R.layout.dialog_remove_baby_layout);
      sKeys.put("layout/dialog_storage_reward_layout_0", R.layout.dialog_storage_reward_layout);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/item_activity_task_item_layout_0", R.layout.item_activity_task_item_layout);
      sKeys.put("layout/item_help_question_category_layout_0", R.layout.item_help_question_category_layout);
      sKeys.put("layout/item_help_question_layout_0", R.layout.item_help_question_layout);
    }
  }
}
