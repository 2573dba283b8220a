/*
 * Shows a screen with a three-page banner and three tappable sections that open the VIP purchase
 * screen, the translation purchase screen or a routed face-shop screen, each carrying details of
 * the chat receiver. The receiver's id, name, sex, IM user, head URL and pc id come from the
 * launching intent in initView and are kept in fields. The click handlers and the event handler
 * read those fields later. When an "emoticon_give" or "bubble_give" event arrives, the activity
 * pushes the chat screen for the same receiver, with the given item packed into a bundle.
 */
package com.dalvotor.gaga.chat.surprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.data.model.pojo.bubble.BubbleModel;
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel;
import com.dalvotor.gaga.data.model.pojo.translate.SurpriseBannerModel;
import com.dalvotor.gaga.mine.pay.vip.MineBuyVIPActivity;
import com.dalvotor.gaga.mine.pay.trans.MineBuyTranslateActivity;
import com.dalvotor.lib.banner.viewpager.BannerViewPagerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/SurpriseAvtivity")
public class SurpriseAvtivity extends BaseWebActivity {
    /**
     * Each view field ends up holding the same object as the layout field of the same name,
     * because bindView looks both up by the same id.
     */
    private View vipView, transView, emojiView;
    private RelativeLayout vipLayout, transLayout, emojiLayout;
    public BannerViewPagerViewHelper bannerHelper;

    /**
     * Filled from the launching intent in initView; a string stays null when its extra is absent.
     */
    private String receiverId;
    private String receiverName;
    private String receiverSex;
    private String receiverImUser;
    private String receiverHeadUrl;
    private int receiverPcId;

    /**
     * Makes the status bar transparent through the immersion bar supplied by the base activity.
     */
    public void initBar() {
        getMImmersionBar().transparentStatusBar().init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_surprise;
    }

    /**
     * Listeners are attached before initView reads the extras, but the handlers read the receiver
     * fields only when tapped, so they see the values set later in initView.
     */
    private void bindView() {
        vipLayout = findViewById(R.id.rl_vip);
        transLayout = findViewById(R.id.rl_trans);
        emojiLayout = findViewById(R.id.rl_emoji);
        vipView = findViewById(R.id.rl_vip);
        transView = findViewById(R.id.rl_trans);
        emojiView = findViewById(R.id.rl_emoji);
        vipView.setOnClickListener(this::onVipClicked);
        transView.setOnClickListener(this::onTransClicked);
        emojiView.setOnClickListener(this::onEmojiClicked);
    }

    private void onVipClicked(View view) {
        openByViewId(view);
    }

    private void onTransClicked(View view) {
        openByViewId(view);
    }

    private void onEmojiClicked(View view) {
        openByViewId(view);
    }

    private void onBackClicked(View view) {
        this.finish();
    }

    /**
     * Chooses the destination from the id of the tapped view; an id matching none of the three
     * cases does nothing.
     */
    private void openByViewId(View view) {
        switch (view.getId()) {
            case R.id.rl_vip:
                Intent intent1 = new Intent(this, MineBuyVIPActivity.class);
                intent1.putExtra("receiverId", receiverId);
                intent1.putExtra("receiverName", receiverName);
                intent1.putExtra("receiverSex", receiverSex);
                // The key is spelled "receiverpcId", the same key initView reads the pc id from.
                intent1.putExtra("receiverpcId", receiverPcId);
                startActivity(intent1);
                break;
            case R.id.rl_trans:
                Intent intent2 = new Intent(this, MineBuyTranslateActivity.class);
                intent2.putExtra("receiverId", receiverId);
                intent2.putExtra("receiverName", receiverName);
                intent2.putExtra("receiverSex", receiverSex);
                intent2.putExtra("receiverpcId", receiverPcId);
                startActivity(intent2);
                break;
            case R.id.rl_emoji:
                // Only the receiver id is forwarded here, under the key "gagaId"; name, sex and pc
                // id are not passed.
                JumpUtils.INSTANCE.create("/message/NewFaceShopActivity")
                        .withString("gagaId", receiverId)
                        .navigation(this);
                break;
        }
    }


    /**
     * The steps run in order: status bar, views, intent extras, banner, title, back button. The
     * title is built from receiverSex, so the extras must be read before it.
     */
    @Override
    public void initView() {
        initBar();
        bindView();
        // With no intent the strings stay null and receiverPcId keeps its field default of 0, not
        // the -1 fallback used below.
        if (null != this.getIntent()) {
            receiverId = this.getIntent().getStringExtra("receiverId");
            receiverName = this.getIntent().getStringExtra("receiverName");
            receiverSex = this.getIntent().getStringExtra("receiverSex");
            receiverImUser = this.getIntent().getStringExtra("receiverImUser");
            receiverHeadUrl = this.getIntent().getStringExtra("receiverHeadUrl");
            // Falls back to -1 when the launcher did not supply a pc id.
            receiverPcId = this.getIntent().getIntExtra("receiverpcId", -1);
        }
        // The helper is built on the window's decor view and inflates surprise_banner_item for
        // each page; taps on pages are ignored because onItemClick is empty.
        bannerHelper = new BannerViewPagerViewHelper<SurpriseBannerModel>(getWindow().getDecorView(), R.layout.surprise_banner_item) {
            @Override
            public void onItemClick(View view, SurpriseBannerModel model) {
            }

            @Override
            public void convertView(View view, SurpriseBannerModel model) {
                ImageView imageView = view.findViewById(R.id.image);
                imageView.setImageResource(model.getImage());

                // isLeft picks which caption view is shown, and the other is hidden. Either way
                // the shown caption gets a 150dp top margin, converted to pixels for this
                // activity. For example, the second page (true) shows its text in tv_left.
                if (model.isLeft()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.findViewById(R.id.tv_left).getLayoutParams();
                    layoutParams.setMargins(0, DisplayUtils.dp2px(150, SurpriseAvtivity.this), 0, 0);
                    view.findViewById(R.id.tv_left).setLayoutParams(layoutParams);
                    view.findViewById(R.id.tv_left).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tv_right).setVisibility(View.GONE);
                    ((TextView) view.findViewById(R.id.tv_left)).setText(model.getContent());
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.findViewById(R.id.tv_right).getLayoutParams();
                    layoutParams.setMargins(0, DisplayUtils.dp2px(150, SurpriseAvtivity.this), 0, 0);
                    view.findViewById(R.id.tv_right).setLayoutParams(layoutParams);
                    view.findViewById(R.id.tv_left).setVisibility(View.GONE);
                    view.findViewById(R.id.tv_right).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_right)).setText(model.getContent());
                }
            }
        };
        // Three fixed pages; only the second has its caption on the left.
        List<SurpriseBannerModel> list = new ArrayList<>(3);
        list.add(new SurpriseBannerModel(R.drawable.surprise_banner_01, getString(R.string.suprise_banner_title_01), false));
        list.add(new SurpriseBannerModel(R.drawable.surprise_banner_02, getString(R.string.suprise_banner_title_02), true));
        list.add(new SurpriseBannerModel(R.drawable.surprise_banner_03, getString(R.string.suprise_banner_title_03), false));
        bannerHelper.setData(list, true);
        bannerHelper.setIndicatorVisible(false);
        TextView textView = findViewById(R.id.title);
        // Title text is chosen by the helper from the receiver's sex, which may be null if the
        // extra was missing.
        textView.setText(GaGaHelper.INSTANCE.getSurpriseTitle(this, receiverSex));
        findViewById(R.id.back).setOnClickListener(this::onBackClicked);
    }


    /**
     * The base handling runs first. The event object must be of the type each branch casts to, or
     * the cast throws ClassCastException.
     */
    @Override
    public void messageEvent(EventBean event) {
        super.messageEvent(event);
        if (event.getEvent().equals("emoticon_give")) {
            EmoticonModel emoticonModel = (EmoticonModel) event.getObject();
            Bundle bundle = new Bundle();
            bundle.putParcelable("newGifImage", emoticonModel);
            bundle.putBoolean("isNewGif", true);
            // Opens the chat with this receiver; the bundle flags the emoticon as a new gif.
            JumpChatUtils.INSTANCE.push(this.receiverImUser, this.receiverId, this.receiverHeadUrl, this.receiverName, bundle, this);
        } else if (event.getEvent().equals("bubble_give")) {
            BubbleModel.DataBean bubbleModel = (BubbleModel.DataBean) event.getObject();
            Bundle bundle = new Bundle();
            bundle.putParcelable("bubbleModel", bubbleModel);
            bundle.putBoolean("isBubble", true);
            // Same chat push as above, but the bundle carries a bubble model flagged with
            // isBubble.
            JumpChatUtils.INSTANCE.push(this.receiverImUser, this.receiverId, this.receiverHeadUrl, this.receiverName, bundle, this);
        }
    }


}
