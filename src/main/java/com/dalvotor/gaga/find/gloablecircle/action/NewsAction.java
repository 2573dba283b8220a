/*
 * Wraps the feed-post and translation API calls used by one Activity. It loads pages of NewsObj
 * lists, refreshes a single post, posts replies and requests translations of posts and comments.
 * List and detail loads report to a GetDataListener through an android Message: its what field
 * tells the caller which outcome occurred, and obj carries the data when there is any. Replies are
 * asynchronous. addReply opens a CommentDialog, whose text goes to ReplyListener, which checks
 * that the post still exists and then lets ReplySubmitCallback call back into submitReply. The
 * translate methods also check that the post exists first, then turn each server result code into
 * a toast or a ConfirmDialog. Those dialogs either open a purchase route through ARouter or record
 * the user's choice with settingMoneyTran.
 */
package com.dalvotor.gaga.find.gloablecircle.action;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.setting.SettingApi;
import com.dalvotor.gaga.base.sys.api.translate.TranslateApi;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.base.sys.cache.CacheManager;
import com.dalvotor.gaga.base.sys.cache.GetDataListener;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.SmileUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.Comment;
import com.dalvotor.gaga.data.model.pojo.NewsListResponse;
import com.dalvotor.gaga.data.model.pojo.NewsObj;
import com.dalvotor.gaga.data.model.pojo.TransCountResult;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.video.CommentDialog;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.emptyview.EmptyRefreshLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to the Activity given to the constructor. That Activity's context serves
 * every resource string, toast dialog, SharedPreferences lookup and ARouter navigation made here,
 * and ReplyListener and ReplySubmitCallback read it too.
 */
public class NewsAction extends BaseAction {
    /**
     * Feed category given at construction. It is passed unchanged to CacheManager.getNewsObjs in
     * onrefresh and is not read by any other method in this class.
     */
    private int newsType;
    private EmptyRefreshLayout refreshLayout;
    private translationSuccess translationListener;

    /**
     * mContext is assigned again after super(activity), so the Activity is what every later lookup
     * and dialog in this class uses.
     */
    public NewsAction(Activity activity, int newsType) {
        super(activity);
        this.newsType = newsType;
        this.mContext = activity;
    }

    /**
     * The preferences file "queryTime" is keyed per account. The logged-in user's id is the key,
     * or Common.UNLOGINUSERTOKEN when no one is logged in, so each account and the logged-out
     * state keep separate values. Returns the empty string when nothing has been stored under that
     * key.
     */
    private String getLastQueryTime() {
        String userTime = Common.UNLOGINUSERTOKEN;
        if (BaseManager.isLogined()) {
            userTime = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        }
        SharedPreferences shared = mContext.getSharedPreferences("queryTime",
                Activity.MODE_PRIVATE);
        return shared.getString(userTime, "");
    }

    /**
     * Goes through CacheManager rather than calling ZoneApi directly. The listener gets whatever
     * CacheManager delivers for this newsType, so its what codes are not the ones used by refresh
     * and LoadMore below.
     */
    public void onrefresh(GetDataListener listener) {
        CacheManager.getInstance().getNewsObjs(newsType, listener);
    }


    /**
     * Requests the page after fromId. For example, fromId 2 asks ZoneMeList for page 3. Results
     * arrive through onSucess with what 3 and the NewsObj list in obj on code 0, what 5 on code
     * 105, and what 6 on any other code or on a transport failure. Unlike refresh, this method
     * never calls onFail, so the caller must branch on what. With a null listener the request is
     * still sent and its result is dropped.
     */
    public void LoadMore(final GetDataListener getDataListener, int fromId, String id) {
        ZoneApi.getInstance().ZoneMeList(id, fromId + 1, new ApiCallback<NewsListResponse>() {
            @Override
            public void onSuccess(int code, NewsListResponse response) {
                if (code == 0) {
                    List<NewsObj> newsObjs = response.getZones();
                    Message message = Message.obtain();
                    message.what = 3;
                    message.obj = newsObjs;
                    if (getDataListener != null) {
                        getDataListener.onSucess(message);
                    }
                } else if (code == 105) {
                    Message message = Message.obtain();
                    message.what = 5;
                    if (getDataListener != null) {
                        getDataListener.onSucess(message);
                    }
                } else {
                    Message message = Message.obtain();
                    message.what = 6;
                    if (getDataListener != null) {
                        getDataListener.onSucess(message);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // The base ApiCallback failure handling runs before the listener is told.
                super.onFailure(code, errorMsg);
                Message message = Message.obtain();
                message.what = 6;
                if (getDataListener != null) {
                    getDataListener.onSucess(message);
                }
            }
        });
    }


    public void setTranslationSuccess(translationSuccess listener) {
        this.translationListener = listener;
    }

    /**
     * Returns as soon as the dialog is shown. The reply goes out later along this chain:
     * ReplyListener.onReply, a ZoneIsExist check, ReplySubmitCallback, then submitReply. The three
     * target values are captured in the ReplyListener at this point. Any exception while building
     * or showing the dialog is only printed, so the caller gets no sign that no dialog appeared.
     */
    @SuppressLint("NewApi")
    public void addReply(final String zoneId, final String commentedGagaId,
                         final String commentedNickname) {

        try {
            CommentDialog commentDialog = new CommentDialog(mContext, commentedNickname);
            commentDialog.setOnReplyListener(new ReplyListener(this, zoneId, commentedGagaId, commentedNickname));
            commentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Judges the language only by the first character left after SmileUtils.removeFace. A Chinese
     * character gives Common.languages_server[2], an English one gives languages_server[0], and
     * anything else gives the empty string. Text that is empty after the faces are removed returns
     * the empty string before charAt is reached.
     */
    public String getSourceLangId(String commentContent) {
        String langId = "";
        commentContent = SmileUtils.removeFace(commentContent);
        if (TextUtils.isEmpty(commentContent)) {
            return langId;
        }
        char first = commentContent.charAt(0);
        if (Util.isChinese(first)) {
            langId = Common.languages_server[2];
        }
        // This check runs after the Chinese one without an else, so a character accepted by both
        // Util tests ends with the English id.
        if (Util.isEnglish(first)) {
            langId = Common.languages_server[0];
        }
        return langId;
    }

    /**
     * Sends the user's answer to the coin-use prompt in the translate methods: 1 when they
     * confirm, 2 when they cancel. The success body is ignored, and failures get only the default
     * ApiCallback handling bound to mContext. The translation that caused the prompt is not sent
     * again.
     */
    public void settingMoneyTran(int type) {
        SettingApi.Companion.getInstance().settingMoneyTran(type, new ApiCallback<String>(mContext) {
            @Override
            public void onSuccess(int errorCode, String data) throws JSONException {

            }
        });
    }

    /**
     * Reached from ReplySubmitCallback once the post is known to exist. The current user's info
     * must be available, because getCurrentGagaInfo is read with no login check.
     */
    public void submitReply(final String zoneId, final String commentGagaId, final String commentNickname, final String commentContent) {
        // Only lengths above 500, as measured by Util.getLength, are refused, so exactly 500 is
        // accepted. A refused reply shows a toast and sends no request.
        if (Util.getLength(commentContent) > 500) {
            CustomToast.showMessage(mContext.getResources()
                    .getString(R.string.content_not_more));
            return;
        }
        // The user id is read once here and captured for the callback, so the Comment is built
        // with the id that sent the request.
        final String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        ZoneApi.getInstance().commentPublish(gagaId, zoneId, commentGagaId, commentContent, new ApiCallback<String>(mContext) {
            @Override
            public void onSuccess(int code, String data) {
                if (code == 0) {
                    try {
                        // On code 0 the body must be a JSON object with a commentId key. If the
                        // key is missing, getString throws, and the catch below only prints the
                        // error, so nothing is shown to the user.
                        JSONObject jsonObject = new JSONObject(data);
                        String commentId = jsonObject.getString("commentId");
                        Comment comment = new Comment();
                        comment.setGagaId(gagaId);
                        comment.setCommentId(commentId);
                        comment.setNickname(BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
                        comment.setCommentedGagaId(commentGagaId);
                        comment.setCommentedNickname(commentNickname);
                        comment.setCommentContent(commentContent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Every non-zero code gets the same operate_fail toast; the server's code and
                    // data are not shown.
                    CustomToast.showMessage(NewsAction.this.mContext.getResources()
                            .getString(R.string.operate_fail));
                }
            }
        });

    }

    /**
     * Always asks for page 1 of the list for id. It reports what 2 with the list on code 0 and
     * what 4 on code 105. Every other code and every transport failure call onFail instead. Pair
     * it with LoadMore, whose what values for the same outcomes are 3, 5 and 6.
     */
    public void refresh(final GetDataListener getDataListener, String id) {

        ZoneApi.getInstance().ZoneMeList(id, 1, new ApiCallback<NewsListResponse>() {
            @Override
            public void onSuccess(int code, NewsListResponse response) {
                if (code == 0) {
                    List<NewsObj> newsObjs = response.getZones();
                    Message message = Message.obtain();
                    message.what = 2;
                    message.obj = newsObjs;
                    if (getDataListener != null) {
                        getDataListener.onSucess(message);
                    }
                } else if (code == 105) {
                    Message message = Message.obtain();
                    message.what = 4;
                    if (getDataListener != null) {
                        getDataListener.onSucess(message);
                    }
                } else {
                    if (getDataListener != null) {
                        getDataListener.onFail();
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                if (getDataListener != null) {
                    getDataListener.onFail();
                }
            }
        });
    }

    /**
     * Fetches one post's detail for the current user. It reports what 1 with the NewsObj in obj on
     * code 0, what 2 on code 105, and onFail otherwise. refresh also uses what 2, for its list
     * result, so one listener handling both calls cannot tell them apart by what alone.
     */
    public void refreshOneZone(String zoneId, final GetDataListener getDataListener) {
        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        ZoneApi.getInstance().ZoneDetail(zoneId, gagaId, new ApiCallback<NewsObj>() {
            @Override
            public void onSuccess(int code, NewsObj news) {
                if (code == 0) {
                    // The Message is only obtained when there is a listener to receive it.
                    if (getDataListener != null) {
                        Message message = Message.obtain();
                        message.obj = news;
                        message.what = 1;
                        getDataListener.onSucess(message);
                    }
                } else if (code == 105) {
                    if (getDataListener != null) {
                        Message message = Message.obtain();
                        message.what = 2;
                        getDataListener.onSucess(message);
                    }
                } else {
                    if (getDataListener != null) {
                        getDataListener.onFail();
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                if (getDataListener != null) {
                    getDataListener.onFail();
                }

            }
        });
    }

    /**
     * Appends to the TextView's current text rather than replacing it, so each call adds another
     * icon. The bitmap is decoded from the translating drawable on every call.
     */
    public void setCommentTranslating(TextView textView) {

        // These two placeholder characters are never visible: the ImageSpan below covers both and
        // draws the icon in their place.
        SpannableString loading = new SpannableString("tr");

        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.translating);
        // The end index 2 equals the length of "tr". Changing the placeholder text means changing
        // this index too, or part of the text would show or setSpan would fail.
        loading.setSpan(new ImageSpan(mContext, bitmap), 0, 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.append(loading);
    }


    /**
     * Empty or null content returns before any request. Otherwise ZoneIsExist is asked first. Code
     * 0 sends TranslationComment for this comment by the current user, and any other code shows
     * the deleted-post toast. Codes 901, 902, 106 and 802 from TranslationComment open the same
     * dialogs as translateZone.
     */
    public void translateComment(final String commentContent, final String zoneId, final String commentId, final String commentGagaId) {
        final String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        if (TextUtils.isEmpty(commentContent)) {
            return;
        }

        ZoneApi.getInstance().ZoneIsExist(zoneId, new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                // Transport failures show the raw errorMsg after the base handling, and the
                // translation is not attempted.
                CustomToast.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(int code, String data) throws JSONException {
                if (code == 0) {
                    TranslateApi.getInstance().TranslationComment(gagaId, commentContent, commentId, commentGagaId, new ApiCallback<TransCountResult>(){
                        @Override
                        public void onSuccess(int code, TransCountResult transCountResult) {
                            // Code 0 shows nothing here. The translateZone methods show a success
                            // toast for the same code.
                            if(code == 0){
                            }else if(code == 901){//今日免费次数已用完, 升级VIP
                                // The 901 dialog dismisses on either button. Only confirm opens
                                // the VIP purchase route.
                                final ConfirmDialog dialog = new ConfirmDialog(NewsAction.this.mContext);
                                dialog.show();
                                dialog.setConfirmText(NewsAction.this.mContext.getResources().getString(R.string.Your_free_message_has_been_used_today),NewsAction.this.mContext.getResources().getString(R.string.VIP_Upgrade),NewsAction.this.mContext.getResources().getString(R.string.cancel));
                                dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                        ARouter.getInstance().build("/mine/BuyVIPActivity").navigation(NewsAction.this.mContext);
                                    }
                                });
                            }else if(code == 902){

                                // The 902 dialog stores the user's choice through
                                // settingMoneyTran: confirm sends 1 and cancel sends 2. The
                                // current comment translation is not retried in either case.
                                final ConfirmDialog dialog = new ConfirmDialog(NewsAction.this.mContext);
                                dialog.show();
                                dialog.setConfirmText(NewsAction.this.mContext.getResources().getString(R.string.This_translation_requires_the_use_of_gold_coins),NewsAction.this.mContext.getResources().getString(R.string.ok),NewsAction.this.mContext.getResources().getString(R.string.cancel));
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


                            }else if(code == 106){

                                final ConfirmDialog dialog=new ConfirmDialog(NewsAction.this.mContext);
                                dialog.show();
                                // Two counts from the result fill the message, getResidueAmount as
                                // alreadyUsedCount and getUsableAmount as totalCount. When they
                                // are equal, trans_not_enough_one is formatted with totalCount
                                // alone; otherwise trans_not_enough_two gets both. For example, 5
                                // and 5 gives the one-number text with "5", and 3 and 5 gives the
                                // two-number text with "3" then "5".
                                long alreadyUsedCount = transCountResult.getResidueAmount();
                                long totalCount = transCountResult.getUsableAmount();
                                String confirmText = "";
                                if (alreadyUsedCount == totalCount) {
                                    confirmText = String.format(NewsAction.this.mContext.getResources().getString(R.string.trans_not_enough_one), StringUtils.stringValue(totalCount));
                                } else {
                                    confirmText = String.format(NewsAction.this.mContext.getResources().getString(R.string.trans_not_enough_two), StringUtils.stringValue(alreadyUsedCount), StringUtils.stringValue(totalCount));
                                }
                                String leftButtonText = NewsAction.this.mContext.getResources().getString(R.string.buy);
                                String rightButtonText = NewsAction.this.mContext.getResources().getString(R.string.cancel);

                                dialog.setConfirmText(confirmText,leftButtonText,rightButtonText);
                                dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                    @Override
                                    public void cancel() {

                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        // Opens the translation-package purchase route with the
                                        // Activity as the navigation context.
                                        ARouter.getInstance().build("/mine/BuyTranslateActivity").navigation(NewsAction.this.mContext);
                                    }
                                });
                            }else if(code == 802){//余额不足, 充值金币
                                // Code 802 offers the recharge route on confirm; cancel only
                                // dismisses.
                                final ConfirmDialog dialog=new ConfirmDialog(NewsAction.this.mContext);
                                dialog.show();
                                dialog.setConfirmText(NewsAction.this.mContext.getResources().getString(R.string.Your_account_balance_is_short_of_gold),NewsAction.this.mContext.getResources().getString(R.string.buy),NewsAction.this.mContext.getResources().getString(R.string.cancel));
                                dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                        ARouter.getInstance().build("/mine/RechargeActivity").navigation(NewsAction.this.mContext);
                                    }
                                });
                            }else{//其他错误
                                // Any code not handled above, including ones added by the server
                                // later, falls here and shows the generic trans_error toast
                                // without the server's own message.
                                CustomToast.showMessage(NewsAction.this.mContext.getResources()
                                        .getString(R.string.trans_error));
                            }
                        }
                    });
                } else {
                    // A non-zero ZoneIsExist code is treated as a deleted post, and no translation
                    // request is sent.
                    CustomToast.showMessage(NewsAction.this.mContext.getResources()
                            .getString(R.string.Dynamic_has_been_deleted));
                }
            }
        });


    }


    /**
     * Follows the same check-then-translate flow as translateComment, but sends TranslationZone
     * with -1 as its first argument plus the post id, content and zoneType. Code 0 shows the
     * submit_trans_success toast. No caller callback is made; the four-argument overload adds one.
     */
    public void translateZone(String zoneId, final String content, String zoneType) {
        ZoneApi.getInstance().ZoneIsExist(zoneId, new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                CustomToast.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(int code, String data) throws JSONException {

                if (code == 0) {
                    // zoneId and zoneType are used inside the anonymous callbacks without being
                    // declared final. That compiles only while they stay effectively final, so
                    // reassigning either parameter in this method would break the build.
                    TranslateApi.getInstance().TranslationZone(-1, zoneId, content, zoneType, new ApiCallback<TransCountResult>() {
                        @Override
                        public void onSuccess(int code, TransCountResult data) {
                            // A success toast is all the caller-visible effect of code 0 in this
                            // overload.
                            if(code == 0){

                                    CustomToast.showMessage(NewsAction.this.mContext.getResources()
                                            .getString(R.string.submit_trans_success));
                            }else if(code == 901){//今日免费次数已用完, 升级VIP
                                final ConfirmDialog dialog = new ConfirmDialog(NewsAction.this.mContext);
                                dialog.show();
                                dialog.setConfirmText(NewsAction.this.mContext.getResources().getString(R.string.Your_free_message_has_been_used_today),NewsAction.this.mContext.getResources().getString(R.string.VIP_Upgrade),NewsAction.this.mContext.getResources().getString(R.string.cancel));
                                dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                        ARouter.getInstance().build("/mine/BuyVIPActivity").navigation(NewsAction.this.mContext);
                                    }
                                });
                            }else if(code == 902){

                                // As in translateComment, the 902 answer only updates the setting
                                // through settingMoneyTran and does not resend this post
                                // translation.
                                final ConfirmDialog dialog = new ConfirmDialog(NewsAction.this.mContext);
                                dialog.show();
                                dialog.setConfirmText(NewsAction.this.mContext.getResources().getString(R.string.This_translation_requires_the_use_of_gold_coins),NewsAction.this.mContext.getResources().getString(R.string.ok),NewsAction.this.mContext.getResources().getString(R.string.cancel));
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


                            }else if(code == 106){

                                final ConfirmDialog dialog=new ConfirmDialog(NewsAction.this.mContext);
                                dialog.show();
                                // Same count logic as in translateComment. For example, 0 and 10
                                // is not equal, so trans_not_enough_two is formatted with "0" and
                                // "10".
                                long alreadyUsedCount = data.getResidueAmount();
                                long totalCount = data.getUsableAmount();
                                String confirmText = "";
                                if (alreadyUsedCount == totalCount) {
                                    confirmText = String.format(NewsAction.this.mContext.getResources().getString(R.string.trans_not_enough_one), StringUtils.stringValue(totalCount));
                                } else {
                                    confirmText = String.format(NewsAction.this.mContext.getResources().getString(R.string.trans_not_enough_two), StringUtils.stringValue(alreadyUsedCount), StringUtils.stringValue(totalCount));
                                }
                                String leftButtonText = NewsAction.this.mContext.getResources().getString(R.string.buy);
                                String rightButtonText = NewsAction.this.mContext.getResources().getString(R.string.cancel);

                                dialog.setConfirmText(confirmText,leftButtonText,rightButtonText);
                                dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                    @Override
                                    public void cancel() {

                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {

                                        // Opens the translation-package purchase route with the
                                        // Activity as context.
                                        ARouter.getInstance().build("/mine/BuyTranslateActivity").navigation(NewsAction.this.mContext);
                                    }
                                });
                            }else if(code == 802){//余额不足, 充值金币
                                final ConfirmDialog dialog=new ConfirmDialog(NewsAction.this.mContext);
                                dialog.show();
                                dialog.setConfirmText(NewsAction.this.mContext.getResources().getString(R.string.Your_account_balance_is_short_of_gold),NewsAction.this.mContext.getResources().getString(R.string.buy),NewsAction.this.mContext.getResources().getString(R.string.cancel));
                                dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                        ARouter.getInstance().build("/mine/RechargeActivity").navigation(NewsAction.this.mContext);
                                    }
                                });
                            }else{//其他错误
                                // Codes not listed above end in the generic trans_error toast.
                                CustomToast.showMessage(NewsAction.this.mContext.getResources()
                                        .getString(R.string.trans_error));
                            }
                        }
                    });
                } else {
                    CustomToast.showMessage(NewsAction.this.mContext.getResources()
                            .getString(R.string.Dynamic_has_been_deleted));
                }


            }
        });

    }

    /**
     * Matches the three-argument translateZone except on code 0, where the given listener, if not
     * null, is notified before the success toast. The listener is not called for any other code,
     * for a deleted post, or for a transport failure.
     */
    public void translateZone(String zoneId, final String content, String zoneType, final translationSuccess listener) {
        ZoneApi.getInstance().ZoneIsExist(zoneId, new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                CustomToast.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(int code, String data) throws JSONException {

                if (code == 0) {
                    TranslateApi.getInstance().TranslationZone(-1, zoneId, content, zoneType, new ApiCallback<TransCountResult>() {
                        @Override
                        public void onSuccess(int code, TransCountResult data) {
                            if (code == 0) {
                                if (listener != null) {
                                    // The notification comes before the toast, so a listener that
                                    // changes the screen runs first.
                                    listener.onTranslationSuccess();
                                }
                                CustomToast.showMessage(NewsAction.this.mContext.getResources()
                                        .getString(R.string.submit_trans_success));

                            } else if (code == 901) {//今日免费次数已用完, 升级VIP
                                final ConfirmDialog dialog = new ConfirmDialog(NewsAction.this.mContext);
                                dialog.show();
                                dialog.setConfirmText(NewsAction.this.mContext.getResources().getString(R.string.Your_free_message_has_been_used_today), NewsAction.this.mContext.getResources().getString(R.string.VIP_Upgrade), NewsAction.this.mContext.getResources().getString(R.string.cancel));
                                dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                        ARouter.getInstance().build("/mine/BuyVIPActivity").navigation(NewsAction.this.mContext);
                                    }
                                });
                            } else if (code == 902) {

                                final ConfirmDialog dialog = new ConfirmDialog(NewsAction.this.mContext);
                                dialog.show();
                                dialog.setConfirmText(NewsAction.this.mContext.getResources().getString(R.string.This_translation_requires_the_use_of_gold_coins), NewsAction.this.mContext.getResources().getString(R.string.ok), NewsAction.this.mContext.getResources().getString(R.string.cancel));
                                dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                    @Override
                                    public void cancel() {

                                        dialog.dismiss();
                                        // Cancelling the coin prompt records 2 through
                                        // settingMoneyTran; confirming records 1.
                                        settingMoneyTran(2);
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                        settingMoneyTran(1);
                                    }
                                });


                            } else if (code == 106) {

                                final ConfirmDialog dialog = new ConfirmDialog(NewsAction.this.mContext);
                                dialog.show();
                                // Same rule as the other overloads: equal counts give the
                                // one-number message, different counts give the two-number one.
                                long alreadyUsedCount = data.getResidueAmount();
                                long totalCount = data.getUsableAmount();
                                String confirmText = "";
                                if (alreadyUsedCount == totalCount) {
                                    confirmText = String.format(NewsAction.this.mContext.getResources().getString(R.string.trans_not_enough_one), StringUtils.stringValue(totalCount));
                                } else {
                                    confirmText = String.format(NewsAction.this.mContext.getResources().getString(R.string.trans_not_enough_two), StringUtils.stringValue(alreadyUsedCount), StringUtils.stringValue(totalCount));
                                }
                                String leftButtonText = NewsAction.this.mContext.getResources().getString(R.string.buy);
                                String rightButtonText = NewsAction.this.mContext.getResources().getString(R.string.cancel);

                                dialog.setConfirmText(confirmText, leftButtonText, rightButtonText);
                                dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                    @Override
                                    public void cancel() {

                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {

                                        ARouter.getInstance().build("/mine/BuyTranslateActivity").navigation(NewsAction.this.mContext);
                                    }
                                });
                            } else if (code == 802) {//余额不足, 充值金币
                                final ConfirmDialog dialog = new ConfirmDialog(NewsAction.this.mContext);
                                dialog.show();
                                dialog.setConfirmText(NewsAction.this.mContext.getResources().getString(R.string.Your_account_balance_is_short_of_gold), NewsAction.this.mContext.getResources().getString(R.string.buy), NewsAction.this.mContext.getResources().getString(R.string.cancel));
                                dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                        ARouter.getInstance().build("/mine/RechargeActivity").navigation(NewsAction.this.mContext);
                                    }
                                });
                            } else {//其他错误
                                // Unhandled codes show the generic trans_error toast, and the
                                // listener is not called.
                                CustomToast.showMessage(NewsAction.this.mContext.getResources()
                                        .getString(R.string.trans_error));
                            }
                        }
                    });
                } else {
                    CustomToast.showMessage(NewsAction.this.mContext.getResources()
                            .getString(R.string.Dynamic_has_been_deleted));
                }


            }
        });
    }


    /**
     * Single-method callback fired by the four-argument translateZone only when TranslationZone
     * returns code 0. setTranslationSuccess stores one in translationListener.
     */
    public interface translationSuccess {
        void onTranslationSuccess();
    }
}
