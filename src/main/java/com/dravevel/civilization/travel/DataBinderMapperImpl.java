/*
 * Connects this module's data-binding layouts to their binding classes for the androidx data
 * binding library. Each layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag against the one string expected for that layout, and constructs the matching binding class.
 * getLayoutId goes the other way, turning such a tag back into a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. Input that matches nothing yields null or 0 rather than an exception, which lets
 * a caller fall back to the mappers returned by collectDependencies.
 */
package com.dravevel.civilization.travel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.databinding.ActivityChooseGymBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityEditPwdcBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityIdCardCameraBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityInputUserInfoBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityInputVerifycBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityLogincBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityMaincBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityNoVerifyUserBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityNotecBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityOrderInputBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityOrderUsersBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityVerifyDetailscBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityVerifyListBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityVerifyPhoneListBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityVerifyResultcBindingImpl;
import com.dravevel.civilization.travel.databinding.ActivityVerifycBindingImpl;
import com.dravevel.civilization.travel.databinding.FragmentIndexcBindingImpl;
import com.dravevel.civilization.travel.databinding.FragmentMinecBindingImpl;
import com.dravevel.civilization.travel.databinding.FragmentTaskcBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeAddCBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeAddDBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeDetailsGuideInfoBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeDetailsHealthCBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeDetailsInfoBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeDetailsInputInfoBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeHealthCBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeInputOrderHealthBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeInputOrderInfoBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeInputOrderUserBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeInputOrderUserMoreBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeVerifyActivityCBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeVerifyActivityRoomCBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeVerifyGuideCBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeVerifyInfoBindingImpl;
import com.dravevel.civilization.travel.databinding.IncludeVerifyVenusCBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemChooseAddBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemChooseAddsBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemChooseGymBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemChooseUndateBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemChooseUserBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemInputOrderTimeBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemNoVerifyUserBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemOrderHealthRegisterBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemOrderUserBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemUserMoreInputBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemVerifyLabelcBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemVerifyListBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemVerifyPhoneBindingImpl;
import com.dravevel.civilization.travel.databinding.ItemVerifycBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance behaves the same and each method depends only on its
 * arguments and the static tables. Those tables are filled during class initialization and only
 * read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 49 with no gaps or repeats. This leaves 0 free to mean "not
   * one of this module's layouts", which is also what SparseIntArray.get returns for a missing
   * key. A new layout needs an unused number here, a put in both lookup tables and a case in the
   * single-view getDataBinder switch.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEGYM = 1;

  private static final int LAYOUT_ACTIVITYEDITPWDC = 2;

  private static final int LAYOUT_ACTIVITYIDCARDCAMERA = 3;

  private static final int LAYOUT_ACTIVITYINPUTUSERINFO = 4;

  private static final int LAYOUT_ACTIVITYINPUTVERIFYC = 5;

  private static final int LAYOUT_ACTIVITYLOGINC = 6;

  private static final int LAYOUT_ACTIVITYMAINC = 7;

  /**
   * The numbers follow the sorted order of the layout file names, not the order of these
   * declarations. activity_no_verify_user sorts before activity_notec because '_' comes before
   * 't', so that layout gets 8 and this one gets 9.
   */
  private static final int LAYOUT_ACTIVITYNOTEC = 9;

  private static final int LAYOUT_ACTIVITYNOVERIFYUSER = 8;

  private static final int LAYOUT_ACTIVITYORDERINPUT = 10;

  private static final int LAYOUT_ACTIVITYORDERUSERS = 11;

  /**
   * This one gets 16, after the four activity_verify_* layouts numbered 12 to 15, because '_'
   * sorts ahead of 'c' when activity_verify_ is compared with activity_verifyc.
   */
  private static final int LAYOUT_ACTIVITYVERIFYC = 16;

  private static final int LAYOUT_ACTIVITYVERIFYDETAILSC = 12;

  private static final int LAYOUT_ACTIVITYVERIFYLIST = 13;

  private static final int LAYOUT_ACTIVITYVERIFYPHONELIST = 14;

  private static final int LAYOUT_ACTIVITYVERIFYRESULTC = 15;

  /**
   * Fragment layouts continue the count at 17 to 19, once all 16 activity layouts have their
   * numbers.
   */
  private static final int LAYOUT_FRAGMENTINDEXC = 17;

  private static final int LAYOUT_FRAGMENTMINEC = 18;

  private static final int LAYOUT_FRAGMENTTASKC = 19;

  /**
   * Include layouts take the numbers 20 to 35, again in sorted name order.
   */
  private static final int LAYOUT_INCLUDEADDC = 20;

  private static final int LAYOUT_INCLUDEADDD = 21;

  private static final int LAYOUT_INCLUDEDETAILSGUIDEINFO = 22;

  private static final int LAYOUT_INCLUDEDETAILSHEALTHC = 23;

  private static final int LAYOUT_INCLUDEDETAILSINFO = 24;

  private static final int LAYOUT_INCLUDEDETAILSINPUTINFO = 25;

  private static final int LAYOUT_INCLUDEHEALTHC = 26;

  private static final int LAYOUT_INCLUDEINPUTORDERHEALTH = 27;

  private static final int LAYOUT_INCLUDEINPUTORDERINFO = 28;

  private static final int LAYOUT_INCLUDEINPUTORDERUSER = 29;

  private static final int LAYOUT_INCLUDEINPUTORDERUSERMORE = 30;

  private static final int LAYOUT_INCLUDEVERIFYACTIVITYC = 31;

  private static final int LAYOUT_INCLUDEVERIFYACTIVITYROOMC = 32;

  private static final int LAYOUT_INCLUDEVERIFYGUIDEC = 33;

  private static final int LAYOUT_INCLUDEVERIFYINFO = 34;

  private static final int LAYOUT_INCLUDEVERIFYVENUSC = 35;

  /**
   * Item layouts take the final block, 36 to 49.
   */
  private static final int LAYOUT_ITEMCHOOSEADD = 36;

  private static final int LAYOUT_ITEMCHOOSEADDS = 37;

  private static final int LAYOUT_ITEMCHOOSEGYM = 38;

  private static final int LAYOUT_ITEMCHOOSEUNDATE = 39;

  private static final int LAYOUT_ITEMCHOOSEUSER = 40;

  private static final int LAYOUT_ITEMINPUTORDERTIME = 41;

  private static final int LAYOUT_ITEMNOVERIFYUSER = 42;

  private static final int LAYOUT_ITEMORDERHEALTHREGISTER = 43;

  private static final int LAYOUT_ITEMORDERUSER = 44;

  private static final int LAYOUT_ITEMUSERMOREINPUT = 45;

  /**
   * 49 is the last number because item_verifyc sorts after item_verify_labelc, item_verify_list
   * and item_verify_phone (46 to 48). The reason is the same as for activity_verifyc: '_' sorts
   * before 'c'.
   */
  private static final int LAYOUT_ITEMVERIFYC = 49;

  private static final int LAYOUT_ITEMVERIFYLABELC = 46;

  private static final int LAYOUT_ITEMVERIFYLIST = 47;

  private static final int LAYOUT_ITEMVERIFYPHONE = 48;

  /**
   * Maps each R.layout resource id owned by this module to its local number, and is sized for the
   * 49 puts below. get on an id that was never put returns 0, and getDataBinder reads that 0 as a
   * layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once, when the class is initialized. This table, not the constants, is what links a
    // resource id to its number. The order of the puts does not matter, because SparseIntArray
    // keeps its keys sorted internally.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_choose_gym, LAYOUT_ACTIVITYCHOOSEGYM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_edit_pwdc, LAYOUT_ACTIVITYEDITPWDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_id_card_camera, LAYOUT_ACTIVITYIDCARDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_input_user_info, LAYOUT_ACTIVITYINPUTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_input_verifyc, LAYOUT_ACTIVITYINPUTVERIFYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_loginc, LAYOUT_ACTIVITYLOGINC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_mainc, LAYOUT_ACTIVITYMAINC);
    // The puts follow the layout names, so activity_no_verify_user (8) comes before activity_notec
    // (9), even though their constants are declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_no_verify_user, LAYOUT_ACTIVITYNOVERIFYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_notec, LAYOUT_ACTIVITYNOTEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_order_input, LAYOUT_ACTIVITYORDERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_order_users, LAYOUT_ACTIVITYORDERUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_verify_detailsc, LAYOUT_ACTIVITYVERIFYDETAILSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_verify_list, LAYOUT_ACTIVITYVERIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_verify_phone_list, LAYOUT_ACTIVITYVERIFYPHONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_verify_resultc, LAYOUT_ACTIVITYVERIFYRESULTC);
    // activity_verifyc is put after the four activity_verify_* layouts, matching its number 16.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.activity_verifyc, LAYOUT_ACTIVITYVERIFYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.fragment_indexc, LAYOUT_FRAGMENTINDEXC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.fragment_minec, LAYOUT_FRAGMENTMINEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.fragment_taskc, LAYOUT_FRAGMENTTASKC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_add_c, LAYOUT_INCLUDEADDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_add_d, LAYOUT_INCLUDEADDD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_details_guide_info, LAYOUT_INCLUDEDETAILSGUIDEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_details_health_c, LAYOUT_INCLUDEDETAILSHEALTHC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_details_info, LAYOUT_INCLUDEDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_details_input_info, LAYOUT_INCLUDEDETAILSINPUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_health_c, LAYOUT_INCLUDEHEALTHC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_input_order_health, LAYOUT_INCLUDEINPUTORDERHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_input_order_info, LAYOUT_INCLUDEINPUTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_input_order_user, LAYOUT_INCLUDEINPUTORDERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_input_order_user_more, LAYOUT_INCLUDEINPUTORDERUSERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_verify_activity_c, LAYOUT_INCLUDEVERIFYACTIVITYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_verify_activity_room_c, LAYOUT_INCLUDEVERIFYACTIVITYROOMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_verify_guide_c, LAYOUT_INCLUDEVERIFYGUIDEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_verify_info, LAYOUT_INCLUDEVERIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.include_verify_venus_c, LAYOUT_INCLUDEVERIFYVENUSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_choose_add, LAYOUT_ITEMCHOOSEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_choose_adds, LAYOUT_ITEMCHOOSEADDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_choose_gym, LAYOUT_ITEMCHOOSEGYM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_choose_undate, LAYOUT_ITEMCHOOSEUNDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_choose_user, LAYOUT_ITEMCHOOSEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_input_order_time, LAYOUT_ITEMINPUTORDERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_no_verify_user, LAYOUT_ITEMNOVERIFYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_order_health_register, LAYOUT_ITEMORDERHEALTHREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_order_user, LAYOUT_ITEMORDERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_user_more_input, LAYOUT_ITEMUSERMOREINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_verify_labelc, LAYOUT_ITEMVERIFYLABELC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_verify_list, LAYOUT_ITEMVERIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_verify_phone, LAYOUT_ITEMVERIFYPHONE);
    // Last put. Each of the 49 layouts appears exactly once, so no key overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravevel.civilization.travel.R.layout.item_verifyc, LAYOUT_ITEMVERIFYC);
  }

  /**
   * Builds the binding for one inflated layout root. For example, R.layout.activity_mainc gives 7,
   * the tag must then be exactly "layout/activity_mainc_0", and the result is an
   * ActivityMaincBindingImpl for that view. A layout id from another module gives 0, and the
   * method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Every owned id maps to a value from 1 to 49, so a value above 0 means this mapper is
    // responsible for the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for owned layouts. A foreign layout without a tag therefore returns
      // null instead of hitting the exception below.
      final Object tag = view.getTag();
      // An owned layout with no tag cannot be checked against its expected tag, so it fails at
      // once with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases match on the constant values, so their textual order carries no meaning. All 49
      // owned numbers have a case, and each case either returns a binding or throws, so control
      // never leaves this switch for an owned layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSEGYM: {
          // equals is called on the constant string, so a tag object that is not an equal String
          // never matches and reaches the throw. The expected form is "layout/" plus the layout
          // name plus "_0", the same key that InnerLayoutIdLookup holds for getLayoutId.
          if ("layout/activity_choose_gym_0".equals(tag)) {
            return new ActivityChooseGymBindingImpl(component, view);
          }
          // Any other tag value fails here, including one that names a different layout, and the
          // message shows the value received. This stops a view inflated from one layout from
          // being wrapped in another layout's binding class.
          throw new IllegalArgumentException("The tag for activity_choose_gym is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPWDC: {
          if ("layout/activity_edit_pwdc_0".equals(tag)) {
            return new ActivityEditPwdcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_pwdc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCARDCAMERA: {
          if ("layout/activity_id_card_camera_0".equals(tag)) {
            return new ActivityIdCardCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_card_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTUSERINFO: {
          if ("layout/activity_input_user_info_0".equals(tag)) {
            return new ActivityInputUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTVERIFYC: {
          if ("layout/activity_input_verifyc_0".equals(tag)) {
            return new ActivityInputVerifycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_verifyc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINC: {
          if ("layout/activity_loginc_0".equals(tag)) {
            return new ActivityLogincBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loginc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINC: {
          if ("layout/activity_mainc_0".equals(tag)) {
            return new ActivityMaincBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mainc is invalid. Received: " + tag);
        }
        // Number 8 is handled between 7 and 9, in the same name order as the lookup table, not the
        // order of the field declarations.
        case  LAYOUT_ACTIVITYNOVERIFYUSER: {
          if ("layout/activity_no_verify_user_0".equals(tag)) {
            return new ActivityNoVerifyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_verify_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEC: {
          if ("layout/activity_notec_0".equals(tag)) {
            return new ActivityNotecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notec is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERINPUT: {
          if ("layout/activity_order_input_0".equals(tag)) {
            return new ActivityOrderInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERUSERS: {
          if ("layout/activity_order_users_0".equals(tag)) {
            return new ActivityOrderUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYDETAILSC: {
          if ("layout/activity_verify_detailsc_0".equals(tag)) {
            return new ActivityVerifyDetailscBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_detailsc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYLIST: {
          if ("layout/activity_verify_list_0".equals(tag)) {
            return new ActivityVerifyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPHONELIST: {
          if ("layout/activity_verify_phone_list_0".equals(tag)) {
            return new ActivityVerifyPhoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYRESULTC: {
          if ("layout/activity_verify_resultc_0".equals(tag)) {
            return new ActivityVerifyResultcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_resultc is invalid. Received: " + tag);
        }
        // Number 16 is handled after 12 to 15, matching the sorted layout names.
        case  LAYOUT_ACTIVITYVERIFYC: {
          if ("layout/activity_verifyc_0".equals(tag)) {
            return new ActivityVerifycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verifyc is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same pattern: one fixed tag per layout, a binding built from
        // the component and the root view, and otherwise an IllegalArgumentException that names
        // the layout.
        case  LAYOUT_FRAGMENTINDEXC: {
          if ("layout/fragment_indexc_0".equals(tag)) {
            return new FragmentIndexcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indexc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEC: {
          if ("layout/fragment_minec_0".equals(tag)) {
            return new FragmentMinecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_minec is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKC: {
          if ("layout/fragment_taskc_0".equals(tag)) {
            return new FragmentTaskcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_taskc is invalid. Received: " + tag);
        }
        // The include names end in _c or _d, and the tag keeps the full name. The expected value
        // here is therefore "layout/include_add_c_0", with the underscore before c.
        case  LAYOUT_INCLUDEADDC: {
          if ("layout/include_add_c_0".equals(tag)) {
            return new IncludeAddCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_add_c is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEADDD: {
          if ("layout/include_add_d_0".equals(tag)) {
            return new IncludeAddDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_add_d is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDETAILSGUIDEINFO: {
          if ("layout/include_details_guide_info_0".equals(tag)) {
            return new IncludeDetailsGuideInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_details_guide_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDETAILSHEALTHC: {
          if ("layout/include_details_health_c_0".equals(tag)) {
            return new IncludeDetailsHealthCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_details_health_c is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDETAILSINFO: {
          if ("layout/include_details_info_0".equals(tag)) {
            return new IncludeDetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_details_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDETAILSINPUTINFO: {
          if ("layout/include_details_input_info_0".equals(tag)) {
            return new IncludeDetailsInputInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_details_input_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHEALTHC: {
          if ("layout/include_health_c_0".equals(tag)) {
            return new IncludeHealthCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_health_c is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINPUTORDERHEALTH: {
          if ("layout/include_input_order_health_0".equals(tag)) {
            return new IncludeInputOrderHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_input_order_health is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINPUTORDERINFO: {
          if ("layout/include_input_order_info_0".equals(tag)) {
            return new IncludeInputOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_input_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINPUTORDERUSER: {
          if ("layout/include_input_order_user_0".equals(tag)) {
            return new IncludeInputOrderUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_input_order_user is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINPUTORDERUSERMORE: {
          if ("layout/include_input_order_user_more_0".equals(tag)) {
            return new IncludeInputOrderUserMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_input_order_user_more is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVERIFYACTIVITYC: {
          if ("layout/include_verify_activity_c_0".equals(tag)) {
            return new IncludeVerifyActivityCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_verify_activity_c is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVERIFYACTIVITYROOMC: {
          if ("layout/include_verify_activity_room_c_0".equals(tag)) {
            return new IncludeVerifyActivityRoomCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_verify_activity_room_c is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVERIFYGUIDEC: {
          if ("layout/include_verify_guide_c_0".equals(tag)) {
            return new IncludeVerifyGuideCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_verify_guide_c is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVERIFYINFO: {
          if ("layout/include_verify_info_0".equals(tag)) {
            return new IncludeVerifyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_verify_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVERIFYVENUSC: {
          if ("layout/include_verify_venus_c_0".equals(tag)) {
            return new IncludeVerifyVenusCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_verify_venus_c is invalid. Received: " + tag);
        }
        // item_choose_add and item_choose_adds differ by one letter. Because equals compares
        // exactly, a view tagged for one of them never builds the other's binding.
        case  LAYOUT_ITEMCHOOSEADD: {
          if ("layout/item_choose_add_0".equals(tag)) {
            return new ItemChooseAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_add is invalid. Received: " + tag);
        }
        // The extra s in the name also appears in the tag, so "layout/item_choose_add_0" fails
        // here and is accepted only by the case above.
        case  LAYOUT_ITEMCHOOSEADDS: {
          if ("layout/item_choose_adds_0".equals(tag)) {
            return new ItemChooseAddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_adds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEGYM: {
          if ("layout/item_choose_gym_0".equals(tag)) {
            return new ItemChooseGymBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_gym is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEUNDATE: {
          if ("layout/item_choose_undate_0".equals(tag)) {
            return new ItemChooseUndateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_undate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEUSER: {
          if ("layout/item_choose_user_0".equals(tag)) {
            return new ItemChooseUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINPUTORDERTIME: {
          if ("layout/item_input_order_time_0".equals(tag)) {
            return new ItemInputOrderTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_order_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOVERIFYUSER: {
          if ("layout/item_no_verify_user_0".equals(tag)) {
            return new ItemNoVerifyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_verify_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERHEALTHREGISTER: {
          if ("layout/item_order_health_register_0".equals(tag)) {
            return new ItemOrderHealthRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_health_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERUSER: {
          if ("layout/item_order_user_0".equals(tag)) {
            return new ItemOrderUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMOREINPUT: {
          if ("layout/item_user_more_input_0".equals(tag)) {
            return new ItemUserMoreInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_more_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFYLABELC: {
          if ("layout/item_verify_labelc_0".equals(tag)) {
            return new ItemVerifyLabelcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verify_labelc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFYLIST: {
          if ("layout/item_verify_list_0".equals(tag)) {
            return new ItemVerifyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verify_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFYPHONE: {
          if ("layout/item_verify_phone_0".equals(tag)) {
            return new ItemVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verify_phone is invalid. Received: " + tag);
        }
        // With this case, every number from 1 to 49 has a case in this switch.
        case  LAYOUT_ITEMVERIFYC: {
          if ("layout/item_verifyc_0".equals(tag)) {
            return new ItemVerifycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verifyc is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside this module's table, since every owned case returns or throws.
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Overload that takes several root views for one layout. Only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which guarantees that views[0] below is
    // a valid index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ownership is decided the same way as in the single-view overload: a lookup result of 0 skips
    // straight to the null return.
    if(localizedLayoutId > 0) {
      // The first view stands in for the whole group. A null tag on it still throws for an owned
      // layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. An owned layout whose first view has a tag therefore falls
      // through to the null below, and all 49 owned layouts are built only by the single-view
      // overload above.
      switch(localizedLayoutId) {
      }
    }
    // Returned for foreign layouts and, because the switch above has no cases, for owned ones too.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, the reverse of the tag check in
   * getDataBinder. For example, "layout/item_verifyc_0" yields R.layout.item_verifyc.
   * "layout/item_verifyc_1", or any tag from another module, is not in the map and yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 up front. HashMap would accept a null key, but no entry is stored under
    // it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class. Its 49-entry map is
    // therefore built on the first call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing keeps a missing entry from throwing NullPointerException.
    // 0 is the "unknown" value, as it is for INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. Ids 0 to 4 map to "_all", "item", "model", "view" and
   * "vm", and any other id returns null, which is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup initializes it, just as getLayoutId does for the layout
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that cover layouts and variables this one does not know: the androidx
   * base adapters mapper and the mappers in the provider and baselib packages. Each call creates a
   * new list and new mapper instances, so a caller can keep or change the result without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravevel.provider.DataBinderMapperImpl());
    result.add(new dravevel.com.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable names by numeric id. The five keys run from 0 to 4 with no gaps, so a sixth
   * variable would take key 5 and one more put.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all", separate from the four named variables item, model, view and vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
      sKeys.put(3, "view");
      sKeys.put(4, "vm");
    }
  }

  /**
   * The reverse of the tags tested in getDataBinder. Each key is the exact tag expected on a
   * layout root, and each value is the matching R.layout id, so an id obtained from
   * getLayoutId(tag) is accepted together with that same tag by the single-view getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 49 matches the number of entries. Like any HashMap capacity, it only
     * sets the starting size, and the map grows if more entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Keys follow the same sorted name order as INTERNAL_LAYOUT_ID_LOOKUP. Order has no effect
      // on a HashMap, but a repeated key would silently replace the earlier value, and every tag
      // here is distinct.
      sKeys.put("layout/activity_choose_gym_0", com.dravevel.civilization.travel.R.layout.activity_choose_gym);
      sKeys.put("layout/activity_edit_pwdc_0", com.dravevel.civilization.travel.R.layout.activity_edit_pwdc);
      sKeys.put("layout/activity_id_card_camera_0", com.dravevel.civilization.travel.R.layout.activity_id_card_camera);
      sKeys.put("layout/activity_input_user_info_0", com.dravevel.civilization.travel.R.layout.activity_input_user_info);
      sKeys.put("layout/activity_input_verifyc_0", com.dravevel.civilization.travel.R.layout.activity_input_verifyc);
      sKeys.put("layout/activity_loginc_0", com.dravevel.civilization.travel.R.layout.activity_loginc);
      sKeys.put("layout/activity_mainc_0", com.dravevel.civilization.travel.R.layout.activity_mainc);
      sKeys.put("layout/activity_no_verify_user_0", com.dravevel.civilization.travel.R.layout.activity_no_verify_user);
      sKeys.put("layout/activity_notec_0", com.dravevel.civilization.travel.R.layout.activity_notec);
      sKeys.put("layout/activity_order_input_0", com.dravevel.civilization.travel.R.layout.activity_order_input);
      sKeys.put("layout/activity_order_users_0", com.dravevel.civilization.travel.R.layout.activity_order_users);
      sKeys.put("layout/activity_verify_detailsc_0", com.dravevel.civilization.travel.R.layout.activity_verify_detailsc);
      sKeys.put("layout/activity_verify_list_0", com.dravevel.civilization.travel.R.layout.activity_verify_list);
      sKeys.put("layout/activity_verify_phone_list_0", com.dravevel.civilization.travel.R.layout.activity_verify_phone_list);
      sKeys.put("layout/activity_verify_resultc_0", com.dravevel.civilization.travel.R.layout.activity_verify_resultc);
      sKeys.put("layout/activity_verifyc_0", com.dravevel.civilization.travel.R.layout.activity_verifyc);
      sKeys.put("layout/fragment_indexc_0", com.dravevel.civilization.travel.R.layout.fragment_indexc);
      sKeys.put("layout/fragment_minec_0", com.dravevel.civilization.travel.R.layout.fragment_minec);
      sKeys.put("layout/fragment_taskc_0", com.dravevel.civilization.travel.R.layout.fragment_taskc);
      // The tag keeps the underscore before the trailing c, so it matches the include_add_c case
      // in getDataBinder exactly.
      sKeys.put("layout/include_add_c_0", com.dravevel.civilization.travel.R.layout.include_add_c);
      sKeys.put("layout/include_add_d_0", com.dravevel.civilization.travel.R.layout.include_add_d);
      sKeys.put("layout/include_details_guide_info_0", com.dravevel.civilization.travel.R.layout.include_details_guide_info);
      sKeys.put("layout/include_details_health_c_0", com.dravevel.civilization.travel.R.layout.include_details_health_c);
      sKeys.put("layout/include_details_info_0", com.dravevel.civilization.travel.R.layout.include_details_info);
      sKeys.put("layout/include_details_input_info_0", com.dravevel.civilization.travel.R.layout.include_details_input_info);
      sKeys.put("layout/include_health_c_0", com.dravevel.civilization.travel.R.layout.include_health_c);
      sKeys.put("layout/include_input_order_health_0", com.dravevel.civilization.travel.R.layout.include_input_order_health);
      sKeys.put("layout/include_input_order_info_0", com.dravevel.civilization.travel.R.layout.include_input_order_info);
      sKeys.put("layout/include_input_order_user_0", com.dravevel.civilization.travel.R.layout.include_input_order_user);
      sKeys.put("layout/include_input_order_user_more_0", com.dravevel.civilization.travel.R.layout.include_input_order_user_more);
      sKeys.put("layout/include_verify_activity_c_0", com.dravevel.civilization.travel.R.layout.include_verify_activity_c);
      sKeys.put("layout/include_verify_activity_room_c_0", com.dravevel.civilization.travel.R.layout.include_verify_activity_room_c);
      sKeys.put("layout/include_verify_guide_c_0", com.dravevel.civilization.travel.R.layout.include_verify_guide_c);
      sKeys.put("layout/include_verify_info_0", com.dravevel.civilization.travel.R.layout.include_verify_info);
      sKeys.put("layout/include_verify_venus_c_0", com.dravevel.civilization.travel.R.layout.include_verify_venus_c);
      sKeys.put("layout/item_choose_add_0", com.dravevel.civilization.travel.R.layout.item_choose_add);
      sKeys.put("layout/item_choose_adds_0", com.dravevel.civilization.travel.R.layout.item_choose_adds);
      sKeys.put("layout/item_choose_gym_0", com.dravevel.civilization.travel.R.layout.item_choose_gym);
      sKeys.put("layout/item_choose_undate_0", com.dravevel.civilization.travel.R.layout.item_choose_undate);
      sKeys.put("layout/item_choose_user_0", com.dravevel.civilization.travel.R.layout.item_choose_user);
      sKeys.put("layout/item_input_order_time_0", com.dravevel.civilization.travel.R.layout.item_input_order_time);
      sKeys.put("layout/item_no_verify_user_0", com.dravevel.civilization.travel.R.layout.item_no_verify_user);
      sKeys.put("layout/item_order_health_register_0", com.dravevel.civilization.travel.R.layout.item_order_health_register);
      sKeys.put("layout/item_order_user_0", com.dravevel.civilization.travel.R.layout.item_order_user);
      sKeys.put("layout/item_user_more_input_0", com.dravevel.civilization.travel.R.layout.item_user_more_input);
      sKeys.put("layout/item_verify_labelc_0", com.dravevel.civilization.travel.R.layout.item_verify_labelc);
      sKeys.put("layout/item_verify_list_0", com.dravevel.civilization.travel.R.layout.item_verify_list);
      sKeys.put("layout/item_verify_phone_0", com.dravevel.civilization.travel.R.layout.item_verify_phone);
      // Last of the 49 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a matching tag
      // here could still be bound from a view, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/item_verifyc_0", com.dravevel.civilization.travel.R.layout.item_verifyc);
    }
  }
}
