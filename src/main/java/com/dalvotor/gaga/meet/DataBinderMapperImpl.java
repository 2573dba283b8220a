/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * module's twelve layouts. A resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number from 1 to 12. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding class is built. getLayoutId goes the other
 * way, from such a tag back to the resource id, and convertBrIdToString turns a variable id into
 * its name. collectDependencies hands back the mappers of six other libraries and modules so that
 * their layouts are covered as well.
 */
package com.dalvotor.gaga.meet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.meet.databinding.FragmentCarefullyChoseBindingImpl;
import com.dalvotor.gaga.meet.databinding.FragmentMeetBindingImpl;
import com.dalvotor.gaga.meet.databinding.MeetActExactlySearchBindingImpl;
import com.dalvotor.gaga.meet.databinding.MeetActHeartRedPacketBindingImpl;
import com.dalvotor.gaga.meet.databinding.MeetActHobbitDetailBindingImpl;
import com.dalvotor.gaga.meet.databinding.MeetActMeetWithBindingImpl;
import com.dalvotor.gaga.meet.databinding.MeetActOpenHeartRedPacketBindingImpl;
import com.dalvotor.gaga.meet.databinding.MeetActPeoplePageBindingImpl;
import com.dalvotor.gaga.meet.databinding.MeetActPhotoListBindingImpl;
import com.dalvotor.gaga.meet.databinding.MeetActSearchBindingImpl;
import com.dalvotor.gaga.meet.databinding.MeetActSearchResultBindingImpl;
import com.dalvotor.gaga.meet.databinding.MeetActSendheartredpacketBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because the lookup below returns 0 for an unknown resource id,
   * so 0 can mean "not one of ours".
   */
  private static final int LAYOUT_FRAGMENTCAREFULLYCHOSE = 1;

  private static final int LAYOUT_FRAGMENTMEET = 2;

  private static final int LAYOUT_MEETACTEXACTLYSEARCH = 3;

  private static final int LAYOUT_MEETACTHEARTREDPACKET = 4;

  private static final int LAYOUT_MEETACTHOBBITDETAIL = 5;

  private static final int LAYOUT_MEETACTMEETWITH = 6;

  private static final int LAYOUT_MEETACTOPENHEARTREDPACKET = 7;

  private static final int LAYOUT_MEETACTPEOPLEPAGE = 8;

  private static final int LAYOUT_MEETACTPHOTOLIST = 9;

  private static final int LAYOUT_MEETACTSEARCH = 10;

  private static final int LAYOUT_MEETACTSEARCHRESULT = 11;

  private static final int LAYOUT_MEETACTSENDHEARTREDPACKET = 12;

  /**
   * Maps layout resource ids to the local numbers above; it is sized for the twelve entries added
   * in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carefully_chose, LAYOUT_FRAGMENTCAREFULLYCHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meet, LAYOUT_FRAGMENTMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meet_act_exactly_search, LAYOUT_MEETACTEXACTLYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meet_act_heart_red_packet, LAYOUT_MEETACTHEARTREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meet_act_hobbit_detail, LAYOUT_MEETACTHOBBITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meet_act_meet_with, LAYOUT_MEETACTMEETWITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meet_act_open_heart_red_packet, LAYOUT_MEETACTOPENHEARTREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meet_act_people_page, LAYOUT_MEETACTPEOPLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meet_act_photo_list, LAYOUT_MEETACTPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meet_act_search, LAYOUT_MEETACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meet_act_search_result, LAYOUT_MEETACTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meet_act_sendheartredpacket, LAYOUT_MEETACTSENDHEARTREDPACKET);
  }

  /**
   * Each call builds a new list of six new mapper instances that the data binding framework
   * consults alongside this one, for layouts that live in those libraries and modules.
   */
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold, so a layout from another module
    // skips the switch and reaches the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any known layout whose root carries no tag fails
      // here with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding on a tag match or throws. For example, layoutId
      // R.layout.fragment_meet gives 2, the tag "layout/fragment_meet_0" matches, and a
      // FragmentMeetBindingImpl is returned; any other tag raises an IllegalArgumentException that
      // names the layout.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCAREFULLYCHOSE: {
          // equals is called on the literal, so a tag that is not a String just fails the match
          // instead of throwing a ClassCastException.
          if ("layout/fragment_carefully_chose_0".equals(tag)) {
            return new FragmentCarefullyChoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carefully_chose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEET: {
          if ("layout/fragment_meet_0".equals(tag)) {
            return new FragmentMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETACTEXACTLYSEARCH: {
          if ("layout/meet_act_exactly_search_0".equals(tag)) {
            return new MeetActExactlySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meet_act_exactly_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETACTHEARTREDPACKET: {
          if ("layout/meet_act_heart_red_packet_0".equals(tag)) {
            return new MeetActHeartRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meet_act_heart_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETACTHOBBITDETAIL: {
          if ("layout/meet_act_hobbit_detail_0".equals(tag)) {
            return new MeetActHobbitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meet_act_hobbit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETACTMEETWITH: {
          if ("layout/meet_act_meet_with_0".equals(tag)) {
            return new MeetActMeetWithBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meet_act_meet_with is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETACTOPENHEARTREDPACKET: {
          if ("layout/meet_act_open_heart_red_packet_0".equals(tag)) {
            return new MeetActOpenHeartRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meet_act_open_heart_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETACTPEOPLEPAGE: {
          if ("layout/meet_act_people_page_0".equals(tag)) {
            return new MeetActPeoplePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meet_act_people_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETACTPHOTOLIST: {
          if ("layout/meet_act_photo_list_0".equals(tag)) {
            return new MeetActPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meet_act_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETACTSEARCH: {
          if ("layout/meet_act_search_0".equals(tag)) {
            return new MeetActSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meet_act_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETACTSEARCHRESULT: {
          if ("layout/meet_act_search_result_0".equals(tag)) {
            return new MeetActSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meet_act_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETACTSENDHEARTREDPACKET: {
          if ("layout/meet_act_sendheartredpacket_0".equals(tag)) {
            return new MeetActSendheartredpacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meet_act_sendheartredpacket is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id that is not one of this module's twelve.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id; a null tag, or one not in
   * InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects, so the null check must come before unboxing to int, or an
    // unknown tag would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is several views; the tag of the first view stands for the
   * whole set.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the only effect is the exception when the first view has no tag; none of
    // the twelve layouts gets a binding here, so every path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps variable ids to their names for convertBrIdToString; it holds only ids 0 and 1.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    /**
     * The private constructor keeps these holder classes from being instantiated; only their
     * static maps are used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Keys are the exact tag strings that getDataBinder compares against, each paired with its
   * layout resource id, so getLayoutId and getDataBinder agree on every layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/fragment_carefully_chose_0", R.layout.fragment_carefully_chose);
      sKeys.put("layout/fragment_meet_0", R.layout.fragment_meet);
      sKeys.put("layout/meet_act_exactly_search_0", R.layout.meet_act_exactly_search);
      sKeys.put("layout/meet_act_heart_red_packet_0", R.layout.meet_act_heart_red_packet);
      sKeys.put("layout/meet_act_hobbit_detail_0", R.layout.meet_act_hobbit_detail);
      sKeys.put("layout/meet_act_meet_with_0", R.layout.meet_act_meet_with);
      sKeys.put("layout/meet_act_open_heart_red_packet_0", R.layout.meet_act_open_heart_red_packet);
      sKeys.put("layout/meet_act_people_page_0", R.layout.meet_act_people_page);
      sKeys.put("layout/meet_act_photo_list_0", R.layout.meet_act_photo_list);
      sKeys.put("layout/meet_act_search_0", R.layout.meet_act_search);
      sKeys.put("layout/meet_act_search_result_0", R.layout.meet_act_search_result);
      sKeys.put("layout/meet_act_sendheartredpacket_0", R.layout.meet_act_sendheartredpacket);
    }

    private InnerLayoutIdLookup() {}
  }

  /**
   * SparseArray.get returns null for an id with no entry, so any id other than 0 or 1 yields null.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }
}
