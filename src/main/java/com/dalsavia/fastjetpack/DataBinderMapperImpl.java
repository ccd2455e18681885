/*
 * Maps layout resource ids and root-view tags to this module's binding classes for the data
 * binding library. A layout id is first turned into a local number from 1 to 25 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag against the one string accepted for that layout, and builds the matching binding.
 * getLayoutId runs the other way, from tag to layout id, and convertBrIdToString names property
 * ids. All tables are static and filled once, so instances hold no state, and collectDependencies
 * names two further mappers.
 */
package com.dalsavia.fastjetpack;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBindingImpl;
import com.dalsavia.fastjetpack.databinding.ActivityWebBindingImpl;
import com.dalsavia.fastjetpack.databinding.ItemMultiSelectBindingImpl;
import com.dalsavia.fastjetpack.databinding.ItemPhotoUploadAddBindingImpl;
import com.dalsavia.fastjetpack.databinding.ItemPhotoUploadBindingImpl;
import com.dalsavia.fastjetpack.databinding.ItemRequestPermissionBindingImpl;
import com.dalsavia.fastjetpack.databinding.ItemSingleSelectBindingImpl;
import com.dalsavia.fastjetpack.databinding.ItemTreeSelectBindingImpl;
import com.dalsavia.fastjetpack.databinding.LayoutDateRangeSelectViewBindingImpl;
import com.dalsavia.fastjetpack.databinding.LayoutErrorBindingImpl;
import com.dalsavia.fastjetpack.databinding.LayoutLoadingBindingImpl;
import com.dalsavia.fastjetpack.databinding.LayoutTimeRangeSelectBindingImpl;
import com.dalsavia.fastjetpack.databinding.LayoutWebErrorBindingImpl;
import com.dalsavia.fastjetpack.databinding.PopupConfirmBindingImpl;
import com.dalsavia.fastjetpack.databinding.PopupDateRangeSelectBindingImpl;
import com.dalsavia.fastjetpack.databinding.PopupErrorBindingImpl;
import com.dalsavia.fastjetpack.databinding.PopupInputBindingImpl;
import com.dalsavia.fastjetpack.databinding.PopupMultiSelectBindingImpl;
import com.dalsavia.fastjetpack.databinding.PopupPrivacyBindingImpl;
import com.dalsavia.fastjetpack.databinding.PopupRequestPermissionBindingImpl;
import com.dalsavia.fastjetpack.databinding.PopupSingleSelectBindingImpl;
import com.dalsavia.fastjetpack.databinding.PopupSucessBindingImpl;
import com.dalsavia.fastjetpack.databinding.PopupTimeRangeSelectBindingImpl;
import com.dalsavia.fastjetpack.databinding.PopupTreeMuiltSelectBindingImpl;
import com.dalsavia.fastjetpack.databinding.PopupTreeSingleSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout added here needs five matching edits: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a switch case in the single-view getDataBinder, an InnerLayoutIdLookup entry and an
 * import of its binding class. If the lookup entry exists but the switch case is missing,
 * getDataBinder falls out of the switch and returns null for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 25 with none equal to 0, because SparseIntArray.get returns
   * 0 for an unknown key and getDataBinder reads 0 as a layout this mapper does not list.
   */
  private static final int LAYOUT_ACTIONBARDEFAULT = 1;

  private static final int LAYOUT_ACTIVITYWEB = 2;

  private static final int LAYOUT_ITEMMULTISELECT = 3;

  private static final int LAYOUT_ITEMPHOTOUPLOAD = 4;

  private static final int LAYOUT_ITEMPHOTOUPLOADADD = 5;

  private static final int LAYOUT_ITEMREQUESTPERMISSION = 6;

  private static final int LAYOUT_ITEMSINGLESELECT = 7;

  private static final int LAYOUT_ITEMTREESELECT = 8;

  private static final int LAYOUT_LAYOUTDATERANGESELECTVIEW = 9;

  private static final int LAYOUT_LAYOUTERROR = 10;

  private static final int LAYOUT_LAYOUTLOADING = 11;

  private static final int LAYOUT_LAYOUTTIMERANGESELECT = 12;

  private static final int LAYOUT_LAYOUTWEBERROR = 13;

  private static final int LAYOUT_POPUPCONFIRM = 14;

  private static final int LAYOUT_POPUPDATERANGESELECT = 15;

  private static final int LAYOUT_POPUPERROR = 16;

  private static final int LAYOUT_POPUPINPUT = 17;

  private static final int LAYOUT_POPUPMULTISELECT = 18;

  private static final int LAYOUT_POPUPPRIVACY = 19;

  private static final int LAYOUT_POPUPREQUESTPERMISSION = 20;

  private static final int LAYOUT_POPUPSINGLESELECT = 21;

  private static final int LAYOUT_POPUPSUCESS = 22;

  private static final int LAYOUT_POPUPTIMERANGESELECT = 23;

  private static final int LAYOUT_POPUPTREEMUILTSELECT = 24;

  private static final int LAYOUT_POPUPTREESINGLESELECT = 25;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 25 equals the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call reads it; the order of the puts does not matter because SparseIntArray keeps its keys
    // sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_default, LAYOUT_ACTIONBARDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_select, LAYOUT_ITEMMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_upload, LAYOUT_ITEMPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_upload_add, LAYOUT_ITEMPHOTOUPLOADADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_permission, LAYOUT_ITEMREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_select, LAYOUT_ITEMSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tree_select, LAYOUT_ITEMTREESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_range_select_view, LAYOUT_LAYOUTDATERANGESELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_range_select, LAYOUT_LAYOUTTIMERANGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_error, LAYOUT_LAYOUTWEBERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_confirm, LAYOUT_POPUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_date_range_select, LAYOUT_POPUPDATERANGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_error, LAYOUT_POPUPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_input, LAYOUT_POPUPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_multi_select, LAYOUT_POPUPMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_privacy, LAYOUT_POPUPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_request_permission, LAYOUT_POPUPREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_single_select, LAYOUT_POPUPSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_sucess, LAYOUT_POPUPSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_time_range_select, LAYOUT_POPUPTIMERANGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_tree_muilt_select, LAYOUT_POPUPTREEMUILTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_tree_single_select, LAYOUT_POPUPTREESINGLESELECT);
  }

  /**
   * Builds the binding for a single root view, and a new binding object is created on each call.
   * For example, layoutId R.layout.popup_input gives local number 17, so a view tagged
   * "layout/popup_input_0" yields a new PopupInputBindingImpl, while a view tagged
   * "layout/popup_error_0" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId has no entry in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view of an unlisted layout returns
      // null even when it has no tag.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException, unlike the IllegalArgumentException
      // used for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 25 has a case, and each case either returns or throws, so
      // control reaches the final return only for layouts absent from the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBARDEFAULT: {
          // Only the tag ending in _0 is accepted. equals is called on the literal, so a tag of
          // another type, such as an Integer, fails the match and throws below instead of causing
          // a ClassCastException.
          if ("layout/action_bar_default_0".equals(tag)) {
            return new ActionBarDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTISELECT: {
          if ("layout/item_multi_select_0".equals(tag)) {
            return new ItemMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOUPLOAD: {
          if ("layout/item_photo_upload_0".equals(tag)) {
            return new ItemPhotoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOUPLOADADD: {
          if ("layout/item_photo_upload_add_0".equals(tag)) {
            return new ItemPhotoUploadAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_upload_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUESTPERMISSION: {
          if ("layout/item_request_permission_0".equals(tag)) {
            return new ItemRequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLESELECT: {
          if ("layout/item_single_select_0".equals(tag)) {
            return new ItemSingleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREESELECT: {
          if ("layout/item_tree_select_0".equals(tag)) {
            return new ItemTreeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATERANGESELECTVIEW: {
          if ("layout/layout_date_range_select_view_0".equals(tag)) {
            return new LayoutDateRangeSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_range_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIMERANGESELECT: {
          if ("layout/layout_time_range_select_0".equals(tag)) {
            return new LayoutTimeRangeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_time_range_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBERROR: {
          if ("layout/layout_web_error_0".equals(tag)) {
            return new LayoutWebErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_error is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONFIRM: {
          if ("layout/popup_confirm_0".equals(tag)) {
            return new PopupConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDATERANGESELECT: {
          if ("layout/popup_date_range_select_0".equals(tag)) {
            return new PopupDateRangeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_date_range_select is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPERROR: {
          if ("layout/popup_error_0".equals(tag)) {
            return new PopupErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_error is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINPUT: {
          if ("layout/popup_input_0".equals(tag)) {
            return new PopupInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_input is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMULTISELECT: {
          if ("layout/popup_multi_select_0".equals(tag)) {
            return new PopupMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPRIVACY: {
          if ("layout/popup_privacy_0".equals(tag)) {
            return new PopupPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPREQUESTPERMISSION: {
          if ("layout/popup_request_permission_0".equals(tag)) {
            return new PopupRequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_request_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSINGLESELECT: {
          if ("layout/popup_single_select_0".equals(tag)) {
            return new PopupSingleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_single_select is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSUCESS: {
          if ("layout/popup_sucess_0".equals(tag)) {
            return new PopupSucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTIMERANGESELECT: {
          if ("layout/popup_time_range_select_0".equals(tag)) {
            return new PopupTimeRangeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_time_range_select is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTREEMUILTSELECT: {
          if ("layout/popup_tree_muilt_select_0".equals(tag)) {
            return new PopupTreeMuiltSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_tree_muilt_select is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTREESINGLESELECT: {
          if ("layout/popup_tree_single_select_0".equals(tag)) {
            return new PopupTreeSingleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_tree_single_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles the form of the request that passes several root views. None of the listed layouts is
   * bound here: after its checks the method returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for layouts in the table; a null tag there
    // throws, and otherwise the method falls through to null.
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/popup_input_0" gives R.layout.popup_input,
   * while an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null here, which also ends as 0; the early
    // return just skips the lookup.
    if (tag == null) {
      return 0;
    }
    // An absent key yields null, and unboxing null would throw NullPointerException, so the next
    // line maps null to 0 before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding property id from InnerBrLookup: ids 0, 1 and 2 give "_all", "m" and "vm", and
   * any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list on each call, so a caller may change it without affecting later
   * results; the base adapters mapper comes first, then the brv mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder class whose table is filled the first time sKeys is read; the JVM runs that
   * class initialization once and with thread safety.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map, which only getLayoutId reads, so the map is built on that
   * method's first call rather than when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same root-view tag strings that getDataBinder compares against, each paired
     * with its R.layout id. The two places must stay in step so that a tag that resolves here also
     * passes the check there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each tag has the form "layout/<layout file name>_0" and matches one case literal in
      // getDataBinder.
      sKeys.put("layout/action_bar_default_0", R.layout.action_bar_default);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/item_multi_select_0", R.layout.item_multi_select);
      sKeys.put("layout/item_photo_upload_0", R.layout.item_photo_upload);
      sKeys.put("layout/item_photo_upload_add_0", R.layout.item_photo_upload_add);
      sKeys.put("layout/item_request_permission_0", R.layout.item_request_permission);
      sKeys.put("layout/item_single_select_0", R.layout.item_single_select);
      sKeys.put("layout/item_tree_select_0", R.layout.item_tree_select);
      sKeys.put("layout/layout_date_range_select_view_0", R.layout.layout_date_range_select_view);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/layout_time_range_select_0", R.layout.layout_time_range_select);
      sKeys.put("layout/layout_web_error_0", R.layout.layout_web_error);
      sKeys.put("layout/popup_confirm_0", R.layout.popup_confirm);
      sKeys.put("layout/popup_date_range_select_0", R.layout.popup_date_range_select);
      sKeys.put("layout/popup_error_0", R.layout.popup_error);
      sKeys.put("layout/popup_input_0", R.layout.popup_input);
      sKeys.put("layout/popup_multi_select_0", R.layout.popup_multi_select);
      sKeys.put("layout/popup_privacy_0", R.layout.popup_privacy);
      sKeys.put("layout/popup_request_permission_0", R.layout.popup_request_permission);
      sKeys.put("layout/popup_single_select_0", R.layout.popup_single_select);
      sKeys.put("layout/popup_sucess_0", R.layout.popup_sucess);
      sKeys.put("layout/popup_time_range_select_0", R.layout.popup_time_range_select);
      sKeys.put("layout/popup_tree_muilt_select_0", R.layout.popup_tree_muilt_select);
      sKeys.put("layout/popup_tree_single_select_0", R.layout.popup_tree_single_select);
    }
  }
}
