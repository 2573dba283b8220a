/*
 * Static helpers that build the skill-chat dialogs: a low-balance prompt leading to the recharge
 * route, an order sheet where the user picks a count of ten-unit blocks and sees the fee before
 * ordering, a reward dialog that waits for the wallet balance before its button works, and a
 * prompt offering to renew time that is running out. The helpers share no state; each one takes
 * the activity for its strings and, for the NiceDialog ones, its fragment manager. Results leave
 * only through the callbacks and listeners passed in.
 */
package chat.module.skill.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import chat.module.R;
import chat.module.skill.inter.SKillCallBack;
import chat.module.skill.view.SkillAddSubView;

import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.skill.bean.SkillColor;
import com.dalvotor.gaga.base.skill.bean.SkillData;
import com.dalvotor.gaga.base.skill.bean.SkillPlaceOrderBean;
import com.dalvotor.gaga.base.skill.dialog.CustomMessageDialog;
import com.dalvotor.gaga.base.skill.dialog.SkillDialogUtils;
import com.dalvotor.gaga.base.skill.utils.DrawableUtils;
import com.dalvotor.gaga.base.skill.utils.SkillCache;
import com.dalvotor.gaga.base.skill.utils.SkillResLoader;
import com.dalvotor.gaga.base.skill.utils.SkillUtils;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.utils.click.AntiShake;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class SKillDialogHelper {

    /**
     * 显示余额不足对话框
     */
    public static void showBalanceShortDialog(final AppCompatActivity activity) {
        // Neither the back key nor a tap outside closes this dialog, so the user must pick a
        // button. Recharge dismisses the dialog first and then navigates by route path.
        Dialog dialog = new CustomMessageDialog.Builder(activity)
                .setTitle(activity.getString(R.string.chat_coin_short))
                .setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss())
                .setPositiveButton(R.string.recharge, (dialog12, which) -> {
                    dialog12.dismiss();
                    JumpUtils.navigation("/app/RechargeActivity");
                }).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 下单提示框，通话/技能
     *
     * @param activity context
     * @param price    价格
     * @param type     类型
     * @param callback 回调
     */
    public static void showPlaceOrderDialog(final AppCompatActivity activity, final String userId,
                                            final int price, final int type,
                                            final String remark, final SkillData.Skill skill,
                                            final ApiCallback<SkillPlaceOrderBean> callback) {
        // The sheet is built in convertView when its view is created. It sits at the bottom of the
        // screen, and a tap outside closes it.
        NiceDialog.init()
                .setLayoutId(R.layout.skill_place_order_dialog_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView skillTitle = holder.getView(R.id.skill_title);
                        CardImageView skillIcon = holder.getView(R.id.skill_icon);
                        SkillAddSubView skillAddSubView = holder.getView(R.id.skill_add_sub_view);
                        final DalvotorTextView skillTotalTime = holder.getView(R.id.skill_total_time);
                        final DalvotorTextView skillNeedPay = holder.getView(R.id.skill_need_pay);
                        CardButton skillPay = holder.getView(R.id.skill_pay);
                        final TextView tv_price = holder.getView(R.id.tv_price);
                        skillTitle.setText(skill.getSkillName());
                        // The icon gets the gradient only when a color entry exists for the skill
                        // type; otherwise it keeps the layout's background. In both cases the
                        // picture is loaded on top.
                        SkillColor.Colors colorBody = SkillUtils.getInstance().getColorBean(skill.getSkillType());
                        if (null != colorBody) {
                            int color1 = Color.parseColor(colorBody.getCommonBgColors().getStartColor());
                            int color2 = Color.parseColor(colorBody.getCommonBgColors().getEndColor());
                            skillIcon.setBackground(DrawableUtils.getGradientDrawable(DisplayUtils.dp2px(8.0F, activity), new int[]{color1, color2}));
                        }
                        ImageLoader.getInstance().loadImage(skillIcon, skill.getSkillPicture(), new ImageOption());
                        tv_price.setText(activity.getString(R.string.chat_skill_price_desc, StringUtils.stringValue(price)));
                        // These three lines all assume a starting count of 3, so they must change
                        // together: time "30" (3 × 10) and fee 3 × price. Because of string
                        // concatenation, a price of 20 gives "60.0" and then "60.00" once the
                        // trailing 0 is appended.
                        skillTotalTime.setText(activity.getString(R.string.chat_skill_time, "30"));
                        skillNeedPay.setText((price * 3) + ".0" + 0);
                        skillNeedPay.setTag(3);
                        // Each count change rewrites the time, the fee and the tag together. For
                        // example, count 5 at price 20 gives time "50", fee "100.00" and tag 5,
                        // which submitOrder reads back later.
                        skillAddSubView.setListener(count -> {
                            skillTotalTime.setText(activity.getString(R.string.chat_skill_time, String.valueOf(count * 10)));
                            skillNeedPay.setText((count * price) + ".0" + 0);
                            skillNeedPay.setTag(count);
                        });
                        // The tapped view is passed along so that AntiShake can filter repeated
                        // taps by its id.
                        skillPay.setOnClickListener(view -> submitOrder(skillNeedPay, price, userId, type, remark, dialog, callback, view));
                    }

                    /**
                     * 下单API
                     */
                    private void submitOrder(TextView skillNeedPay, final int price, String userId, int type, String remark, final BaseNiceDialog dialog, final ApiCallback callback, View view) {
                        if (AntiShake.check(view.getId())) return; //判断是否多次点击
                        // The count is read back from the fee text's tag, set with each fee, not
                        // from the counter, so a price of 0 still orders the chosen count.
                        final int count = (Integer) skillNeedPay.getTag();
                        // Only onSuccess is overridden. On any other outcome the sheet stays open
                        // and the caller's callback is never invoked by this code.
                        BaseApi.getInstance().initiatingServices(userId, type, remark, count * 10, count * price, new ApiCallback<SkillPlaceOrderBean>() {
                            @Override
                            public void onSuccess(int statusCode, SkillPlaceOrderBean result) throws JSONException {
                                // The sheet closes before the caller hears of the order, so the
                                // caller can open another dialog without overlapping this one.
                                dialog.dismiss();
                                // Replaces the server time in the result with the locally computed
                                // amount as a string, so a count of 3 hands the caller "30".
                                result.setServerTime(String.valueOf(count * 10));
                                if (callback != null) {
                                    callback.onSuccess(statusCode, result);
                                }
                            }
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
                .show(activity.getSupportFragmentManager());
    }


    /**
     * 打赏功能对话框
     */
    @Deprecated
    public static void showRewardDialog(final AppCompatActivity activity, final int skillType,
                                        final String price,
                                        final SkillDialogUtils.OnMultiClickListener clickListener,
                                        BaseNiceDialog.OnShowOrDismissListener
                                                showOrDismissListener) {
        // Shown centered with a margin of 30; a tap outside closes it.
        NiceDialog.init()
                .setLayoutId(R.layout.skill_reward_dialog_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        ImageView iv_skill_logo = holder.getView(R.id.iv_skill_logo);
                        ImageView iv_skill_close = holder.getView(R.id.iv_skill_close);
                        RelativeLayout rl_skill_logo_bg = holder.getView(R.id.rl_skill_logo_bg);
                        TextView tv_skill_name = holder.getView(R.id.tv_skill_name);
                        TextView tv_skill_price_unit = holder.getView(R.id.tv_skill_price_unit);
                        final TextView tv_skill_reward_btn = holder.getView(R.id.tv_skill_reward_btn);
                        final TextView tv_skill_my_gold = holder.getView(R.id.tv_skill_my_gold);
                        TextView tv_skill_buy_gold = holder.getView(R.id.tv_skill_buy_gold);
                        // A one-element array gives the click listener and the wallet callback one
                        // shared, mutable balance that lambdas can capture. It stays 0 until a
                        // successful wallet response arrives.
                        final double[] curGold = {0};

                        tv_skill_price_unit.setText(price);

                        iv_skill_close.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                        SkillColor.Colors colorBody = SkillUtils.getInstance().getColorBean(skillType);
                        if (null != colorBody) {
                            int color1 = Color.parseColor(colorBody.getCommonBgColors().getStartColor());
                            int color2 = Color.parseColor(colorBody.getCommonBgColors().getEndColor());
                            rl_skill_logo_bg.setBackground(DrawableUtils.getGradientDrawable(DisplayUtils.dp2px(20.0F, activity), new int[]{color1, color2}));
                            iv_skill_logo.setImageDrawable(
                                    SkillResLoader.getInstance(activity).getDrawable(colorBody.getIconName()));
                        }
                        tv_skill_name.setText(SkillCache.getInstance().getSkillName(skillType));
                        // Disabled until the wallet request returns, so no reward can be attempted
                        // against the placeholder balance of 0.
                        tv_skill_reward_btn.setEnabled(false);
                        tv_skill_reward_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //余额不少于打赏价格时打赏，否则提示充值
                                double rewardCount = Double.parseDouble(price);
                                if (curGold[0] >= rewardCount) {
                                    // Disabled before the listener runs, so a second tap cannot
                                    // trigger another reward from this dialog.
                                    tv_skill_reward_btn.setEnabled(false);
                                    if (null != clickListener) {
                                        clickListener.onRewardClick(dialog);
                                    }
                                } else {
                                    CustomToast.showMessage(activity.getString(R.string.Insufficient_funds_please_recharge));
                                }
                            }
                        });
                        // 获取钱包接口（金币余额）
                        BaseApi.getInstance().walletMyGold(new ApiCallback<String>(activity) {
                            @Override
                            public void onSuccess(int statusCode, String result) throws JSONException {
                                // The response is parsed only when statusCode is 0. getString
                                // throws JSONException if there is no "gold" field. An empty
                                // value, or one that is not greater than 0 (which also catches
                                // NaN), is treated as 0. So "-5" shows "0", while "12.5" is stored
                                // and shown as is.
                                if (statusCode == 0) {
                                    JSONObject mJSONObject;
                                    mJSONObject = new JSONObject(result);
                                    String gold = mJSONObject.getString("gold");
                                    if (gold.isEmpty() || !(Double.parseDouble(gold) > 0)) {
                                        curGold[0] = 0;
                                        tv_skill_my_gold.setText(activity.getString(R.string.chat_skill_gold_can_use,
                                                "0"));
                                    } else {
                                        curGold[0] = Double.parseDouble(gold);
                                        tv_skill_my_gold.setText(activity.getString(R.string.chat_skill_gold_can_use,
                                                gold));
                                    }
                                }
                                // Enabled whatever the status code. After a failed lookup the
                                // balance stays 0, so with a positive price a tap only shows the
                                // insufficient-funds toast.
                                tv_skill_reward_btn.setEnabled(true);
                            }
                        });

                        // 去购买金币
                        tv_skill_buy_gold.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != clickListener) {
                                    clickListener.onRechargeClick(dialog);
                                }
                            }
                        });
                        // Registered inside convertView, so it is attached again whenever the
                        // dialog's view is rebuilt.
                        dialog.setShowOrDismissListener(showOrDismissListener, "");
                    }
                })
                .setGravity(Gravity.CENTER)
                .setMargin(30)
                .setWidth(0)
                .setOutCancel(true)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * 通话时间将到期提示
     */
    public static void showSkillTimeWillOverDialog(final AppCompatActivity activity,
                                                   final SKillCallBack callBack) {
        // Neither back nor an outside tap closes this dialog. Cancel only dismisses it, without
        // calling the callback. The positive button dismisses it and then reports RENEW with an
        // empty string.
        Dialog dialog = new CustomMessageDialog.Builder(activity)
                .setTitle(activity.getString(R.string.chat_skill_time_will_over))
                .setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss())
                .setPositiveButton(R.string.chat_need, (dialog12, which) -> {
                    dialog12.dismiss();
                    callBack.callBack(SKillCallBack.Type.RENEW, "");
                }).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
