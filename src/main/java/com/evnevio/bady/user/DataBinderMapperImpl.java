/*
 * Maps this module's eight layout resources to their generated binding classes, and lists the
 * mappers of the modules it depends on. The view overload of getDataBinder turns a layout id into
 * a local index from 1 to 8 through layoutIdMap. It then checks that the root view's tag names the
 * same layout before it builds the binding. getLayoutId goes the other way, from a tag string to
 * the layout resource id, through LayoutIdLookup. The view-array overload checks only the tag and
 * builds nothing. convertBrIdToString knows only id 0.
 */
package com.evnevio.bady.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.AddBabyBinding;
import app.databinding2.BackContinueBinding;
import app.databinding2.EmailLoginBinding;
import app.databinding2.GuideBinding;
import app.databinding2.JoinBinding;
import app.databinding2.LoginButtonBinding;
import app.databinding2.RegisterBinding;
import app.databinding2.SocialLoginBinding;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local indexes 1 to 8. SparseIntArray.get returns 0 for a
   * missing key, so index 0 is never used and means "not a layout of this module".
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(8);

  static {
    layoutIdMap.put(R.layout.activity_add_baby_info, 1);
    layoutIdMap.put(R.layout.activity_add_baby_select, 2);
    layoutIdMap.put(R.layout.activity_add_join_succeed, 3);
    layoutIdMap.put(R.layout.activity_email_login, 4);
    layoutIdMap.put(R.layout.activity_join_family, 5);
    layoutIdMap.put(R.layout.activity_login, 6);
    layoutIdMap.put(R.layout.activity_profile_photo, 7);
    layoutIdMap.put(R.layout.dialog_login, 8);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six dependency mappers added below; each is a fresh instance
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evnevio.baby.photoupload.DataBinderMapperImpl());
    result.add(new com.evnevio.baseui.DataBinderMapperImpl());
    result.add(new com.evnevio.common.module.DataBinderMapperImpl());
    result.add(new com.evnevio.fontmanager.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.activity_login gives 6 and reaches case 6. A layout id from another
    // module gives 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here, before any tag text is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The bound class name does not follow the layout name; for example, activity_add_baby_info
      // builds GuideBinding. Keep each case's tag literal, binding class and error text in step
      // with the matching layoutIdMap entry.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal also rejects a tag that is not a String, without a cast.
          // Any mismatch throws with the received tag in the message.
          if("layout/activity_add_baby_info_0".equals(tag)) {
            return new GuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_add_baby_info is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/activity_add_baby_select_0".equals(tag)) {
            return new AddBabyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_add_baby_select is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/activity_add_join_succeed_0".equals(tag)) {
            return new BackContinueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_add_join_succeed is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/activity_email_login_0".equals(tag)) {
            return new EmailLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_email_login is invalid. Received: ", tag));
        }
        case  5: {
          if("layout/activity_join_family_0".equals(tag)) {
            return new JoinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_join_family is invalid. Received: ", tag));
        }
        case  6: {
          if("layout/activity_login_0".equals(tag)) {
            return new LoginButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        case  7: {
          if("layout/activity_profile_photo_0".equals(tag)) {
            return new RegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_profile_photo is invalid. Received: ", tag));
        }
        case  8: {
          if("layout/dialog_login_0".equals(tag)) {
            return new SocialLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_login is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Even for a known layout, no binding is created here. The tag is only checked for presence,
      // and the method then falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_login_0" gives R.layout.dialog_login. That is the resource id,
    // not the local index 8 used in getDataBinder.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Every id other than 0 returns null.
    String tmpVal = BrLookup.sKeys.get(id);
    return tmpVal;
  }

  public static class BrLookup {
    /**
     * Only id 0, "_all", is registered.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class LayoutIdLookup {
    /**
     * Keys are the tag strings checked in getDataBinder; values are R.layout ids. Both must stay
     * in step with layoutIdMap.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(8);

    static {
      layoutIds.put("layout/activity_add_baby_info_0", R.layout.activity_add_baby_info);
      layoutIds.put("layout/activity_add_baby_select_0", R.layout.activity_add_baby_select);
      layoutIds.put("layout/activity_add_join_succeed_0", R.layout.activity_add_join_succeed);
      layoutIds.put("layout/activity_email_login_0", R.layout.activity_email_login);
      layoutIds.put("layout/activity_join_family_0", R.layout.activity_join_family);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_profile_photo_0", R.layout.activity_profile_photo);
      layoutIds.put("layout/dialog_login_0", R.layout.dialog_login);
    }
  }
}
