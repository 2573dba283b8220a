package chat.module.ui.activity.bubble;

import chat.module.R;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.bubble.BubbleModel;

/**
 * Handles the bubble list response for the main grid and builds the header from the same response.
 */
public class BubbleListCallback extends ApiCallback<BubbleModel> {

    public final BubbleListHelper helper;

    public BubbleListCallback(BubbleListHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onFailure(int code, String message) {
        super.onFailure(code, message);

        helper.fragment.bubbleHelper.showStatePage();
        helper.fragment.bubbleHelper.loadFail();

        CustomToast.showMessage(message);
    }

    /**
     * The exclusive list is added before the header is built. A non-zero code shows a toast,
     * reports the load as failed and leaves the list untouched.
     */
    @Override
    public void onSuccess(int code, BubbleModel data) {
        if (code == 0) {
            data.getData();
            helper.fragment.dataSplit(data);
            helper.addDatas(helper.fragment.exclusiveBubbles);
            helper.fragment.addHeader(helper.fragment.vipBubbles);
        } else {
            helper.fragment.bubbleHelper.loadFail();
            CustomToast.showMessage(helper.fragment.getResources().getString(R.string.operation_faile));
        }
    }

}
