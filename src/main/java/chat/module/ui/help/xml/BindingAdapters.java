/*
 * Data-binding adapters that fill chat views from an IMMessageInfo or from plain resource ids. The
 * three avatar adapters pick the image by sender: the logged-in user's avatar for messages they
 * sent, a bundled drawable for the official "Gaga" chat and for the two service chat ids, and
 * otherwise a remote head URL requested at 80x80 through Util.getPicUrl. setAcked styles a
 * read-receipt label from a string resource id. The id-based setters treat 0 as "no value" and
 * leave the view untouched.
 */
package chat.module.ui.help.xml;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import chat.module.R;
import chat.module.common.constant.IMConstant;
import chat.module.manager.IMManager;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.chat.ChatApi;
import chat.module.ui.help.message.IMMessageUtil;

import com.dalvotor.gaga.base.festival.christmas.ChristmasManager;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.util.DataBeanHelper;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil;
import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public class BindingAdapters {
    /**
     * With requireAll = false the binding runs when either attribute is set, so placeholder may be
     * null. Nothing happens for messages whose sender equals the current IM id, so the view keeps
     * its previous image.
     */
    @BindingAdapter(value = {"messageInfo", "placeholder"}, requireAll = false)
    public static void loadImg(NiceImageView niceImageView, IMMessageInfo messageInfo, Drawable placeholder) {
        if (!TextUtils.equals(messageInfo.getMessage().getFrom(), IMManager.INSTANCE.getImId())) {
            if (messageInfo.getChatInfo().isGaga()) {
                niceImageView.setImageResource(R.drawable.guanfanggonggao_touxiang);
            } else if (messageInfo.getChatInfo().isService()) {
                // A service chat that matches neither id gets no image set here and keeps whatever
                // image it already shows.
                if (IMConstant.HXID_SERVICE_IMUSER.equals(messageInfo.getChatInfo().getChatImId())) {
                    niceImageView.setImageResource(R.drawable.icon_gaga_service);
                } else if ("4b44242422744d8ba3a365f9012f159f".equals(messageInfo.getChatInfo().getChatImId())) {
                    niceImageView.setImageResource(R.drawable.icon_gaga_travel_service);
                }
            } else {
                ImageLoader.getInstance().loadImage(niceImageView, Util.getPicUrl(messageInfo.getChatInfo().getChatHeadUrl(), 80, 80));
            }
        }
    }

    /**
     * The checks run in a fixed order: sent message, official chat, then the two fixed service
     * ids, then group versus one-to-one. Unlike loadImg, the service ids are matched without
     * checking isService().
     */
    @BindingAdapter(value = {"avatarView"})
    public static void setAvatarViewImg(AvatarView view, IMMessageInfo imMessageInfo) {
        if (IMMessageUtil.isSendMessage(imMessageInfo.getMessage())) {
            view.setAvatar(Util.getPicUrl(DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl()), 80, 80));
        } else {
            if (imMessageInfo.getChatInfo().isGaga()) {
                view.setAvatar(R.drawable.guanfanggonggao_touxiang);
            } else if (IMConstant.HXID_SERVICE_IMUSER.equals(imMessageInfo.getChatInfo().getChatImId())) {
                view.setAvatar(R.drawable.icon_gaga_service);
            }  else if ("4b44242422744d8ba3a365f9012f159f".equals(imMessageInfo.getChatInfo().getChatImId())) {
                view.setAvatar(R.drawable.icon_gaga_travel_service);
            } else {
                if (imMessageInfo.getChatInfo().isGroup()) {
                    // In group chats the avatar comes from the message's extra map under "avatar"
                    // rather than from chat info. The cast expects that value to be a String or
                    // null.
                    view.setAvatar(Util.getPicUrl((String) imMessageInfo.getMessage().getExtraMsg().get("avatar"), 80, 80));
                } else {
                    view.setAvatar(Util.getPicUrl(imMessageInfo.getChatInfo().getChatHeadUrl(), 80, 80));
                    //头像挂件：节日头像
                    String hatUrl = ChristmasManager.get().getHatUrl(ChatApi.get().getChatApiData().getHatType());
                    if (TextUtils.isEmpty(hatUrl)) {
                        view.setAvatarFrameVisible(false);
                    } else {
                        view.setAvatarFrameVisible(true);
                        view.setAvatarFrame(hatUrl);
                    }
                }
            }
        }
    }

    /**
     * Mirrors setAvatarViewImg's branch order, but loads into a plain ImageView with a circular
     * crop and never draws a frame.
     */
    @BindingAdapter(value = {"chatAvatar"})
    public static void setChatAvatar(ImageView imageView, IMMessageInfo imMessageInfo) {
        if (IMMessageUtil.isSendMessage(imMessageInfo.getMessage())) {
            ImageLoader.getInstance().loadCircleImage(imageView, Util.getPicUrl(DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl()), 80, 80));
        } else {
            if (imMessageInfo.getChatInfo().isGaga()) {
                imageView.setImageResource(R.drawable.guanfanggonggao_touxiang);
            } else if (IMConstant.HXID_SERVICE_IMUSER.equals(imMessageInfo.getChatInfo().getChatImId())) {
                imageView.setImageResource(R.drawable.icon_gaga_service);
            } else if ("4b44242422744d8ba3a365f9012f159f".equals(imMessageInfo.getChatInfo().getChatImId())) {
                imageView.setImageResource(R.drawable.icon_gaga_travel_service);
            } else {
                if (imMessageInfo.getChatInfo().isGroup()) {
                    ImageLoader.getInstance().loadCircleImage(imageView, Util.getPicUrl((String) imMessageInfo.getMessage().getExtraMsg().get("avatar"), 80, 80));
                } else {
                    ImageLoader.getInstance().loadCircleImage(imageView, Util.getPicUrl(imMessageInfo.getChatInfo().getChatHeadUrl(), 80, 80));
                }
            }
        }
    }

    /**
     * acked is a string resource id, not a count. 0 leaves the label as it was. Only the two known
     * ids change colour, icon and visibility; any other non-zero id only replaces the text.
     */
    @BindingAdapter(value = {"acked"})
    public static void setAcked(TextView textView, int acked) {
        if (acked == 0) {
            return;
        }
        // The int overload of setText resolves acked as a string resource.
        textView.setText(acked);
        if (acked == R.string.chat_text_ack_msg) {
            textView.setTextColor(ContextCompat.getColor(BaseManager.INSTANCE.getContext(), R.color.main_blue));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yidu, 0, 0, 0);
            textView.setCompoundDrawablePadding(DensityUtil.dip2px(BaseManager.INSTANCE.getContext(), 3));
            // The acknowledged state shows blue text with a read icon 3dp from the text.
            textView.setVisibility(View.VISIBLE);
        } else if (acked == R.string.chat_text_ack_msg_no) {
            textView.setTextColor(ContextCompat.getColor(BaseManager.INSTANCE.getContext(), R.color.c_999999));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView.setCompoundDrawablePadding(DensityUtil.dip2px(BaseManager.INSTANCE.getContext(), 0));
            // The not-acknowledged state clears the icon and padding and hides the label, so a
            // recycled label from an acknowledged message does not keep its styling.
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"src"})
    public static void setImageSrc(ImageView imageView, int resId) {
        // 0 means no resource bound, so the current image is kept instead of being cleared.
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    @BindingAdapter(value = {"text"})
    public static void setText(TextView textView, int resId) {
        if (resId != 0) {
            textView.setText(resId);
        }
    }
}
