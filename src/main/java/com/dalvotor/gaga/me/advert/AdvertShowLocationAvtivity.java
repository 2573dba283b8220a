/*
 * Lets the user pick where an advert is shown; each of the two options opens
 * AdvertPicSelectAvtivity with position 3 or 4 and the image stored for that position. initView
 * copies the image URL and size from the incoming AdvertRequest into the pair of fields matching
 * its adPosition, leaving the other pair null and 0. The screen closes through back() on the
 * title-bar left tap or on any ADVERT_EDIT event reaching messageEvent.
 */
package com.dalvotor.gaga.me.advert;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.ads.AdvertRequest;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * 广告发布-选择展示位置
 *
 */
public class AdvertShowLocationAvtivity extends BaseMenuActivity implements View.OnClickListener {

    public TitleBar titleBar;
    /**
     * Must match the key used by AdvertSchedulingAvtivity and the callers of start().
     */
    private static String requestExtraKey = "advert_request";

    /**
     * The top fields go with tv_find and position 3, the circle fields with tv_circle and position
     * 4; they stay null or 0 until filled from the Intent.
     */
    private String topImageUrl;
    private String circleImageUrl;
    private int topImageWidth ;
    private int topImageHeight;
    private int circleImageWidth ;
    private int circleImageHeight;

    /**
     * 开启当前Activity
     * @param advertRequest
     * @param context
     */
    public static void start(AdvertRequest advertRequest, Context context) {
        Intent intent = new Intent(context, AdvertShowLocationAvtivity.class);
        if(advertRequest != null) {
            intent.putExtra(requestExtraKey, advertRequest);
        }
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_advert_show_location;
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById (R.id.layout_title);
        findViewById(R.id.tv_find).setOnClickListener(this);
        findViewById(R.id.tv_circle).setOnClickListener(this);



        if(getIntent()!= null){
            AdvertRequest advertRequest = getIntent().getParcelableExtra(requestExtraKey);
            if(advertRequest != null){
                // Only positions 3 and 4 are handled; any other value leaves both pairs empty.
                if(advertRequest.getAdPosition() == 3){
                    topImageUrl = advertRequest.getImageUrl();
                    topImageWidth = advertRequest.getImageWidth();
                    topImageHeight = advertRequest.getImageHeight();
                }else if(advertRequest.getAdPosition() == 4){
                    circleImageUrl = advertRequest.getImageUrl();
                    circleImageWidth = advertRequest.getImageWidth();
                    circleImageHeight = advertRequest.getImageHeight();
                }
            }
        }

        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });
    }

    @Override
    public void messageEvent(EventBean messageEvent) {
        // 处理事件
        if (EventBean.ADVERT_EDIT.equals(messageEvent.getEvent())) {
            back();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_find) {
            // Passes the stored image for that position, so the picker receives the earlier
            // choice, or null and zeros.
            AdvertPicSelectAvtivity.start(3,topImageUrl,topImageWidth,topImageHeight,AdvertShowLocationAvtivity.this);

        } else if (i == R.id.tv_circle) {
            AdvertPicSelectAvtivity.start(4,circleImageUrl,circleImageWidth,circleImageHeight,AdvertShowLocationAvtivity.this);

        }
    }
}
