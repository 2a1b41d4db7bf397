/*
 * Maps Android layout resource ids to binding objects for seventeen layouts, and converts between
 * layout tag strings and ids. A resource id is first translated by INTERNAL_LAYOUT_ID_LOOKUP into
 * a small internal number from 1 to 17, which selects a switch case in getDataBinder; that case
 * checks the root view's tag against an expected string and constructs the matching binding.
 * InnerLayoutIdLookup holds the reverse map from the same tag strings to resource ids for
 * getLayoutId, and InnerBrLookup maps variable ids to names for convertBrIdToString. All tables
 * are static and filled once in static initializers, so instances carry no state of their own.
 */
package com.dravevel.gds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravevel.gds.databinding.ActivityEditPwdGdsBindingImpl;
import com.dravevel.gds.databinding.ActivityGdsStatisticsBindingImpl;
import com.dravevel.gds.databinding.ActivityInputVerifyGdsBindingImpl;
import com.dravevel.gds.databinding.ActivityLoginGdsBindingImpl;
import com.dravevel.gds.databinding.ActivityMainGdsBindingImpl;
import com.dravevel.gds.databinding.ActivityNoteGdsBindingImpl;
import com.dravevel.gds.databinding.ActivityVerifyDetailsGdsBindingImpl;
import com.dravevel.gds.databinding.ActivityVerifyGdsBindingImpl;
import com.dravevel.gds.databinding.ActivityVerifyPhoneListGdsBindingImpl;
import com.dravevel.gds.databinding.ActivityVerifyResultGdsBindingImpl;
import com.dravevel.gds.databinding.FragmentIndexGdsBindingImpl;
import com.dravevel.gds.databinding.FragmentMineGdsBindingImpl;
import com.dravevel.gds.databinding.FragmentTaskGdsBindingImpl;
import com.dravevel.gds.databinding.ItemStatisticsGdsBindingImpl;
import com.dravevel.gds.databinding.ItemVerifyGdsBindingImpl;
import com.dravevel.gds.databinding.ItemVerifyLabelGdsBindingImpl;
import com.dravevel.gds.databinding.ItemVerifyPhoneListGdsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and are distinct because getDataBinder treats 0 as "layout not
   * handled here"; adding a layout needs a new unique positive constant, a put in the static block
   * below, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYEDITPWDGDS = 1;

  private static final int LAYOUT_ACTIVITYGDSSTATISTICS = 2;

  private static final int LAYOUT_ACTIVITYINPUTVERIFYGDS = 3;

  private static final int LAYOUT_ACTIVITYLOGINGDS = 4;

  private static final int LAYOUT_ACTIVITYMAINGDS = 5;

  private static final int LAYOUT_ACTIVITYNOTEGDS = 6;

  private static final int LAYOUT_ACTIVITYVERIFYDETAILSGDS = 7;

  private static final int LAYOUT_ACTIVITYVERIFYGDS = 8;

  private static final int LAYOUT_ACTIVITYVERIFYPHONELISTGDS = 9;

  private static final int LAYOUT_ACTIVITYVERIFYRESULTGDS = 10;

  private static final int LAYOUT_FRAGMENTINDEXGDS = 11;

  private static final int LAYOUT_FRAGMENTMINEGDS = 12;

  private static final int LAYOUT_FRAGMENTTASKGDS = 13;

  private static final int LAYOUT_ITEMSTATISTICSGDS = 14;

  private static final int LAYOUT_ITEMVERIFYGDS = 15;

  private static final int LAYOUT_ITEMVERIFYLABELGDS = 16;

  private static final int LAYOUT_ITEMVERIFYPHONELISTGDS = 17;

  /**
   * Translates resource ids, which are large values from R, into the internal numbers above; the
   * initial capacity of 17 matches the entries added below, and SparseIntArray.get returns 0 for
   * any key it lacks.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs one R.layout id with its internal constant; a second put with the same
    // resource id would replace the first value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_pwd_gds, LAYOUT_ACTIVITYEDITPWDGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gds_statistics, LAYOUT_ACTIVITYGDSSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_verify_gds, LAYOUT_ACTIVITYINPUTVERIFYGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_gds, LAYOUT_ACTIVITYLOGINGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_gds, LAYOUT_ACTIVITYMAINGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_gds, LAYOUT_ACTIVITYNOTEGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_details_gds, LAYOUT_ACTIVITYVERIFYDETAILSGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_gds, LAYOUT_ACTIVITYVERIFYGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone_list_gds, LAYOUT_ACTIVITYVERIFYPHONELISTGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_result_gds, LAYOUT_ACTIVITYVERIFYRESULTGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_gds, LAYOUT_FRAGMENTINDEXGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_gds, LAYOUT_FRAGMENTMINEGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_gds, LAYOUT_FRAGMENTTASKGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics_gds, LAYOUT_ITEMSTATISTICSGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_gds, LAYOUT_ITEMVERIFYGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_label_gds, LAYOUT_ITEMVERIFYLABELGDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_phone_list_gds, LAYOUT_ITEMVERIFYPHONELISTGDS);
  }

  /**
   * Builds the binding for a single-root view: an unknown resource id yields null, a known id
   * whose view has no tag throws RuntimeException, and a known id whose tag differs from the
   * expected string throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login_gds maps to 4, which selects the
    // LAYOUT_ACTIVITYLOGINGDS case, while an id absent from the table maps to the default 0 and
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views for layouts not listed here are never
      // required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP, 1 through 17, has a case below, so a
      // positive id never falls through the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITPWDGDS: {
          // Putting the literal on the left keeps equals from being called on the tag itself; a
          // tag that is not an equal String never matches and reaches the throw below.
          if ("layout/activity_edit_pwd_gds_0".equals(tag)) {
            return new ActivityEditPwdGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_pwd_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGDSSTATISTICS: {
          if ("layout/activity_gds_statistics_0".equals(tag)) {
            return new ActivityGdsStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gds_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTVERIFYGDS: {
          if ("layout/activity_input_verify_gds_0".equals(tag)) {
            return new ActivityInputVerifyGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_verify_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINGDS: {
          if ("layout/activity_login_gds_0".equals(tag)) {
            return new ActivityLoginGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINGDS: {
          if ("layout/activity_main_gds_0".equals(tag)) {
            return new ActivityMainGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEGDS: {
          if ("layout/activity_note_gds_0".equals(tag)) {
            return new ActivityNoteGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYDETAILSGDS: {
          if ("layout/activity_verify_details_gds_0".equals(tag)) {
            return new ActivityVerifyDetailsGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_details_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYGDS: {
          if ("layout/activity_verify_gds_0".equals(tag)) {
            return new ActivityVerifyGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPHONELISTGDS: {
          if ("layout/activity_verify_phone_list_gds_0".equals(tag)) {
            return new ActivityVerifyPhoneListGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone_list_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYRESULTGDS: {
          if ("layout/activity_verify_result_gds_0".equals(tag)) {
            return new ActivityVerifyResultGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_result_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXGDS: {
          if ("layout/fragment_index_gds_0".equals(tag)) {
            return new FragmentIndexGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEGDS: {
          if ("layout/fragment_mine_gds_0".equals(tag)) {
            return new FragmentMineGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKGDS: {
          if ("layout/fragment_task_gds_0".equals(tag)) {
            return new FragmentTaskGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATISTICSGDS: {
          if ("layout/item_statistics_gds_0".equals(tag)) {
            return new ItemStatisticsGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statistics_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFYGDS: {
          if ("layout/item_verify_gds_0".equals(tag)) {
            return new ItemVerifyGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verify_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFYLABELGDS: {
          if ("layout/item_verify_label_gds_0".equals(tag)) {
            return new ItemVerifyLabelGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verify_label_gds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFYPHONELISTGDS: {
          if ("layout/item_verify_phone_list_gds_0".equals(tag)) {
            return new ItemVerifyPhoneListGdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verify_phone_list_gds is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, since every switch case returns or throws; null
    // lets a caller try other mappers, such as those returned by collectDependencies.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views: a null or empty array returns null, and
   * for a known layout the first view must carry a tag or a RuntimeException is thrown. After that
   * check the method returns null for every layout, so no binding is ever built from a view array
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id, returning 0 for a null or unlisted tag; for
   * example "layout/item_verify_gds_0" yields R.layout.item_verify_gds, which
   * INTERNAL_LAYOUT_ID_LOOKUP then turns into 15.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing Integer to int would throw
    // NullPointerException; 0 is the "not found" value, the same one getDataBinder rejects.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in InnerBrLookup for a variable id; any id other than 0 to 3 gives
   * null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module depends on, so lookups for their layouts can be
   * answered elsewhere.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are created on every call, so a caller may keep or
    // modify the returned list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravevel.provider.DataBinderMapperImpl());
    result.add(new dravevel.com.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose sKeys is filled the first time the class is used, which in this file
   * happens on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are variable ids and values their names; the capacity of 4 matches the four puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "view");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Same holder pattern for getLayoutId: the map is built on the first call to that method, not
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Every key here must equal the literal checked in the matching getDataBinder case, otherwise
     * a tag accepted by getLayoutId would be rejected by getDataBinder, or the reverse.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Values are the full R.layout ids, not the internal 1 to 17 numbers, so results from
      // getLayoutId can be passed straight back into getDataBinder.
      sKeys.put("layout/activity_edit_pwd_gds_0", com.dravevel.gds.R.layout.activity_edit_pwd_gds);
      sKeys.put("layout/activity_gds_statistics_0", com.dravevel.gds.R.layout.activity_gds_statistics);
      sKeys.put("layout/activity_input_verify_gds_0", com.dravevel.gds.R.layout.activity_input_verify_gds);
      sKeys.put("layout/activity_login_gds_0", com.dravevel.gds.R.layout.activity_login_gds);
      sKeys.put("layout/activity_main_gds_0", com.dravevel.gds.R.layout.activity_main_gds);
      sKeys.put("layout/activity_note_gds_0", com.dravevel.gds.R.layout.activity_note_gds);
      sKeys.put("layout/activity_verify_details_gds_0", com.dravevel.gds.R.layout.activity_verify_details_gds);
      sKeys.put("layout/activity_verify_gds_0", com.dravevel.gds.R.layout.activity_verify_gds);
      sKeys.put("layout/activity_verify_phone_list_gds_0", com.dravevel.gds.R.layout.activity_verify_phone_list_gds);
      sKeys.put("layout/activity_verify_result_gds_0", com.dravevel.gds.R.layout.activity_verify_result_gds);
      sKeys.put("layout/fragment_index_gds_0", com.dravevel.gds.R.layout.fragment_index_gds);
      sKeys.put("layout/fragment_mine_gds_0", com.dravevel.gds.R.layout.fragment_mine_gds);
      sKeys.put("layout/fragment_task_gds_0", com.dravevel.gds.R.layout.fragment_task_gds);
      sKeys.put("layout/item_statistics_gds_0", com.dravevel.gds.R.layout.item_statistics_gds);
      sKeys.put("layout/item_verify_gds_0", com.dravevel.gds.R.layout.item_verify_gds);
      sKeys.put("layout/item_verify_label_gds_0", com.dravevel.gds.R.layout.item_verify_label_gds);
      sKeys.put("layout/item_verify_phone_list_gds_0", com.dravevel.gds.R.layout.item_verify_phone_list_gds);
    }
  }
}
