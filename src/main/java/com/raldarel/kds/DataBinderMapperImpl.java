/*
 * Turns an Android layout resource id and the root view inflated from it into the matching typed
 * binding object. It also maps a root view's tag string back to its layout id, and a small numeric
 * id to a property name. Three static tables hold the shared state. INTERNAL_LAYOUT_ID_LOOKUP
 * turns resource ids into the local constants 1 to 45 that drive the switch in getDataBinder.
 * InnerLayoutIdLookup turns tag strings into resource ids, and InnerBrLookup turns ids 0 and 1
 * into names. A tag can go through getLayoutId to get a layout id, and that id plus the view can
 * then go to getDataBinder to get the binding object.
 */
package com.raldarel.kds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.databinding.ActivityChooseShopBindingImpl;
import com.raldarel.kds.databinding.ActivityChooseStoreBindingImpl;
import com.raldarel.kds.databinding.ActivityHistoryBindingImpl;
import com.raldarel.kds.databinding.ActivityHistoryListBindingImpl;
import com.raldarel.kds.databinding.ActivityLoginBindingImpl;
import com.raldarel.kds.databinding.ActivityMainBindingImpl;
import com.raldarel.kds.databinding.ActivitySelectCountryAreaCodeBindingImpl;
import com.raldarel.kds.databinding.ActivitySettingBindingImpl;
import com.raldarel.kds.databinding.ActivityStalAddBindingImpl;
import com.raldarel.kds.databinding.DialogOrderDetailsBindingImpl;
import com.raldarel.kds.databinding.DialogSelectPrintPageBindingImpl;
import com.raldarel.kds.databinding.DialogSelectStallBindingImpl;
import com.raldarel.kds.databinding.DialogSelectTablePositionBindingImpl;
import com.raldarel.kds.databinding.EmptyViewNoDataBindingImpl;
import com.raldarel.kds.databinding.EmptyViewSearchNoDataBindingImpl;
import com.raldarel.kds.databinding.FragmentAboutUsBindingImpl;
import com.raldarel.kds.databinding.FragmentBasicSettingBindingImpl;
import com.raldarel.kds.databinding.FragmentLoginSettingsBindingImpl;
import com.raldarel.kds.databinding.FragmentMultipleOrderBindingImpl;
import com.raldarel.kds.databinding.FragmentOrderBindingImpl;
import com.raldarel.kds.databinding.FragmentSettingUpPrinterBindingImpl;
import com.raldarel.kds.databinding.FragmentStallsSetUpBindingImpl;
import com.raldarel.kds.databinding.ItemDialogOrderDetailBindingImpl;
import com.raldarel.kds.databinding.ItemDialogSelectPrintPageBindingImpl;
import com.raldarel.kds.databinding.ItemDialogSelectStallBindingImpl;
import com.raldarel.kds.databinding.ItemDialogSelectTablePositionBindingImpl;
import com.raldarel.kds.databinding.ItemListChooseShopBindingImpl;
import com.raldarel.kds.databinding.ItemListChooseStoreBindingImpl;
import com.raldarel.kds.databinding.ItemListOrderBindingImpl;
import com.raldarel.kds.databinding.ItemListOrderBindingLandImpl;
import com.raldarel.kds.databinding.ItemMenuBindingImpl;
import com.raldarel.kds.databinding.ItemNewOrderBindingImpl;
import com.raldarel.kds.databinding.ItemNewOrderItemHistoryBindingImpl;
import com.raldarel.kds.databinding.ItemNewSingleFoodOrderBindingImpl;
import com.raldarel.kds.databinding.ItemOrderBindingImpl;
import com.raldarel.kds.databinding.ItemOrderGridviewNewBindingImpl;
import com.raldarel.kds.databinding.ItemOrderHistoryBindingImpl;
import com.raldarel.kds.databinding.ItemSetGoodCatBindingImpl;
import com.raldarel.kds.databinding.ItemSetTableOrderBindingImpl;
import com.raldarel.kds.databinding.ItemStallBindingImpl;
import com.raldarel.kds.databinding.LayoutTitleBindingImpl;
import com.raldarel.kds.databinding.MenuFragmentBindingImpl;
import com.raldarel.kds.databinding.TopBackTitleBindingImpl;
import com.raldarel.kds.databinding.TopBackTitleDeleteBindingImpl;
import com.raldarel.kds.databinding.TopBaseTitleBindingImpl;
import com.raldarel.kds.databinding.TopTitleMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way from the static tables below.
 * Adding a layout means editing four places that must agree: a new constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string, and the same tag string in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 45 with no gaps or repeats. The value 0 is left out
   * on purpose, because SparseIntArray.get returns 0 for a missing key. getDataBinder treats 0 as
   * "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYCHOOSESHOP = 1;

  private static final int LAYOUT_ACTIVITYCHOOSESTORE = 2;

  /**
   * The activity_history case accepts only a tag under layout-land. A root view carrying any other
   * tag for this layout makes getDataBinder throw.
   */
  private static final int LAYOUT_ACTIVITYHISTORY = 3;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRYAREACODE = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_ACTIVITYSTALADD = 9;

  private static final int LAYOUT_DIALOGORDERDETAILS = 10;

  private static final int LAYOUT_DIALOGSELECTPRINTPAGE = 11;

  private static final int LAYOUT_DIALOGSELECTSTALL = 12;

  private static final int LAYOUT_DIALOGSELECTTABLEPOSITION = 13;

  private static final int LAYOUT_EMPTYVIEWNODATA = 14;

  private static final int LAYOUT_EMPTYVIEWSEARCHNODATA = 15;

  private static final int LAYOUT_FRAGMENTABOUTUS = 16;

  private static final int LAYOUT_FRAGMENTBASICSETTING = 17;

  private static final int LAYOUT_FRAGMENTLOGINSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTMULTIPLEORDER = 19;

  private static final int LAYOUT_FRAGMENTORDER = 20;

  private static final int LAYOUT_FRAGMENTSETTINGUPPRINTER = 21;

  private static final int LAYOUT_FRAGMENTSTALLSSETUP = 22;

  private static final int LAYOUT_ITEMDIALOGORDERDETAIL = 23;

  private static final int LAYOUT_ITEMDIALOGSELECTPRINTPAGE = 24;

  private static final int LAYOUT_ITEMDIALOGSELECTSTALL = 25;

  private static final int LAYOUT_ITEMDIALOGSELECTTABLEPOSITION = 26;

  private static final int LAYOUT_ITEMLISTCHOOSESHOP = 27;

  private static final int LAYOUT_ITEMLISTCHOOSESTORE = 28;

  /**
   * This is the only constant whose switch case can build either of two binding classes. The class
   * depends on whether the root view's tag names the landscape or the default resource folder.
   */
  private static final int LAYOUT_ITEMLISTORDER = 29;

  private static final int LAYOUT_ITEMMENU = 30;

  private static final int LAYOUT_ITEMNEWORDER = 31;

  private static final int LAYOUT_ITEMNEWORDERITEMHISTORY = 32;

  private static final int LAYOUT_ITEMNEWSINGLEFOODORDER = 33;

  private static final int LAYOUT_ITEMORDER = 34;

  private static final int LAYOUT_ITEMORDERGRIDVIEWNEW = 35;

  private static final int LAYOUT_ITEMORDERHISTORY = 36;

  private static final int LAYOUT_ITEMSETGOODCAT = 37;

  private static final int LAYOUT_ITEMSETTABLEORDER = 38;

  private static final int LAYOUT_ITEMSTALL = 39;

  private static final int LAYOUT_LAYOUTTITLE = 40;

  private static final int LAYOUT_MENUFRAGMENT = 41;

  private static final int LAYOUT_TOPBACKTITLE = 42;

  private static final int LAYOUT_TOPBACKTITLEDELETE = 43;

  private static final int LAYOUT_TOPBASETITLE = 44;

  /**
   * The highest constant is 45, which equals both the number of constants and the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP just below.
   */
  private static final int LAYOUT_TOPTITLEMAIN = 45;

  /**
   * Keys are R.layout resource ids and values are the local constants above. A layout missing from
   * this table can never reach the switch, even if a case exists for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Fills the lookup once, when the class is initialised. Each R.layout id appears once, so no
    // later put overwrites an earlier one. item_list_order also gets a single entry here, though
    // its switch case accepts two tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_shop, LAYOUT_ACTIVITYCHOOSESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_store, LAYOUT_ACTIVITYCHOOSESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country_area_code, LAYOUT_ACTIVITYSELECTCOUNTRYAREACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stal_add, LAYOUT_ACTIVITYSTALADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_details, LAYOUT_DIALOGORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_print_page, LAYOUT_DIALOGSELECTPRINTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_stall, LAYOUT_DIALOGSELECTSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_table_position, LAYOUT_DIALOGSELECTTABLEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_no_data, LAYOUT_EMPTYVIEWNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_search_no_data, LAYOUT_EMPTYVIEWSEARCHNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_setting, LAYOUT_FRAGMENTBASICSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_settings, LAYOUT_FRAGMENTLOGINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_order, LAYOUT_FRAGMENTMULTIPLEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_up_printer, LAYOUT_FRAGMENTSETTINGUPPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stalls_set_up, LAYOUT_FRAGMENTSTALLSSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_order_detail, LAYOUT_ITEMDIALOGORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_select_print_page, LAYOUT_ITEMDIALOGSELECTPRINTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_select_stall, LAYOUT_ITEMDIALOGSELECTSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_select_table_position, LAYOUT_ITEMDIALOGSELECTTABLEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_choose_shop, LAYOUT_ITEMLISTCHOOSESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_choose_store, LAYOUT_ITEMLISTCHOOSESTORE);
    // This one entry covers both the landscape and the default versions of item_list_order. The
    // tag checked in the switch, not the resource id, decides which binding class is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_order, LAYOUT_ITEMLISTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_order, LAYOUT_ITEMNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_order_item_history, LAYOUT_ITEMNEWORDERITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_single_food_order, LAYOUT_ITEMNEWSINGLEFOODORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_gridview_new, LAYOUT_ITEMORDERGRIDVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_good_cat, LAYOUT_ITEMSETGOODCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_table_order, LAYOUT_ITEMSETTABLEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stall, LAYOUT_ITEMSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_back_title, LAYOUT_TOPBACKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_back_title_delete, LAYOUT_TOPBACKTITLEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_base_title, LAYOUT_TOPBASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_title_main, LAYOUT_TOPTITLEMAIN);
  }

  /**
   * Builds the binding for a layout whose root is a single view. It translates the resource id to
   * a local constant and, if the layout is known, checks the view's tag against the exact tag
   * string for that layout. Unknown ids return null, while known ids with a wrong or missing tag
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Looks up the local constant for the resource id. An id never put into the table, such as a
    // layout that belongs to another module, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table, which are always 1 to 45, go on to the tag check. Anything else
    // falls through to the null return at the end without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The view's tag is read only after the layout is known to belong here. A view with no tag
      // is therefore harmless when its layout id is not in the table.
      final Object tag = view.getTag();
      // A null tag for a known layout is treated as an error rather than a miss. It throws a
      // RuntimeException instead of returning null, so callers see a failure for a recognised
      // layout with an untagged root.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string by calling equals on the literal. A tag
      // that is not a String, or a String naming a different layout or folder, fails the check.
      // Every case either returns a new binding or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        // Example: with layoutId R.layout.activity_choose_shop, the lookup gives 1, which selects
        // this case. A tag of "layout/activity_choose_shop_0" builds the binding. A tag of
        // "layout-land/activity_choose_shop_0" throws an IllegalArgumentException naming that tag.
        case  LAYOUT_ACTIVITYCHOOSESHOP: {
          if ("layout/activity_choose_shop_0".equals(tag)) {
            return new ActivityChooseShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSESTORE: {
          if ("layout/activity_choose_store_0".equals(tag)) {
            return new ActivityChooseStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          // Only the landscape folder's tag is accepted here. A root view inflated from a
          // default-folder version of activity_history, carrying "layout/activity_history_0",
          // would throw.
          if ("layout-land/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYLIST: {
          if ("layout-land/activity_history_list_0".equals(tag)) {
            return new ActivityHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // activity_main, like activity_history, binds only when the tag names the layout-land
          // folder. The tag string must match exactly, including the folder part.
          if ("layout-land/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOUNTRYAREACODE: {
          if ("layout/activity_select_country_area_code_0".equals(tag)) {
            return new ActivitySelectCountryAreaCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_country_area_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          // This tag names the layout-land-hdpi folder. Even a plain layout-land tag for
          // activity_setting fails this exact comparison and throws.
          if ("layout-land-hdpi/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTALADD: {
          if ("layout/activity_stal_add_0".equals(tag)) {
            return new ActivityStalAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stal_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERDETAILS: {
          if ("layout/dialog_order_details_0".equals(tag)) {
            return new DialogOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPRINTPAGE: {
          if ("layout/dialog_select_print_page_0".equals(tag)) {
            return new DialogSelectPrintPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_print_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSTALL: {
          if ("layout/dialog_select_stall_0".equals(tag)) {
            return new DialogSelectStallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_stall is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTABLEPOSITION: {
          if ("layout/dialog_select_table_position_0".equals(tag)) {
            return new DialogSelectTablePositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_table_position is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWNODATA: {
          // The two empty-view layouts also accept only their layout-land tag, so every root view
          // for them must carry that exact string.
          if ("layout-land/empty_view_no_data_0".equals(tag)) {
            return new EmptyViewNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWSEARCHNODATA: {
          if ("layout-land/empty_view_search_no_data_0".equals(tag)) {
            return new EmptyViewSearchNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_search_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICSETTING: {
          // fragment_basic_setting, like activity_setting, accepts only the layout-land-hdpi tag.
          if ("layout-land-hdpi/fragment_basic_setting_0".equals(tag)) {
            return new FragmentBasicSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSETTINGS: {
          if ("layout/fragment_login_settings_0".equals(tag)) {
            return new FragmentLoginSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPLEORDER: {
          // Both order fragments in this and the next case bind only from the layout-land tag.
          if ("layout-land/fragment_multiple_order_0".equals(tag)) {
            return new FragmentMultipleOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiple_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout-land/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGUPPRINTER: {
          if ("layout/fragment_setting_up_printer_0".equals(tag)) {
            return new FragmentSettingUpPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_up_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTALLSSETUP: {
          if ("layout/fragment_stalls_set_up_0".equals(tag)) {
            return new FragmentStallsSetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stalls_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGORDERDETAIL: {
          if ("layout/item_dialog_order_detail_0".equals(tag)) {
            return new ItemDialogOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSELECTPRINTPAGE: {
          if ("layout/item_dialog_select_print_page_0".equals(tag)) {
            return new ItemDialogSelectPrintPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_select_print_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSELECTSTALL: {
          if ("layout/item_dialog_select_stall_0".equals(tag)) {
            return new ItemDialogSelectStallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_select_stall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSELECTTABLEPOSITION: {
          if ("layout/item_dialog_select_table_position_0".equals(tag)) {
            return new ItemDialogSelectTablePositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_select_table_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCHOOSESHOP: {
          if ("layout/item_list_choose_shop_0".equals(tag)) {
            return new ItemListChooseShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_choose_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCHOOSESTORE: {
          if ("layout/item_list_choose_store_0".equals(tag)) {
            return new ItemListChooseStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_choose_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTORDER: {
          // The landscape tag is tested first and builds ItemListOrderBindingLandImpl. The default
          // tag builds ItemListOrderBindingImpl. The two strings cannot both equal one tag, so the
          // order of the tests does not change the result. Any third tag throws.
          if ("layout-land/item_list_order_0".equals(tag)) {
            return new ItemListOrderBindingLandImpl(component, view);
          }
          if ("layout/item_list_order_0".equals(tag)) {
            return new ItemListOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          // item_menu accepts only its layout-land-hdpi tag, as does menu_fragment further down.
          if ("layout-land-hdpi/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWORDER: {
          if ("layout/item_new_order_0".equals(tag)) {
            return new ItemNewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWORDERITEMHISTORY: {
          if ("layout/item_new_order_item_history_0".equals(tag)) {
            return new ItemNewOrderItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_order_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSINGLEFOODORDER: {
          if ("layout/item_new_single_food_order_0".equals(tag)) {
            return new ItemNewSingleFoodOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_single_food_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERGRIDVIEWNEW: {
          if ("layout/item_order_gridview_new_0".equals(tag)) {
            return new ItemOrderGridviewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_gridview_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERHISTORY: {
          // item_order_history is another layout bound only from its layout-land tag. The
          // remaining cases all expect the default layout folder.
          if ("layout-land/item_order_history_0".equals(tag)) {
            return new ItemOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETGOODCAT: {
          if ("layout/item_set_good_cat_0".equals(tag)) {
            return new ItemSetGoodCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_good_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTABLEORDER: {
          if ("layout/item_set_table_order_0".equals(tag)) {
            return new ItemSetTableOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_table_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTALL: {
          if ("layout/item_stall_0".equals(tag)) {
            return new ItemStallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stall is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUFRAGMENT: {
          // This is the last layout with a folder-qualified tag. All later cases use the plain
          // layout/ prefix.
          if ("layout-land-hdpi/menu_fragment_0".equals(tag)) {
            return new MenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBACKTITLE: {
          if ("layout/top_back_title_0".equals(tag)) {
            return new TopBackTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_back_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBACKTITLEDELETE: {
          if ("layout/top_back_title_delete_0".equals(tag)) {
            return new TopBackTitleDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_back_title_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBASETITLE: {
          if ("layout/top_base_title_0".equals(tag)) {
            return new TopBaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_base_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPTITLEMAIN: {
          if ("layout/top_title_main_0".equals(tag)) {
            return new TopTitleMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_title_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the table. Every known id has already returned a
    // binding or thrown inside the switch.
    return null;
  }

  /**
   * Handles layouts whose root is given as an array of views. It uses the first view's tag for the
   * same known-id and null-tag checks as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id to local-constant table as the single-view method, with 0 again
    // meaning the id is not held here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is checked for a tag. Any later views are not read by
      // this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known id with a non-null tag, control leaves the switch
      // and the method returns null below. A known id with a null tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string to its R.layout id. It returns 0 both for a null tag and for a
   * tag not in InnerLayoutIdLookup, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag returns 0 without touching the
    // table.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first use of that nested class, and it causes
    // the class's static table to be filled. Example: "layout-land/item_list_order_0" and
    // "layout/item_list_order_0" both return R.layout.item_list_order.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found Integer, or returns 0 when the tag is missing. This relies on no R.layout
    // id ever being 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a small numeric id into its property name through InnerBrLookup. Id 0 gives "_all",
   * id 1 gives "activity", and any other id gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules that this one sits alongside, in a fixed order of three.
   * A new list and new mapper instances are created on every call, so callers get their own copies
   * and no state is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new dzq.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so the table is filled only when
   * convertBrIdToString first reads sKeys. That follows from the JVM initialising a class on its
   * first active use.
   */
  private static class InnerBrLookup {
    /**
     * Two entries, keyed 0 and 1, matching the capacity of 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
    }
  }

  /**
   * Holds the tag-to-layout table in its own nested class, so it is built on first use by
   * getLayoutId rather than when the outer class loads. Each tag string here must equal, character
   * for character, the literal tested in the matching switch case of getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 46 entries: one tag for each of the 45 layouts, plus a second tag for item_list_order.
     * Keys are unique, so no put replaces an earlier one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Tag strings use a folder-prefix/name_0 form. The prefix names the resource folder variant,
      // such as layout, layout-land or layout-land-hdpi, and it must match the tag the switch
      // expects for that layout.
      sKeys.put("layout/activity_choose_shop_0", R.layout.activity_choose_shop);
      sKeys.put("layout/activity_choose_store_0", R.layout.activity_choose_store);
      sKeys.put("layout-land/activity_history_0", R.layout.activity_history);
      sKeys.put("layout-land/activity_history_list_0", R.layout.activity_history_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-land/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_select_country_area_code_0", R.layout.activity_select_country_area_code);
      sKeys.put("layout-land-hdpi/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_stal_add_0", R.layout.activity_stal_add);
      sKeys.put("layout/dialog_order_details_0", R.layout.dialog_order_details);
      sKeys.put("layout/dialog_select_print_page_0", R.layout.dialog_select_print_page);
      sKeys.put("layout/dialog_select_stall_0", R.layout.dialog_select_stall);
      sKeys.put("layout/dialog_select_table_position_0", R.layout.dialog_select_table_position);
      sKeys.put("layout-land/empty_view_no_data_0", R.layout.empty_view_no_data);
      sKeys.put("layout-land/empty_view_search_no_data_0", R.layout.empty_view_search_no_data);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout-land-hdpi/fragment_basic_setting_0", R.layout.fragment_basic_setting);
      sKeys.put("layout/fragment_login_settings_0", R.layout.fragment_login_settings);
      sKeys.put("layout-land/fragment_multiple_order_0", R.layout.fragment_multiple_order);
      sKeys.put("layout-land/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_setting_up_printer_0", R.layout.fragment_setting_up_printer);
      sKeys.put("layout/fragment_stalls_set_up_0", R.layout.fragment_stalls_set_up);
      sKeys.put("layout/item_dialog_order_detail_0", R.layout.item_dialog_order_detail);
      sKeys.put("layout/item_dialog_select_print_page_0", R.layout.item_dialog_select_print_page);
      sKeys.put("layout/item_dialog_select_stall_0", R.layout.item_dialog_select_stall);
      sKeys.put("layout/item_dialog_select_table_position_0", R.layout.item_dialog_select_table_position);
      sKeys.put("layout/item_list_choose_shop_0", R.layout.item_list_choose_shop);
      sKeys.put("layout/item_list_choose_store_0", R.layout.item_list_choose_store);
      // The two item_list_order entries are the only pair in the table whose values are the same
      // resource id, which is how both of its tags resolve to one layout.
      sKeys.put("layout-land/item_list_order_0", R.layout.item_list_order);
      sKeys.put("layout/item_list_order_0", R.layout.item_list_order);
      sKeys.put("layout-land-hdpi/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_new_order_0", R.layout.item_new_order);
      sKeys.put("layout/item_new_order_item_history_0", R.layout.item_new_order_item_history);
      sKeys.put("layout/item_new_single_food_order_0", R.layout.item_new_single_food_order);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_gridview_new_0", R.layout.item_order_gridview_new);
      sKeys.put("layout-land/item_order_history_0", R.layout.item_order_history);
      sKeys.put("layout/item_set_good_cat_0", R.layout.item_set_good_cat);
      sKeys.put("layout/item_set_table_order_0", R.layout.item_set_table_order);
      sKeys.put("layout/item_stall_0", R.layout.item_stall);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      // menu_fragment, item_menu, activity_setting and fragment_basic_setting are the four layouts
      // registered under the layout-land-hdpi prefix, matching their switch cases.
      sKeys.put("layout-land-hdpi/menu_fragment_0", R.layout.menu_fragment);
      sKeys.put("layout/top_back_title_0", R.layout.top_back_title);
      sKeys.put("layout/top_back_title_delete_0", R.layout.top_back_title_delete);
      sKeys.put("layout/top_base_title_0", R.layout.top_base_title);
      sKeys.put("layout/top_title_main_0", R.layout.top_title_main);
    }
  }
}
