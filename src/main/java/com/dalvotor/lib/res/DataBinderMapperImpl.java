/*
 * Answers the data-binding framework's lookups for this module, which maps no layouts of its own:
 * every layout id yields a null binding, every tag yields layout 0, and the only binding-variable
 * id it names is 0. collectDependencies lists the base adapters' mapper, so lookups can also be
 * answered there.
 */
package com.dalvotor.lib.res;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layouts whose root view must carry a tag. With capacity 0 and nothing ever added, get returns
   * its default 0 for any id, so the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredLayouts;

  static  {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listed so that lookups this mapper cannot answer can go to the base adapters' mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id it does not hold, so only id 0 has a name, "_all".
    String tmpBrName = BrNameHolder.brNames.get(localId);
    return tmpBrName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int tmpTagRequiredLayout;
    Object tmpTag;
    tmpTagRequiredLayout = tagRequiredLayouts.get(layoutId);
    if (tmpTagRequiredLayout > 0) {
      tmpTag = view.getTag();
      if (tmpTag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout is bound here, so the result is null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so tmpVal is always null and the result is 0.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    int tmpTagRequiredLayout;
    Object tmpTag;
    // A null or empty array has no views[0] to read, so it returns null before the tag check.
    if (views == null || views.length == 0) {
      return null;
    }
    tmpTagRequiredLayout = tagRequiredLayouts.get(layoutId);
    if (tmpTagRequiredLayout > 0) {
      tmpTag = views[0].getTag();
      if (tmpTag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  public static class LayoutIdHolder {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIdHolder() {
    }
  }
  public static class BrNameHolder {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      brNames.put(0, "_all");
    }

    private BrNameHolder() {
    }
  }
}
