/*
 * Maps the module's five data-bound layouts to their binding classes and back. A layout id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * then picks and checks which binding to build. getLayoutId runs the other way, from tag string to
 * layout id, through InnerLayoutIdLookup. Binding-variable ids resolve through InnerBrLookup, and
 * collectDependencies returns the mappers of the other modules. The tag strings in getDataBinder
 * and InnerLayoutIdLookup must stay identical, or a layout found by one path fails the other.
 */
package com.dalvotor.gaga.live;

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
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYCAMERAANCHOR = 1;

  private static final int LAYOUT_FRAGMENTGUARDIANLEVEL = 2;

  private static final int LAYOUT_LIVEACTIVITYAUDIENCELIST = 3;

  private static final int LAYOUT_LIVEACTIVITYVIDEOLIST = 4;

  private static final int LAYOUT_LIVEFRAGMENTAUDIENCE = 5;

  /**
   * Keyed by the app layout id and valued by the local constants above. The static block fills it
   * once, before any lookup can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.live.R.layout.activity_camera_anchor, LAYOUT_ACTIVITYCAMERAANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.live.R.layout.fragment_guardian_level, LAYOUT_FRAGMENTGUARDIANLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.live.R.layout.live_activity_audience_list, LAYOUT_LIVEACTIVITYAUDIENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.live.R.layout.live_activity_video_list, LAYOUT_LIVEACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.live.R.layout.live_fragment_audience, LAYOUT_LIVEFRAGMENTAUDIENCE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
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
    // SparseArray.get returns null for an id not put into InnerBrLookup, so an unknown id gives
    // null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the layout id of live_fragment_audience gives 5, so the last case runs. A layout id
    // not listed in the static block gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERAANCHOR: {
          // The tag must equal this string exactly. Any other non-null tag on a view of this
          // layout is rejected with an exception, not skipped.
          if ("layout/activity_camera_anchor_0".equals(tag)) {
            return new com.dalvotor.gaga.live.databinding.ActivityCameraAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARDIANLEVEL: {
          if ("layout/fragment_guardian_level_0".equals(tag)) {
            return new com.dalvotor.gaga.live.databinding.FragmentGuardianLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guardian_level is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYAUDIENCELIST: {
          if ("layout/live_activity_audience_list_0".equals(tag)) {
            return new com.dalvotor.gaga.live.databinding.LiveActivityAudienceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_audience_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYVIDEOLIST: {
          if ("layout/live_activity_video_list_0".equals(tag)) {
            return new com.dalvotor.gaga.live.databinding.LiveActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTAUDIENCE: {
          if ("layout/live_fragment_audience_0".equals(tag)) {
            return new com.dalvotor.gaga.live.databinding.LiveFragmentAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_audience is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of the five this mapper registers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and only for null. Every path that
    // does not throw ends in returning null.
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
    // A null tag and an unregistered tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binding-variable names indexed by id: 0 is "_all" and 1 is "viewModel". The private
   * constructor leaves the class usable only as a static holder.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each key is a root tag string and each value
   * is the matching layout id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_camera_anchor_0", com.dalvotor.gaga.live.R.layout.activity_camera_anchor);
      sKeys.put("layout/fragment_guardian_level_0", com.dalvotor.gaga.live.R.layout.fragment_guardian_level);
      sKeys.put("layout/live_activity_audience_list_0", com.dalvotor.gaga.live.R.layout.live_activity_audience_list);
      sKeys.put("layout/live_activity_video_list_0", com.dalvotor.gaga.live.R.layout.live_activity_video_list);
      sKeys.put("layout/live_fragment_audience_0", com.dalvotor.gaga.live.R.layout.live_fragment_audience);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
