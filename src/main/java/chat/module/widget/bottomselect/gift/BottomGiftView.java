/*
 * Builds a tabbed, swipeable gift picker. addViews groups gifts by their type string, makes one
 * page for each GiftType that has gifts, and binds the pages to a ViewPager whose tab strip gets
 * one title per page. Normal and special-day gifts share one page, where the special grid is
 * either shown above the normal grid or hidden. Every other type gets its own page with only its
 * normal grid filled. Pages follow the order of GiftType.values(), and each tab title is collected
 * in the same loop step as its page, so tab i names page i.
 */
package chat.module.widget.bottomselect.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import chat.module.R;
import chat.module.widget.bottomselect.base.TabBean;
import chat.module.widget.emojicon.EaseEmojiconIndicatorView;
import chat.module.widget.emojicon.adapter.EmojiconPagerAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomGiftView extends LinearLayout {

    private ViewPager viewPager;
    private EaseEmojiconIndicatorView indicatorView;
    private SlidingTabLayout tablayout;

    /**
     * Set once the shared normal/special-day page is built. That page is added at most once per
     * view, by whichever of the two types the loop reaches first.
     */
    private boolean add =false;
    public BottomGiftView(Context context) {
        super(context);
        init(context);
    }

    public BottomGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomGiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view itself and caches the pager, indicator and tab strip; all
     * three constructors call it.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bottom_gift_layout, this);
        viewPager = findViewById(R.id.viewPager);
        indicatorView = findViewById(R.id.indicator_view);
        tablayout = findViewById(R.id.tablayout);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }


    public void addViews(List<ShopGift> list) {
        List<TabBean> tabs = new ArrayList<TabBean>();

        // Gifts are keyed by getGiftType(), a string. The GiftType loop below looks them up with
        // StringUtils.stringValue of each type's value, so the two must match for a group to
        // appear. For example, gifts with types "2", "1", "2" give {"2": [first, third], "1":
        // [second]}, and each list keeps input order.
        Map<String, List<ShopGift>> policyListMap = new HashMap<String, List<ShopGift>>();
        String key = "";
        for (ShopGift p : list) {
            key = p.getGiftType();
            if (policyListMap.containsKey(key)) {
                List<ShopGift> value = policyListMap.get(key);

                value.add(p);
            } else {
                List<ShopGift> value = new ArrayList<ShopGift>();
                value.add(p);
                policyListMap.put(key, value);
            }
        }



        List<View> views = new ArrayList<>();
        for (GiftType giftType : GiftType.values()) {

            // Types with no gifts get no page and no tab.
            if(!policyListMap.containsKey(StringUtils.stringValue(giftType.getValue()))){
                continue;
            }

            // Special-day and normal gifts share a single page
            if(giftType.getValue()==GiftType.SpecialDayGift.getValue()||giftType.getValue()==GiftType.NoramlGift.getValue()){
             // Whichever of the two shared types comes first builds the page; the other finds add
             // already set and only continues. The tab always carries the normal-gift id and name,
             // even when only special-day gifts exist, in which case the normal grid is left
             // without an adapter.
             if(!add){
                 View v = LayoutInflater.from(getContext()).inflate(R.layout.chat_bottom_gift_layout, null);
                 CardLinearLayout specialLayout=v.findViewById(R.id.specialLayout);
                 GridView specialGridview=v.findViewById(R.id.specialGridview);
                 GridView normalGridView = v.findViewById(R.id.normalGridView);

                 TabBean tabBean = new TabBean();
                 tabBean.setId(StringUtils.stringValue(GiftType.NoramlGift.getValue()));
                 tabBean.setMessage(GiftTypeName.INSTANCE.getGiftTypeString(GiftType.NoramlGift.name(),getContext()));
                 tabs.add(tabBean);

                 List<ShopGift> specialGiftList=policyListMap.get(StringUtils.stringValue(GiftType.SpecialDayGift.getValue()));
                 // With no special-day gifts the special block is hidden, leaving only the normal
                 // grid on the page.
                 if(specialGiftList!=null&&specialGiftList.size()>0){
                     BottomGiftAdapter gvSpecialAdapter = new BottomGiftAdapter(getContext(), specialGiftList, true);
                     specialGridview.setAdapter(gvSpecialAdapter);
                     specialLayout.setVisibility(VISIBLE);
                 }else{
                     specialLayout.setVisibility(GONE);
                 }


                 List<ShopGift> list2=policyListMap.get(StringUtils.stringValue(GiftType.NoramlGift.getValue()));
                 if(list2!=null&&list2.size()>0){
                     BottomGiftAdapter gvAdapter = new BottomGiftAdapter(getContext(), list2, false);
                     normalGridView.setAdapter(gvAdapter);
                 }



                 add=true;
                 views.add(v);
             }

                continue;
            }

            // Other types reuse the same layout but fill only normalGridView; specialLayout keeps
            // its inflated state.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.chat_bottom_gift_layout, null);
            CardLinearLayout specialLayout=v.findViewById(R.id.specialLayout);
            GridView specialGridview=v.findViewById(R.id.specialGridview);
            GridView normalGridView = v.findViewById(R.id.normalGridView);


            TabBean tabBean = new TabBean();
            tabBean.setId(StringUtils.stringValue(giftType.getValue()));
            tabBean.setMessage(GiftTypeName.INSTANCE.getGiftTypeString(giftType.name(),getContext()));
            tabs.add(tabBean);



            List<ShopGift> list2=policyListMap.get(StringUtils.stringValue(giftType.getValue()));

            // list2 is non-null here because the containsKey check above passed for this same key.
            BottomGiftAdapter gvAdapter = new BottomGiftAdapter(getContext(), list2, false);
            normalGridView.setAdapter(gvAdapter);
            views.add(v);
        }



        // The pager shows the pages in the order they were added to views.
        EmojiconPagerAdapter emojiconPagerAdapter = new EmojiconPagerAdapter(views);
        viewPager.setAdapter(emojiconPagerAdapter);


        // A page and its tab are always added together, so tabTitles has exactly one entry per
        // pager page, in the same order.
        String tabTitles[] = new String[tabs.size()];
        for(int i=0;i<tabs.size();i++){
            tabTitles[i]=tabs.get(i).getMessage();
        }
        tablayout.setViewPager(viewPager,tabTitles);
    }



}
