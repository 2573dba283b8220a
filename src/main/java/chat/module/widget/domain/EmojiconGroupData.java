/*
 * Turns server emoticon-pack data into EaseEmojiconGroupEntity tabs for the emoticon menu, and
 * handles buying or re-adding a pack. createDatas walks the index model, filters packs and copies
 * each pack's items into four parallel lists, which createData turns into the group's emojicon
 * array. Packs with no items or a removed status also get a placeholder view from getView. add
 * runs the buy or re-add flow through EmoticonApi callbacks. On success, update rebuilds the
 * group's list from the returned detail and asks the menu to refresh the tab at the given
 * position.
 */
package chat.module.widget.domain;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import chat.module.R;
import chat.module.widget.dialog.BuyEmotionDialog;
import chat.module.widget.emojicon.EaseEmojiconMenu;
import chat.module.widget.emojicon.model.EmoticonStatus;

import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.emoticon.EmoticonApi;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonDetailModel;
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonIndexModel;
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmojiconGroupData {

    /**
     * Builds a BIG_EXPRESSION group from parallel lists, where entry i of imgUrls, bigimgUrl,
     * langZhs and langEns describe the same emoticon. The other three lists must therefore hold at
     * least imgUrls.size() entries, or get throws IndexOutOfBoundsException. A null or empty
     * imgUrls yields a group with an empty list rather than a null one.
     */
    public static EaseEmojiconGroupEntity createData(Context mContext, List<String> imgUrls, List<String>  bigimgUrl,List<String>  langZhs, List<String>  langEns,String name, String iconPath, String price,String id ,final View noDataView,boolean isExpire,boolean isFree,boolean isShowGive) {
        EaseEmojiconGroupEntity data = new EaseEmojiconGroupEntity();
        EaseEmojicon[] datas=null;
        if(null!=imgUrls&&imgUrls.size()>0){
            if(!isFree&&isShowGive) {
                datas = new EaseEmojicon[imgUrls.size()];
            }else{
                datas = new EaseEmojicon[imgUrls.size()];
            }
            for (int i=0;i< imgUrls.size();i++) {
                // Each item takes the static image URL as its first argument and the GIF URL as
                // its big icon path.
                datas[i]=new EaseEmojicon(imgUrls.get(i),null, EaseEmojicon.Type.BIG_EXPRESSION);
                datas[i].setBigIconPath(bigimgUrl.get(i));
                datas[i].setNameZh(langZhs.get(i));
                datas[i].setNameEn(langEns.get(i));
                // Codes count from em1001 by position in the pack, so the third item (i = 2) gets
                // em1003; each group restarts at em1001, so codes are unique only within one
                // group.
                datas[i].setIdentityCode("em"+(1000+i+1));
            }
        }else{
            datas=new EaseEmojicon[0];
        }
        data.setName(name);
        // Arrays.asList returns a fixed-size list backed by the array, so items can be replaced
        // but add or remove throws UnsupportedOperationException.
        data.setEmojiconList(Arrays.asList(datas));
        data.setIconPath(iconPath);
        data.setPrice(price);
        data.setId(id);
        data.setExpire(isExpire);
        data.setFree(isFree);
        data.setNoDataView(noDataView);
        data.setType(EaseEmojicon.Type.BIG_EXPRESSION);
        return data;
    }
    /**
     * 创建 表情库表情
     */

    public static List<EaseEmojiconGroupEntity> createDatas(final EmoticonIndexModel datas, EaseEmojiconMenu easeEmojiconMenu, final Context mContext,boolean isShowGive) {
        // Builds one group per pack in server order; when isShowGive is false, packs whose
        // getIsFree() is 0 are skipped.
        List<EaseEmojiconGroupEntity> result = new ArrayList<>(10);
        int position=0;
        for (EmoticonModel bean : datas.getList()) {
            if(!isShowGive){
                if(bean.getIsFree()==0) continue;
            }
            // Incremented only for kept packs and before use, so positions are 1-based: with
            // isShowGive false and packs [paid, free, free], the two free packs get positions 1
            // and 2.
            position++;
            List<String> imgs=new ArrayList<>(10);
            List<String> bigimgs=new ArrayList<>(10);
            List<String> langZhs=new ArrayList<>(10);
            List<String> langEns=new ArrayList<>(10);
            // A null item list leaves the four lists empty, which createData turns into an empty
            // group.
            if(null!=bean.getEmoticonList())
            for (EmoticonModel.EmoticonListBean bean1 : bean.getEmoticonList()) {
                imgs.add(bean1.getImgUrl());
                bigimgs.add(bean1.getGifImgUrl());
                langZhs.add(bean1.getLangZh());
                langEns.add(bean1.getLangEn());
            }
            // noDataView is passed as null here. The expired flag is set when the status matches
            // EXPIRED's getClassName() value, and the free flag when getIsFree() is 1.
            EaseEmojiconGroupEntity data = createData(mContext,imgs,bigimgs,langZhs,langEns, bean.getEmoticonBagName(),bean.getImgUrl(), bean.getPrice(),bean.getEmoticonId(), null,bean.getStatus()== EmoticonStatus.EXPIRED.getClassName(),bean.getIsFree()==1,isShowGive);
            // Packs with no items or a REMOVED status get a placeholder view in place of the grid;
            // the rest keep noDataView null.
            if(null==bean.getEmoticonList()||bean.getEmoticonList().size()<=0||EmoticonStatus.REMOVED.getClassName()==bean.getStatus()) {
                View  contentView=getView(position,bean,data,easeEmojiconMenu, mContext,isShowGive);
                data.setNoDataView(contentView);
            }

            result.add(data);
        }
        return result;
    }

    private static View getView(final int position, final EmoticonModel bean, final EaseEmojiconGroupEntity data, final EaseEmojiconMenu easeEmojiconMenu, final Context mContext, final boolean isShowGive) {
        // Inflated without a parent, so the layout's root layout params are not applied until the
        // view is attached.
        View      contentView = LayoutInflater.from(mContext).inflate(R.layout.list_emoticon_nodata, null);
        ((TextView)contentView.findViewById(R.id.face_name)).setText(bean.getEmoticonBagName());
        LinearLayout linearLayout=(LinearLayout)contentView.findViewById(R.id.face_list);
        // Clearing first keeps the row at exactly the four thumbnails added below, whatever the
        // layout already holds.
        linearLayout.removeAllViews();
        // Adds four thumbnails of equal weight 1 each, padded 10 dp on the left and right.
        for (int j = 0; j < 4; j++) {
            ImageView image_item = new ImageView(contentView.getRootView().getContext());
            image_item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, 1));
            image_item.setPadding(DisplayUtils.dp2px(mContext, 10), 0, DisplayUtils.dp2px(mContext, 10), 0);
            image_item.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // With at least four preview items, thumbnail j shows preview item j, GIF preferred.
            // Otherwise all four show the pack's cover image, so a pack with three previews shows
            // the cover four times.
            if(null!=bean.getPreviewEmoticonList()&&bean.getPreviewEmoticonList().size()>=4) {
                useGigImgUrl(bean.getPreviewEmoticonList().get(j).getGifImgUrl(),bean.getPreviewEmoticonList().get(j).getImgUrl(), image_item);
            }else{
                useGigImgUrl("",bean.getImgUrl(), image_item);
            }
            // Each thumbnail opens a BuyEmotionDialog for this pack's id.
            image_item.setOnClickListener(view -> new BuyEmotionDialog(mContext,bean.getEmoticonId()).show());

            linearLayout.addView(image_item);
        }
        // The send button is hidden so the placeholder only offers the buy path.
        contentView.findViewById(R.id.send_face).setVisibility(View.GONE);
        return contentView;
    }

    /**
     * Rebuilds the group's items from the server detail after a buy or re-add, using the same
     * per-item mapping and em1001-based codes as createData.
     */
    private  static  void  update(EmoticonDetailModel bean,Context mContext,EaseEmojiconGroupEntity entity, EaseEmojiconMenu easeEmojiconMenu,  final int position, EmoticonStatus status,boolean isShowGive){
            EaseEmojicon[] datas=null;
            List<EmoticonModel.EmoticonListBean>list=bean.getList();
            // A null or empty list yields an empty group rather than a null list.
            if(null!=list&&list.size()>0){
                if(isShowGive){
                    datas = new EaseEmojicon[list.size()];
                }else{
                    datas = new EaseEmojicon[list.size()];
                }
                for (int i=0;i< list.size();i++) {
                    datas[i]=new EaseEmojicon(list.get(i).getImgUrl(),null, EaseEmojicon.Type.BIG_EXPRESSION);
                    datas[i].setBigIconPath(list.get(i).getGifImgUrl());
                    // Unlike createData, this also stores the static image URL as the item's
                    // iconPath.
                    datas[i].setIconPath(list.get(i).getImgUrl());
                    datas[i].setNameZh(list.get(i).getLangZh());
                    datas[i].setNameEn(list.get(i).getLangEn());
                    datas[i].setIdentityCode("em"+(1000+i+1));
                }
            }else{
                datas=new EaseEmojicon[0];
            }
            // The list is swapped before updateViews so the menu redraws the tab at position from
            // the new items.
            entity.setEmojiconList(Arrays.asList(datas));
        easeEmojiconMenu.updateViews(position);
        // NO_BUY shows a purchase-success toast and REMOVED an add-success toast; other statuses
        // show nothing.
        switch (status){
            case NO_BUY:
                CustomToast.showMessage(mContext.getResources().getString(R.string.buy_sucess));
                break;
            case REMOVED:
                CustomToast.showMessage(mContext.getResources().getString(R.string.chat_emoticon_add_use_success));
                break;
        }
    }

    /**
     * 是否选择展示 gifImg 大图
     */
    private static void useGigImgUrl(String gifImgUrl,String imgUrl,ImageView view){
        // Prefers the GIF URL and falls back to the static one; when both are null or empty,
        // nothing is loaded.
        if(null!=gifImgUrl&&!TextUtils.isEmpty(gifImgUrl)){
            ImageLoader.getInstance().loadImage(view,gifImgUrl);
        }else if(null!=imgUrl&&!TextUtils.isEmpty(imgUrl)){
            ImageLoader.getInstance().loadImage(view,imgUrl);
        }
    }

    /**
     * Acts only on NO_BUY and REMOVED; any other status does nothing. position, the group and the
     * menu are carried through the callbacks into update.
     */
    private static void add(final int position, EmoticonModel models, final EaseEmojiconGroupEntity easeEmojiconGroupEntity, final EaseEmojiconMenu easeEmojiconMenu, final Context mContext, EmoticonStatus status, boolean isShowGive){
        if (status == EmoticonStatus.NO_BUY) {
                // Buying asks for confirmation first, with the pack name and price filled into the
                // message.
                final ConfirmDialog confirm=new ConfirmDialog(mContext);
                confirm.show();
                final  EmoticonModel model=models;
                confirm.setConfirmText(mContext.getResources().getString(R.string.chat_buy_emoticon_remind, models.getEmoticonBagName(), models.getPrice()), mContext.getResources().getString(R.string.ok), mContext.getResources().getString(R.string.cancel));
                confirm.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                    @Override
                    public void cancel() {
                        confirm.dismiss();
                    }
                    @Override
                    public void ok() {
                        confirm.dismiss();
                        EmoticonApi.getInstance()
                                .emoticonBuy(model.getEmoticonId(), BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),new ApiCallback<EmoticonDetailModel>() {
                                    @Override
                                    public void onSuccess(int code, EmoticonDetailModel bean) {
                                        // Code 0 applies the result. Code 802 opens a second
                                        // dialog whose buy button navigates to the recharge route.
                                        // Any other code shows a generic failure toast.
                                        if(code==0){
                                            update(bean,mContext,easeEmojiconGroupEntity,easeEmojiconMenu,position,status,isShowGive);;
                                        }else if(code==802){
                                            final ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
                                            confirmDialog.show();
                                            confirmDialog.setConfirmText(mContext.getResources().getString(R.string.Your_account_balance_is_short_of_gold), mContext.getResources().getString(R.string.buy), mContext.getResources().getString(R.string.cancel));
                                            confirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                                @Override
                                                public void cancel() {
                                                    confirmDialog.dismiss();
                                                }
                                                @Override
                                                public void ok() {
                                                    confirmDialog.dismiss();
                                                    JumpUtils.INSTANCE.navigation("/mine/RechargeActivity");
                                                }
                                            });
                                        }else{
                                            CustomToast.showMessage(mContext.getResources().getString(R.string.operation_faile));
                                        }
                                    }
                                    @Override
                                    public void onFailure(int code, String msg) {
                                        // On failure the base handling runs first, then the
                                        // message from the call is shown as a toast.
                                        super.onFailure(code, msg);
                                        CustomToast.showMessage(msg);
                                    }
                                });
                    }
                });
        } else if (status == EmoticonStatus.REMOVED) {
                // Re-adding a removed pack calls emoticonAdd at once with no confirmation; only
                // code 0 updates the group.
                EmoticonApi.getInstance().emoticonAdd(models.getEmoticonId(),new ApiCallback<EmoticonDetailModel>() {
                    @Override
                    public void onSuccess(int code, EmoticonDetailModel bean) {
                        if(code==0)
                        update(bean,mContext,easeEmojiconGroupEntity,easeEmojiconMenu,position,status, isShowGive);
                        else CustomToast.showMessage(mContext.getResources().getString(R.string.operation_faile));
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        CustomToast.showMessage(msg);
                    }
                });
        }
    }
}
