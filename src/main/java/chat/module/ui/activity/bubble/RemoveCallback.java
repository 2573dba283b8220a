/*
 * Handles the server reply to a bubble removal started by RemoveDialogListener, reaching the
 * fragment, the item and the view holder through that listener. Both outcomes close the wait
 * dialog, and a failure or a nonzero flag shows the returned message as a toast.
 */
package chat.module.ui.activity.bubble;

import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.base.BasePojo;

import org.greenrobot.eventbus.EventBus;

public class RemoveCallback extends ApiCallback<BasePojo> {
    public final RemoveDialogListener listener;

    public RemoveCallback(RemoveDialogListener removeDialogListener) {
        this.listener = removeDialogListener;
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        super.onFailure(errorNo, strMsg);
        listener.fragment.cancelWaitDialog();
        CustomToast.showMessage(strMsg);
    }

    @Override
    public void onSuccess(int flag, BasePojo json) {
        listener.fragment.cancelWaitDialog();
        // On flag 0 the item's bubble type is set to 2, its row is removed at the holder's current
        // position, and BUBBLE_REMOVE is posted so type 1 lists refresh.
        if (flag == 0) {
            listener.bean.setBubbleType(2);
            listener.fragment.recyclerHelper.reMoveItem(listener.holder.getAdapterPosition());

            //通知气泡已删除
            EventBean eventBean = new EventBean();
            eventBean.setEvent(EventBean.BUBBLE_REMOVE);
            EventBus.getDefault().post(eventBean);
        } else {
            CustomToast.showMessage(json.getMsg());
        }
    }
}
