/*
 * Sends translation requests for zone posts and comments through TranslateApi and turns each
 * server result code into either the caller's success callback or a prompt for the user. Both
 * request paths take the target language from Util.getTransLanguage_Server and fall back to the
 * current account's langId when that is empty. Both derive a source language id from the first
 * character of a string. Every response, including the one sent after the user picks a target in
 * the dialog, goes through dispatchResult. For non-zero codes it opens a purchase, VIP,
 * coin-setting or error prompt. The purchase prompts also upload show and click events through
 * trackInsufficientCoins, but only when they are given a non-empty page name.
 */
package com.dalvotor.gaga.base.sys.util;

import android.app.Activity;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.setting.SettingApi;
import com.dalvotor.gaga.base.sys.api.translate.TranslateApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import chat.module.widget.dialog.TranslateDialog;
import com.dalvotor.gaga.data.model.pojo.TransCountResult;
import com.dalvotor.lib.base.utils.StringUtils;

import org.json.JSONException;

public class TranslateUtils {
    private TranslateCallback callback;

    public interface TranslateCallback {
        void onSuccess();
    }

    /**
     * Returns Common.languages_server[2] or Common.languages_server[0], or "" when neither test
     * matches. The text is passed through SmileUtils.removeFace first, and "" comes back at once
     * if nothing is left.
     */
    public String getSourceLangId(String content) {
        content = SmileUtils.removeFace(content);
        String sourceLanguage = "";

        if(TextUtils.isEmpty(content)){
            return sourceLanguage;
        }
        // Only the first character is tested, so a mixed string is classed by how it starts. For
        // example, "Hi 你好" takes the English entry, while "你好 Hi" takes the Chinese one.
        char firstChar = content.charAt(0);
        if (Util.isChinese(firstChar)) {
            sourceLanguage = Common.languages_server[2];//语言：中文
        }
        if (Util.isEnglish(firstChar)) {
            sourceLanguage = Common.languages_server[0];//语言：英文
        }
        return sourceLanguage;
    }

    /**
     * Does nothing when sourceLanguage (the text to translate) is empty, and the callback is then
     * never called. State "1" lets the user pick the target language in a dialog. The source
     * language is detected from the targetLanguage argument.
     */
    public void translateZone(Activity activity, int id, String state, String sourceLanguage, String targetLanguage, final TranslateCallback callback) {
        if (TextUtils.isEmpty(sourceLanguage)) {
            return;
        }
        if (TextUtils.equals("1", state)) {
            TranslateDialog dialog = new TranslateDialog(activity);
            dialog.show();
            // The source id is worked out now and stored in the listener, so the only thing still
            // open when the user confirms is the target id chosen in the dialog.
            dialog.setDialogClickListener(new DialogClickListener(id, sourceLanguage, getSourceLangId(targetLanguage), activity, callback));
        } else {
            String sourceLangId = getSourceLangId(targetLanguage);
            String targetLangId;
            // A stored translation language, when set, wins over the account language. The lookup
            // is called twice: once for the test and once for the value.
            if (TextUtils.isEmpty(Util.getTransLanguage_Server(activity))) {
                targetLangId = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
            } else {
                targetLangId = Util.getTransLanguage_Server(activity);
            }
            // The response is handled exactly as on the dialog path, so codes such as 106 or 901
            // give the same prompts whichever path sent the request.
            TranslateApi.getInstance().TranslationZone(id, sourceLanguage, sourceLangId, targetLangId, new ApiCallback<TransCountResult>() {
                @Override
                public void onSuccess(int code, TransCountResult transCountResult) {
                    dispatchResult(code, transCountResult, activity, callback);
                }
            });
        }

    }

    /**
     * Holds the zone request arguments, the source language detected from the text, until the user
     * confirms the target language in the dialog. Cancel
     * does nothing, so the callback is never called on that path.
     */
    class DialogClickListener implements TranslateDialog.DialogClickListener {

        private int id;
        private String sourceLanguage;
        private String sourceLanguageId;
        private Activity activity;
        private TranslateCallback callback;

        public DialogClickListener(int id, String sourceLanguage, String sourceLanguageId, Activity activity, final TranslateCallback callback) {
            this.id = id;
            this.sourceLanguage = sourceLanguage;
            this.sourceLanguageId = sourceLanguageId;
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void ok(String targetLanguageId) {
            TranslateApi.getInstance().TranslationZone(id, sourceLanguage, sourceLanguageId, targetLanguageId, new ApiCallback<TransCountResult>() {
                @Override
                public void onSuccess(int code, TransCountResult transCountResult) {
                    dispatchResult(code, transCountResult, activity, callback);
                }
            });
        }

        @Override
        public void cancel() {

        }
    }


    /**
     * Translates a comment. Nothing is sent when sourceLanguage is empty, and the callback is then
     * never called. The source language id is detected from content rather than from
     * sourceLanguage, which is passed on as the second request argument.
     */
    public void translateComment(Activity activity, String content, String sourceLanguage, final TranslateCallback callback) {
        // Read before the empty check, so getCurrentGagaInfo is called even when no request goes
        // out.
        String token = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        if (!TextUtils.isEmpty(sourceLanguage)) {
            String sourceLangId = getSourceLangId(content);
            String targetLangId;
            if (TextUtils.isEmpty(Util.getTransLanguage_Server(activity))) {
                targetLangId = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
            } else {
                targetLangId = Util.getTransLanguage_Server(activity);
            }
            TranslateApi.getInstance().TranslationComment(token, sourceLanguage, sourceLangId, targetLangId, new ApiCallback<TransCountResult>() {
                @Override
                public void onSuccess(int code, TransCountResult transCountResult) {
                    dispatchResult(code, transCountResult, activity, callback);
                }
            });
        }
    }

    /**
     * The callback runs only for code 0. The known failure codes each open their own dialog (106
     * translation count, 901 VIP, 902 coin setting, 802 gold balance), and any other code,
     * including one not listed, only shows the trans_error toast.
     */
    private void dispatchResult(int code, TransCountResult transCountResult, Activity activity, final TranslateCallback callback) {
        if (code == 0) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            // Both purchase dialogs reached from here get "" as the page name, so
            // trackInsufficientCoins returns early and no events are uploaded from this path.
            if (code == 106) {
                //翻译次数不足，前往购买
                showCofirmDialog(transCountResult, activity, "");
            } else if (code == 901) {
                showBuyTranslateVipDialog(activity);
            } else if (code == 902) {
                showSetGoldCoinTranlateDialog(activity);
            } else if (code == 802) {
                //金额不足，前往购买
                showInsufficientGoldCoinsDialog(activity, "");
            } else {
                showError(activity);
            }
        }
    }


    /**
     * The dialog is shown before its text and listener are set. Upgrading dismisses it and routes
     * to /mine/BuyVIPActivity, and cancelling only dismisses.
     */
    public void showBuyTranslateVipDialog(Activity activity) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.show();
        dialog.setConfirmText(activity.getResources().getString(R.string.Your_free_message_has_been_used_today), activity.getResources().getString(R.string.VIP_Upgrade), activity.getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                ARouter.getInstance().build("/mine/BuyVIPActivity").navigation(activity);
            }
        });
    }

    /**
     * Builds the message from the remaining and usable amounts, then logs the show with action 0,
     * a buy with action 2 (before routing to /mine/BuyTranslateActivity) and a cancel with action
     * 4.
     */
    public void showCofirmDialog(TransCountResult transCountResult, Activity activity, final String pageName) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.show();
        String message = "";
        // A null result, which is possible from dispatchResult when the server sent no body, falls
        // back to the generic buy_transe text with no amounts.
        if (transCountResult == null) {
            message = activity.getResources().getString(R.string.buy_transe);
        } else {
            long resdueAmount = transCountResult.getResidueAmount();//余额
            long usableAmount = transCountResult.getUsableAmount();
            // When the two amounts are equal, one number is shown, for example 50 and 50 give
            // trans_not_enough_one with "50". Otherwise both are shown, so 10 and 50 give
            // trans_not_enough_two with "10" then "50".
            if (resdueAmount == usableAmount) {
                message = String.format(activity.getResources().getString(R.string.trans_not_enough_one), StringUtils.stringValue(usableAmount));
            } else {
                message = String.format(activity.getResources().getString(R.string.trans_not_enough_two), StringUtils.stringValue(resdueAmount), StringUtils.stringValue(usableAmount));
            }
        }

        dialog.setConfirmText(message, activity.getResources().getString(R.string.buy), activity.getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                String eventName = "";
                // Only "page_circle" and "page_home" get an event name. Any other non-empty page
                // still uploads, but with an empty event name.
                if(pageName.equals("page_circle")){
                    eventName = "\u56fd\u9645\u5708\u7ffb\u8bd1\u5b57\u7b26\u4e0d\u8db3\u53d6\u6d88\u70b9\u51fb";
                }else if(pageName.equals("page_home")){
                    eventName = "\u4e2a\u4eba\u4e3b\u9875\u7ffb\u8bd1\u5b57\u7b26\u4e0d\u8db3\u53d6\u6d88\u70b9\u51fb";
                }

                trackInsufficientCoins(4, eventName, pageName);
                dialog.dismiss();
            }

            @Override
            public void ok() {
                String eventName = "";
                if(pageName.equals("page_circle")){
                    eventName = "\u56fd\u9645\u5708\u7ffb\u8bd1\u5b57\u7b26\u4e0d\u8db3\u8d2d\u4e70\u70b9\u51fb";
                }else if(pageName.equals("page_home")){
                    eventName = "\u4e2a\u4eba\u4e3b\u9875\u7ffb\u8bd1\u5b57\u7b26\u4e0d\u8db3\u8d2d\u4e70\u70b9\u51fb";
                }

                trackInsufficientCoins(2, eventName, pageName);
                dialog.dismiss();
                ARouter.getInstance().build("/mine/BuyTranslateActivity").navigation(activity);
            }
        });

        //展示数据收集
        String eventName = "";
        if(pageName.equals("page_circle")){
            eventName = "\u56fd\u9645\u5708\u7ffb\u8bd1\u5b57\u7b26\u4e0d\u8db3\u5f39\u51fa\u5f39\u7a97";
        }else if(pageName.equals("page_home")){
            eventName = "\u4e2a\u4eba\u4e3b\u9875\u7ffb\u8bd1\u5b57\u7b26\u4e0d\u8db3\u5f39\u51fa\u5f39\u7a97";
        }
        // The show event is logged after the listener is attached, so it is logged on every call,
        // whatever button is pressed later.
        trackInsufficientCoins(0, eventName, pageName);
    }

    public void showError(Activity activity) {
        CustomToast.showMessage(activity.getResources().getString(R.string.trans_error));
    }

    /**
     * Same structure as showCofirmDialog, but for a short gold balance. It logs action 1 on show,
     * 3 on buy (then routes to /mine/RechargeActivity) and 5 on cancel.
     */
    public void showInsufficientGoldCoinsDialog(Activity activity, final String pageName) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.show();
        dialog.setConfirmText(activity.getResources().getString(R.string.Your_account_balance_is_short_of_gold), activity.getResources().getString(R.string.buy), activity.getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                String eventName = "";
                if(pageName.equals("page_circle")){
                    eventName = "\u56fd\u9645\u5708\u7ffb\u8bd1\u4f59\u989d\u4e0d\u8db3\u53d6\u6d88\u70b9\u51fb";
                }else if(pageName.equals("page_home")){
                    eventName = "\u4e2a\u4eba\u4e3b\u9875\u7ffb\u8bd1\u4f59\u989d\u4e0d\u8db3\u53d6\u6d88\u70b9\u51fb";
                }

                trackInsufficientCoins(5, eventName, pageName);
                dialog.dismiss();
            }

            @Override
            public void ok() {
                String eventName = "";
                if(pageName.equals("page_circle")){
                    eventName = "\u56fd\u9645\u5708\u7ffb\u8bd1\u4f59\u989d\u4e0d\u8db3\u8d2d\u4e70\u70b9\u51fb";
                }else if(pageName.equals("page_home")){
                    eventName = "\u4e2a\u4eba\u4e3b\u9875\u7ffb\u8bd1\u4f59\u989d\u4e0d\u8db3\u8d2d\u4e70\u70b9\u51fb";
                }

                trackInsufficientCoins(3, eventName, pageName);
                dialog.dismiss();
                ARouter.getInstance().build("/mine/RechargeActivity").navigation(activity);
            }
        });

        //展示数据收集
        String eventName = "";
        if(pageName.equals("page_circle")){
            eventName = "\u56fd\u9645\u5708\u7ffb\u8bd1\u4f59\u989d\u4e0d\u8db3\u5f39\u51fa\u5f39\u7a97";
        }else if(pageName.equals("page_home")){
            eventName = "\u4e2a\u4eba\u4e3b\u9875\u7ffb\u8bd1\u4f59\u989d\u4e0d\u8db3\u5f39\u51fa\u5f39\u7a97";
        }
        trackInsufficientCoins(1, eventName, pageName);
    }

    /**
     * Both buttons dismiss the dialog and send a setting to the server: confirm sends state 1 and
     * cancel sends state 2. The translation itself is not retried here.
     */
    public void showSetGoldCoinTranlateDialog(Activity activity) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.show();
        dialog.setConfirmText(activity.getResources().getString(R.string.This_translation_requires_the_use_of_gold_coins), activity.getResources().getString(R.string.ok), activity.getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
                settingMoneyTran(2);
            }

            @Override
            public void ok() {
                dialog.dismiss();
                settingMoneyTran(1);
            }
        });
    }

    /**
     * The server reply is ignored, so the caller gets no sign of whether the setting was saved.
     */
    public void settingMoneyTran(int state) {
        SettingApi.Companion.getInstance().settingMoneyTran(state, new ApiCallback<String>() {
            @Override
            public void onSuccess(int code, String msg) throws JSONException {

            }
        });
    }

    //pageName点击位置（国际圈：page_circle，个人主页：page_home）
    private void trackInsufficientCoins(int action, String eventName, final String pageName) {
        // Null or empty page names are dropped here, which is how callers that pass "" turn
        // tracking off.
        if(pageName == null || pageName.equals("")){
            return;
        }
        ArrayMap<String, Object> postdata = new ArrayMap<>();
        postdata.put("action", action);//0 字符不足弹窗 1 余额不足弹窗 2 字符不足购买 3 余额不足购买 4 字符不足取消 5 余额不足取消
        postdata.put("businessType", "pay");
        postdata.put("pageName", pageName);//所在页面：个人主页，国际圈
        // The event key is fixed, and eventName and the map carry the page- and action-specific
        // details.
        DataCollector.uploadCommonEvent("click_insufficientTranslationCoins", eventName, postdata);
    }
}
