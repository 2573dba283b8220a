/*
 * Bridge object that a WebView page calls through @JavascriptInterface methods. getUser returns
 * login details as JSON, and goToController maps a numeric position code plus an optional extra
 * string to native actions. Those actions open screens, show dialogs and toasts, share content, or
 * post events. Most codes first check login and show the login dialog instead when logged out.
 * Title and gift requests are passed to the host through the optional JsClickToNative callback.
 */
package com.dalvotor.gaga.active;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortavan.imeet.app.event.H5RightFreshEvent;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.festival.common.askFor.AskForGiftManager;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.share.ShareBody;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.me.BuyVIPAndSeniormemberActivity;
import com.dalvotor.gaga.me.ThirdShareHelper;
import com.dalvotor.gaga.me.translate.BuyTranslateActivity;
import com.dalvotor.gaga.promote.PromoteYourselfActivity;
import com.dalvotor.gaga.wallet.activity.RechargeActivity;
import com.dalvotor.gaga.wallet.activity.RechargeWayActivity;
import com.dalvotor.lib.base.utils.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HtmlToAndroid {
    /**
     * Used to start every screen, dialog and finish call. goToController does nothing while it is
     * null.
     */
    public AppCompatActivity activity;
    /**
     * Optional. Title and gift codes are dropped silently when no listener is set.
     */
    public JsClickToNative clickListener;



    public HtmlToAndroid(AppCompatActivity activity) {
        this.activity = activity;

    }
    public JsClickToNative getJsClickToNative() {
        return clickListener;
    }

    /**
     * Logged out gives "{}", and logged in gives {"pcId":…,"gagaId":…}. A JSONException is
     * printed, and the result may then lack keys.
     */
    @JavascriptInterface
    public String getUser() {
        JSONObject result = new JSONObject();
        if (BaseManager.isLogined()){
            try {
                result.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                result.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result.toString();
    }

    @JavascriptInterface
    public void goToController(int position, String extra) throws JSONException {
        if(activity == null){
            return;
        }

        L.e("h5-click", position);
        switch (position) {
            case 2://打赏
                // Every login-gated code returns early after showing the login dialog, so nothing
                // else runs for logged-out users.
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                // extra must carry price, id, goodsName and img; getString throws when any of them
                // is missing. forceCharge is optional.
                JSONObject jsonObject = new JSONObject(extra.toString());
                ShopGift giftModel = new ShopGift();
                giftModel.setCurrencyPrice(jsonObject.getString("price"));
                giftModel.setGoodsId(jsonObject.getString("id"));
                giftModel.setGoodsName(jsonObject.getString("goodsName"));
                giftModel.setImage(jsonObject.getString("img"));
                if(jsonObject.has("forceCharge")){//是否强制打赏
                    giftModel.setForceCharge(jsonObject.getInt("forceCharge"));
                }
                giftModel.setImgSuffix("");
                if(clickListener != null){
                    clickListener.sendGift(giftModel);
                }

                break;
            case 1://关注页面
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                // Follow screen opened with source 2.
                ARouter.getInstance().build("/message/FollowActivity").withInt("source", 2).navigation(activity);
                break;


            case 17:// 实时展示toast
                // extra is shown as plain toast text.
                CustomToast.showMessage(extra);
                break;
            case 20://去私聊
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                if(TextUtils.isEmpty(extra)){
                    return;
                }
                // Requires gagaId, imUser, avatar and nickName in extra. avatar and nickName
                // become the chat header image and name.
                JSONObject jsonObjectChat = new JSONObject(extra.toString());
                String gagaId = jsonObjectChat.getString("gagaId");
                String imUser = jsonObjectChat.getString("imUser");
                String headImage = jsonObjectChat.getString("avatar");
                String nickName = jsonObjectChat.getString("nickName");
                // 跳转带参数的聊天界面
                JumpChatUtils.INSTANCE.push(imUser, gagaId, headImage, nickName,activity);
                break;
            case 6: //进入单群界面
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                ARouter.getInstance().build("/message/MyGroupFragment").navigation(activity);
                break;
            case 4:
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                Intent intent = new Intent(activity, RechargeWayActivity.class);
                // extra is passed on unparsed as the "goldnumber" extra.
                intent.putExtra("goldnumber", extra);
                activity.startActivity(intent);
                break;
            case 21://修改标题

                if(TextUtils.isEmpty(extra)){
                    return;
                }
                // Expects {"title":…}. The host's updateTitle receives the value.
                JSONObject jsonObjectTitle = new JSONObject(extra.toString());
                if(clickListener != null){
                    clickListener.updateTitle(  jsonObjectTitle.getString("title"));
                }
                break;
            case 22://关闭页面
                // Finishes the whole activity, not just the hosting fragment.
                activity.finish();
                break;
            case 15://弹出购买金币
                // Needs no login. Confirming opens the recharge screen, and both buttons dismiss
                // the dialog.
                final ConfirmDialog dialog=new ConfirmDialog(activity);
                dialog.show();

                dialog.setConfirmText(activity.getResources().getString(R.string.Your_account_balance_is_short_of_gold), activity.getResources().getString(R.string.buy), activity.getResources().getString(R.string.cancel));
                dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                    @Override
                    public void ok() {
                        dialog.dismiss();
                        Intent intentBuyTranslate = new Intent(activity, RechargeActivity.class);
                        activity.startActivity(intentBuyTranslate);
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });

                break;
            case 3:
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                // Translation purchase screen with single_show 2.
                activity.startActivity(new Intent(activity, BuyTranslateActivity.class).putExtra("single_show",2));
                break;
            case 11://推广
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                activity.startActivity(new Intent(activity, PromoteYourselfActivity.class));
                break;
            case 12:
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                // Same membership screen as code 18, but with TURN_TYPE 3 instead of 1.
                activity.startActivity(new Intent(activity, BuyVIPAndSeniormemberActivity.class).putExtra("TURN_TYPE", 3));
                break;
            case 10://跳到mall页面
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                ARouter.getInstance().build("/discovermall/ShopActivity").navigation(activity);
                break;

            case 19:
                // Needs no login check here.
                AskForGiftManager.INSTANCE.asKGiftNew("",false,activity);
                break;
            case 18:
                if(!BaseManager.isLogined()){
                    Util.showToLoginDialog(activity,true);
                    return;
                }
                activity.startActivity(new Intent(activity, BuyVIPAndSeniormemberActivity.class).putExtra("TURN_TYPE", 1));
                break;
            case 23://分享活动
                if(TextUtils.isEmpty(extra)){
                    return;
                }

                // extra is mapped by Gson onto ShareBody's title, content, image and URL fields.
                ShareBody shareBody = GsonUtils.fromJson(extra, ShareBody.class);
                ThirdShareHelper.getInstance().shareAvitve(shareBody.getShareTitle(),shareBody.getShareContent(),shareBody.getShareImageUrl(),shareBody.getShareUrl(),activity);
                break;

            case 24://显示右上角分享

                // extra is read twice, as raw JSON for showShare and as a ShareBody. Only the
                // event creation is inside the try, so a parse failure of extra still leaves the
                // method.
                JSONObject jsonObjectRight = new JSONObject(extra.toString());
                ShareBody  shareBodyNew = GsonUtils.fromJson(extra, ShareBody.class);
                try {
                    // showShare equal to 1 means show the share button; any other value hides it.
                    // The event goes out under the H5 right-click event key.
                    new H5RightFreshEvent(jsonObjectRight.getInt("showShare") == 1,shareBodyNew).post(EventConstant.INSTANCE.getEVENT_H5_RIGHT_CLICK());
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns off the title and gift callbacks.
     */
    public void setJsClickToNative(JsClickToNative jsClickToNative) {
        this.clickListener = jsClickToNative;

    }



    /**
     * Host callbacks for page requests the bridge cannot handle alone: code 21 calls updateTitle
     * and code 2 calls sendGift.
     */
    public interface JsClickToNative {
        void updateTitle(String extra);
        void sendGift(ShopGift model);
    }


}
