/*
 * Maps this module's two layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP, and the root
 * view's tag must then match that layout's expected tag to pick the binding. getLayoutId and
 * convertBrIdToString serve the reverse lookups. collectDependencies adds the base adapters mapper
 * so that its layouts are found too.
 */
package com.beldelor.photo.baby.babyalbummain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.AgeInfoBindingImpl;
import app.databinding3.GuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper of the app shell: the step guide and the publish dialog.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown id.
   */
  private static final int LAYOUT_ACTIVITYMAINGUIDELAYOUT = 1;

  private static final int LAYOUT_DIALOGPUBLISHLAYOUT = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_guide_layout, LAYOUT_ACTIVITYMAINGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_layout, LAYOUT_DIALOGPUBLISHLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts go on; any other id gives null, which leaves it to other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINGUIDELAYOUT: {
          // The _0 tag is the only one known for each layout. Any other tag throws instead of
          // returning a wrong binding.
          if ("layout/activity_main_guide_layout_0".equals(tag)) {
            return new GuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUBLISHLAYOUT: {
          if ("layout/dialog_publish_layout_0".equals(tag)) {
            return new AgeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Serves layouts with several root views. Neither layout here is bound that way, so the result
    // is always null after the tag check, and an empty or null array gives null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_publish_layout_0" gives R.layout.dialog_publish_layout; an unknown
    // tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is known; SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_main_guide_layout_0", R.layout.activity_main_guide_layout);
      sKeys.put("layout/dialog_publish_layout_0", R.layout.dialog_publish_layout);
    }
  }
}
