/*
 * Maps this module's data-binding layouts to their generated binding classes and answers the name
 * and id lookups that the data-binding library asks of a module mapper. A layout resource id is
 * first narrowed by INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The view's tag must then
 * match that layout's expected tag string before a binding is built. The two Inner lookup classes
 * hold static tables read by getLayoutId and convertBrIdToString, and collectDependencies lists
 * the mappers of the other modules.
 */
package com.dalvotor.gaga.hybird;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.hybird.databinding.BrowerFragmentChromeBindingImpl;
import com.dalvotor.gaga.hybird.databinding.BrowerFragmentChromeFullBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int BROWER_FRAGMENT_CHROME = 1;

  private static final int BROWER_FRAGMENT_CHROME_FULL = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brower_fragment_chrome, BROWER_FRAGMENT_CHROME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brower_fragment_chrome_full, BROWER_FRAGMENT_CHROME_FULL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent from the table, so get yields 0, the
    // check below fails and null is returned for another mapper to handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from. A null tag means the view did
      // not come from a binding layout, and a mismatched tag raises IllegalArgumentException
      // instead of building the wrong binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  BROWER_FRAGMENT_CHROME: {
          if ("layout/brower_fragment_chrome_0".equals(tag)) {
            return new BrowerFragmentChromeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brower_fragment_chrome is invalid. Received: " + tag);
        }
        case  BROWER_FRAGMENT_CHROME_FULL: {
          if ("layout/brower_fragment_chrome_full_0".equals(tag)) {
            return new BrowerFragmentChromeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brower_fragment_chrome_full is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and a tag not in the table both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new chat.module.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalvotor.gaga.base.DataBinderMapperImpl());
    result.add(new com.dalvotor.gaga.data.DataBinderMapperImpl());
    result.add(new com.dalvotor.gaga.xf.speech.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.main.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chatViewModel");
      sKeys.put(2, "messageInfo");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "vm");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/brower_fragment_chrome_0", com.dalvotor.gaga.hybird.R.layout.brower_fragment_chrome);
      sKeys.put("layout/brower_fragment_chrome_full_0", com.dalvotor.gaga.hybird.R.layout.brower_fragment_chrome_full);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
