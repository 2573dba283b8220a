/*
 * Binds the like, comment, reward, translate, share and delete controls of one circle post's item
 * view to a NewsObj, and handles their clicks. Construction copies the post's counts and flags
 * into the views, then bindClickListeners attaches handlers that call ZoneApi, open dialogs or
 * route with ARouter. Successful calls update the shared newsObj in place and refresh the matching
 * text, and like changes are also passed to the OnOperationAfter listener. Each instance registers
 * with EventBus when built, so comment and reward events from other screens refresh the same
 * counts; onDestory must be called to unregister it.
 */
package com.dalvotor.gaga.find.gloablecircle.holder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.share.ShareBottomDialog;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.base.sys.cache.GetDataListener;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.util.DataBeanHelper;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.TranslateUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.BaseUtils;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.NewsObj;
import com.dalvotor.gaga.data.model.pojo.RewardBean;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.gloablecircle.CircleDetailActivity;
import com.dalvotor.gaga.find.gloablecircle.OnOperationAfter;
import com.dalvotor.gaga.find.gloablecircle.action.NewsAction;
import com.dalvotor.gaga.find.video.CommentDialog;
import com.dalvotor.lib.base.utils.GsonUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * function : 通用的点赞、取消点赞、收藏、翻译、分享等操作逻辑
 */
public class CircleItemOprationHolder {

    private View itemView;

    /**
     * Post being shown; handlers mutate it in place, and translation refreshes or comment events
     * may replace it with a newer object for the same zone id.
     */
    private NewsObj newsObj;

    /**
     * Must be set through setOperationAfter before any like or unlike succeeds, because
     * updateLikeState calls it without a null check.
     */
    private OnOperationAfter operationAfterListener;

    private NewsAction newsAction;

    private NewsAction.translationSuccess translationSuccessListener;

    /**
     * Held weakly so a pending network callback does not keep a finished activity alive; get() can
     * return null, which is why several callbacks check it before touching the activity.
     */
    private WeakReference<AppCompatActivity> activityRef;

    private BaseViewHolder viewHolder;


    /**
     * Wraps the raw view in a new BaseViewHolder. A holder made this way is not attached to a
     * RecyclerView, so getAdapterPosition() in the reward handlers returns
     * RecyclerView.NO_POSITION (-1).
     */
    public CircleItemOprationHolder(View view, NewsObj newsObj, AppCompatActivity activity) {
        this.itemView = view;
        this.newsObj = newsObj;
        viewHolder = new BaseViewHolder(view);
        activityRef = new WeakReference<>(activity);
        newsAction = new NewsAction(activity, 1);
        // EventBus keeps a strong reference to a registered subscriber until it is unregistered,
        // so every instance needs a matching onDestory call.
        EventBus.getDefault().register(this);
        bindItemViews();
    }

    /**
     * Reuses the adapter's own holder, so getAdapterPosition() reports the item's real position
     * when it is forwarded to the reward screens.
     */
    public CircleItemOprationHolder(View view, NewsObj newsObj, AppCompatActivity activity, BaseViewHolder baseViewHolder) {
        this.itemView = view;
        this.newsObj = newsObj;
        viewHolder = baseViewHolder;
        activityRef = new WeakReference<>(activity);
        newsAction = new NewsAction(activity, 1);
        EventBus.getDefault().register(this);
        bindItemViews();
    }

    /**
     * Applies the like, comment and reward counts, the translation icon and visibility rules to
     * the views, then attaches the click handlers. It must run after viewHolder and newsObj are
     * set, which both constructors do first.
     */
    private void bindItemViews() {
        // The selected state is what the like click handler later reads to choose between liking
        // and unliking.
        viewHolder.getView(R.id.like_count).setSelected(newsObj.getIsLiked() == 1);
        //判断没有喜欢数，就设置空
        if (Integer.parseInt(newsObj.getLikeCount()) != 0) {
            viewHolder.setText(R.id.like_count, "" + newsObj.getLikeCount());
        } else {
            viewHolder.setText(R.id.like_count, "");
        }
        //评论数
        if (Integer.parseInt(newsObj.getCommentCount()) != 0) {
            viewHolder.setText(R.id.comment_count, "" + newsObj.getCommentCount());
        } else {
            viewHolder.setText(R.id.comment_count, "");
        }
        if (newsObj.getRewardCount() != 0) {
            viewHolder.setText(R.id.collect_count, "" + newsObj.getRewardCount());
        } else {
            viewHolder.setText(R.id.collect_count, "");
        }
        // Resets the icon first, because a recycled view may still show the state of another post.
        viewHolder.getView(R.id.iv_transformation).setBackgroundResource(R.drawable.guojiquan_fanyi);

        // "1" selects the translated icon, "0" the in-progress icon, and any other value or an
        // empty string keeps the plain translate icon.
        if (!TextUtils.isEmpty(newsObj.getTranslationContentFinished())) {
            switch (newsObj.getTranslationContentFinished()) {
                case "1":
                    viewHolder.getView(R.id.iv_transformation).setBackgroundResource(R.drawable.guojiquan_fanyi_yifanyi);
                    break;
                case "0":
                    viewHolder.getView(R.id.iv_transformation).setBackgroundResource(R.drawable.guojiquan_fanyizhong);
                    break;
                default:
                    viewHolder.getView(R.id.iv_transformation).setBackgroundResource(R.drawable.guojiquan_fanyi);
                    break;
            }
        } else {
            viewHolder.getView(R.id.iv_transformation).setBackgroundResource(R.drawable.guojiquan_fanyi);
        }

        // Type 3 posts hide both translation and the comment count. Otherwise, when the author id
        // is known, the owner sees delete instead of translate, and other users see translate only
        // when the post has text content.
        if (newsObj.getType() == 3) {
            viewHolder.getView(R.id.iv_transformation).setVisibility(View.GONE);
            viewHolder.getView(R.id.comment_count).setVisibility(View.GONE);
        } else if (newsObj.getGagaId() != null) {
            if (BaseUtils.isSelf(newsObj.getGagaId())) {
                viewHolder.getView(R.id.iv_transformation).setVisibility(View.GONE);
                viewHolder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            } else {
                viewHolder.getView(R.id.iv_delete).setVisibility(View.GONE);
                if (TextUtils.isEmpty(newsObj.getContent())) {
                    viewHolder.getView(R.id.iv_transformation).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.iv_transformation).setVisibility(View.VISIBLE);
                }
            }
        }

        bindClickListeners(viewHolder, newsObj);
    }

    /**
     * Attaches all click handlers to the holder's views. It is called again whenever newsObj is
     * replaced, so the anonymous listeners capture the current post object rather than an older
     * one.
     */
    private void bindClickListeners(final BaseViewHolder holder, final NewsObj newsObj) {

        //点赞
        holder.getView(R.id.like_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                L.d("likeonClick", "点击 点赞----begin");

                if (BaseManager.isLogined()) {
                    // Disables the button until the request's success or failure callback
                    // re-enables it, so repeated taps cannot send overlapping like requests.
                    view.setEnabled(false);

                    // The view's selected state stands for "already liked": unselected sends a
                    // like, selected sends a cancel.
                    if (!view.isSelected()) {
                        L.d("likeonClick", view.getId() + "--onClick---" + newsObj.getZoneId());

                        likeZone(newsObj, view);
                    } else {

                        cancelLikeZone(newsObj, view);

                    }
                } else {
                    JumpSignUtils.INSTANCE.toLogin(activityRef.get());
                }
            }
        });


        //国际圈翻译
        holder.getView(R.id.iv_transformation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateZone(newsObj);
            }
        });

        //分享
        holder.getView(R.id.iv_circle_top_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no share content, the dialog gets the "share to" title and the flag set to
                // true; otherwise the title is empty. The following argument is true only when the
                // current user wrote the post.
                boolean show = (newsObj.getShareContent() == null);
                ShareBottomDialog.Companion.getInstance().showBottomMenu(activityRef.get(), GsonUtils.toJson(newsObj),
                        show ? activityRef.get().getResources().getString(R.string.share_to) : "",
                        true, show, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId().equals(newsObj.getGagaId()), false, false);
            }
        });

        //奖励
        holder.getView(R.id.collect_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseManager.isLogined()) {
                    JumpSignUtils.INSTANCE.toLogin(activityRef.get());
                    return;
                }
                // Authors open their own reward list, and everyone else opens the reward-sending
                // screen.
                if (BaseUtils.isSelf(newsObj.getGagaId())) {// 查看自己打赏列表
                    // Type 1 is handled as being shown inside CircleDetailActivity, since the
                    // activity is cast to it and switched to its reward page; other types open
                    // that activity with isReward set, passing request code 333.
                    if (newsObj.getType() == 1) {
                        ((CircleDetailActivity) activityRef.get()).setRewardPager();
                    } else {
                        ARouter.getInstance().build("/discover/globalCircle/CircleDetailActivity")
                                .withString("zoneId", newsObj.getZoneId())
                                .withInt("INTENT_ITEM_POS", holder.getAdapterPosition())
                                .withBoolean("isReward", true)
                                .navigation((Activity) activityRef.get(), 333);
                    }
                } else {//打赏
                    openRewardChat(newsObj, holder.getAdapterPosition());
                }
            }
        });

        //删除
        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ConfirmDialog dialog = new ConfirmDialog(activityRef.get(), R.style.dialogstyle);
                // The dialog was created just above, so this check passes on every click; each tap
                // builds and shows a fresh dialog.
                if (!dialog.isShowing()) {
                    dialog.show();
                    String content = String.format(activityRef.get().getResources().getString(R.string.confirmdelete));
                    dialog.setConfirmText(content, activityRef.get().getResources().getString(R.string.ok),
                            activityRef.get().getResources().getString(R.string.cancel));
                    dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            ZoneApi.getInstance().ZoneDelete(newsObj.getGagaId(), newsObj.getZoneId(), new ApiCallback<String>(activityRef.get()) {
                                @Override
                                public void onSuccess(int code, String response) throws JSONException {
                                    if (code == 0) {
                                        // The DELETE_ZONE event carries the zone id and is posted
                                        // before the activity null check, so other subscribers can
                                        // drop the post even if this screen is already gone.
                                        EventBean eb = new EventBean();
                                        eb.setEvent(EventBean.DELETE_ZONE);
                                        eb.setObject(newsObj.getZoneId());
                                        EventBus.getDefault().post(eb);
                                        if (activityRef.get() == null) {
                                            return;
                                        }
                                        CustomToast.showMessage(activityRef.get().getString(R.string.delete_sucess));
                                        // A type 1 post is treated as open on its own screen, so
                                        // deleting it closes that activity.
                                        if (newsObj.getType() == 1) {
                                            activityRef.get().finish();
                                        }
                                    }
                                }
                            });
                        }

                    });
                }
            }
        });

        // Type 1 posts get no comment handler here; the comment count stays without a click action
        // from this class.
        if (newsObj.getType() != 1) {
            //评论
            holder.getView(R.id.comment_count).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BaseManager.isLogined()) {
                        final CommentDialog dailog = new CommentDialog((Activity) activityRef.get(), "");
                        dailog.setOnReplyListener(new CommentDialog.OnReplyListener() {
                            @Override
                            public void onReply(String reply) {

                                if (activityRef.get() == null) {
                                    return;
                                }
                                // Replies whose Util.getLength exceeds 500 are rejected with a
                                // toast, then replies containing sensitive words; only a reply
                                // passing both checks is sent.
                                if (Util.getLength(reply) > 500) {
                                    CustomToast.showMessage(activityRef.get().getResources().getString(R.string.content_not_more));
                                } else if (Util.isContaintSensitiveWord(reply)) {
                                    CustomToast.showMessage(activityRef.get().getResources().getString(R.string.content_not_match));
                                } else {
                                    ZoneApi.getInstance().commentPublish(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),
                                            newsObj.getZoneId(), "", reply, new ApiCallback<String>(activityRef.get()) {
                                                @Override
                                                public void onSuccess(int code, String response) throws JSONException {

                                                    CustomToast.showMessage(activityRef.get().getResources().getString(R.string.talk_success));
                                                    //更新评论数
                                                    newsObj.setCommentCount("" + (Integer.parseInt(newsObj.getCommentCount()) + 1));
                                                    holder.setText(R.id.comment_count, "" + newsObj.getCommentCount());

                                                }
                                            });


                                }
                            }
                        });
                        dailog.show();
                    } else {
                        JumpSignUtils.INSTANCE.toLogin(activityRef.get());
                    }

                }
            });

        }
    }


    //点赞
    private void likeZone(final NewsObj newsObj, final View view) {
        ZoneApi.getInstance().LikeZone(newsObj.getZoneId(), new ApiCallback<String>(activityRef.get()) {
            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                view.setEnabled(true);
            }

            @Override
            public void onSuccess(int code, String response) throws JSONException {
                view.setEnabled(true);
                // Only code 0 changes local state. On any other code, the server's "msg" field,
                // when present and non-empty, is shown as a toast.
                if (code == 0) {
                    updateLikeState(newsObj, view);

                    if (activityRef.get() == null) {
                        return;
                    }
                    CustomToast.showMessage(activityRef.get().getString(R.string.click_zan_hint));
                } else {
                    // The contains("msg") test is a cheap filter before JSON parsing; the parse
                    // can still throw JSONException, which onSuccess declares.
                    if (null != response && response.contains("msg")) {
                        JSONObject jsonObj = new JSONObject(response);
                        String message = jsonObj.optString("msg");
                        if (null != message && !TextUtils.isEmpty(message)) {
                            CustomToast.showMessage(message);
                        }
                    }

                }

            }

        });
    }

    //取消点赞
    private void cancelLikeZone(final NewsObj newsObj, final View view) {
        ZoneApi.getInstance().LikeZoneCancel(newsObj.getZoneId(), new ApiCallback<String>(activityRef.get()) {
            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                view.setEnabled(true);
            }

            @Override
            public void onSuccess(int code, String response) throws JSONException {
                view.setEnabled(true);
                if (code != 0) {
                    return;
                }

                updateLikeState(newsObj, view);

                if (activityRef.get() == null) {
                    return;
                }
                CustomToast.showMessage(activityRef.get().getString(R.string.cancle_click_zan_hint));

            }

        });
    }

    @TargetApi(17)
    private void updateLikeState(NewsObj newsObj, View view) {
        L.d("likeonClick", view.getId() + "--点击 点赞 onSucess:" + newsObj.getZoneId());
        // Selected (liked) becomes 0, and unselected becomes 1.
        newsObj.setIsLiked(!view.isSelected() ? 1 : 0);
        if (view.isSelected()) {//删除

            // Removes the current user's entry and decrements the count. It returns straight after
            // remove, so the for-each loop never continues over the modified list; if no entry
            // matches, the count is left unchanged and the listener call below still runs.
            for (Contact like : newsObj.getLikes()) {
                if (like.getGagaId().equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
                    newsObj.getLikes().remove(like);
                    newsObj.setLikeCount("" + (Integer.parseInt(newsObj.getLikeCount()) - 1));
                    operationAfterListener.onSuccess(newsObj, view);
                    return;
                }
            }

        } else {//增加
            // Adds the current user to the front of the likes list and raises the count by one;
            // for example "2" becomes "3".
            Contact contact = new Contact();
            contact.setGagaId(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            contact.setAvatarUrl(DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl()));
            List<Contact> likes = newsObj.getLikes();
            likes.add(0, contact);
            newsObj.setLikes(likes);
            newsObj.setLikeCount("" + (Integer.parseInt(newsObj.getLikeCount()) + 1));
        }
        operationAfterListener.onSuccess(newsObj, view);
    }

    //翻译
    private boolean translateZone(NewsObj newsObjL) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin(activityRef.get());
            return false;
        }
        // The current finished flag ("1", "0" or other) is passed along so TranslateUtils can act
        // on the post's present translation state.
        String is_translation_finished = newsObj.getTranslationContentFinished();
        TranslateUtils translateUtil = new TranslateUtils();
        translateUtil.translateZone(activityRef.get(), -1, is_translation_finished, newsObj.getZoneId(), newsObj.getContent(), new TranslateUtils.TranslateCallback() {
            @Override
            public void onSuccess() {
                // After translation, the post is fetched again so the translated content is in
                // newsObj.
                newsAction.refreshOneZone(newsObj.getZoneId(), new GetDataListener() {
                    @Override
                    public void onSucess(Message message) {
                        // A what of 1 means message.obj holds the refreshed NewsObj. It replaces
                        // the field, handlers are rebound to it, and it is broadcast on
                        // LiveEventBus so other views can show the translation.
                        if (message.what == 1) {
                            newsObj = (NewsObj) message.obj;
                            bindClickListeners(viewHolder, newsObj);
                            LiveEventBus.get("EVENT_ZONE_TRANSLATE", NewsObj.class).post(newsObj);
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
        });


        return true;
    }

    /**
     * 打赏
     * @param newsObject 对象
     */
    private void openRewardChat(NewsObj newsObject, int position) {
        ARouter.getInstance().build("/message/ChatSendRewardActivity")
                .withInt("rewardType", 1)
                .withString("chatGaGaId", newsObject.getGagaId())
                .withString("headurl", newsObject.getAvatarUrl())
                .withString("chatNick", newsObject.getNickname())
                .withString("messageId", newsObject.getZoneId())
                .withInt("position", position)
                .withParcelable("newsObject", newsObj)
                .navigation(activityRef.get(), 666);
    }


    /**
     * Must be called when the owning screen is torn down to balance the EventBus registration done
     * in the constructor.
     */
    public void onDestory() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the view updates below are made on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        // remark dis comment num
        if (EventBean.TRENDS_COMMENT.equals(eventBean.getEvent())) {
            if (eventBean.getObject() == null) {
                return;
            }
            if (eventBean.getObject() instanceof NewsObj) {
                // Only events for the same zone id apply; the event's NewsObj replaces the field
                // and the handlers are rebound to it.
                if (newsObj.getZoneId().equals(((NewsObj) eventBean.getObject()).getZoneId())) {
                    newsObj = ((NewsObj) eventBean.getObject());
                    viewHolder.setText(R.id.comment_count, "" + newsObj.getCommentCount());
                    bindClickListeners(viewHolder, newsObj);
                }
            }
        }

        // refresh reward  num

        if (EventBean.REWARD_SUCCESS.equals(eventBean.getEvent())) {
            if (eventBean.getObject() == null) {
                return;
            }
            if (eventBean.getObject() instanceof RewardBean.RewardListBean) {
                if (newsObj.getZoneId().equals(((RewardBean.RewardListBean) eventBean.getObject()).getZoneId())) {
                    // Each REWARD_SUCCESS event for this zone adds exactly one to the count; for
                    // example 2 becomes 3.
                    newsObj.setRewardCount(newsObj.getRewardCount() + 1);
                    viewHolder.setText(R.id.collect_count, "" + newsObj.getRewardCount());
                }
            }

        }

    }


    /**
     * Stores the chosen translation language under the current user's id and marks the language as
     * set by clearing the "not set" flag.
     */
    public void saveTranslateLanguage(String language) {
        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        Util.SaveTransLanguage(activityRef.get(), language, gagaId);
        SharedPreferencesManager.getInstance().setIsnotsettinglanguage(false);

    }

    /**
     * Receives the updated NewsObj and the like view after each successful like or unlike.
     */
    public void setOperationAfter(OnOperationAfter l) {
        operationAfterListener = l;
    }

    public void setTranslationSuccess(NewsAction.translationSuccess translationSuccess) {
        translationSuccessListener = translationSuccess;
    }

}
