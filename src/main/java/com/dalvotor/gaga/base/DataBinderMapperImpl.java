package com.dalvotor.gaga.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to their binding classes, as the data-binding compiler writes it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 1;
  private static final int LAYOUT_ACTIVITYIMAGEPAGER = 2;
  private static final int LAYOUT_ACTIVITYJSBRIDGEWEB = 3;
  private static final int LAYOUT_ACTIVITYLAYOUTBASELIST = 4;
  private static final int LAYOUT_ACTIVITYMYFANSDAYS = 5;
  private static final int LAYOUT_BASEACTIVITYHELPH5 = 6;
  private static final int LAYOUT_BASEFRAGMENTPAGER = 7;
  private static final int LAYOUT_EXTERNALSHARELAYOUT = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.activity_imagepager, LAYOUT_ACTIVITYIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.activity_jsbridge_web, LAYOUT_ACTIVITYJSBRIDGEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.activity_layout_base_list, LAYOUT_ACTIVITYLAYOUTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.activity_my_fans_days, LAYOUT_ACTIVITYMYFANSDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.base_activity_help_h5, LAYOUT_BASEACTIVITYHELPH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.base_fragment_pager, LAYOUT_BASEFRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.base.R.layout.external_share_layout, LAYOUT_EXTERNALSHARELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYCOUNTRYCODE: {
          if ("layout/activity_country_code_0".equals(tag)) {
            return new com.dalvotor.gaga.base.databinding.ActivityCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYIMAGEPAGER: {
          if ("layout/activity_imagepager_0".equals(tag)) {
            return new com.dalvotor.gaga.base.databinding.ActivityImagepagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imagepager is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYJSBRIDGEWEB: {
          if ("layout/activity_jsbridge_web_0".equals(tag)) {
            return new com.dalvotor.gaga.base.databinding.ActivityJsbridgeWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jsbridge_web is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLAYOUTBASELIST: {
          if ("layout/activity_layout_base_list_0".equals(tag)) {
            return new com.dalvotor.gaga.base.databinding.ActivityLayoutBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_base_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYFANSDAYS: {
          if ("layout/activity_my_fans_days_0".equals(tag)) {
            return new com.dalvotor.gaga.base.databinding.ActivityMyFansDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fans_days is invalid. Received: " + tag);
        }
        case LAYOUT_BASEACTIVITYHELPH5: {
          if ("layout/base_activity_help_h5_0".equals(tag)) {
            return new com.dalvotor.gaga.base.databinding.BaseActivityHelpH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_help_h5 is invalid. Received: " + tag);
        }
        case LAYOUT_BASEFRAGMENTPAGER: {
          if ("layout/base_fragment_pager_0".equals(tag)) {
            return new com.dalvotor.gaga.base.databinding.BaseFragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_pager is invalid. Received: " + tag);
        }
        case LAYOUT_EXTERNALSHARELAYOUT: {
          if ("layout/external_share_layout_0".equals(tag)) {
            return new com.dalvotor.gaga.base.databinding.ExternalShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for external_share_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalvotor.gaga.data.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.main.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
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
