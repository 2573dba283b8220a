/*
 * Maps this module's eight data-binding layouts to their binding classes. A layout's resource id
 * is first turned into a local number from 1 to 8. The root view's tag must then equal
 * "layout/<name>_0" before the matching binding is built. getLayoutId maps the other way, from tag
 * to resource id, and convertBrIdToString names the binding variable ids, which match the BR
 * constants. collectDependencies returns the base-adapters mapper and the data module's mapper
 * beside this one.
 */
package com.dalvotor.gaga.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.databinding.ActivityCountryCodeBindingImpl;
import com.dalvotor.gaga.base.databinding.ActivityImagepagerBindingImpl;
import com.dalvotor.gaga.base.databinding.ActivityJsbridgeWebBindingImpl;
import com.dalvotor.gaga.base.databinding.ActivityLayoutBaseListBindingImpl;
import com.dalvotor.gaga.base.databinding.ActivityMyFansDaysBindingImpl;
import com.dalvotor.gaga.base.databinding.BaseActivityHelpH5BindingImpl;
import com.dalvotor.gaga.base.databinding.BaseFragmentPagerBindingImpl;
import com.dalvotor.gaga.base.databinding.ExternalShareLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The base module's data-binding layouts, written as the binding compiler writes a module mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITY_COUNTRY_CODE = 1;

  private static final int LAYOUT_ACTIVITY_IMAGEPAGER = 2;

  private static final int LAYOUT_ACTIVITY_JSBRIDGE_WEB = 3;

  private static final int LAYOUT_ACTIVITY_LAYOUT_BASE_LIST = 4;

  private static final int LAYOUT_ACTIVITY_MY_FANS_DAYS = 5;

  private static final int LAYOUT_BASE_ACTIVITY_HELP_H5 = 6;

  private static final int LAYOUT_BASE_FRAGMENT_PAGER = 7;

  private static final int LAYOUT_EXTERNAL_SHARE_LAYOUT = 8;

  /**
   * Sized for the eight layouts. It is filled once in the static block below and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.activity_country_code, LAYOUT_ACTIVITY_COUNTRY_CODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.activity_imagepager, LAYOUT_ACTIVITY_IMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.activity_jsbridge_web, LAYOUT_ACTIVITY_JSBRIDGE_WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.activity_layout_base_list, LAYOUT_ACTIVITY_LAYOUT_BASE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.activity_my_fans_days, LAYOUT_ACTIVITY_MY_FANS_DAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.base_activity_help_h5, LAYOUT_BASE_ACTIVITY_HELP_H5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.base_fragment_pager, LAYOUT_BASE_FRAGMENT_PAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.external_share_layout, LAYOUT_EXTERNAL_SHARE_LAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not one of the eight gives 0, skips the tag check and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_COUNTRY_CODE: {
          // Each case accepts exactly its own "_0" tag. For activity_country_code the view must be
          // tagged "layout/activity_country_code_0"; any other tag throws IllegalArgumentException
          // with the tag it received.
          if ("layout/activity_country_code_0".equals(tag)) {
            return new ActivityCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_IMAGEPAGER: {
          if ("layout/activity_imagepager_0".equals(tag)) {
            return new ActivityImagepagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imagepager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_JSBRIDGE_WEB: {
          if ("layout/activity_jsbridge_web_0".equals(tag)) {
            return new ActivityJsbridgeWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jsbridge_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LAYOUT_BASE_LIST: {
          if ("layout/activity_layout_base_list_0".equals(tag)) {
            return new ActivityLayoutBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MY_FANS_DAYS: {
          if ("layout/activity_my_fans_days_0".equals(tag)) {
            return new ActivityMyFansDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fans_days is invalid. Received: " + tag);
        }
        case  LAYOUT_BASE_ACTIVITY_HELP_H5: {
          if ("layout/base_activity_help_h5_0".equals(tag)) {
            return new BaseActivityHelpH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_help_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASE_FRAGMENT_PAGER: {
          if ("layout/base_fragment_pager_0".equals(tag)) {
            return new BaseFragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTERNAL_SHARE_LAYOUT: {
          if ("layout/external_share_layout_0".equals(tag)) {
            return new ExternalShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for external_share_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module, because every known case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. After that check this form returns null for every
    // layout, known or not.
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
    // Both a null tag and an unknown tag give 0. For example, "layout/base_fragment_pager_0" gives
    // R.layout.base_fragment_pager.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 7 give their names, and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvotor.gaga.data.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Names for ids 0 to 7, the same numbers the BR constants hold, so id 6 is "viewModel".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chatViewModel");
      sKeys.put(2, "click");
      sKeys.put(3, "messageInfo");
      sKeys.put(4, "myOrderViewModle");
      sKeys.put(5, "toolbarViewModel");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same "_0" tags that getDataBinder
     * checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_country_code_0", com.dalvotor.gaga.base.R.layout.activity_country_code);
      sKeys.put("layout/activity_imagepager_0", com.dalvotor.gaga.base.R.layout.activity_imagepager);
      sKeys.put("layout/activity_jsbridge_web_0", com.dalvotor.gaga.base.R.layout.activity_jsbridge_web);
      sKeys.put("layout/activity_layout_base_list_0", com.dalvotor.gaga.base.R.layout.activity_layout_base_list);
      sKeys.put("layout/activity_my_fans_days_0", com.dalvotor.gaga.base.R.layout.activity_my_fans_days);
      sKeys.put("layout/base_activity_help_h5_0", com.dalvotor.gaga.base.R.layout.base_activity_help_h5);
      sKeys.put("layout/base_fragment_pager_0", com.dalvotor.gaga.base.R.layout.base_fragment_pager);
      sKeys.put("layout/external_share_layout_0", com.dalvotor.gaga.base.R.layout.external_share_layout);
    }
  }
}
