/*
 * Lists zone notifications of several kinds in one RecyclerView. getDefItemViewType turns each
 * ZoneMessage's item type into its view type: types 0 to 8 share the item_notify_trends_add
 * layout, and type 100 uses item_notify_trends_notime. convert resets the avatar decorations, then
 * fills the row by type. Type 100 is a fixed summary row whose badge depends on getCount. Types 0
 * to 8 show the sender's avatar, name, a time and a per-type text, and their unread badge depends
 * on getIsread through setUnreadVisibility.
 */
package chat.module.ui.adapter;

import android.view.View;
import android.widget.TextView;

import chat.module.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.help.ContactHelper;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.gaga.base.utils.HXTimeUtils;
import com.dalvotor.gaga.data.model.pojo.ZoneMessage;

import java.util.List;

public class NotifyAdapter extends BaseMultiItemQuickAdapter<ZoneMessage, BaseViewHolder> {

    public NotifyAdapter(List<ZoneMessage> data) {
        super(data);
        // Types 0 to 8 all use one layout and differ only in the text set in convert. A new type
        // needs both an addItemType call here and a case in convert.
        addItemType(0, R.layout.item_notify_trends_add);
        addItemType(1, R.layout.item_notify_trends_add);
        addItemType(2, R.layout.item_notify_trends_add);
        addItemType(3, R.layout.item_notify_trends_add);
        addItemType(4, R.layout.item_notify_trends_add);
        addItemType(5, R.layout.item_notify_trends_add);
        addItemType(6, R.layout.item_notify_trends_add);
        addItemType(7, R.layout.item_notify_trends_add);
        addItemType(8, R.layout.item_notify_trends_add);

        // The layout for type 100, for which convert sets no time.
        addItemType(100, R.layout.item_notify_trends_notime);
    }


    @Override
    public void convert(BaseViewHolder holder, ZoneMessage item) {
        AvatarView avatarView = holder.getView(R.id.iv_left);
        // Frame, skill and country marks are turned off on every bind, so reused AvatarViews never
        // show them in this list.
        avatarView.setAvatarFrameVisible(false);
        avatarView.setSkillVisible(false);
        avatarView.setCountryVisible(false);
        // The view type equals item.getItemType(), because getDefItemViewType returns it.
        switch (holder.getItemViewType()) {
            case 100:
                avatarView.setAvatar(R.drawable.icon_fans);
                holder.setText(R.id.tv_01, getContext().getString(R.string.chat_have_zan_persion));
                holder.setText(R.id.tv_02,
                        getContext().getString(R.string.chat_hd_person_zan));
                // The badge is shown for any count above 0. The count itself is not written into
                // it here.
                if (item.getCount() > 0) {
                    holder.setVisible(R.id.unread_msg_number, true);
                } else {
                    holder.setVisible(R.id.unread_msg_number, false);
                }

                break;

            case 0:
                // Case 0 shows the nickname as it is, while cases 1 to 8 pass gagaId and the
                // nickname through ContactHelper.getNoteName.
                avatarView.setAvatar(Util.getPicUrl(item.getAvatar()));
                holder.setText(R.id.tv_01, item.getNickName());
                holder.setText(R.id.tv_02,
                        getContext().getString(R.string.chat_hd_contact_apply));
                // HXTimeUtils.getLocalDataTime turns the item's time into display text using the
                // context.
                holder.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), item.getTime()));
                setUnreadVisibility(holder.getView(R.id.unread_msg_number), item);
                break;
            // Cases 1 and 2 fill the row the same way, with the same reply text.
            case 1:
                avatarView.setAvatar(Util.getPicUrl(item.getAvatar()));
                holder.setText(R.id.tv_01,
                        ContactHelper.INSTANCE.getNoteName(item.getGagaId(), item.getNickName()));
                holder.setText(R.id.tv_02,
                        getContext().getString(R.string.chat_hd_zone_reply));
                holder.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), item.getTime()));
                setUnreadVisibility(holder.getView(R.id.unread_msg_number), item);
                break;
            case 2:
                avatarView.setAvatar(Util.getPicUrl(item.getAvatar()));
                holder.setText(R.id.tv_01,
                        ContactHelper.INSTANCE.getNoteName(item.getGagaId(), item.getNickName()));
                holder.setText(R.id.tv_02,
                        getContext().getString(R.string.chat_hd_zone_reply));
                holder.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), item.getTime()));
                setUnreadVisibility(holder.getView(R.id.unread_msg_number), item);
                break;
            case 3:
                avatarView.setAvatar(Util.getPicUrl(item.getAvatar()));
                holder.setText(R.id.tv_01,
                        ContactHelper.INSTANCE.getNoteName(item.getGagaId(), item.getNickName()));
                holder.setText(R.id.tv_02,
                        getContext().getString(R.string.chat_hd_zone_zan));
                holder.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), item.getTime()));
                setUnreadVisibility(holder.getView(R.id.unread_msg_number), item);
                break;
            case 4:
                avatarView.setAvatar(Util.getPicUrl(item.getAvatar()));
                holder.setText(R.id.tv_01,
                        ContactHelper.INSTANCE.getNoteName(item.getGagaId(), item.getNickName()));
                holder.setText(R.id.tv_02,
                        getContext().getString(R.string.hd_dynamic_reward));
                holder.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), item.getTime()));
                setUnreadVisibility(holder.getView(R.id.unread_msg_number), item);
                break;
            case 5:
                avatarView.setAvatar(Util.getPicUrl(item.getAvatar()));
                holder.setText(R.id.tv_01,
                        ContactHelper.INSTANCE.getNoteName(item.getGagaId(), item.getNickName()));
                holder.setText(R.id.tv_02,
                        getContext().getString(R.string.chat_hd_person_zan));
                holder.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), item.getTime()));
                setUnreadVisibility(holder.getView(R.id.unread_msg_number), item);
                break;

            case 6:
                avatarView.setAvatar(Util.getPicUrl(item.getAvatar()));
                holder.setText(R.id.tv_01,
                        ContactHelper.INSTANCE.getNoteName(item.getGagaId(), item.getNickName()));
                holder.setText(R.id.tv_02,
                        getContext().getString(R.string.hd_real_gift));
                holder.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), item.getTime()));
                setUnreadVisibility(holder.getView(R.id.unread_msg_number), item);
                break;
            case 7:
                avatarView.setAvatar(Util.getPicUrl(item.getAvatar()));
                holder.setText(R.id.tv_01,
                        ContactHelper.INSTANCE.getNoteName(item.getGagaId(), item.getNickName()));
                holder.setText(R.id.tv_02,
                        getContext().getString(R.string.hd_fictitious_gift));
                holder.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), item.getTime()));
                setUnreadVisibility(holder.getView(R.id.unread_msg_number), item);
                break;
            case 8:
                avatarView.setAvatar(Util.getPicUrl(item.getAvatar()));
                holder.setText(R.id.tv_01,
                        ContactHelper.INSTANCE.getNoteName(item.getGagaId(), item.getNickName()));
                holder.setText(R.id.tv_02,
                        getContext().getString(R.string.chat_push_person_receive_your_heart_red_packet));
                holder.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), item.getTime()));
                // Within convert, only case 8 sets a click listener on the avatar. Tapping it
                // opens the sender's personal center through findService().toPersonalCenter with
                // the item's gagaId.
                holder.getView(R.id.iv_left).setOnClickListener(v -> {
                    ServiceManagerKt.findService()
                            .toPersonalCenter(item.getGagaId());
                });
                setUnreadVisibility(holder.getView(R.id.unread_msg_number), item);
                break;
        }
    }

    /**
     * An isread of 0 shows the badge. Any other value, for example 1, sets it to GONE so it takes
     * no space.
     */
    private void setUnreadVisibility(TextView unreadMsgCount, ZoneMessage category) {
        int isread = category.getIsread();
        if (isread == 0) {
            unreadMsgCount.setVisibility(View.VISIBLE);
        } else {
            unreadMsgCount.setVisibility(View.GONE);
        }
    }
    /**
     * BaseMultiItemQuickAdapter calls this to pick a layout. getItem(i) reads position i of the
     * adapter's data list.
     */
    @Override
    public int getDefItemViewType(int i) {
        return getItem(i).getItemType();
    }
}
