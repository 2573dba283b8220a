/*
 * Binds chat rows (view type 1) of the live message list into a single styled text. An optional
 * guard-level icon and the sender's name come first, then a body chosen by the entity's type,
 * while the row background and translation views are set at the same time. Taps on the text or the
 * translate icon go to the shared listener. Binding an unread row whose text view is focusable
 * also reports read() once.
 */
package com.dalvotor.live.message.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.sys.util.SmileUtils;
import com.dalvotor.gaga.data.model.live.GuardianLevelName;
import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.live.common.utils.LineSpacingImageSpan;
import com.dalvotor.live.liveroom.message.LiveGiftMessage;
import com.dalvotor.live.liveroom.message.LiveSpeakMessage;
import com.dalvotor.live.message.LiveMessageAdapter;
import com.dalvotor.live.message.data.LiveChatEntity;
import com.dalvotor.live.message.data.LiveMessage;

import org.jetbrains.annotations.NotNull;

public class ChatItemProvider extends BaseItemProvider<LiveMessage> {
    private LiveMessageAdapter.OnChatItemListener listener;

    public ChatItemProvider(LiveMessageAdapter.OnChatItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        // Must match what LiveMessage.getItemType returns for chat messages, or the adapter will
        // not route them here.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.listview_msg_chat_item;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LiveMessage msgWrapItem) {
        Context context = getContext();
        LiveChatEntity entity = msgWrapItem.getChatEntity();
        TextView contentTV = helper.getView(R.id.tv_content);
        View chatLayout = helper.getView(R.id.cl_live_chat_message);
        TextView tvTranslate = helper.getView(R.id.tv_translate);
        ImageView ivTranslate = helper.getView(R.id.iv_translate);

        // Holders are recycled, so both translation views are hidden first, and only a type 1
        // message shows one of them again.
        tvTranslate.setVisibility(View.GONE);
        ivTranslate.setVisibility(View.GONE);

        // The flag is cleared before read() is called, so binding the same entity again does not
        // report it a second time.
        if (entity.isUnRead() && helper.getView(R.id.tv_content).isFocusable()) {
            entity.setUnRead(false);
            if (null != listener) {
                listener.read();
            }
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The icon and name prefix is built only when the user name is non-empty; otherwise the
        // body starts the text.
        if (!StringUtils.isEmpty(entity.getLiveBaseUserInfo().getUserName())) {
            String userName = entity.getLiveBaseUserInfo().getUserName();
            String level = entity.getLiveBaseUserInfo().getGuardLevel();
            if (!TextUtils.isEmpty(level) && !GuardianLevelName.NONE.equals(level)) {
                // Only the silver, gold and supreme levels add an icon. Any other non-NONE level
                // adds nothing.
                if (GuardianLevelName.SILVER.equals(level)) {
                    appendGuardIcon(context, sb, R.drawable.ic_guard_icon_silver_small);
                } else if (GuardianLevelName.GOLD.equals(level)) {
                    appendGuardIcon(context, sb, R.drawable.ic_guard_icon_golden_small);
                } else if (GuardianLevelName.SUPREME.equals(level)) {
                    appendGuardIcon(context, sb, R.drawable.ic_guard_icon_supreme_small);
                }

            } else {
                chatLayout.setBackgroundResource(R.drawable.message_background);
            }
            // The name is appended after any guard icon.
            addTextSpan(sb, contentTV, userName, context.getResources().getColor(R.color.colorSendName));
        }
        // Types not listed here, such as 5, 7 and 8, fall to default. Java matches by value, so
        // placing default before case 1000000 has no effect on selection.
        switch (entity.getType()) {
            case 1:
                // Senders with a non-empty, non-NONE guard level get the guardian background, and
                // all others get the plain one.
                if (!TextUtils.isEmpty(entity.getLiveBaseUserInfo().getGuardLevel()) && !GuardianLevelName.NONE.equals(entity.getLiveBaseUserInfo().getGuardLevel())) {
                    chatLayout.setBackgroundResource(R.drawable.bg_guradian_message);
                } else {
                    chatLayout.setBackgroundResource(R.drawable.message_background);
                }
                // The content gets a ": " separator in front, passes through
                // SmileUtils.getMessage, and is appended in colorTextWhite after the name.
                addTextSpan(sb, contentTV, SmileUtils.getMessage(": " + entity.getContent()), context.getResources().getColor(R.color.colorTextWhite));
                contentTV.setText(sb);
                // A stored translation is shown as-is. Without one, the translate icon appears
                // unless SmileUtils.onlyFace reports that the trimmed content is only faces.
                if (!entity.getTranslateResult().isEmpty()) {
                    tvTranslate.setVisibility(View.VISIBLE);
                    tvTranslate.setText(entity.getTranslateResult());
                } else {
                    if (!SmileUtils.onlyFace(entity.getContent().trim())) {
                        ivTranslate.setVisibility(View.VISIBLE);
                        ivTranslate.setOnClickListener(v -> {
                            // The position is read from the holder when the icon is tapped, not
                            // when the row is bound.
                            onTranslateClick(helper, v);
                        });
                    }
                }
                break;
            // For types 2 to 4, the content follows the name after a single space, in the name
            // colour.
            case 2:
            case 3:
            case 4:
                chatLayout.setBackgroundResource(R.drawable.message_background);
                addTextSpan(sb, contentTV, " "+entity.getContent(), context.getResources().getColor(R.color.colorSendName));
                contentTV.setText(sb);
                break;
            case 6:
                chatLayout.setBackgroundResource(R.drawable.message_background);
                // This type requires getLiveBaseUserInfo to return a LiveGiftMessage; any other
                // object makes the cast throw a ClassCastException.
                addTextSpan(sb, contentTV, " "+context.getString(R.string.live_send_gift_msg, ((LiveGiftMessage) entity.getLiveBaseUserInfo()).giftName), context.getResources().getColor(R.color.colorSendName));
                contentTV.setText(sb);
                break;
            case 9:
                chatLayout.setBackgroundResource(R.drawable.message_background);
                addTextSpan(sb, contentTV, " " + context.getString(R.string.live_msg_follow), context.getResources().getColor(R.color.colorSendName));
                contentTV.setText(sb);
                break;
            default:
                chatLayout.setBackgroundResource(R.drawable.message_background);
                // This replaces the built text with the raw content, so the name prefix is not
                // shown. Typeface and colour are set on the view itself instead of through spans.
                contentTV.setText(entity.getContent());
                contentTV.setTypeface(Typeface.DEFAULT);
                contentTV.setTextColor(ContextCompat.getColor(context, R.color.colorSendName));
                break;
            case 1000000:
                chatLayout.setBackgroundResource(R.drawable.message_background);
                // Unlike the other typed branches, this appends the unknown-message string with no
                // leading space.
                addTextSpan(sb, contentTV, context.getString(R.string.live_message_unknown), context.getResources().getColor(R.color.colorSendName));
                contentTV.setText(sb);
                break;
        }
        // The listener captures this bind's entity, so a tap reports the message currently shown
        // in the row.
        contentTV.setOnClickListener(v -> {
            onChatItemClick(entity, v);
        });
    }

    private void onTranslateClick(BaseViewHolder helper, View v) {
        if (null != listener) {
            listener.translate(helper.getAdapterPosition());
        }
    }

    /**
     * Does nothing when there is no listener or the type is -10000. Types 7 and 8 report
     * operationAuidenceGagaId through a LiveSpeakMessage cast, and every other type reports the
     * sender's user ID.
     */
    private void onChatItemClick(LiveChatEntity entity, View view) {
        if (null != listener) {
            if (entity.getType() == -10000) return;
            if (entity.getType() == 8 || entity.getType() == 7) {
                listener.itemClick(((LiveSpeakMessage) entity.getLiveBaseUserInfo()).operationAuidenceGagaId);
            } else {
                listener.itemClick(entity.getLiveBaseUserInfo().getUserId());
            }
        }
    }


    /**
     * Applies three spans over the whole text (the colour, a pixel size equal to the TextView's
     * current text size, and normal style), then appends the result. A float size such as 42.7 px
     * becomes 42. Empty text gets spans over 0..0.
     */
    public static void addTextSpan(SpannableStringBuilder builder, TextView sendName, CharSequence text, @ColorInt int color) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        float textSize = sendName.getTextSize();
        span.setSpan(new AbsoluteSizeSpan((int) textSize), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        span.setSpan(new StyleSpan(Typeface.NORMAL), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(span);
    }

    /**
     * Uses a one-character "$" placeholder that LineSpacingImageSpan draws as the drawable at its
     * intrinsic size. The appended space keeps the icon apart from the name that follows.
     */
    private void appendGuardIcon(Context context, SpannableStringBuilder sb, int resId) {
        String ss = "$";
        SpannableString span = new SpannableString(ss);
        final Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        span.setSpan(new LineSpacingImageSpan(drawable), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(span);
        sb.append(" ");
    }

    // Picks a name colour from an XOR hash of the name's bytes.
    private int colorForName(String name) {
        // A null name returns 0 and resolves no colour resource.
        if (name == null) {
            return 0;
        }

        byte[] ar = name.getBytes();
        byte hash = 0;

        for (int i = 0; i < ar.length; i++) {
            hash ^= ar[i];
        }

        // Masking keeps the index within 0–7 even when the XOR result is negative. For example,
        // "ab" gives 0x61 ^ 0x62 = 0x03, so the index is 3.
        int index = hash & 0x07;
        switch (index) {
            case 0:
            case 1:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            case 2:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            case 3:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            case 4:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            case 5:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            case 6:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            case 7:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            default:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
        }
    }
}
