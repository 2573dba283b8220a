/*
 * Binds a refund notice to a row. It reads the refund amount, nickname, timestamp and refund type
 * from the message into fields, then fills the header time, a fixed status line, the amount with a
 * dollar sign, and the refund time. For item type 16 only, it also sets the refund icon, a title
 * and a wording that depends on the refund type. A tap on the content opens the record screen with
 * a "from" value of "usd".
 */
package chat.module.ui.holder.notice;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.module.R;
import chat.module.utils.IMJumpUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.utils.HXTimeUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class NoticeItemHolder16 {

    private int position;
    private View itemView;
    private BaseViewHolder viewHolder;
    private WeakReference<Activity> activityRef;
    private NoticeModel model;
    private String refundGold;
    private String refundNickName;
    private String refundTime;
    private String refundType;


    public NoticeItemHolder16(View itemView, NoticeModel model, Activity activity, int position) {
        this.position = position;
        this.itemView = itemView;
        this.model = model;
        this.viewHolder = new BaseViewHolder(itemView);
        this.activityRef = new WeakReference<>(activity);
        bindData();
    }


    private void bindData() {
        if (activityRef.get() == null) return;

        try {
            refundGold = model.getMessage().getAttribute("refundGold", "");
            refundNickName = model.getMessage().getAttribute("refundNickName", "");
            String refundTimestamp = model.getMessage().getAttribute("refundTimestamp", "");
            // The refund type defaults to "1", so a message without it takes the nickname wording
            // below.
            refundType = model.getMessage().getAttribute("refundType", "1");
            // If any read above throws, the fields not yet assigned keep their previous value,
            // which is null on a fresh holder, and those views get that value.
            refundTime = Util.getLocalDataTime(refundTimestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }


        this.viewHolder.setText(R.id.data_time, HXTimeUtils.getLocalDataTime(itemView.getContext(), model.getMessage().getDate()));
        this.viewHolder.setText(R.id.tv_recorddetail_currentstatus, activityRef.get().getResources().getString(R.string.chat_notice_red_packet_detail_expire_04));
        this.viewHolder.setText(R.id.tv_recorddetail_money, refundGold);

        // Overwrites the plain amount text set just above with the styled version.
        showGoldAmount(this.refundGold, this.viewHolder.getView(R.id.tv_recorddetail_money));
        this.viewHolder.setText(R.id.tv_recorddetail_time, refundTime);

        // getItemType returns 16 only when the notice type is 16, so every other type skips the
        // icon, title and wording.
        if (model.getItemType() == 16) {
            ((ImageView) this.viewHolder.getView(R.id.iv_notice_logo)).setImageResource(R.drawable.ic_notice_refund);
            this.viewHolder.setText(R.id.tv_record_type, this.itemView.getContext().getString(R.string.chat_notice_red_packet_detail_expire_01));
            // The integer and decimal text forms of the refund type are treated alike. Type "1"
            // formats the nickname into the wording, and type "2" uses a fixed string. Any other
            // value leaves this view's text unchanged.
            if ("1".equals(this.refundType) || "1.0".equals(this.refundType)) {
                this.viewHolder.setText(R.id.tv_recorddetail_record_way, String.format(activityRef.get().getResources().getString(R.string.chat_notice_red_packet_detail_expire_06), this.refundNickName));
            } else if ("2".equals(this.refundType) || "2.0".equals(this.refundType)) {
                this.viewHolder.setText(R.id.tv_recorddetail_record_way, activityRef.get().getResources().getString(R.string.chat_notice_red_packet_detail_expire_08));
            }
        }


        // The map carries "from" = "usd" to the record screen through IMJumpUtils.
        this.viewHolder.getView(R.id.layout_content).setOnClickListener(v -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("from", "usd");
            IMJumpUtils.jump("/mine/RecordActivity", map);
        });
    }


    /**
     * Prefixes the amount with "$" and shrinks only that first character to two thirds of the text
     * size. For example, "12" shows as "$12" with a smaller "$".
     */
    private void showGoldAmount(String points, TextView amountTextView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("$").append(points);
        builder.setSpan(new RelativeSizeSpan(0.6666667f), 0, 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        amountTextView.setText(builder);
    }


}
