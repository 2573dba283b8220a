/*
 * Shows a bottom-sheet share dialog whose four-column grid lists share platforms, then hands the
 * chosen platform and the page's title, content, link and image to ShareManager, with a toast
 * reporting the outcome. getShareListData builds the platform list from install checks;
 * shareAvitve builds the dialog, whose grid loads that list and sends a tapped item to shareClick.
 * The single shared instance keeps the last dialog in shareDialog, so a call made while it is
 * still showing does nothing.
 */
package com.dalvotor.gaga.me;

import android.app.Activity;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.mine.bean.ShareItemBean;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.share.share.ShareCallback;
import com.dalvotor.lib.share.share.ShareManager;
import com.dalvotor.lib.share.share.bean.ShareObj;
import com.dalvotor.lib.share.share.bean.DalvotorPlatform;
import com.dalvotor.lib.share.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ThirdShareHelper {
    /**
     * Last dialog built by shareAvitve; it is checked before a new one is built, so this instance
     * shows at most one share sheet at a time.
     */
    public BaseNiceDialog shareDialog ;


    /**
     * The instance is created when this holder class is first initialized, which is the first
     * getInstance call, and JVM class initialization makes that creation happen once even across
     * threads.
     */
    public static class SingletonHolder {
        public static final ThirdShareHelper instance = new ThirdShareHelper();

        private SingletonHolder() {}
    }

    public static ThirdShareHelper getInstance() {
        return ThirdShareHelper.SingletonHolder.instance;
    }

    /**
     * Appends to the given list (a null list is replaced by a new one) in a fixed order: Twitter,
     * WhatsApp, WeChat and Moments, Weibo, then QQ and QZone. For example, with only WhatsApp
     * installed and isGaGa false, an empty list becomes [WHATSAPP, SINA]. Entries already in the
     * list stay, and nothing is deduplicated.
     */
    public static List<ShareItemBean> getShareListData(Activity context, List<ShareItemBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (ShareUtils.isTwitterInstalled(context)) {
            list.add(new ShareItemBean(DalvotorPlatform.TWITTER, context.getString(R.string.twitter), R.drawable.share_tuite));
        }
        if (ShareUtils.isWhatsAppInstalled(context)) {
            list.add(new ShareItemBean(DalvotorPlatform.WHATSAPP, context.getString(R.string.ssdk_whatsapp), R.drawable.share_whatsapp));
        }
        // Both WeChat entries need the app installed and isGaGa true; otherwise neither is added.
        if(ShareUtils.isWechatInstalled(context)){
            if(BaseManager.INSTANCE.isGaGa()){
                list.add(new ShareItemBean(DalvotorPlatform.WECHAT, context.getString(R.string.wxPaymentMethod), R.drawable.share_weixin));
                list.add(new ShareItemBean(DalvotorPlatform.WECHAT_CIRCLE, context.getString(R.string.wechatmoments), R.drawable.share_pengyouquan));
            }
        }
        // Weibo is added without an install check, so the returned list always has at least one
        // entry.
        list.add(new ShareItemBean(DalvotorPlatform.SINA, context.getString(R.string.sinaweibo), R.drawable.share_weibo));
        if(ShareUtils.isQQInstalled(context)){
            list.add(new ShareItemBean(DalvotorPlatform.QQ, context.getString(R.string.qq), R.drawable.share_qq_h5));
            list.add(new ShareItemBean(DalvotorPlatform.QQ_ZONE, context.getString(R.string.qzone), R.drawable.share_zone));
        }
        return list;
    }


    /**
     * The strings and activity are final because the dialog and grid callbacks below capture them
     * for use when an item is tapped.
     */
    public void shareAvitve(final String title, final String content, final String url, final String imageUrl, final AppCompatActivity activity){
        if(shareDialog!=null&&shareDialog.isShow()){
            return;
        }
        shareDialog = NiceDialog.init()
                .setLayoutId(R.layout.layout_share_h5_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        RecyclerViewHelper<ShareItemBean> recyclerViewHelper = new RecyclerViewHelper<ShareItemBean>(holder.getView(R.id.recycler_view_share), new GridLayoutManager(activity,4),R.layout.item_share_h5,null,false,false,false,false){
                            @Override
                            public void convertView(BaseViewHolder holder, ShareItemBean e) {
                                holder.setText(R.id.tv_share,e.getText());
                                holder.setImageResource(R.id.iv_share,e.getIconResId());

                            }

                            @Override
                            public void onItemClick(BaseViewHolder holder, ShareItemBean e) {
                                super.onItemClick(holder, e);
                                // Shares with the captured strings before closing the dialog; the
                                // callback toasts use the activity, not the dialog.
                                shareClick(e.getDalvotorPlatform(),title,content,url,imageUrl,activity);
                                dialog.dismiss();
                            }

                            @Override
                            public void loadList() {
                                // A fresh list on each load keeps earlier entries from being
                                // appended to again.
                                List<ShareItemBean> list = new ArrayList<>();
                                addDatas(getShareListData(activity,list));
                            }
                        };

                        // The cancel view only closes the dialog; nothing is shared.
                        holder.setOnClickListener(R.id.dialog_cancel_view, v -> dialog.dismiss());
                    }
                })
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .show(activity.getSupportFragmentManager());
    }



    public void shareClick(DalvotorPlatform dalvotorPlatform, String title, String content, String url,String imageUrl,AppCompatActivity activity){
        // content is passed twice, in the third and the last argument places.
        ShareObj shareObj = new ShareObj(dalvotorPlatform, title, content, url, imageUrl, content);
        shareObj.setPlateForm(dalvotorPlatform);
        ShareManager.Companion.share(activity,shareObj, new ShareCallback() {
            @Override
            public void shareSuccess(@NotNull DalvotorPlatform dalvotorPlatform) {
                CustomToast.showMessage(activity.getResources().getString(R.string.share_sucess));
            }

            @Override
            public void shareCancel(@NotNull DalvotorPlatform dalvotorPlatform) {
                CustomToast.showMessage(activity.getResources().getString(R.string.share_cancle));
            }

            @Override
            public void shareFailed(@Nullable DalvotorPlatform dalvotorPlatform, @NotNull String msg, int code) {
                CustomToast.showMessage(activity.getResources().getString(R.string.share_fail));
            }
        });
    }
}
