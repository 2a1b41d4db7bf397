/*
 * Resolves this module's five data-bound layouts to their binding classes for the data binding
 * runtime. INTERNAL_LAYOUT_ID_LOOKUP maps layout resource ids to local case numbers, and
 * InnerLayoutIdLookup maps root view tags back to layout ids. The two tables list the same five
 * layouts and have to stay in step. Ids this module does not own yield null or 0, and
 * collectDependencies names the mappers of the libraries this module builds on.
 */
package com.dravevel.provider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravevel.provider.databinding.IncludeNoDataBindingImpl;
import com.dravevel.provider.databinding.ItemWindowUserTypeBindingImpl;
import com.dravevel.provider.databinding.LayoutNumberOperateBindingImpl;
import com.dravevel.provider.databinding.WindowAddBindingImpl;
import com.dravevel.provider.databinding.WindowLogoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_INCLUDENODATA = 1;

  private static final int LAYOUT_ITEMWINDOWUSERTYPE = 2;

  private static final int LAYOUT_LAYOUTNUMBEROPERATE = 3;

  private static final int LAYOUT_WINDOWADD = 4;

  private static final int LAYOUT_WINDOWLOGOUT = 5;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout not owned here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.provider.R.layout.include_no_data, LAYOUT_INCLUDENODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.provider.R.layout.item_window_user_type, LAYOUT_ITEMWINDOWUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.provider.R.layout.layout_number_operate, LAYOUT_LAYOUTNUMBEROPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.provider.R.layout.window_add, LAYOUT_WINDOWADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.provider.R.layout.window_logout, LAYOUT_WINDOWLOGOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      // The root's tag has the form layout/<name>_0. A view without a tag cannot be matched and
      // throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.window_add maps to 4, and only the tag "layout/window_add_0"
      // produces a WindowAddBindingImpl. Any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDENODATA: {
          if ("layout/include_no_data_0".equals(tag)) {
            return new IncludeNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWINDOWUSERTYPE: {
          if ("layout/item_window_user_type_0".equals(tag)) {
            return new ItemWindowUserTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_window_user_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNUMBEROPERATE: {
          if ("layout/layout_number_operate_0".equals(tag)) {
            return new LayoutNumberOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_number_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWADD: {
          if ("layout/window_add_0".equals(tag)) {
            return new WindowAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_add is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWLOGOUT: {
          if ("layout/window_logout_0".equals(tag)) {
            return new WindowLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_logout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Used for layouts whose binding spans several root views. No layout here has a case in the
   * switch, so this returns null unless a known layout's first view lacks a tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its layout id, for example "layout/include_no_data_0" to
   * R.layout.include_no_data. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only ids 0 and 1 have names here, "_all" and "item". SparseArray.get returns null for every
   * other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding the mapper of the data binding base adapters and the
   * mapper of the baselib module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dravevel.com.baselib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * The keys are the same tags that getDataBinder compares, so a renamed layout must be changed in
   * both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/include_no_data_0", com.dravevel.provider.R.layout.include_no_data);
      sKeys.put("layout/item_window_user_type_0", com.dravevel.provider.R.layout.item_window_user_type);
      sKeys.put("layout/layout_number_operate_0", com.dravevel.provider.R.layout.layout_number_operate);
      sKeys.put("layout/window_add_0", com.dravevel.provider.R.layout.window_add);
      sKeys.put("layout/window_logout_0", com.dravevel.provider.R.layout.window_logout);
    }
  }
}
