/*
 * Binds one general notice message to a list row. It reads the notice type and extra attributes
 * from the message, fills in the content text, time and icon, and then decides whether the bottom
 * action bar shows and what a tap on the content does. The constructor runs the whole binding at
 * once, so callers make no further calls. The activity is held weakly: binding stops early if it
 * is gone, and tap handlers fetch it again when the tap happens. The notice type drives every
 * branch: the content wording, the icon, whether the bar shows, and where a tap leads.
 */
package chat.module.ui.holder.notice;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import chat.module.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils;
import com.dalvotor.gaga.base.arouter.mine.JumpMineUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.util.SystemInfo;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.utils.HXTimeUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;

import java.lang.ref.WeakReference;

public class NoticeItemHolder00 {

    private int position;
    private View itemView;
    private BaseViewHolder viewHolder;
    private WeakReference<Activity> activityRef;
    private NoticeModel model;


    public NoticeItemHolder00(View itemView, NoticeModel model, Activity activity, int position) {
        this.position = position;
        this.itemView = itemView;
        this.model = model;
        this.viewHolder = new BaseViewHolder(itemView);
        this.activityRef = new WeakReference<>(activity);
        bindData();
    }


    private void bindData() {
        if (activityRef.get() == null) return;
        String href_Url = "";
        String active_Title = "";
        String allActiveSwitch = "";
        // The type is stored as a float attribute and cast, so 3.0 becomes 3. A missing attribute
        // gives 0, which takes the default icon and hides the bar.
        int noticeType = (int) model.getMessage().getFloatAttribute("noticeType", 0);
        // The body is cast straight to a text body, so a message with any other body type throws
        // here.
        String messageStr = ((IMMessageTextBody) model.getMessage().getImMessageBody()).getContent();
        if (noticeType != 20) {
            this.viewHolder.setText(R.id.tv_content, messageStr);
        } else {
            // Type 20 passes the message text as the format argument of a localized resource
            // string instead of showing it as is.
            this.viewHolder.setText(R.id.tv_content, itemView.getResources().getString(R.string.chat_living_auth_fail, messageStr));
        }


        viewHolder.setText(R.id.data_time, HXTimeUtils.getLocalDataTime(itemView.getContext(), model.getMessage().getDate()));
        // Each attribute falls back to an empty string, and the locals start empty. If one read
        // throws, the remaining values stay empty rather than null, so the later equals calls and
        // the tap handler never see null.
        try {
            active_Title = model.getMessage().getAttribute("activeTitle", "");
            href_Url = model.getMessage().getAttribute("hrefUrl", "");
            allActiveSwitch = model.getMessage().getAttribute("allActiveSwitch", "");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Icon by type: 1, 7 and 8 share one drawable, 3 and 4 share another, 2 and 6 each have
        // their own, and every other type gets the default.
        switch (noticeType) {
            case 1:
            case 7:
            case 8:
                this.viewHolder.setImageDrawable(R.id.iv_notice_logo, activityRef.get().getResources().getDrawable(R.drawable.ic_notice_gift));
                break;
            case 2:
                this.viewHolder.setImageDrawable(R.id.iv_notice_logo, activityRef.get().getResources().getDrawable(R.drawable.ic_notice_update));
                break;
            case 3:
            case 4:
                this.viewHolder.setImageDrawable(R.id.iv_notice_logo, activityRef.get().getResources().getDrawable(R.drawable.ic_notice_buy));
                break;
            case 6:
                this.viewHolder.setImageDrawable(R.id.iv_notice_logo, activityRef.get().getResources().getDrawable(R.drawable.notice_icon_card_o));
                break;
            default:
                this.viewHolder.setImageDrawable(R.id.iv_notice_logo, activityRef.get().getResources().getDrawable(R.drawable.ic_notice_official));
                break;

        }


        // The listed types show the bar and get a tap handler, and unlisted types hide it. Types
        // 3, 4, 6, 7 and 15 show the bar but reach the default branch of handleItemClick, so a tap
        // on them does nothing.
        switch (noticeType) {//im消息类型，非文本
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 18:
                showBottomBar(noticeType, active_Title, href_Url, allActiveSwitch, model.getMessage());
                break;
            case 12:
                // Type 12 depends on the switch attribute. With "0" the bar is hidden. With a
                // value equal to Util.allActiveSwitch() it is shown. With any other value,
                // including the empty fallback when the switch value does not match, it is hidden.
                if (allActiveSwitch.equals("0")) {
                    hideBottomBar();
                } else if (allActiveSwitch.equals(Util.allActiveSwitch())) {
                    showBottomBar(noticeType, active_Title, href_Url, allActiveSwitch, model.getMessage());

                } else {
                    hideBottomBar();
                }
                break;
            default:
                hideBottomBar();
                break;
        }

    }

    /*隐藏底部*/
    private void hideBottomBar() {
        // Replaces any listener set earlier on the same content view with an empty one, so a tap
        // on a row without a bar does nothing.
        this.viewHolder.setGone(R.id.ll_notice_bottom, true);
        this.viewHolder.getView(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /*显示底部*/
    private void showBottomBar(int noticeType, String activeTitle, String hrefUrl, String allActiveSwitch, IMMessage message) {
        this.viewHolder.setVisible(R.id.ll_notice_bottom, true);
        // The lambda captures the values read at binding time, so a later tap uses this message's
        // type, URL and title.
        this.viewHolder.getView(R.id.layout_content).setOnClickListener(v -> handleItemClick(noticeType,
                hrefUrl, activeTitle, message, v));
    }


    /**
     * Routes a tap by notice type. Types 5 and 13 open the same profile edit route, 9 opens the
     * VIP route, 11 needs a detail id, and 10 and 12 open web pages. Types 14 and 18 open the gift
     * list, and other types do nothing.
     */
    private void handleItemClick(int noticeType, String hrefUrl, String activeTitle, IMMessage message, View v) {
        switch (noticeType) {
            case 5:
                ARouter.getInstance().build("/mine/EditInfoActivity").navigation(activityRef.get());
                break;
            case 11:
                String detailId = null;
                try {
                    detailId = message.getAttribute("detailId", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A missing id, or a read that threw and left null, ends the tap here instead of
                // opening the detail screen with no zone id.
                if (TextUtils.isEmpty(detailId)) {
                    return;
                }
                ARouter.getInstance().build("/discover/globalCircle/CircleDetailActivity")
                        .withString("zoneId", detailId)
                        .navigation(activityRef.get());
                break;
            case 18:
                // Types 18 and 14 open the same gift list screen and differ only in the last
                // argument, 0 here and 1 below.
                JumpMineUtils.INSTANCE.toMyGiftListActivity(activityRef.get(), true, 0);
                break;
            case 14:
                JumpMineUtils.INSTANCE.toMyGiftListActivity(activityRef.get(), true, 1);
                break;
            case 9:
                ARouter.getInstance().build("/mine/BuyVIPActivity").navigation(activityRef.get());
                break;
            case 10:
                // Only logged-in users are sent on. The page is one of four fixed choices: the
                // Chinese page when the language id contains "zh" and the other-language page
                // otherwise, with gtype=3 when the channel id equals the literal checked below and
                // gtype=1 for every other channel.
                if (BaseManager.isLogined()) {
                    String Url = null;
                    if ("googleplay".equals(SystemInfo.getChannelid())) {
                        if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().contains("zh")) {
                            Url = "https://webapi.app.example/activePage/ios_update.html?gtype=3";
                        } else {
                            Url = "https://webapi.app.example/activePage/ios_update_en.html?gtype=3";
                        }
                    } else {
                        if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().contains("zh")) {
                            Url = "https://webapi.app.example/activePage/ios_update.html?gtype=1";
                        } else {
                            Url = "https://webapi.app.example/activePage/ios_update_en.html?gtype=1";
                        }
                    }
                    JumpChromeUtils.INSTANCE.toActiveH5(activityRef.get(), Url, false, false, activityRef.get().getResources().getString(R.string.set_version));
                }
                break;
            case 12:
                // Type 12 opens the URL and title taken from the message attributes. Either may be
                // empty if reading it failed during binding.
                JumpChromeUtils.INSTANCE.toActiveH5(activityRef.get(), hrefUrl, false, false, activeTitle);
                break;
            case 13:
                ARouter.getInstance().build("/mine/EditInfoActivity").navigation(activityRef.get());
                break;
            default:
                break;

        }
    }


}
