/*
 * Binds an advertisement row in the conversation list. The constructor stores the view, model and
 * position, keeps the activity only through a weak reference, wraps the view in a BaseViewHolder
 * and binds it straight away. Binding turns off swiping for the row and shows the ad's title.
 */
package chat.module.ui.fragment.conversation;

import android.app.Activity;
import android.view.View;

import chat.module.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.sys.pojo.ConversationModel;
import com.dalvotor.lib.res.widget.viewgroup.SwipeMenuView;

import java.lang.ref.WeakReference;

public class AdsItemHolder {

    private WeakReference<Activity> activityRef;
    private BaseViewHolder holder;
    private View itemView;
    private ConversationModel model;
    private int position;


    public AdsItemHolder(View itemView, ConversationModel model, Activity activity, int position) {
        this.position = position;
        this.itemView = itemView;
        this.model = model;
        holder = new BaseViewHolder(itemView);
        activityRef = new WeakReference<Activity>(activity);
        bindView();
    }

    private void bindView() {
        // If the activity has already been collected, binding is skipped and the recycled view
        // keeps whatever it showed before.
        if (activityRef.get() == null) {
            return;
        }


        ((SwipeMenuView) holder.getView(R.id.slide_view)).setSwipeEnable(false);
        // Assumes the model's ads object is present, which holds for rows of item type 1.
        holder.setText(R.id.tv_name, model.getAds().getAdTitle());

        holder.getView(R.id.slide_itemView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


}
