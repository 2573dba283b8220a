/*
 * Runs the paged main grid of purchasable bubbles for BubbleShopFragment. Before each load it sets
 * the empty-state image and text. loadList asks MessagesApi for the current page, and
 * BubbleListCallback splits the reply through the fragment and adds the non-VIP bubbles. Every
 * cell is drawn by the fragment's convertBubble with type 0.
 */
package chat.module.ui.activity.bubble;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.data.model.pojo.bubble.BubbleModel;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

public class BubbleListHelper extends RecyclerViewHelper<BubbleModel.DataBean> {

    public final BubbleShopFragment fragment;

    public BubbleListHelper(BubbleShopFragment fragment, View loadingViewContainer, RecyclerView.LayoutManager layoutManager, int itemLayoutId, View headerView, boolean showLoadingPageOnStart, boolean pullRefresh, boolean autoLoadMore, boolean autoScrollToTopOnRefresh) {
        super(loadingViewContainer, layoutManager, itemLayoutId, headerView, showLoadingPageOnStart, pullRefresh, autoLoadMore, autoScrollToTopOnRefresh);
        // The fragment is kept because the callback and convertView read its lists, header, helper
        // and binding code.
        this.fragment = fragment;
    }

    @Override
    public void beforeLoad() {
        setEmptyView(R.drawable.default_img_empty, fragment.getString(R.string.chat_no_bubble));
    }

    @Override
    public void loadList() {
        // pageNo is kept by RecyclerViewHelper, and the reply arrives later in a new
        // BubbleListCallback tied to this helper.
        MessagesApi.getInstance().bubbleList(pageNo, new BubbleListCallback(this));
    }

    @Override
    public void convertView(BaseViewHolder helper, BubbleModel.DataBean item) {
        fragment.convertBubble(helper, item, 0);
    }

    @Override
    public void onItemClick(BaseViewHolder helper, BubbleModel.DataBean item) {
        super.onItemClick(helper, item);
    }
}
