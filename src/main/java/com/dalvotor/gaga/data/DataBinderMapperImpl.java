/*
 * Resolves binding property ids and layout tags for this module and passes the remaining lookups
 * to three dependency mappers. Its tag-required table and its layout-name table are both created
 * empty. As a result, getLayoutId returns 0 for every tag, and both getDataBinder overloads return
 * null without throwing. convertBrIdToString resolves only id 0.
 */
package com.dalvotor.gaga.data;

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
  private static final SparseIntArray viewTagRequired;

  static {
    viewTagRequired = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id other than 0, which is the only entry put into
    // BrNames.
    return BrNames.nameById.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so with the empty table this check is false
    // for every layoutId.
    if (viewTagRequired.get(layoutId) > 0) {
      if (view.getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to layout id 0, as an unknown tag does below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    if (viewTagRequired.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BrNames {
    /**
     * Capacity 1 fits the single _all entry put in the static block.
     */
    public static final SparseArray<String> nameById = new SparseArray<String>(1);

    static {
      nameById.put(0, "_all");
    }

    private BrNames() {
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);

    private LayoutIds() {
    }
  }
}
