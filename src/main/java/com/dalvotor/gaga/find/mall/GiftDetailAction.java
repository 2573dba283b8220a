/*
 * Provides two gift-detail helpers for an activity: choosing the display name shown for a user,
 * and deleting one of the current user's gifts after a confirmation dialog. The current user's id
 * is read once in the constructor and sent with the delete request. A successful delete changes no
 * list here. It is announced as a DELETE_GIFT EventBus event carrying the row position, and list
 * screens react to that event.
 */
package com.dalvotor.gaga.find.mall;

import android.app.Activity;

import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.help.ContactHelper;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.goods.GoodsApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.find.R;

import org.greenrobot.eventbus.EventBus;

public class GiftDetailAction extends BaseAction {

    private String myGagaId;

    public GiftDetailAction(Activity activity) {
        super(activity);
        mContext = activity;
        // Read once at construction, so a later user switch does not change the id that
        // deleteMyGift sends.
        myGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
    }


    /**
     * Returns the contact note name when ContactHelper reports one for this user; otherwise
     * returns the nickname passed in, unchanged.
     */
    public String setNoteNick(String gagaId, String nickName) {
        return ContactHelper.INSTANCE.isHaveNote(gagaId, nickName) ?
                ContactHelper.INSTANCE.getNoteName(gagaId, nickName) : nickName;
    }

    public void showDeleteDialog(String giftuuid, String giftId, int position,String url){
        ConfirmDialog dialog = new ConfirmDialog(mContext,R.style.age_dialog_style);
        dialog.show();
        dialog.setConfirmText(R.string.confirmdelete,R.string.ok,R.string.cancel);
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                ApiCallback deleteGiftCallback =new ApiCallback<String>(mContext){

                    @Override
                    public void onSuccess(int i, String o) {
                        // The event is posted only for a zero result code and a real position; a
                        // position of -1, which RecyclerView reports for a row no longer in the
                        // adapter, is never posted.
                        if (i==0&&position>=0) {
                            final EventBean eventBean = new EventBean();
                            eventBean.setEvent(EventBean.DELETE_GIFT);
                            eventBean.setObject(position);
                            EventBus.getDefault().post(eventBean);
                        }
                        dialog.dismiss();
                    }
                };
                GoodsApi.getInstance().deleteMyGift(
                        myGagaId,
                        giftuuid,giftId,deleteGiftCallback);
            }
        });
    }


}
