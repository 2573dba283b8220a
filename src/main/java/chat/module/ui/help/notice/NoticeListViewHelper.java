/*
 * Base list helper for notice items: it registers a row layout per item type, binds each row by
 * constructing the holder class for its type, and gives only the last row extra bottom spacing.
 */
package chat.module.ui.help.notice;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.ui.holder.notice.NoticeItemHolder00;
import chat.module.ui.holder.notice.NoticeItemHolder01;
import chat.module.ui.holder.notice.NoticeItemHolder16;
import chat.module.ui.holder.notice.NoticeItemHolder17;
import chat.module.ui.holder.notice.NoticeModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.lib.recycleview.MultiItemListHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.HashMap;

public  abstract class NoticeListViewHelper extends MultiItemListHelper<NoticeModel> {

    /**
     * Passed to every item holder and used for the dp-to-pixel conversion of the bottom margin.
     */
    private Activity activity;

    public NoticeListViewHelper(View parentView, Activity activity) {
        super(parentView, true, true, false, false, true);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ItemDecoration getDiver() {
        return new HItemDecoration(0);
    }

    @Override
    public HashMap<Integer, Integer> getLayouts() {
        // Keys are NoticeModel item types; each maps to the row layout used for that type.
        HashMap<Integer, Integer> layouts = new HashMap<>();
        layouts.put(0, R.layout.list_item_notice_0);
        layouts.put(16, R.layout.list_item_notice_16);
        layouts.put(17, R.layout.list_item_notice_17);
        return layouts;
    }

    @Override
    public void convertView(BaseViewHolder holder, NoticeModel data) {
        // The created holder is not stored here; item types other than 0, 1, 16 and 17 bind
        // nothing.
        switch (data.getItemType()) {
            case 0:
                new NoticeItemHolder00(holder.itemView, data, activity,holder.getAdapterPosition());
                break;
            case 1:
                new NoticeItemHolder01(holder.itemView, data, activity,holder.getAdapterPosition());
                break;
            case 16:
                new NoticeItemHolder16(holder.itemView, data, activity,holder.getAdapterPosition());
                break;
            case 17:
                new NoticeItemHolder17(holder.itemView, data, activity,holder.getAdapterPosition());
                break;
        }
        // Only the final row of the whole data set gets a 30 dp bottom margin; with 10 items,
        // position 9 gets it.
        if (holder.getAdapterPosition() == getDataTotalSize() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(0, 0, 0, DisplayUtils.dp2px(30.0F, activity));
            holder.itemView.setLayoutParams(params);
        } else {
            // reset the margin of a recycled view that was the last item before
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(0, 0, 0, DisplayUtils.dp2px(0.0F, activity));
            holder.itemView.setLayoutParams(params);
        }

    }
}
