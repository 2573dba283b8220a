/*
 * Shows the open-red-packet popup for one chat message and lets the user tap the coin icon to
 * claim it. The caller creates the dialog, calls show(), and then calls setMessage. show()
 * triggers onCreate, which inflates the layout and looks up the views that setMessage fills from
 * the message attributes. A tap on the coin starts an endless spin, and one second later a group
 * or one-to-one claim request goes to RedPacketProviderHelper. When that request reports back
 * through IMGetPacketCallBack, the spin stops and the dialog is cancelled. The detail link
 * dismisses the dialog and opens a red-packet detail page through JumpChatUtils.
 */
package chat.module.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import chat.module.R;
import chat.module.manager.IMManager;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.message.IMMessageUtil;
import chat.module.ui.holder.help.RedPacketProviderHelper;

import com.alibaba.android.arouter.facade.Postcard;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.task.CustomImageLoad;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenRedPacketDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for resources and Glide. It must be an Activity when the detail link is tapped, because
     * onClick casts it.
     */
    private Context context;
    private ImageView portraitView;
    private TextView nameView;
    private TextView sendView;
    private TextView expireView;
    private ImageView moneyTypeView;

    private String redPacketId;
    private String total;
    private String oneTotal;
    private String pendingText;
    private String senderGagaId;
    private String groupNo = "";

    /**
     * True when setMessage was told the packet can no longer be claimed. Tapping the coin then
     * dismisses the dialog instead of claiming.
     */
    private boolean invalid;
    private IMMessageInfo messageInfo;
    private int wishMode;

    private int groupFlag;
    private int messageMode;

    /**
     * Non-null while a claim spin runs. onClick checks it so repeated taps during a claim do not
     * start a second request.
     */
    private ObjectAnimator rotateAnimator;
    private ImageView closeView;

    public OpenRedPacketDialog(Context context) {
        super(context, R.style.age_dialog_style);
        this.context = context;
    }

    /**
     * 带缩放的渐显动画
     *
     * @param view
     */
    private void playBounceAnimation(final View view) {
        // The first stage runs for 300 ms. It scales from 0.6 up to 1.1 and back to 0.98 while
        // fading from 0.5 to full alpha.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator1 = ObjectAnimator.ofFloat(view, "scaleX", 0.6f, 1.1f, 0.98f);
        ObjectAnimator scaleYAnimator1 = ObjectAnimator.ofFloat(view, "scaleY", 0.6f, 1.1f, 0.98f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f);
        animatorSet.playTogether(scaleXAnimator1, scaleYAnimator1, alphaAnimator);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(300);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });

        // The second stage waits 301 ms, which is just after the first stage ends, and then
        // settles the scale from 0.98 to 1.0 over 60 ms. Both sets are started together, so the
        // delay alone orders them, and the whole pop lasts about 361 ms.
        AnimatorSet animatorSet2 = new AnimatorSet();
        ObjectAnimator scaleXAnimator2 = ObjectAnimator.ofFloat(view, "scaleX", 0.98f, 1.0f);
        ObjectAnimator scaleYAnimator2 = ObjectAnimator.ofFloat(view, "scaleY", 0.98f, 1.0f);
        animatorSet2.playTogether(scaleXAnimator2, scaleYAnimator2);
        animatorSet2.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet2.setDuration(60).setStartDelay(301);
        animatorSet2.start();
        animatorSet.start();
    }

    /**
     * Binds the views and click targets. It then optionally loads a remote background image, whose
     * URL comes from the common base-data JSON in shared preferences.
     */
    private void initViews() {
        nameView = findViewById(R.id.tv_name);
        sendView = findViewById(R.id.tv_send);
        moneyTypeView = findViewById(R.id.iv_money_type);
        portraitView = findViewById(R.id.iv_red_packet_open_portrait);
        expireView = findViewById(R.id.tv_expire);
        closeView = findViewById(R.id.iv_red_close);
        findViewById(R.id.iv_close).setOnClickListener(this);
        expireView.setOnClickListener(this);
        moneyTypeView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        ImageView rp_dialog_activity_bg = findViewById(R.id.iv_rp_dialog_activity_bg);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(SharedPreferencesManager.getInstance().getCommonGaGaBaseData());
            // The image is fetched only when redBackFlag is 1, from redBackUrl.rpOpen. Otherwise,
            // or when the loader hands back null, the background is set to transparent.
            if (jsonObject.getInt("redBackFlag") == 1) {
                String urlString = jsonObject.getJSONObject("redBackUrl").getString("rpOpen");
                CustomImageLoad.getDrawableFromNet(urlString, new CustomImageLoad.CustomImageLoadCallBack() {
                    @Override
                    public void onSuccess(Drawable draw) {
                        if (draw != null) {
                            rp_dialog_activity_bg.setImageDrawable(draw);
                        } else {
                            rp_dialog_activity_bg.setBackgroundResource(R.color.transparent);
                        }

                    }
                });
            } else {
                rp_dialog_activity_bg.setBackgroundResource(R.color.transparent);
            }

        } catch (JSONException e) {
            // If the stored JSON is malformed or a key is missing, the stack trace is printed and
            // the background keeps whatever the layout gives it.
            e.printStackTrace();
        }
    }

    /**
     * 开始旋转动画
     */
    private void startRotateAnimation(final AnimatorListenerAdapter animatorListenerAdapter) {
        // 创建旋转动画

        rotateAnimator = ObjectAnimator.ofFloat(moneyTypeView, "rotationY", 0f, 359f);
        // 设置旋转动画的时长和重复次数
        rotateAnimator.setDuration(1000);
        // The spin never ends by itself. rotationY goes from 0 to 359 degrees every 1000 ms until
        // cancelAnimator cancels it.
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // 设置插值器，使动画效果更平滑
        rotateAnimator.setInterpolator(new LinearInterpolator());
        // 启动动画
        rotateAnimator.start();
        // 1秒后回调结束监听
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is called by hand after 1000 ms, so the claim starts after one full
                // turn while the coin keeps spinning until the request answers.
                animatorListenerAdapter.onAnimationEnd(rotateAnimator);
            }
        }, 1000);
    }

    /**
     * Cancels and clears the spin only while it is running. A stopped animator keeps its
     * reference, and the onClick guard still treats it as idle.
     */
    private void cancelAnimator() {
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, then opens the detail page. messageMode 1 uses the one-to-one detail
        // route; any other mode uses the group detail route with the gagaid attribute as sender.
        if (v.getId() == R.id.tv_expire) {//查看红包详情
            dismiss();
            if (messageMode == 1) {
                String sendGagaId = "";
                // When the local IM id sent the message, the sender id is read from gagaid.
                // Otherwise it is read from otherGagaId.
                if(TextUtils.equals(messageInfo.getMessage().getFrom(), IMManager.INSTANCE.getImId())) {
                    sendGagaId =messageInfo.getMessage().getAttribute("gagaid", "");
                } else {
                    sendGagaId =messageInfo.getMessage().getAttribute("otherGagaId", "");
                }
                Postcard postcard = JumpChatUtils.INSTANCE.getOneRepacketPostcard();
                postcard.withParcelable("message", messageInfo.getMessage())
                        .withString("redPacketId", messageInfo.getMessage().getAttribute("redPacketId", ""));
                postcard.withString("sendGaGaId", sendGagaId );
                JumpChatUtils.INSTANCE.toOneRepacketDetail(postcard, (Activity) context);
            } else {
                JumpChatUtils.INSTANCE.toRepacketDetail(messageInfo.getMessage(),
                        messageInfo.getMessage().getAttribute("redPacketId", ""),
                        messageInfo.getMessage().getAttribute("gagaid", ""), (Activity) context);
            }

        } else if (v.getId() == R.id.iv_money_type) {
            if (invalid) {
                dismiss();
            } else if (rotateAnimator == null || !rotateAnimator.isRunning()) {
                // The claim is chosen by the chat type. Group chats use getRedPacketByGroup and
                // all others use getRedPacketByNormal, and both pass redPacketId as stored by
                // setMessage.
                startRotateAnimation(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (messageInfo.getChatInfo().isGroup()) {
                            //群聊
                            RedPacketProviderHelper.getRedPacketByGroup(redPacketId, messageInfo, new IMGetPacketCallBack() {
                                @Override
                                public void geted() {
                                    // Stops the spin before cancelling, so no running animator is
                                    // left behind the closed dialog.
                                    cancelAnimator();
                                    OpenRedPacketDialog.this.cancel();
                                }
                            });
                        } else {
                            RedPacketProviderHelper.getRedPacketByNormal(redPacketId, messageInfo, new IMGetPacketCallBack() {
                                @Override
                                public void geted() {
                                    cancelAnimator();
                                    OpenRedPacketDialog.this.cancel();
                                }
                            });
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.iv_red_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_message) {
            // Opens the one-to-one detail with the message type, packet id and sender. It uses the
            // chat info's context, which must be an Activity. It dismisses only when wishMode or
            // groupFlag is 1.
            Postcard postcard = JumpChatUtils.INSTANCE.getOneRepacketPostcard();
            postcard.withString("messagetype", messageInfo.getMessage().getAttribute("messagetype", ""));
            postcard.withString("redPacketId", messageInfo.getMessage().getAttribute("redPacketId", ""));
            postcard.withString("sendGaGaId", messageInfo.getMessage().getAttribute("gagaid", ""));
            JumpChatUtils.INSTANCE.toOneRepacketDetail(postcard, (Activity) messageInfo.getChatInfo().getContext());
            if (wishMode == 1 || groupFlag == 1) {
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up here, so every view-filling call in setMessage must come after this
        // has run.
        setContentView(R.layout.dailog_red_packet_open);
        initViews();
    }

    /**
     * Must be called after show(), because it writes into views that onCreate binds. It stores the
     * modes and reads the attributes, with missing attributes giving empty strings. It then fills
     * the portrait, name, coin icon and wish text.
     */
    public void setMessage(IMMessageInfo messageInfo, int messageMode, int groupFlag, int wishMode, boolean invalid) {
        this.messageInfo = messageInfo;
        this.wishMode = wishMode;
        this.groupFlag = groupFlag;
        this.messageMode = messageMode;
        this.invalid = invalid;
        redPacketId = messageInfo.getMessage().getAttribute("redPacketId", "");
        senderGagaId = messageInfo.getMessage().getAttribute("gagaid", "");
        String name = messageInfo.getMessage().getAttribute("nickname", "");
        String resText = messageInfo.getMessage().getAttribute("avatar", "");
        total = messageInfo.getMessage().getAttribute("total", "");
        oneTotal = messageInfo.getMessage().getAttribute("oneTotal", "");
        groupNo = messageInfo.getMessage().getAttribute("groupno", "");

        // When Util.isQiNiuPicUrl accepts the URL, a thumbnail query for 80 by 80 is appended.
        // Otherwise the plain URL is loaded. Both paths show default_portrait until the image
        // arrives.
        if (Util.isQiNiuPicUrl(Util.getPicUrl(resText))) {
            Glide.with(context)
                    .load(Util.getPicUrl(resText) + "?imageView2/1/w/80/h/80")
                    .apply(new RequestOptions().placeholder(R.drawable.default_portrait)).into(portraitView);
        } else {
            Glide.with(context)
                    .load(Util.getPicUrl(resText))
                    .apply(new RequestOptions().placeholder(R.drawable.default_portrait)).into(portraitView);
        }
        nameView.setText(name);
        String moneyType = messageInfo.getMessage().getAttribute("moneyType", "");
        // An invalid packet shows the invalidated text, the detail link and the greyed coin,
        // whoever sent the message.
        if (invalid) {
            if (IMMessageUtil.isSendMessage(messageInfo.getMessage())) {
                sendView.setText(context.getResources().getString(R.string.chat_red_packet_invalidate));
                expireView.setVisibility(View.VISIBLE);
            } else {
                sendView.setText(context.getResources().getString(R.string.chat_red_packet_invalidate));
                expireView.setVisibility(View.VISIBLE);
            }

            moneyTypeView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gaduck_b_invlaidate));
            moneyTypeView.setVisibility(View.VISIBLE);
        } else {
            moneyTypeView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gaduck_b));
            moneyTypeView.setVisibility(View.VISIBLE);
            moneyTypeView.setClickable(true);
            expireView.setVisibility(View.GONE);
            // Only the valid case reaches here. The coin is clickable and the detail link is
            // hidden. With messageMode 1, or messageMode 2 with groupFlag 0, wishMode decides what
            // shows. For example, messageMode 2 with groupFlag 1 hides the coin and leaves the
            // wish text unchanged.
            if (messageMode == 1) {//一对一红包
                if (this.wishMode == 0) {//祝福语
                    // The message body must be an IMMessageTextBody or this cast throws. An empty
                    // content falls back to the default wish string.
                    if (TextUtils.isEmpty(((IMMessageTextBody) messageInfo.getMessage().getImMessageBody()).getContent())) {
                        sendView.setText(R.string.chat_send_envelope_deqult_wish);
                    } else {
                        sendView.setText(((IMMessageTextBody) messageInfo.getMessage().getImMessageBody()).getContent());

                    }
                    moneyTypeView.setVisibility(View.VISIBLE);
                } else if (this.wishMode == 1) {
                    // INVISIBLE hides the coin but keeps its layout space, so the rest of the
                    // popup does not shift.
                    moneyTypeView.setVisibility(View.INVISIBLE);
                }
            } else if (messageMode == 2) {//群聊红包
                if (groupFlag == 0) {
                    if (this.wishMode == 0) {
                        if (TextUtils.isEmpty(((IMMessageTextBody) messageInfo.getMessage().getImMessageBody()).getContent())) {
                            sendView.setText(R.string.chat_send_envelope_deqult_wish);
                        } else {
                            sendView.setText(((IMMessageTextBody) messageInfo.getMessage().getImMessageBody()).getContent());

                        }
                        moneyTypeView.setVisibility(View.VISIBLE);
                    } else if (this.wishMode == 1) {
                        moneyTypeView.setVisibility(View.INVISIBLE);
                    }
                } else if (groupFlag == 1) {
                    moneyTypeView.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    @Override
    public void show() {
        super.show();
        // The bounce runs on the decor view after super.show(), so the whole window pops in.
        if (getWindow() != null) {
            View view = getWindow().getDecorView();
            if (view != null) {
                playBounceAnimation(getWindow().getDecorView());
            }
        }
    }

    // 主题参数被忽略，始终使用 age_dialog_style
    public OpenRedPacketDialog(Context context, int theme) {
        super(context, R.style.age_dialog_style);
        this.context = context;
    }

    /**
     * Implemented by the claim callers and called once the claim request has finished, to stop the
     * spin and close the dialog.
     */
    public interface IMGetPacketCallBack {
        void geted();
    }
}
