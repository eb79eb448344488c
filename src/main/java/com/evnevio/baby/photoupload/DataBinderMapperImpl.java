/*
 * Maps Android layout resource ids to data-binding classes for four layouts. A layout id is first
 * turned into a small local constant, then the root view's tag is checked against the expected
 * "layout/<name>_0" string, and the matching binding is built from the view. getLayoutId does the
 * reverse lookup from a tag to a layout id through InnerLayoutIdLookup. collectDependencies
 * returns the mappers of five other modules for the data-binding runtime to consult alongside this
 * one.
 */
package com.evnevio.baby.photoupload;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYUPLOAD = 2;

  private static final int LAYOUT_LAYOUTEDITDATE = 3;

  private static final int LAYOUT_VIEWUPLOADBUTTON = 4;

  /**
   * Keys are layout resource ids and values are the local constants. SparseIntArray.get returns 0
   * for a missing key, which is why the constants start at 1 and the lookups test for a value
   * above 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    layoutIds.put(R.layout.activity_upload, LAYOUT_ACTIVITYUPLOAD);
    layoutIds.put(R.layout.layout_edit_date, LAYOUT_LAYOUTEDITDATE);
    layoutIds.put(R.layout.view_upload_button, LAYOUT_VIEWUPLOADBUTTON);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evnevio.baseui.DataBinderMapperImpl());
    result.add(new com.evnevio.common.module.DataBinderMapperImpl());
    result.add(new com.evnevio.fontmanager.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not one of the four layouts gives 0, skips the switch and falls through to
    // return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is a hard error, because the tag is the only thing that tells the binding
      // which layout variant the view was inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPREVIEW: {
          // Only the exact tag string is accepted. For a known layout, any other tag throws
          // instead of returning null, so a wrong tag is told apart from a layout this mapper does
          // not handle.
          if("layout/activity_preview_0".equals(tag)) {
            return new app.binding.PhotoPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOAD: {
          if("layout/activity_upload_0".equals(tag)) {
            return new app.binding.CommentEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITDATE: {
          if("layout/layout_edit_date_0".equals(tag)) {
            return new app.binding.TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPLOADBUTTON: {
          if("layout/view_upload_button_0".equals(tag)) {
            return new app.binding.LabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_upload_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout this overload only
    // insists that the first view has a tag, and every path then ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A null or unknown tag gives 0, the same "not found" value that layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_upload_0", R.layout.activity_upload);
      sKeys.put("layout/layout_edit_date_0", R.layout.layout_edit_date);
      sKeys.put("layout/view_upload_button_0", R.layout.view_upload_button);
    }
  }

  public static class InnerBrLookup {
    /**
     * Only id 0 is mapped, to "_all". SparseArray.get returns null for any other id, so
     * convertBrIdToString yields null for it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
