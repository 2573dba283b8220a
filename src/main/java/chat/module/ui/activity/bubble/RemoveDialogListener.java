/*
 * Listener for the confirm dialog that removes one bubble. It keeps the fragment, item and view
 * holder for RemoveCallback to use. Only ok acts: it shows the fragment's wait dialog and sends
 * bubbleRemove for the item's bubble id, while cancel and other do nothing.
 */
package chat.module.ui.activity.bubble;

import chat.module.widget.dialog.BubbleGiveDialog;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.data.model.pojo.bubble.BubbleModel;

public class RemoveDialogListener implements BubbleGiveDialog.DialogClickListener {
    public
    final BubbleModel.DataBean bean;
    public final BaseViewHolder holder;
    public final BubbleFragment fragment;

    public RemoveDialogListener(BubbleFragment bubbleFragment, BubbleModel.DataBean item, BaseViewHolder helper) {
        this.fragment = bubbleFragment;
        this.bean = item;
        this.holder = helper;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void ok() {
        fragment.showWaitDialog();
        MessagesApi.getInstance().bubbleRemove(bean.getBubbleId(), new RemoveCallback(this));
    }

    @Override
    public void other() {

    }
}
