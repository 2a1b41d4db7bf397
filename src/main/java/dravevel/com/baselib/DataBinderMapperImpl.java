/*
 * Maps layout resources to their generated binding classes for data binding. getDataBinder turns
 * an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then builds a binding
 * only if the root view's tag equals the string expected for that layout. getLayoutId goes the
 * other way, from such a tag back to the resource id through InnerLayoutIdLookup.
 * convertBrIdToString turns binding variable ids into names, and collectDependencies hands every
 * other layout to the base adapters mapper.
 */
package dravevel.com.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dravevel.com.baselib.databinding.ActivityListBindingImpl;
import dravevel.com.baselib.databinding.ActivityTitleBarBindingImpl;
import dravevel.com.baselib.databinding.LayoutAdapterEmptyBindingImpl;
import dravevel.com.baselib.databinding.LayoutAdapterFooterBindingImpl;
import dravevel.com.baselib.databinding.LayoutWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYLIST = 1;

  private static final int LAYOUT_ACTIVITYTITLEBAR = 2;

  private static final int LAYOUT_LAYOUTADAPTEREMPTY = 3;

  private static final int LAYOUT_LAYOUTADAPTERFOOTER = 4;

  private static final int LAYOUT_LAYOUTWEBVIEW = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout is not one of these five.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_bar, LAYOUT_ACTIVITYTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adapter_empty, LAYOUT_LAYOUTADAPTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adapter_footer, LAYOUT_LAYOUTADAPTERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 and falls through to return null, which leaves the layout to
    // another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from one of these layouts without a tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIST: {
          // Each case accepts only the exact tag string for its layout; any other tag, say one
          // naming a different layout, throws instead of building a binding.
          if("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTITLEBAR: {
          if("layout/activity_title_bar_0".equals(tag)) {
            return new ActivityTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADAPTEREMPTY: {
          if("layout/layout_adapter_empty_0".equals(tag)) {
            return new LayoutAdapterEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adapter_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADAPTERFOOTER: {
          if("layout/layout_adapter_footer_0".equals(tag)) {
            return new LayoutAdapterFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adapter_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBVIEW: {
          if("layout/layout_webview_0".equals(tag)) {
            return new LayoutWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * None of these layouts is handled with several root views, so after the tag check on the first
   * view this always returns null; a null or empty array returns null at once.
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
    }
    return null;
  }

  /**
   * A null or unknown tag returns 0.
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
   * Only id 0 ("_all") has a name here; any other id, such as BR.item at 1, returns null because
   * SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in nested classes so each table is built only when its lookup method first uses it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_title_bar_0", R.layout.activity_title_bar);
      sKeys.put("layout/layout_adapter_empty_0", R.layout.layout_adapter_empty);
      sKeys.put("layout/layout_adapter_footer_0", R.layout.layout_adapter_footer);
      sKeys.put("layout/layout_webview_0", R.layout.layout_webview);
    }
  }
}
