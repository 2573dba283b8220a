/*
 * Loads the twelve routes of the "meet" group: eight activities, three fragments and one provider.
 * Every entry passes null for the parameter map, so ARouter has no type map to apply to Uri query
 * values for any of them. Entries are put in alphabetical key order, but since every key differs,
 * order does not change the result. A repeated key would simply replace the earlier entry through
 * put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvotor.gaga.meet.encounter.MeetWithActivity;
import com.dalvotor.gaga.meet.heartredpacket.HeartRedPacketActivity;
import com.dalvotor.gaga.meet.heartredpacket.OpenHeartRedPacketActivity;
import com.dalvotor.gaga.meet.heartredpacket.SendHeartRedPacketActivity;
import com.dalvotor.gaga.meet.homepage.PeoplePageActivity;
import com.dalvotor.gaga.meet.homepage.PhotoListActivity;
import com.dalvotor.gaga.meet.meet.MeetFragment;
import com.dalvotor.gaga.meet.meetcarefullychosen.MeetCarefullyChosenFragment;
import com.dalvotor.gaga.meet.meetcarefullychosen.MeetCarefullyChosenListFragment;
import com.dalvotor.gaga.meet.search.ExactlySearchActivity;
import com.dalvotor.gaga.meet.search.SearchActivity;
import com.dalvotor.gaga.meet.service.MeetServiceImpl;

import java.util.Map;

public class ARouter$$Group$$meet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/meet/ExactlySearchActivity", RouteMeta.build(RouteType.ACTIVITY, ExactlySearchActivity.class, "/meet/exactlysearchactivity", "meet", null, -1, Integer.MIN_VALUE));
    atlas.put("/meet/HeartRedPacketActivity", RouteMeta.build(RouteType.ACTIVITY, HeartRedPacketActivity.class, "/meet/heartredpacketactivity", "meet", null, -1, Integer.MIN_VALUE));
    // The key carries a "MEET_" prefix that the class name lacks, and the lowercase path keeps it
    // as "meet_meetwithactivity". Navigation must use the exact key "/meet/MEET_MeetWithActivity".
    atlas.put("/meet/MEET_MeetWithActivity", RouteMeta.build(RouteType.ACTIVITY, MeetWithActivity.class, "/meet/meet_meetwithactivity", "meet", null, -1, Integer.MIN_VALUE));
    // Fragment route: navigating here yields a new instance of the fragment class with any extras
    // set as its arguments. The caller must then attach that fragment itself.
    atlas.put("/meet/MeetCarefullyChosenFragment", RouteMeta.build(RouteType.FRAGMENT, MeetCarefullyChosenFragment.class, "/meet/meetcarefullychosenfragment", "meet", null, -1, Integer.MIN_VALUE));
    atlas.put("/meet/MeetCarefullyChosenListFragment", RouteMeta.build(RouteType.FRAGMENT, MeetCarefullyChosenListFragment.class, "/meet/meetcarefullychosenlistfragment", "meet", null, -1, Integer.MIN_VALUE));
    atlas.put("/meet/MeetFragment", RouteMeta.build(RouteType.FRAGMENT, MeetFragment.class, "/meet/meetfragment", "meet", null, -1, Integer.MIN_VALUE));
    // The one provider in the group. ARouter builds it once, calls its init, and hands back the
    // same instance for later lookups of this path.
    atlas.put("/meet/MeetServiceImpl", RouteMeta.build(RouteType.PROVIDER, MeetServiceImpl.class, "/meet/meetserviceimpl", "meet", null, -1, Integer.MIN_VALUE));
    atlas.put("/meet/OpenHeartRedPacketActivity", RouteMeta.build(RouteType.ACTIVITY, OpenHeartRedPacketActivity.class, "/meet/openheartredpacketactivity", "meet", null, -1, Integer.MIN_VALUE));
    atlas.put("/meet/PeoplePageActivity", RouteMeta.build(RouteType.ACTIVITY, PeoplePageActivity.class, "/meet/peoplepageactivity", "meet", null, -1, Integer.MIN_VALUE));
    atlas.put("/meet/PhotoListActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoListActivity.class, "/meet/photolistactivity", "meet", null, -1, Integer.MIN_VALUE));
    atlas.put("/meet/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/meet/searchactivity", "meet", null, -1, Integer.MIN_VALUE));
    atlas.put("/meet/SendHeartRedPacketActivity", RouteMeta.build(RouteType.ACTIVITY, SendHeartRedPacketActivity.class, "/meet/sendheartredpacketactivity", "meet", null, -1, Integer.MIN_VALUE));
  }
}
