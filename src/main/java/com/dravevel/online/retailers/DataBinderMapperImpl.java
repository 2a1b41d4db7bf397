/*
 * Builds data-binding objects for this module's layouts. A layout resource ID is first turned into
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder then checks the root
 * view's tag string before constructing the matching binding class. getLayoutId runs the other
 * way, from tag string back to layout resource ID, through InnerLayoutIdLookup, while
 * convertBrIdToString turns binding variable IDs into names through InnerBrLookup. The tables are
 * static and filled once by static initializers, so a layout is handled consistently only when it
 * appears in both lookups and has a switch case. For IDs or tags this class does not register, the
 * lookups return null or 0, and collectDependencies supplies mappers from three other modules.
 */
package com.dravevel.online.retailers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravevel.online.retailers.databinding.ActivityEditPwdOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ActivityInputVerifyOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ActivityLoginOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ActivityMainOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ActivityNoteOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ActivityOnlineStatisticsBindingImpl;
import com.dravevel.online.retailers.databinding.ActivityVerifyDetailsOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ActivityVerifyListOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ActivityVerifyOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ActivityVerifyResultOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ActivityVerifyWineOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.FragmentIndexOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.FragmentMineOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.FragmentTaskOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ItemStatisticsOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ItemVerifyDetailsOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ItemVerifyLabelOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ItemVerifyOnlineBindingImpl;
import com.dravevel.online.retailers.databinding.ItemVerifyPhoneListOnlineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own and every lookup reads the shared static tables, so any
 * instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each local ID must be positive, because getDataBinder reads 0 (what SparseIntArray.get returns
   * for a missing key) as "layout not registered here"; a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYEDITPWDONLINE = 1;

  private static final int LAYOUT_ACTIVITYINPUTVERIFYONLINE = 2;

  private static final int LAYOUT_ACTIVITYLOGINONLINE = 3;

  private static final int LAYOUT_ACTIVITYMAINONLINE = 4;

  private static final int LAYOUT_ACTIVITYNOTEONLINE = 5;

  private static final int LAYOUT_ACTIVITYONLINESTATISTICS = 6;

  private static final int LAYOUT_ACTIVITYVERIFYDETAILSONLINE = 7;

  private static final int LAYOUT_ACTIVITYVERIFYLISTONLINE = 8;

  private static final int LAYOUT_ACTIVITYVERIFYONLINE = 9;

  /**
   * The value 10 is not used. The local IDs only need to be distinct and positive, since they are
   * used only as keys in this table and as labels in the getDataBinder switch, so gaps in the
   * numbering are harmless.
   */
  private static final int LAYOUT_ACTIVITYVERIFYRESULTONLINE = 11;

  private static final int LAYOUT_ACTIVITYVERIFYWINEONLINE = 12;

  private static final int LAYOUT_FRAGMENTINDEXONLINE = 13;

  private static final int LAYOUT_FRAGMENTMINEONLINE = 14;

  private static final int LAYOUT_FRAGMENTTASKONLINE = 15;

  private static final int LAYOUT_ITEMSTATISTICSONLINE = 16;

  private static final int LAYOUT_ITEMVERIFYDETAILSONLINE = 17;

  private static final int LAYOUT_ITEMVERIFYLABELONLINE = 18;

  private static final int LAYOUT_ITEMVERIFYONLINE = 19;

  private static final int LAYOUT_ITEMVERIFYPHONELISTONLINE = 20;

  /**
   * Initial capacity 19 equals the number of layouts registered below. More entries still fit,
   * because SparseIntArray grows as needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Maps each layout resource ID to its local ID. Adding a layout takes three matching edits: an
    // entry here, a case in getDataBinder's switch, and a tag entry in InnerLayoutIdLookup;
    // leaving out any one breaks binding or the reverse lookup for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_pwd_online, LAYOUT_ACTIVITYEDITPWDONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_verify_online, LAYOUT_ACTIVITYINPUTVERIFYONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_online, LAYOUT_ACTIVITYLOGINONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_online, LAYOUT_ACTIVITYMAINONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_online, LAYOUT_ACTIVITYNOTEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_statistics, LAYOUT_ACTIVITYONLINESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_details_online, LAYOUT_ACTIVITYVERIFYDETAILSONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_list_online, LAYOUT_ACTIVITYVERIFYLISTONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_online, LAYOUT_ACTIVITYVERIFYONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_result_online, LAYOUT_ACTIVITYVERIFYRESULTONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_wine_online, LAYOUT_ACTIVITYVERIFYWINEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_online, LAYOUT_FRAGMENTINDEXONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_online, LAYOUT_FRAGMENTMINEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_online, LAYOUT_FRAGMENTTASKONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics_online, LAYOUT_ITEMSTATISTICSONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_details_online, LAYOUT_ITEMVERIFYDETAILSONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_label_online, LAYOUT_ITEMVERIFYLABELONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_online, LAYOUT_ITEMVERIFYONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_phone_list_online, LAYOUT_ITEMVERIFYPHONELISTONLINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table, such as one owned by another module's mapper, yields 0
    // here and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a registered layout whose root view has no tag
      // fails with a RuntimeException rather than with the per-layout IllegalArgumentException
      // below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, layoutId R.layout.activity_login_online gives local ID 3 and selects the
      // LAYOUT_ACTIVITYLOGINONLINE case. A root tag of "layout/activity_login_online_0" then
      // yields an ActivityLoginOnlineBindingImpl, while a tag of "layout/activity_main_online_0"
      // makes that case throw IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITPWDONLINE: {
          if ("layout/activity_edit_pwd_online_0".equals(tag)) {
            return new ActivityEditPwdOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_pwd_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTVERIFYONLINE: {
          if ("layout/activity_input_verify_online_0".equals(tag)) {
            return new ActivityInputVerifyOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_verify_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINONLINE: {
          if ("layout/activity_login_online_0".equals(tag)) {
            return new ActivityLoginOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINONLINE: {
          if ("layout/activity_main_online_0".equals(tag)) {
            return new ActivityMainOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEONLINE: {
          if ("layout/activity_note_online_0".equals(tag)) {
            return new ActivityNoteOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINESTATISTICS: {
          if ("layout/activity_online_statistics_0".equals(tag)) {
            return new ActivityOnlineStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYDETAILSONLINE: {
          if ("layout/activity_verify_details_online_0".equals(tag)) {
            return new ActivityVerifyDetailsOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_details_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYLISTONLINE: {
          if ("layout/activity_verify_list_online_0".equals(tag)) {
            return new ActivityVerifyListOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_list_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYONLINE: {
          if ("layout/activity_verify_online_0".equals(tag)) {
            return new ActivityVerifyOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYRESULTONLINE: {
          if ("layout/activity_verify_result_online_0".equals(tag)) {
            return new ActivityVerifyResultOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_result_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYWINEONLINE: {
          if ("layout/activity_verify_wine_online_0".equals(tag)) {
            return new ActivityVerifyWineOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_wine_online is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXONLINE: {
          if ("layout/fragment_index_online_0".equals(tag)) {
            return new FragmentIndexOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_online is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEONLINE: {
          if ("layout/fragment_mine_online_0".equals(tag)) {
            return new FragmentMineOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_online is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKONLINE: {
          if ("layout/fragment_task_online_0".equals(tag)) {
            return new FragmentTaskOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATISTICSONLINE: {
          if ("layout/item_statistics_online_0".equals(tag)) {
            return new ItemStatisticsOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statistics_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFYDETAILSONLINE: {
          if ("layout/item_verify_details_online_0".equals(tag)) {
            return new ItemVerifyDetailsOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verify_details_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFYLABELONLINE: {
          if ("layout/item_verify_label_online_0".equals(tag)) {
            return new ItemVerifyLabelOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verify_label_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFYONLINE: {
          if ("layout/item_verify_online_0".equals(tag)) {
            return new ItemVerifyOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verify_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFYPHONELISTONLINE: {
          if ("layout/item_verify_phone_list_online_0".equals(tag)) {
            return new ItemVerifyPhoneListOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verify_phone_list_online is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layout IDs, because every local ID stored in the table has a
    // case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout this only checks that the first view has a tag, throwing if it is
    // null; when the tag is present, the method still goes on to return null, as it does for
    // unregistered layouts.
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
    // A null tag gives 0, the same result as a tag that is not in the table, so callers see a
    // single "not found" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID with no entry, so this can return null for any value
    // outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. The list is built fresh on each
    // call, so callers may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravevel.provider.DataBinderMapperImpl());
    result.add(new dravevel.com.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps local binding variable IDs to their names, holding the five entries 0 to 4. Like
   * InnerLayoutIdLookup, it is filled on the first access to the nested class rather than when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // ID 0 maps to "_all". Every other name here is a variable name used by this module's
      // layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
      sKeys.put(3, "view");
      sKeys.put(4, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 19 is rounded up to a table of 32 buckets. With the default load
     * factor of 0.75 that allows 24 entries, so all 19 put calls below complete without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key must equal, character for character, the tag string that getDataBinder compares
      // for the same layout. If one side is changed without the other, getLayoutId returns 0 for
      // the other side's tag, or getDataBinder throws for the tag that getLayoutId accepts.
      sKeys.put("layout/activity_edit_pwd_online_0", R.layout.activity_edit_pwd_online);
      sKeys.put("layout/activity_input_verify_online_0", R.layout.activity_input_verify_online);
      sKeys.put("layout/activity_login_online_0", R.layout.activity_login_online);
      sKeys.put("layout/activity_main_online_0", R.layout.activity_main_online);
      sKeys.put("layout/activity_note_online_0", R.layout.activity_note_online);
      sKeys.put("layout/activity_online_statistics_0", R.layout.activity_online_statistics);
      sKeys.put("layout/activity_verify_details_online_0", R.layout.activity_verify_details_online);
      sKeys.put("layout/activity_verify_list_online_0", R.layout.activity_verify_list_online);
      sKeys.put("layout/activity_verify_online_0", R.layout.activity_verify_online);
      sKeys.put("layout/activity_verify_result_online_0", R.layout.activity_verify_result_online);
      sKeys.put("layout/activity_verify_wine_online_0", R.layout.activity_verify_wine_online);
      sKeys.put("layout/fragment_index_online_0", R.layout.fragment_index_online);
      sKeys.put("layout/fragment_mine_online_0", R.layout.fragment_mine_online);
      sKeys.put("layout/fragment_task_online_0", R.layout.fragment_task_online);
      sKeys.put("layout/item_statistics_online_0", R.layout.item_statistics_online);
      sKeys.put("layout/item_verify_details_online_0", R.layout.item_verify_details_online);
      sKeys.put("layout/item_verify_label_online_0", R.layout.item_verify_label_online);
      sKeys.put("layout/item_verify_online_0", R.layout.item_verify_online);
      sKeys.put("layout/item_verify_phone_list_online_0", R.layout.item_verify_phone_list_online);
    }
  }
}
