/*
 * Maps this module's layout resource ids and tag strings to the binding classes that wrap them, so
 * data binding can build the right binding object for an inflated view. The static
 * INTERNAL_LAYOUT_ID_LOOKUP table turns a resource id into a small local id from 1 to 10.
 * getDataBinder switches on that local id, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching Impl class. getLayoutId runs the reverse
 * path, from tag string to resource id, through InnerLayoutIdLookup. collectDependencies lists the
 * mappers of six other modules and libraries, and convertBrIdToString resolves bindable ids
 * through InnerBrLookup.
 */
package com.dalvotor.gaga.find;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.find.databinding.ActivityCircleDetailBindingImpl;
import com.dalvotor.gaga.find.databinding.ActivityCircleIndexBindingImpl;
import com.dalvotor.gaga.find.databinding.ActivityDainzanListBindingImpl;
import com.dalvotor.gaga.find.databinding.ActivityFindGlobleFlutter2BindingImpl;
import com.dalvotor.gaga.find.databinding.ActivityFindGlobleFlutterBindingImpl;
import com.dalvotor.gaga.find.databinding.ActivityMyGiftBindingImpl;
import com.dalvotor.gaga.find.databinding.ActivityWriteMoodNewBindingImpl;
import com.dalvotor.gaga.find.databinding.FindActPeopleTrendsBindingImpl;
import com.dalvotor.gaga.find.databinding.FindFragmentFindBindingImpl;
import com.dalvotor.gaga.find.databinding.FindLiveGiftsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays free
   * to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCIRCLEINDEX = 2;

  private static final int LAYOUT_ACTIVITYDAINZANLIST = 3;

  private static final int LAYOUT_ACTIVITYFINDGLOBLEFLUTTER = 4;

  private static final int LAYOUT_ACTIVITYFINDGLOBLEFLUTTER2 = 5;

  private static final int LAYOUT_ACTIVITYMYGIFT = 6;

  private static final int LAYOUT_ACTIVITYWRITEMOODNEW = 7;

  private static final int LAYOUT_FINDACTPEOPLETRENDS = 8;

  private static final int LAYOUT_FINDFRAGMENTFIND = 9;

  private static final int LAYOUT_FINDLIVEGIFTSFRAGMENT = 10;

  /**
   * Private and filled once in the static block below with exactly ten entries, matching the
   * initial capacity; the methods here only read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each put links an R.layout id to its local id; for example, R.layout.activity_my_gift maps
    // to 6, which getDataBinder then turns into an ActivityMyGiftBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_index, LAYOUT_ACTIVITYCIRCLEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dainzan_list, LAYOUT_ACTIVITYDAINZANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_globle_flutter, LAYOUT_ACTIVITYFINDGLOBLEFLUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_globle_flutter2, LAYOUT_ACTIVITYFINDGLOBLEFLUTTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_gift, LAYOUT_ACTIVITYMYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_mood_new, LAYOUT_ACTIVITYWRITEMOODNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_act_people_trends, LAYOUT_FINDACTPEOPLETRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_fragment_find, LAYOUT_FINDFRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_live_gifts_fragment, LAYOUT_FINDLIVEGIFTSFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
    // SparseArray.get yields null for an id not put in InnerBrLookup, so 1 gives "viewModel" while
    // 2 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table, so get returns 0 and the method
    // skips straight to the null return without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from; a view with no tag cannot be
      // checked, so the call throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string ending in _0 and otherwise throws
      // IllegalArgumentException naming the layout and the received tag, so a known layout never
      // yields null here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCIRCLEDETAIL: {
          // For example, a view inflated from activity_circle_detail with the tag
          // "layout/activity_circle_detail_0" gets an ActivityCircleDetailBindingImpl; any other
          // tag, even one for another layout, throws below.
          if ("layout/activity_circle_detail_0".equals(tag)) {
            return new ActivityCircleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEINDEX: {
          if ("layout/activity_circle_index_0".equals(tag)) {
            return new ActivityCircleIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAINZANLIST: {
          if ("layout/activity_dainzan_list_0".equals(tag)) {
            return new ActivityDainzanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dainzan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDGLOBLEFLUTTER: {
          if ("layout/activity_find_globle_flutter_0".equals(tag)) {
            return new ActivityFindGlobleFlutterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_globle_flutter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDGLOBLEFLUTTER2: {
          if ("layout/activity_find_globle_flutter2_0".equals(tag)) {
            return new ActivityFindGlobleFlutter2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_globle_flutter2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGIFT: {
          if ("layout/activity_my_gift_0".equals(tag)) {
            return new ActivityMyGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEMOODNEW: {
          if ("layout/activity_write_mood_new_0".equals(tag)) {
            return new ActivityWriteMoodNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_mood_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDACTPEOPLETRENDS: {
          if ("layout/find_act_people_trends_0".equals(tag)) {
            return new FindActPeopleTrendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_act_people_trends is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDFRAGMENTFIND: {
          if ("layout/find_fragment_find_0".equals(tag)) {
            return new FindFragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDLIVEGIFTSFRAGMENT: {
          if ("layout/find_live_gifts_fragment_0".equals(tag)) {
            return new FindLiveGiftsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_live_gifts_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the ten in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // Reverse of the check in getDataBinder: "layout/find_fragment_find_0" yields
    // R.layout.find_fragment_find. The null test avoids unboxing a missing key, which would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module, the first view must carry a tag or the call throws; after that
    // check, every path returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Bindable-id-to-name table read by convertBrIdToString, holding two entries, 0 and 1; the
   * private constructor prevents instances.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Maps the "layout/<name>_0" tag strings to R.layout ids for getLayoutId; the private
   * constructor prevents instances.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Each key is the same literal that the matching getDataBinder case accepts, so a tag
      // accepted there maps back to the same layout id here.
      sKeys.put("layout/activity_circle_detail_0", com.dalvotor.gaga.find.R.layout.activity_circle_detail);
      sKeys.put("layout/activity_circle_index_0", com.dalvotor.gaga.find.R.layout.activity_circle_index);
      sKeys.put("layout/activity_dainzan_list_0", com.dalvotor.gaga.find.R.layout.activity_dainzan_list);
      sKeys.put("layout/activity_find_globle_flutter_0", com.dalvotor.gaga.find.R.layout.activity_find_globle_flutter);
      sKeys.put("layout/activity_find_globle_flutter2_0", com.dalvotor.gaga.find.R.layout.activity_find_globle_flutter2);
      sKeys.put("layout/activity_my_gift_0", com.dalvotor.gaga.find.R.layout.activity_my_gift);
      sKeys.put("layout/activity_write_mood_new_0", com.dalvotor.gaga.find.R.layout.activity_write_mood_new);
      sKeys.put("layout/find_act_people_trends_0", com.dalvotor.gaga.find.R.layout.find_act_people_trends);
      sKeys.put("layout/find_fragment_find_0", com.dalvotor.gaga.find.R.layout.find_fragment_find);
      sKeys.put("layout/find_live_gifts_fragment_0", com.dalvotor.gaga.find.R.layout.find_live_gifts_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}
