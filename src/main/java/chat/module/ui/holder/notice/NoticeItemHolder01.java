/*
 * Binds a payment record notice to a row, but only for notice types -10 and -1. It fills the
 * price, two forms of the message time, a fixed membership label, and the third-party payment id.
 * Any other type leaves the row's views as they were.
 */
package chat.module.ui.holder.notice;

import android.app.Activity;
import android.view.View;

import chat.module.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.sys.util.DateUtils;
import com.dalvotor.gaga.base.utils.HXTimeUtils;

import java.lang.ref.WeakReference;
import java.util.Date;

public class NoticeItemHolder01 {

    private int position;
    private View itemView;
    private BaseViewHolder viewHolder;
    private WeakReference<Activity> activityRef;
    private NoticeModel model;


    public NoticeItemHolder01(View itemView, NoticeModel model, Activity activity, int position) {
        this.position = position;
        this.itemView = itemView;
        this.model = model;
        this.viewHolder = new BaseViewHolder(itemView);
        this.activityRef = new WeakReference<>(activity);
        bindData();
    }


    private void bindData() {
        if (activityRef.get() == null) return;
        // Unlike the other holders, this one reads the type as an int attribute.
        int noticeType = model.getMessage().getIntAttribute("noticeType", 0);
        if (noticeType == -10 || noticeType == -1) {
            // Any exception skips the remaining setText calls in the block, so a failure part-way
            // leaves the later fields unchanged.
            try {
                // Shows the price alone, so a price of "9.99" shows "9.99".
                this.viewHolder.setText(R.id.tv_recorddetail_money, model.getMessage().getAttribute("price", ""));
                // The same message time is shown twice: once as local display time in the header
                // and once as a timestamp string in the detail area.
                this.viewHolder.setText(R.id.data_time, HXTimeUtils.getLocalDataTime(itemView.getContext(), model.getMessage().getDate()));
                this.viewHolder.setText(R.id.tv_recorddetail_time, DateUtils.getTimestampString(new Date(model.getMessage().getDate())));
                this.viewHolder.setText(R.id.tv_recorddetail_record_way, activityRef.get().getResources().getString(R.string.my_member));
                this.viewHolder.setText(R.id.tv_recorddetail_currentstatus, model.getMessage().getAttribute("thirdPayId", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
