/*
 * An abstract list helper for conversation rows. It supplies a zero-height divider and maps view
 * types 0 and 1 to the same layout. In convertView, type 0 rows go to ConversationItemHolders and
 * type 1 rows go to AdsItemHolder. While binding, it also records the item views at adapter
 * positions 1 and 2, and once position 2 is bound it passes both views to the guide callback. A
 * click flag guarded by this object's lock is shared with callers through isClick and setClick.
 */
package chat.module.ui.fragment.conversation;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.sys.pojo.ConversationModel;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.lib.recycleview.MultiItemListHelper;

import java.util.HashMap;

public abstract class ConversationListViewHelper extends MultiItemListHelper<ConversationModel> {

    private Activity activity;
    private boolean clicked = false;
    public GetGuideView guideCallback;
    public View firstItemView;
    public View secondItemView;

    public interface GetGuideView {
        void getGuideView(View... view);
    }

    public ConversationListViewHelper(View rootView, Activity activity) {
        super(rootView, false, false, false, false, false);
        this.activity = activity;
    }





    @Override
    public RecyclerView.ItemDecoration getDiver() {
        return new HItemDecoration(0);
    }

    @Override
    public HashMap<Integer, Integer> getLayouts() {
        HashMap<Integer,Integer> map = new HashMap<>();
        map.put(0, R.layout.listitem_chatfragment);
        map.put(1, R.layout.listitem_chatfragment);
        return map;
    }

    /**
     * Synchronized together with setClick, so reads and writes of the flag from different threads
     * go through the same lock.
     */
    public synchronized boolean isClick() {
        return clicked;
    }

    public synchronized void setClick(boolean click) {
        clicked = click;
    }

    public void setGetGuideView(GetGuideView getGuideView) {
        this.guideCallback = getGuideView;
    }

    @Override
    public void convertView(BaseViewHolder holder, ConversationModel model) {
        switch (model.getItemType()){
            case 0: {
                ConversationItemHolders holders = new ConversationItemHolders();
                holders.bind(this, holder, model, activity);

                break;
            }
            case 1: {
                // AdsItemHolder does all of its binding in its constructor, so the instance does
                // not need to be kept.
                AdsItemHolder adsItemHolder = new AdsItemHolder(holder.itemView, model, activity, holder.getAdapterPosition());
                break;
            }
        }


        // Position 1 is only stored here. The callback fires each time position 2 is bound. If
        // position 2 is bound before position 1 ever was, the callback receives null as its first
        // view.
        if (holder.getAdapterPosition() == 1){
            firstItemView = holder.itemView;
        }else if (holder.getAdapterPosition() == 2){
            secondItemView = holder.itemView;

            if (guideCallback != null){
                guideCallback.getGuideView(firstItemView, secondItemView);
            }
        }
        }


}
