/*
 * Coupon screen with three tabs: not used, used and expired. Each tab is a CouponFragment built by
 * NewTabLayoutViewHelper. A help icon opens a language-specific rules page, but only for a
 * logged-in user. A recharge button reads the cached "bombBoxActive" JSON and opens
 * ActiveDetialActivity. That activity gets a URL and title from either the zh or en part, picked
 * by the user's language.
 */
package com.dalvotor.gaga.me.card;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.data.model.pojo.ActivityObj;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.me.ActiveDetialActivity;
import com.dalvotor.lib.tablayout.NewTabLayoutViewHelper;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/CardActivity")
public class CardActivity extends MineBaseAct implements View.OnClickListener {
    private SlidingTabLayout tabLayout;
    /**
     * Tab titles; they must be filled before init because the tab helper reads them there.
     */
    private String[] titles;
    private ViewPager viewPager;
    private TextView tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_new);

        // The order not-used, used, expired is the tab order, so tab position p shows
        // CouponFragment.newInstance(p + 1).
        titles = new String[3];
        titles[0] = getResources().getString(R.string.card_notused);
        titles[1] = getResources().getString(R.string.card_used);
        titles[2] = getResources().getString(R.string.card_expired);
        init();

    }

    public void init() {


        // Sets the screen title and the help drawable; the help click below is attached to
        // mIvOther, which this call is expected to show.
        initTitle(getString(R.string.lover_coupon),R.drawable.youhuiquan_bangzhu);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        tv = findViewById(R.id.tv_hide);
        // With three tabs, a limit of 3 keeps every page alive, so switching tabs does not rebuild
        // the fragments.
        viewPager.setOffscreenPageLimit(3);

        //帮助
        mIvOther.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //跳转WEB帮助
                if (BaseManager.isLogined()) {
                    // URL is Common.GAGAURL_FRIEND_BASE + "/help/couponRules_" + langId + ".html",
                    // so a user with langId L gets .../help/couponRules_L.html. Nothing happens
                    // when the user is not logged in.
                    ARouter.getInstance().build("/base/H5HelpActivity")
                            .withString("title", getString(R.string.rules))
                            .withString("url", Common.GAGAURL_FRIEND_BASE + "/help/couponRules_"
                                    + BaseManager.INSTANCE.getCurrentGagaInfo().getLangId() + ".html")
                            .navigation();
                }
            }
        });

        new NewTabLayoutViewHelper(getSupportFragmentManager(),tabLayout,viewPager,titles) {

            @Override
            public Fragment getItemFragment(int position) {

                // Positions 0, 1 and 2 become arguments 1, 2 and 3.
                return CouponFragment.newInstance(position+1);
            }
        };

    }
    /**
     * Measures the width in pixels of a string as tv's paint would draw it, using that view's text
     * size and typeface.
     */
    private float textWidth(String string) {
        Paint paint = tv.getPaint();
        return paint.measureText(string);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.btn_gotorecharge){
            Intent intent=new Intent(this,ActiveDetialActivity.class);
            ActivityObj activeLevel=new ActivityObj();
            try {
                // If the cached data fails JSON parsing, the exception is printed and activeLevel
                // stays the default-constructed ActivityObj made above.
                JSONObject jsonObject= new JSONObject(SharedPreferencesManager.getInstance().getCommonGaGaBaseData());
                String activestr= jsonObject.getString("bombBoxActive");
                Gson gson=new Gson();
                activeLevel= gson.fromJson(activestr, ActivityObj.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The zh part is chosen only when langId equals Common.languages_server[2]; every
            // other language gets the en part.
            if(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2])){
                intent.putExtra("isfromsplash",  false);
                intent.putExtra("fromsplashurl", activeLevel.getZh().getHrefUrl());
                intent.putExtra("fromsplashtitle",activeLevel.getZh().getActiveTitle());
            }else {
                intent.putExtra("isfromsplash",  false);
                intent.putExtra("fromsplashurl", activeLevel.getEn().getHrefUrl());
                intent.putExtra("fromsplashtitle",activeLevel.getEn().getActiveTitle());
            }
            startActivity(intent);
        }
    }
}
