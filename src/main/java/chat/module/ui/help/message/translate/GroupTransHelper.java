/*
 * Decides how a group chat translation is paid for, then requests it, and shows dialogs when the
 * user cannot pay. The checks run as a chain of asynchronous callbacks. checkCardUser translates
 * at once for a member; otherwise checkRemainChars compares the remaining character quota with the
 * source length. After that, checkGoldUsage and then checkGoldBalance or confirmGoldUsage decide
 * whether gold covers the cost, and each passing branch ends in translationGroupIM. One shared
 * instance holds the current activity and the isAI flag across all calls, and the same listener is
 * carried down the chain to receive loading, success or failure.
 */
package chat.module.ui.help.message.translate;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import chat.module.R;
import chat.module.utils.IMJumpUtils;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.CommonApi;
import com.dalvotor.gaga.base.sys.api.setting.SettingApi;
import com.dalvotor.gaga.base.sys.api.translate.TranslateApi;
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity;
import com.dalvotor.gaga.base.sys.data.AppDataManager;
import com.dalvotor.gaga.base.sys.data.DbCallback;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 群聊翻译
 */
public class GroupTransHelper {

    /**
     * Single shared instance. Each getInstance call replaces its activity, so callbacks that read
     * the field use whichever activity is current when they run.
     */
    private static GroupTransHelper instance;
    private AppCompatActivity activity;
    /**
     * Selects which endpoint translationGroupIM calls first; true means the group endpoint.
     */
    private boolean isAI = true;

    public static synchronized GroupTransHelper getInstance(AppCompatActivity activity) {
        if (instance == null) {
            instance = new GroupTransHelper();
        }
        instance.activity = activity;
        return instance;
    }

    public void settingMoneyTran(int moneyTran){
        // Sends the group gold-translation setting to the server and ignores the response, so
        // callers go on without waiting for it.
        SettingApi.Companion.getInstance().settingMoneyTranByGroup(moneyTran, new ApiCallback<String>(activity) {
            @Override
            public void onSuccess(int httpCode, String content) {
            }
        });
    }

    /**
     * Offers buying a translation package or recharging gold. The dialog is shown on the
     * instance's current activity, while the package jump uses the activity passed in. Both buy
     * buttons close the dialog after starting navigation.
     */
    public void showGoldShortage(AppCompatActivity activity){
        NiceDialog.init()
                .setLayoutId(R.layout.group_trans_no_gold)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_buy_translate, v1 -> {
                            HashMap<String, Object> bundle = new HashMap<>();
                            bundle.put("single_show", 3);
                            IMJumpUtils.jump(activity, "/mine/BuyTranslateActivity", bundle);
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.tv_buy_gold, v1 -> {
                            // The recharge jump takes no activity, unlike the package jump above.
                            IMJumpUtils.jump("/mine/RechargeActivity", new HashMap<>(0));
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setMargin(30)
                .setOutCancel(true)
                .show(this.activity.getSupportFragmentManager());
    }

    /**
     * Same as the gold-shortage dialog but offers only the translation package; it is shown when
     * the user declines to pay with gold.
     */
    public void showTranslate(AppCompatActivity activity){
        NiceDialog.init()
                .setLayoutId(R.layout.group_trans_no_chars)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_buy_translate, v1 -> {
                            HashMap<String, Object> bundle = new HashMap<>();
                            bundle.put("single_show", 3);
                            IMJumpUtils.jump(activity,"/mine/BuyTranslateActivity", bundle);
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.tv_cancel, v -> dialog.dismiss());
                    }
                })
                .setMargin(30)
                .setOutCancel(true)
                .show(this.activity.getSupportFragmentManager());
    }

    /**
     * 群聊翻译
     */
    public void translationGroupIM(String groupId, String translationlangs, String source, String targetlang, String profanity, ApiCallback<String> listener) {
        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        String IMuser = BaseManager.INSTANCE.getCurrentGagaInfo().getImUser();
        ((BaseGaGaActivity) activity).showDialog("");
        if (!isAI){
            // The common endpoint receives neither the IM user nor the group id.
            CommonApi.getInstance().commonTranslation(gagaId,  translationlangs,source, targetlang, profanity, new ApiCallback<String>() {
                @Override
                public void onFailure(int httpCode, String content) {
                    super.onFailure(httpCode, content);
                    ((BaseGaGaActivity) activity).dismissDialog();
                    if (listener != null) {
                        listener.onFailure(httpCode, content);
                    }
                }

                @Override
                public void onSuccess(int httpCode, String content) throws JSONException {
                    ((BaseGaGaActivity) activity).dismissDialog();
                    if (listener != null) {
                        listener.onSuccess(httpCode, content);
                    }
                }
            });
            return;
        }
        // The group endpoint is tried first. On failure the common translation endpoint is called
        // instead and isAI becomes false, so later translations use only the common endpoint.
        TranslateApi.getInstance().TranslationGroupIM(gagaId, IMuser, groupId, translationlangs, source, targetlang, profanity, new ApiCallback<String>() {
            @Override
            public void onSuccess(int httpCode, String content) throws JSONException {
                isAI = true;
                ((BaseGaGaActivity) activity).dismissDialog();
                if (listener != null) {
                    listener.onSuccess(httpCode, content);
                }
            }

            @Override
            public void onFailure(int httpCode, String content) {
                super.onFailure(httpCode, content);
                // The group endpoint's failure is not passed to the listener. Only the common
                // endpoint's result is, so the caller sees one outcome per request.
                CommonApi.getInstance().commonTranslation(gagaId,  translationlangs,source, targetlang, profanity, new ApiCallback<String>() {
                    @Override
                    public void onFailure(int httpCode, String content) {
                        super.onFailure(httpCode, content);
                        ((BaseGaGaActivity) activity).dismissDialog();
                        if (listener != null) {
                            listener.onFailure(httpCode, content);
                        }
                    }

                    @Override
                    public void onSuccess(int httpCode, String content) throws JSONException {
                        ((BaseGaGaActivity) activity).dismissDialog();
                        if (listener != null) {
                            listener.onSuccess(httpCode, content);
                        }
                    }
                });
                isAI = false;
            }
        });
    }

    /**
     * A group message's translation, charged by the server: it answers 0 with the translation,
     * or 802 (no gold), 901 (no count left), 902 (gold must be confirmed). The group is the
     * message's receiver.
     */
    public void translationGroupIMCheck_1(String imUser, String msgId, String sourceText, String sourceLangId, String targetLangId, ApiCallback<String> listener) {
        // The group id is the stored message's receiver, so the message must already exist
        // locally.
        String groupHxId = IMChatManager.getInstance().getMessage(msgId).getTo();
        // Unlike translationGroupIM, this shows no progress dialog and does not touch isAI; the
        // caller's listener goes straight to the API call.
        TranslateApi.getInstance().TranslationGroupIM(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), imUser, groupHxId, msgId, sourceText, sourceLangId, targetLangId, listener);
    }

    //检查用户是否是会员
    public void checkCardUser(String groupId, String translationlangs, String source, String targetlang, String profanity, ApiCallback<String> listener){
        // The member check is asynchronous; members skip the character and gold checks entirely.
        AppDataManager.getInstance().isCardUser(new DbCallback<Boolean>() {
            @Override
            public void onSucess(Boolean aBoolean) {
                if (aBoolean)//是会员
                {
                    if (listener !=null){
                        // onLoading(1,1) tells the listener a translation is starting. Each branch
                        // in this chain that reaches translationGroupIM calls it first.
                        listener.onLoading(1,1);
                    }
                    translationGroupIM( groupId, translationlangs, source, targetlang, profanity,listener);
                }else {
                    checkRemainChars( groupId, translationlangs, source, targetlang, profanity,listener);
                }
            }
        });
    }
    //检查翻译字符
    public void checkRemainChars(String groupId, String translationlangs, String source, String targetlang, String profanity, ApiCallback<String> listener){
        AppDataManager.getInstance().getRemainCharsByGroup(new DbCallback<Integer>() {
            @Override
            public void onSucess(Integer data) {
                // Equal counts pass: 80 remaining characters cover an 80-character source, while
                // 79 send the request on to the gold checks.
                if (data>= source.length()){//剩余字符足够，直接翻译
                    if (listener !=null){
                        listener.onLoading(1,1);
                    }
                    translationGroupIM(groupId, translationlangs, source, targetlang, profanity, listener);
                }else {
                    checkGoldUsage( groupId, translationlangs, source, targetlang, profanity,listener);
                }
            }
        });
    }
    //检查金币开关
    public void checkGoldUsage(String groupId, String translationlangs, String source, String targetlang, String profanity, ApiCallback<String> listener){
        AppDataManager.getInstance().useGoldGroupTranslate(new DbCallback<Boolean>() {
            @Override
            public void onSucess(Boolean aBoolean) {
                // True means gold translation is already switched on, so only the balance is
                // checked; false asks the user first.
                if (aBoolean){
                    //已开启金币翻译
                    checkGoldBalance(groupId, translationlangs, source, targetlang, profanity,listener);
                }else {
                   confirmGoldUsage(groupId, translationlangs, source, targetlang, profanity, listener);
                }
            }
        });

    }
    //确定是否使用金币翻译
    public void confirmGoldUsage(String groupId, String translationlangs, String source, String targetlang, String profanity, ApiCallback<String> listener){
        // The dialog waits for the user. Cancel offers a translation package; ok switches gold
        // translation on and goes on to the balance check with the same arguments.
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.show();
        confirmDialog.setConfirmText(activity.getResources().getString(R.string.This_translation_requires_the_use_of_gold_coins), activity.getResources().getString(R.string.ok), activity.getResources().getString(R.string.cancel));
        confirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();
                //显示购买翻译
                showTranslate(activity);
            }
            @Override
            public void ok() {
                confirmDialog.dismiss();
                // checkGoldBalance starts without waiting for the setting request to finish.
                settingMoneyTran(1);
               checkGoldBalance(groupId, translationlangs, source, targetlang, profanity,listener);
            }
        });
        // Runs right after the dialog is shown and before the user chooses. The listener gets -2
        // first, and if the user then taps ok, it may later get loading and the translation result
        // as well.
        listener.onFailure(-2,"");
    }
    //检查金币余额
    public void checkGoldBalance(String groupId, String translationlangs, String source, String targetlang, String profanity, ApiCallback<String> listener){
        AppDataManager.getInstance().getRemainGold(new DbCallback<Double>() {
            @Override
            public void onSucess(Double aDouble) {

                // Cost is 1 coin up to 100 characters, plus 0.03 for each character past 100. For
                // example, 150 characters need 1 + 50 × 0.03 = 2.5 coins, while 99 or 100
                // characters need 1.
                double needCoin = 1;
                if (source.length() >= 100) {
                   needCoin = needCoin + (source.length() - 100) * 0.03;
                }

                // A balance equal to the cost is enough; otherwise the shortage dialog opens and
                // the listener gets -1.
                if (aDouble>=needCoin){
                    if (listener !=null){
                        listener.onLoading(1,1);
                    }
                    translationGroupIM( groupId, translationlangs, source, targetlang, profanity,listener);
                }else {
                    showGoldShortage(activity);
                    listener.onFailure(-1,"");
                }
            }
        });

    }
}
