/*
 * Maps this module's data-binding layouts to their binding classes and names its binding
 * variables. A layout resource ID is first turned into a local index from 1 to 6 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that index, checking the root view's
 * tag string before it builds the matching BindingImpl. getLayoutId goes the other way, from tag
 * string to layout resource ID, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies returns new mapper instances for six other packages, so the
 * data binding library can consult them alongside this one.
 */
package com.dalvotor.calling;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.calling.databinding.CallingActivityMatchBindingImpl;
import com.dalvotor.calling.databinding.CallingActivityMatchHistoryBindingImpl;
import com.dalvotor.calling.databinding.CallingActivityMatchResultBindingImpl;
import com.dalvotor.calling.databinding.CallingFragmentImageBindingImpl;
import com.dalvotor.calling.databinding.CallingFragmentListBindingImpl;
import com.dalvotor.calling.databinding.CallingVideocallActivityCallMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITY_MATCH = 1;

  private static final int LAYOUT_ACTIVITYMATCHHISTORY = 2;

  private static final int LAYOUT_ACTIVITYMATCHRESULT = 3;

  private static final int LAYOUT_FRAGMENTIMAGE = 4;

  private static final int LAYOUT_FRAGMENTLIST = 5;

  private static final int LAYOUT_VIDEOCALLACTIVITYCALLMAIN = 6;

  /**
   * Keyed by R.layout resource ID, valued by the local index above; the capacity of 6 matches the
   * six entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calling_activity_match, LAYOUT_ACTIVITY_MATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calling_activity_match_history, LAYOUT_ACTIVITYMATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calling_activity_match_result, LAYOUT_ACTIVITYMATCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calling_fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calling_fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calling_videocall_activity_call_main, LAYOUT_VIDEOCALLACTIVITYCALLMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of fresh mapper instances is built on every call; the capacity of 6 matches the
    // six adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalvotor.gaga.base.DataBinderMapperImpl());
    result.add(new com.dalvotor.gaga.data.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.main.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID with no entry; for example, 1 gives "viewModel" and 2
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout ID not in the lookup yields 0, which skips the whole block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required only for this module's layouts; a missing tag throws here instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_MATCH: {
          // The tag must equal the "_0" string exactly, so a view inflated from a different layout
          // fails the check and reaches the IllegalArgumentException below.
          if ("layout/calling_activity_match_0".equals(tag)) {
            return new CallingActivityMatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calling_activity_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHHISTORY: {
          if ("layout/calling_activity_match_history_0".equals(tag)) {
            return new CallingActivityMatchHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calling_activity_match_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHRESULT: {
          if ("layout/calling_activity_match_result_0".equals(tag)) {
            return new CallingActivityMatchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calling_activity_match_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/calling_fragment_image_0".equals(tag)) {
            return new CallingFragmentImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calling_fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/calling_fragment_list_0".equals(tag)) {
            return new CallingFragmentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calling_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCALLACTIVITYCALLMAIN: {
          if ("layout/calling_videocall_activity_call_main_0".equals(tag)) {
            return new CallingVideocallActivityCallMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calling_videocall_activity_call_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs outside the six mapped here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 rather than an exception.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check stops unboxing a missing entry; an unknown tag such as "layout/other_0"
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This multi-view variant never builds a binding: every path returns null, or it throws when a
   * known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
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

  public static class InnerLayoutIdLookup {
    /**
     * Each "layout/<name>_0" tag string maps to the R.layout ID of the same name; the capacity of
     * 6 matches the six puts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/calling_activity_match_0", R.layout.calling_activity_match);
      sKeys.put("layout/calling_activity_match_history_0", R.layout.calling_activity_match_history);
      sKeys.put("layout/calling_activity_match_result_0", R.layout.calling_activity_match_result);
      sKeys.put("layout/calling_fragment_image_0", R.layout.calling_fragment_image);
      sKeys.put("layout/calling_fragment_list_0", R.layout.calling_fragment_list);
      sKeys.put("layout/calling_videocall_activity_call_main_0", R.layout.calling_videocall_activity_call_main);
    }

    /**
     * The private constructor leaves the class usable only through its static map.
     */
    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * BR ID 0 maps to "_all" and 1 to "viewModel"; the capacity is 2 for these two entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {
    }
  }
}
