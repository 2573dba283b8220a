/*
 * Fragment that shows one circle list, chosen by the "type" argument, and gives the package's
 * loader and callbacks access to its host activity, list flags and zone processing. getLayoutId
 * reads the type, and initView then builds the CircleListLoader. For type 0, incoming events
 * insert new posts, move the insertion point or mark images as viewed.
 */
package com.dalvotor.gaga.find.gloablecircle.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.common.NewBaseFragment;
import com.dalvotor.gaga.data.model.pojo.ImageRequest;
import com.dalvotor.gaga.data.model.pojo.NewsObj;
import com.dalvotor.gaga.data.model.pojo.Photo;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.gloablecircle.GlobalCircleListViewHelper;

import java.util.List;

/**
 * 类别：
 * 圈子类Fragment定义
 */
public class GlobalCircleListFragment extends NewBaseFragment {

    public boolean isCacheLoaded;
    public boolean isEndReached;
    public int listType;
    public GlobalCircleListViewHelper helper;

    /**
     * The type goes into the fragment arguments. A value of 0 selects the cached square list that
     * also reacts to events; any other value selects the getZoneGaGa list.
     */
    public static GlobalCircleListFragment newInstance(int type) {
        Bundle args = new Bundle();
        GlobalCircleListFragment fragment = new GlobalCircleListFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // initView passes listType to the helper, so it relies on this read having happened first.
        listType = getArguments().getInt("type");
        return R.layout.fragment_circle_index;
    }

    @Override
    public void initView(View view) {

        helper = new CircleListLoader(this, view, activity);
        helper.setType(listType);
    }

    @Override
    public void onMessageEvent(EventBean bean) {
        super.onMessageEvent(bean);
        if (listType == 0) {
            if(EventBean.TRENDS_SUCCESS.equals(bean.getEvent())){
                NewsObj newsObj = (NewsObj) bean.getObject();
                helper.addItem(newsObj,sysPosition);
            }else if(EventBean.CIRCLE_SYS_POS.equals(bean.getEvent())){
                sysPosition = (int) bean.getObject();
                sysPosition ++;
            }else if(EventBean.FRIEND_BURN.equals(bean.getEvent())){
                Photo photo = (Photo) bean.getObject();
                // A negative position or an empty image id is ignored. Otherwise every image in
                // that item whose id matches is marked viewed, and the row is refreshed once per
                // match.
                if(photo.getPosition() >= 0 && !TextUtils.isEmpty(photo.getImageId())){
                    NewsObj news = helper.getDataList().get(photo.getPosition());
                    List<ImageRequest> ims = news.getImages();
                    for(ImageRequest im : ims){
                        if(im.getImgId().equals(photo.getImageId())){
                            im.setImgIsLook(1);
                            helper.notifyByPosition(photo.getPosition());
                        }
                    }
                }
            }
        }
    }

    /**
     * 新动态插入的位置，取系统条目位置的下一位
     */
    public int sysPosition=0;

    // 供同包的加载类访问宿主Activity
    public static AppCompatActivity getHostActivity(GlobalCircleListFragment fragment) {
        return fragment.activity;
    }

    // 供同包的回调类处理列表
    public static List<NewsObj> processZones(GlobalCircleListFragment fragment, List<NewsObj> list, int totalCount) {
        return fragment.processList(list, totalCount);
    }

    private synchronized List<NewsObj> processList(List<NewsObj> list, int totalCount){
        return list;
    }
}
