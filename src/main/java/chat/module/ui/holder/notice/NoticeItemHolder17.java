/*
 * Binds a content card notice to a row. It reads a title, subtitle and image URL from the message
 * attributes, shows the image only when a URL is present, and sets the header time. A tap on the
 * card does nothing.
 */
package chat.module.ui.holder.notice;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import chat.module.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.utils.HXTimeUtils;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.lang.ref.WeakReference;

public class NoticeItemHolder17 {

    private int position;
    private View itemView;
    private BaseViewHolder viewHolder;
    private WeakReference<Activity> activityRef;
    private NoticeModel model;
    private String contCode;
    private String contTitle;
    private String contSubtitle;
    private String contentImgUrl;
    private String contentUrl;
    private String reservedLabel;
    private String reservedText;
    private int reservedInt;


    public NoticeItemHolder17(View itemView, NoticeModel model, Activity activity, int position) {
        this.position = position;
        this.itemView = itemView;
        this.model = model;
        this.viewHolder = new BaseViewHolder(itemView);
        this.activityRef = new WeakReference<>(activity);
        bindData();
    }


    private void bindData() {
        // Stops before touching any view if the activity has been collected.
        if (activityRef.get() == null) return;

        this.viewHolder.setText(R.id.data_time, HXTimeUtils.getLocalDataTime(itemView.getContext(), model.getMessage().getDate()));

        // If a read throws, the fields not yet assigned stay null. A null image URL counts as
        // empty below, so the image is hidden.
        try {
            contCode = model.getMessage().getAttribute("cont_code", "");
            contTitle = model.getMessage().getAttribute("cont_title", "");
            contSubtitle = model.getMessage().getAttribute("cont_subtitle", "");
            contentImgUrl = model.getMessage().getAttribute("content_img_url", "");
            contentUrl = model.getMessage().getAttribute("contentUrl", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With an empty URL the image view is set to GONE, so it takes no space. Otherwise it is
        // made visible again, because a view hidden by an earlier binding would stay hidden, and
        // then loaded as a circle.
        if (TextUtils.isEmpty(contentImgUrl)) {
            this.viewHolder.getView(R.id.iv_img).setVisibility(View.GONE);
        } else {
            this.viewHolder.getView(R.id.iv_img).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadCircleImage((ImageView) this.viewHolder.getView(R.id.iv_img), contentImgUrl);
        }
        this.viewHolder.setText(R.id.tv_title, contTitle);
        this.viewHolder.setText(R.id.tv_sub_title, contSubtitle);


        // Replaces any listener set earlier on the same content view with one that does nothing.
        this.viewHolder.getView(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


}
