/*
 * Maps baseui's single data-binding layout, simple_transparent_titlebar_layout, to
 * SimpleTransparentTitlebarLayoutBindingImpl. It lists the base adapters mapper as its only
 * dependency. getDataBinder turns the layout id into local index 1 through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks the root tag before building the binding. getLayoutId and
 * convertBrIdToString read the two nested lookup tables.
 */
package com.evnevio.baseui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baseui.databinding.SimpleTransparentTitlebarLayoutBindingImpl;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SIMPLETRANSPARENTTITLEBARLAYOUT = 1;

  /**
   * Keys are R.layout ids. A missing key reads as 0, which is why the local index starts at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_transparent_titlebar_layout, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Id 0 gives "_all"; every other id gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any layout from outside this module gives 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if(localizedLayoutId == 1) {
        // The tag must equal the literal exactly; a non-String or different tag throws with the
        // received value.
        if(!"layout/simple_transparent_titlebar_layout_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils.concat("The tag for simple_transparent_titlebar_layout is invalid. Received: ", tag));
        }
        return new SimpleTransparentTitlebarLayoutBindingImpl(bindingComponent, view);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/simple_transparent_titlebar_layout_0" gives
    // R.layout.simple_transparent_titlebar_layout; any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This throws only when the array has a first view, the layout belongs to this module and that
    // view has no tag. Every other case returns null, so no binding is ever built here.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/simple_transparent_titlebar_layout_0", R.layout.simple_transparent_titlebar_layout);
    }

    /**
     * The private constructor leaves the static table as the only use of this class.
     */
    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor leaves the static table as the only use of this class.
     */
    private InnerBrLookup() {}
  }
}
