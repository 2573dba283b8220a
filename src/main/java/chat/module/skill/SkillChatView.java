/*
 * Shows the skill-service panel for one chat peer as a ConstraintLayout that switches between five
 * helper-driven sub-views: the use-before card, agree card, invite card, timer card and tiny icon.
 * After construction, initData must be called: it loads the skill cache, builds the helpers, stops
 * early and hides the view when skills are offline, and otherwise binds the click listeners and
 * queries the service record. loadServiceState maps the reply code and record to a STATE_* value,
 * and changeState shows the matching helper, sometimes after a further async skill-info lookup.
 * Callbacks write the shared fields recorderData, friendSkillType, serverSkillType and
 * currentState, and later clicks read them; outcomes are reported through OnSkillEventListener.
 */
package chat.module.skill;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import chat.module.R;
import chat.module.skill.dialog.SKillDialogHelper;
import chat.module.skill.helpers.SkillAgreeHelper;
import chat.module.skill.helpers.SkillInviteHelper;
import chat.module.skill.helpers.SkillTimeHelper;
import chat.module.skill.helpers.SkillTinyHelper;
import chat.module.skill.helpers.SkillUseBeforeHelper;
import chat.module.skill.inter.SKillCallBack;

import com.google.gson.Gson;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.skill.bean.SkillData;
import com.dalvotor.gaga.base.skill.bean.SkillInfo;
import com.dalvotor.gaga.base.skill.bean.SkillPlaceOrderBean;
import com.dalvotor.gaga.base.skill.bean.SkillServiceCheckBean;
import com.dalvotor.gaga.base.skill.bean.SkillServiceRecorder;
import com.dalvotor.gaga.base.skill.bean.SkillServiceStartBean;
import com.dalvotor.gaga.base.skill.dialog.CustomMessageDialog;
import com.dalvotor.gaga.base.skill.utils.SkillCache;
import com.dalvotor.gaga.base.skill.utils.SkillCommon;
import com.dalvotor.gaga.base.skill.utils.SkillKeyBoardUtils;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.lib.res.utils.click.AntiShake;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * currentState holds one of the STATE_* ints below. changeState is the method that also updates
 * which helper is visible; setCurrentState only records the number.
 */
public class SkillChatView extends ConstraintLayout {

  /** 无数据 0 */
  public static final int STATE_NOTHING = 0;
  /** 邀请服务 29 */
  public static final int STATE_INVITE_SERVICE = 29;
  /** 需要奖励 20 */
  public static final int STATE_NEED_REWARD = 20;
  /** 服务中 21 */
  public static final int STATE_SERVICING = 21;
  /** 我的服务中 22 */
  public static final int STATE_MY_SERVICING = 22;
  /** 对方技能未开始 23 */
  public static final int STATE_SKILLER_NOT_START = 23;
  /** 服务未开始 24 */
  public static final int STATE_NOT_START = 24;
  /** 对方申请服务中 25 */
  public static final int STATE_FRIEND_APPLY_SERVICE = 25;
  /** 等待对方领取技能奖励 26 */
  public static final int STATE_HAS_REWARD_NOT_START = 26;
  /** 不显示任何按钮 27 */
  public static final int STATE_BOTHER_SKILLER = 27;
  /** 我申请了服务 28 */
  public static final int STATE_ME_APPLY_SERVICE = 28;
  /**
   * Context from the constructor, used for string lookups, toasts and dialog builders in the
   * callbacks.
   */
  private Context context;
  /**
   * Captured in the constructor only when the context is an AppCompatActivity, then overwritten by
   * initData; dialogs, keyboard hiding and onDestroy read it.
   */
  private AppCompatActivity activity;
  /**
   * Each view below is found in the inflated layout by initView and wrapped by the helper declared
   * after it; all stay null until initView runs.
   */
  private View useBeforeView;
  /**
   * Drives the large use-before card, which shows the peer's skill, tag and price and places a
   * first order.
   */
  private SkillUseBeforeHelper useBeforeHelper;
  /**
   * Root of the agree card shown in STATE_FRIEND_APPLY_SERVICE.
   */
  private View agreeView;
  /**
   * Its agree and close clicks start or refuse the latest entry in the record's apply list.
   */
  private SkillAgreeHelper agreeHelper;
  /**
   * Root of the invite card shown in STATE_INVITE_SERVICE.
   */
  private View inviteView;
  /**
   * Sends, accepts or refuses an invite through BaseApi, then moves the panel to a new state.
   */
  private SkillInviteHelper inviteHelper;
  /** 好友的技能类型 */
  private int friendSkillType = 0;
  /** 好友的技能标签 */
  private String friendSkillTag = "";
  /** 聊天对方的GagaId */
  private String chatGagaId;
  /**
   * Root of the timer card shown while a service is running.
   */
  private View timeView;
  /**
   * Public so outside code can reach the running timers; cancelTimer and onDetachedFromWindow stop
   * them through this field.
   */
  public SkillTimeHelper mSkillTimeHelper;
  /**
   * Last non-null data returned by querySkillServiceRecorder. A reply with null data leaves the
   * previous record in place, and most click handlers read fee, serving order and apply list from
   * it.
   */
  private SkillServiceRecorder.Data recorderData;
  /**
   * Optional outside listener; every call site checks it for null, so the panel works without one.
   */
  private OnSkillEventListener eventListener;
  /**
   * Root of the small collapsed icon that tapping expands back into a card.
   */
  private View tinyView;

  /** 当前正在生效的技能 */
  private int serverSkillType = 0;
  /** 我本人正在用什么技能 */
  private int mySkillType = 0;

  /**
   * Read from SkillCache once in initData, so a later change in the cache is not seen until
   * initData runs again.
   */
  public int getMySkillType() {
    return mySkillType;
  }

  /** 记录当前的状态 */
  private int currentState = STATE_NOTHING;
  /**
   * Wraps the tiny icon; it is shown whenever the use-before card or timer card collapses.
   */
  private SkillTinyHelper tinyHelper;
  /**
   * Starts at 1 and is replaced by the fee from the service record or the peer's skill info before
   * each setPrice call on useBeforeHelper.
   */
  private int skillPrice = 1;

  /** 标记当前服务是否在正常进行 */
  private int skillServiceState = -1;

  /** 只能由外部设置 */
  private boolean chatMessageReward = false;

  /**
   * The flag is read only in the STATE_NEED_REWARD branch of changeState, where it decides whether
   * showRewardDialog is called.
   */
  public void setIsChatMessageReward(boolean chatMessageReward) {
    this.chatMessageReward = chatMessageReward;
  }

  /** 软键盘是否显示 */
  private boolean isKeyboardShowing = false;

  /** 输入底部视图是否可见 */
  private boolean inputBottomVisible = false;

  /** 显示小icon，同时隐藏大的icon */
  private void showTinyHideUseBefore() {
    // Called after the 300 ms delay in onInputBottomViewVisibilityChanged, so the input area and
    // the large card are not on screen together.
    tinyHelper.show(friendSkillType);
    useBeforeHelper.hide();
  }

  /** 隐藏所有的view */
  private void hideHelpers() {
    // The null checks let this run before initView has created the helpers; initView calls it
    // last, so a fresh panel starts with every card hidden.
    if (mSkillTimeHelper != null) {
      mSkillTimeHelper.hide();
    }
    if (agreeHelper != null) {
      agreeHelper.hide();
    }
    if (inviteHelper != null) {
      inviteHelper.hide();
    }
    if (useBeforeHelper != null) {
      useBeforeHelper.hide();
    }
    if (tinyHelper != null) {
      tinyHelper.hide();
    }
  }

  /**
   * Code-only constructor; it delegates so inflation happens in one place.
   */
  public SkillChatView(Context context) {
    this(context, null);
  }

  /**
   * Layout-inflation constructor with the default style of 0.
   */
  public SkillChatView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SkillChatView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    // When the view is built from another kind of context, activity stays null until initData
    // supplies one.
    if (context instanceof AppCompatActivity) {
      activity = (AppCompatActivity) context;
    }
    // Inflates the skill layout into this view; the ids looked up in initView come from it, so
    // initView only works after this call.
    View.inflate(context, R.layout.skill_chat_view, this);
  }

  /** 初始化数据 */
  public void initData(AppCompatActivity activity, String chatGagaId) {
    // Both values must be set here before loadServiceState, because the query and every later API
    // call use chatGagaId.
    this.activity = activity;
    this.chatGagaId = chatGagaId;
    // Loads the skill cache before the offline check and getMySkillType below, both of which read
    // that cache.
    SkillCache.getInstance().loadSkillData();
    // Helpers are built even when the panel will be hidden, so cancelTimer, onDetachedFromWindow
    // and hideHelpers still find them.
    initView();
    // When offline, the method returns before bindListeners and loadServiceState: no clicks are
    // wired, no request is sent and the view stays GONE.
    if (SkillCache.getInstance().isSkillOffLine()) {
      setVisibility(GONE);
      return;
    }
    // mySkillType becomes the serving skill whenever loadServiceState finds the current user is a
    // skiller.
    mySkillType = SkillCache.getInstance().getMySkillType();
    bindListeners();
    loadServiceState();
  }

  /**
   * Called after start, stop and refuse actions. Hiding first keeps the old card from staying on
   * screen while the new record request is in flight.
   */
  public void updateData() {
    hideHelpers();
    loadServiceState();
  }

  /**
   * Outward events of the panel. Each method is called from an API success callback, after the
   * matching server request has returned.
   */
  public interface OnSkillEventListener {
    /**
     * Called when startSkillService returns 0. chatGagaId receives the latest applicant's customer
     * id and totalTime receives that entry's time count.
     */
    void onStartService(
        int friendSkillType, String chatGagaId, String totalTime, SkillAgreeHelper.AgreeType type);

    /**
     * Called when refuseSkillService returns 0, with the refused applicant's customer id.
     */
    void onRefuseService(int friendSkillType, String chatGagaId, SkillAgreeHelper.AgreeType type);

    /**
     * Both stop paths pass the customer id second and the skiller id third, so myGagaId holds the
     * customer and friendGagaId the skiller. buttonState receives the reply code, 0 or 819; for
     * 819 both money values are 0 and totalTime is the order's time count times 60.
     */
    void onStopService(
        int friendSkillType,
        String myGagaId,
        String friendGagaId,
        int buttonState,
        double money,
        double earnMoney,
        int totalTime,
        String userGagaId);

    /** 奖励技能 */
    void onRewardService(int friendSkillType, String myGagaId, double money, double earnMoney);

    void onHasNotRewardService(
        int friendSkillType, SkillServiceCheckBean.Data data);

    /**
     * Called after sendSkillInvite returns, whatever the reply code.
     */
    void onActiveInviteService(int friendSkillType, String friendGagaId);

    /**
     * Called after the customer refuses an invite, with the current user's id as friendGagaId.
     */
    void onInviteRefuseService(int friendSkillType, String friendGagaId);

    /**
     * Called when a first order placed from the use-before card or an accepted invite returns 0,
     * with the new order id.
     */
    void onApplyStartService(int friendSkillType, String friendGagaId, int orderId);

    /**
     * Called when a renewal order returns 0; serverTime comes from the order reply.
     */
    void onApplyRenewService(
        int friendSkillType, String friendGagaId, int orderId, String serverTime);

    void onRechargeGold(boolean balance);

    /**
     * Called when the tiny icon is tapped while the keyboard is hidden and the input bottom view
     * is visible; code receives friendSkillType.
     */
    void onNeedResetBottomView(int code, int currentState);
  }

  /**
   * Asks the server for the service record with this peer and chooses a state from the reply code
   * and record. Code 0 is resolved through the serving order, the record state and whether the
   * user is a skiller; 816, 811 and 814 map directly. Any other code leaves currentState untouched
   * and the helpers as the caller left them.
   */
  private void loadServiceState() {
    Log.d("SkillChatView", "SkillCache. is I sikller: " + SkillCache.getInstance().isSkiller());
    // Wraps the peer id in a one-element list for querySkillerList; the null callback means its
    // result is not read here.
    List<String> myList = new ArrayList<>();
    myList.add(chatGagaId);
    SkillCache.getInstance().querySkillerList(myList, null);
    BaseApi.getInstance()
        .querySkillServiceRecorder(
            chatGagaId,
            new ApiCallback<SkillServiceRecorder>() {
              @Override
              public void onSuccess(int code, SkillServiceRecorder response) {
                Log.d("SkillChatView:", " response: " + new Gson().toJson(response));
                // Stored before the code is checked, so the 816 branch can use this record, or an
                // earlier one when this reply has no data.
                if (response != null && response.getData() != null) {
                  recorderData = response.getData();
                }
                // Code 0 has three outcomes: a serving order with time left, an idle record whose
                // state is 0, or any other record state.
                if (code == 0) {
                  if (response != null && response.getData() != null) {
                    // A serving order only counts as running when its time count is non-zero; a
                    // zero count falls through to the state checks below.
                    if (recorderData.getServing() != null
                        && recorderData.getServing().getTimeCount() != 0) {
                      // A skiller has no peer skill to show, so the friend fields are cleared and
                      // the serving skill is the user's own.
                      if (SkillCache.getInstance().isSkiller()) {
                        friendSkillType = 0;
                        friendSkillTag = "";
                        serverSkillType = mySkillType;
                      } else {
                        friendSkillType = recorderData.getSkillType();
                        friendSkillTag = recorderData.getTag();
                        serverSkillType = recorderData.getSkillType();
                      }
                      // Marks the service as running; both stop paths later set this to 0.
                      skillServiceState = 1;
                      // The serving order's server id is compared with the current user's id to
                      // tell whether the user is the one serving.
                      if (TextUtils.equals(
                          recorderData.getServing().getServerGagaId(),
                          BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
                        // 技能服务已开始并且服务者是我
                        if (recorderData.getApplyList().size() > 0) {
                          // The STATE_FRIEND_APPLY_SERVICE branch of changeState does not hide
                          // other cards itself, so the caller hides them first. The agree card
                          // then offers the pending apply or renewal while the timer is not shown.
                          hideHelpers();
                          changeState(STATE_FRIEND_APPLY_SERVICE);
                        } else {
                          changeState(STATE_MY_SERVICING);
                        }
                      } else {
                        changeState(STATE_SERVICING);
                      }
                    } else if (response.getData().getState() == 0) {
                      // An idle record matters only to a skiller. Pending applies lead to an apply
                      // state; otherwise the user's own skill info decides whether an invite is
                      // offered.
                      if (SkillCache.getInstance().isSkiller()) {
                        friendSkillType = 0;
                        friendSkillTag = "";
                        serverSkillType = mySkillType;
                        if (recorderData.getApplyList().size() > 0) {
                          hideHelpers();
                          List<SkillServiceRecorder.Data.ApplyListBean> applyList =
                              recorderData.getApplyList();
                          // The last entry of the apply list is treated as the newest request in
                          // this method and in both agree handlers.
                          if (applyList != null && applyList.size() > 0) {
                            // 判断是不是我的
                            if (TextUtils.equals(
                                recorderData.getApplyList().get(applyList.size() - 1).getServerGagaId(),
                                BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
                              // The newest entry names the current user as server, so the agree
                              // card is shown; any other server id leads to the waiting card of
                              // STATE_ME_APPLY_SERVICE.
                              changeState(STATE_FRIEND_APPLY_SERVICE);
                            } else {
                              changeState(STATE_ME_APPLY_SERVICE);
                            }
                          }
                        } else {
                          // No applies: STATE_NOT_START looks up the user's own skill info and may
                          // show the invite card.
                          changeState(STATE_NOT_START);
                        }
                      } else {
                        // A non-skiller with an idle record sees nothing.
                        changeState(STATE_NOTHING);
                      }
                    } else if (SkillCache.getInstance().isSkiller()) {
                      // Any other record state hides the panel for a skiller, while a customer
                      // gets the peer's skill card through STATE_SKILLER_NOT_START.
                      changeState(STATE_BOTHER_SKILLER);
                    } else {
                      changeState(STATE_SKILLER_NOT_START);
                    }
                  } else {
                    // Code 0 with no data in the reply hides the panel.
                    changeState(STATE_NOTHING);
                  }
                } else if (code == 816) {
                  // 等待对方领取技能
                  if (recorderData != null) {
                    // The reward branch needs a record; if none has ever been stored, no state
                    // change happens.
                    serverSkillType = recorderData.getSkillType();
                    // The user as server of the finished order gets the hidden
                    // STATE_HAS_REWARD_NOT_START; the other side gets STATE_NEED_REWARD.
                    if (TextUtils.equals(
                        recorderData.getServing().getServerGagaId(),
                        BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
                      changeState(STATE_HAS_REWARD_NOT_START);
                    } else {
                      // 需要奖励
                      changeState(STATE_NEED_REWARD);
                    }
                  }
                } else if (code == 811) {
                  // Code 811 hides the panel.
                  changeState(STATE_NOTHING);
                } else if (code == 814) {
                  // Code 814 goes to STATE_BOTHER_SKILLER, which also hides it.
                  changeState(STATE_BOTHER_SKILLER);
                }
              }
            });
  }

  /** 操作逻辑 */
  private void bindListeners() {

    // Tapping the tiny icon expands the card that fits currentState; in states other than the four
    // checked below, the tap only handles the keyboard.
    tinyHelper.setOnItemClickListener(
        new SkillTinyHelper.OnItemClickListener() {
          @Override
          public void onClick(int type, View view) {
            // Clears room before expanding: the keyboard is hidden, or, when it is already hidden
            // and the input bottom view is open, the listener is asked to reset that view.
            if (isKeyboardShowing) {
              SkillKeyBoardUtils.hideKeyboard(activity, SkillChatView.this);
            } else {
              if (inputBottomVisible && eventListener != null) {
                eventListener.onNeedResetBottomView(friendSkillType, currentState);
              }
            }
            // Both customer-side waiting states expand the use-before card, with the price
            // refreshed from the record when one exists.
            if (currentState == STATE_SKILLER_NOT_START || currentState == STATE_ME_APPLY_SERVICE) {
              if (recorderData != null) {
                skillPrice = recorderData.getFee();
                useBeforeHelper.setPrice(skillPrice);
              }
              // The empty adapter means nothing runs when the expand animation starts or ends.
              useBeforeHelper.animatorShow(new AnimatorListenerAdapter() {});
            } else if (currentState == STATE_SERVICING || currentState == STATE_MY_SERVICING) {
              // 显示服务中
              mSkillTimeHelper.animatorShow(
                  new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {}
                  });
            }
          }
        });

    // Handles the timer card's renew prompt, close button, tap and collapse. Every path reads
    // recorderData.getServing(), so these handlers assume a record with a serving order.
    mSkillTimeHelper.setOnTimeClickListener(
        new SkillTimeHelper.OnTimeClickListener() {
          // Runs when the user picks an option in the time-will-end dialog opened by
          // onRenewListener.
          private void handleType(SKillCallBack.Type type, Object o) {
            // A serving order with a time count of 0 is over, so a toast is shown and no renewal
            // is placed.
            if (recorderData.getServing().getTimeCount() == 0) {
              CustomToast.showMessage(context.getString(R.string.chat_skill_server_order_over));
              return;
            }
            switch (type) {
              case RENEW:
                // The parent id of the running order goes into the new order, which marks it as a
                // renewal; the agree card later detects renewals by a non-empty parent id.
                Integer parentId = recorderData.getServing().getParentId();
                SkillData.Skill skill =
                    SkillCache.getInstance().getSkill(friendSkillType);
                // Renewals pass 1 and the current parent id, where first orders elsewhere in this
                // class pass 0 and an empty string; the fee comes from the record.
                SKillDialogHelper.showPlaceOrderDialog(
                    activity,
                    chatGagaId,
                    recorderData.getFee(),
                    1,
                    String.valueOf(parentId),
                    skill,
                    new ApiCallback<SkillPlaceOrderBean>() {
                      @Override
                      public void onSuccess(int code, SkillPlaceOrderBean bean) {
                        // The per-chat renew-prompt flag is set back to true for any reply code,
                        // so onRenewListener can prompt again. The key joins the user id, an
                        // underscore, the chat id and a fixed suffix.
                        LocalDataHelper.INSTANCE.encode(
                            BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()
                                + "_"
                                + chatGagaId
                                + "showRenewDialog",
                            true);
                        if (code == 0) // 预约成功
                        {
                          // The renewed service uses the peer's skill type.
                          serverSkillType = friendSkillType;
                          if (eventListener != null) {
                            eventListener.onApplyRenewService(
                                friendSkillType,
                                chatGagaId,
                                bean.getData().getOrderId(),
                                bean.getServerTime());
                          }
                          // A sendVip value of 0 opens a one-button dialog whose title is the tips
                          // text from the reply.
                          if (bean.getData().getSendVip() == 0) {
                            new CustomMessageDialog.Builder(activity)
                                .setTitle(bean.getData().getTips())
                                .setPositiveButton(R.string.konw, (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .create()
                                .show();
                          }
                        } else {
                          // Each known error code shows its own message; a code not listed here
                          // shows nothing.
                          switch (code) {
                            case 802:
                              SKillDialogHelper.showBalanceShortDialog(activity);
                              break;
                            case 818:
                              CustomToast.showMessage(
                                  activity.getString(
                                      R.string.chat_skill_user_tips_service_time_over));
                              break;
                            case 820:
                              // 申请服务中，不能继续申请服务
                              CustomToast.showMessage(
                                  activity.getString(
                                      R.string.chat_skill_apply_service_already));
                              break;
                            case 826:
                              // 服务订单失效
                              CustomToast.showMessage(
                                  context.getString(R.string.chat_skill_server_order_over));
                              break;
                            case 842:
                              CustomToast.showMessage(
                                  activity.getString(
                                      R.string.chat_skill_user_tips_service_member_over));
                              break;
                          }
                        }
                      }
                    });
                break;
              // No dialog type other than RENEW is handled.
              default:
                break;
            }
          }

          /**
           * @param isSelf 传给 onViewClick 的状态标记
           */
          private void stopService(boolean isSelf, DialogInterface dialog, int which) {
            // The confirm dialog closes before the request, so a slow reply does not leave it on
            // screen.
            dialog.dismiss();
            String customerGagaId;
            String skillerGagaId;
            // isSelf true means the user is the customer and the peer the skiller; false swaps the
            // two roles.
            if (isSelf) {
              customerGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
              skillerGagaId = chatGagaId;
            } else {
              customerGagaId = chatGagaId;
              skillerGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
            }
            // Stops the order named by the serving parent id; this path passes 1 where
            // onCloseListener passes 0.
            BaseApi.getInstance()
                .stopSkillService(
                    String.valueOf(recorderData.getServing().getParentId()),
                    skillerGagaId,
                    customerGagaId,
                    1,
                    new ApiCallback<SkillServiceCheckBean>() {
                      @Override
                      public void onSuccess(int code, SkillServiceCheckBean bean)
                          throws JSONException {
                        // Both timers stop and skillServiceState drops to 0 for every reply code,
                        // before the code is examined.
                        mSkillTimeHelper.cancelCutDownTimer();
                        mSkillTimeHelper.cancelTimer();
                        // 表示服务不在正常进行
                        skillServiceState = 0;
                        // On success the listener gets the money figures from the reply and the
                        // record is refreshed; the try block keeps an exception in the listener
                        // from escaping the callback.
                        if (code == 0) {
                          try {
                            if (bean != null && bean.getData() != null) {
                              if (eventListener != null) {
                                eventListener.onStopService(
                                    friendSkillType,
                                    customerGagaId,
                                    skillerGagaId,
                                    code,
                                    bean.getData().getMoney(),
                                    bean.getData().getEarnMoney(),
                                    bean.getData().getTotalTime(),
                                    BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                              }
                            }
                            // Refreshes even when the reply has no data, so the panel follows the
                            // server state.
                            updateData();
                          } catch (Exception e) {
                            e.printStackTrace();
                          }
                        } else if (code == 811) {
                          // 对方不在线
                          mSkillTimeHelper.hide();
                          // Code 811 hides only the timer card and leaves currentState unchanged.
                          CustomToast.showMessage(
                              context.getString(R.string.chat_skill_has_offline));
                        } else if (code == 818) {
                          CustomToast.showMessage(
                              context.getString(
                                  R.string.chat_skill_skiller_tips_service_member_over));
                        } else if (code == 817) {
                          CustomToast.showMessage(
                              context.getString(
                                  R.string.chat_skill_skiller_tips_service_time_over));
                        } else if (code == 819) {
                          // Code 819 clears all cards, refreshes the price and, only when the user
                          // is the skiller, goes to STATE_SKILLER_NOT_START; a customer keeps the
                          // old currentState with nothing shown.
                          hideHelpers();
                          if (recorderData != null) {
                            skillPrice = recorderData.getFee();
                            useBeforeHelper.setPrice(skillPrice);
                          }
                          if (!isSelf) {
                            changeState(STATE_SKILLER_NOT_START);
                          }
                          if (eventListener != null) {
                            // No money comes back for 819, so zeros are sent and totalTime is the
                            // order's time count times 60; a time count of 30 gives 1800.
                            eventListener.onStopService(
                                friendSkillType,
                                customerGagaId,
                                skillerGagaId,
                                code,
                                0,
                                0,
                                recorderData.getServing().getTimeCount() * 60,
                                BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                          }
                        }
                      }

                      // On a failed request the state is chosen by role, with the customer going
                      // to STATE_NOT_START and the skiller to STATE_SKILLER_NOT_START; the timers
                      // keep running.
                      @Override
                      public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isSelf) {
                          changeState(STATE_NOT_START);
                        } else {
                          changeState(STATE_SKILLER_NOT_START);
                        }
                      }
                    });
          }

          @Override
          public void onCloseListener(int currentTime, boolean isMyState) {
            // A close tap with no time left does nothing.
            if (currentTime == 0) {
              return;
            }
            String customerGagaId;
            String skillerGagaId;
            if (isMyState) {
              customerGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
              skillerGagaId = chatGagaId;
            } else {
              customerGagaId = chatGagaId;
              skillerGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
            }
            // The state changes before the request is sent, so the card switches at once whatever
            // the reply turns out to be.
            if (isMyState) {
              changeState(STATE_NOT_START);

            } else {
              changeState(STATE_SKILLER_NOT_START);
            }
            // Same stop request as stopService, with 0 in place of 1 and no confirm dialog.
            BaseApi.getInstance().stopSkillService(
                    String.valueOf(recorderData.getServing().getParentId()),
                    skillerGagaId,
                    customerGagaId,
                    0,
                    new ApiCallback<SkillServiceCheckBean>() {
                      // Reply handling matches stopService; there is no onFailure override here,
                      // so a failed request leaves the state set above.
                      @Override
                      public void onSuccess(int code, SkillServiceCheckBean bean) {
                        mSkillTimeHelper.cancelCutDownTimer();
                        mSkillTimeHelper.cancelTimer();
                        // 表示服务不在正常进行
                        skillServiceState = 0;
                        if (code == 0) {
                          try {
                            if (bean != null && bean.getData() != null) {
                              if (eventListener != null) {
                                eventListener.onStopService(
                                    friendSkillType,
                                    customerGagaId,
                                    skillerGagaId,
                                    code,
                                    bean.getData().getMoney(),
                                    bean.getData().getEarnMoney(),
                                    bean.getData().getTotalTime(),
                                    BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                              }
                            }
                            updateData();

                          } catch (Exception e) {
                            e.printStackTrace();
                          }
                        } else if (code == 811) {
                          // 对方不在线
                          mSkillTimeHelper.hide();
                          CustomToast.showMessage(
                              context.getString(R.string.chat_skill_has_offline));
                        } else if (code == 818) {
                          CustomToast.showMessage(
                              context.getString(
                                  R.string.chat_skill_skiller_tips_service_member_over));
                        } else if (code == 817) {
                          CustomToast.showMessage(
                              context.getString(
                                  R.string.chat_skill_skiller_tips_service_time_over));
                        } else if (code == 819) {
                          hideHelpers();
                          if (recorderData != null) {
                            skillPrice = recorderData.getFee();
                            useBeforeHelper.setPrice(skillPrice);
                          }
                          if (!isMyState) {
                            changeState(STATE_SKILLER_NOT_START);
                          }
                          if (eventListener != null) {
                            eventListener.onStopService(
                                friendSkillType,
                                customerGagaId,
                                skillerGagaId,
                                code,
                                0,
                                0,
                                recorderData.getServing().getTimeCount() * 60,
                                BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                          }
                        }
                      }
                    });
          }

          @Override
          public void onViewClick(int currentTime, boolean isMyState) {
            // With no time left the tap does not stop anything: all cards and the keyboard are
            // hidden, and the use-before card slides in 150 ms later.
            if (currentTime == 0) {
              hideHelpers();
              SkillKeyBoardUtils.hideKeyboard(activity, SkillChatView.this);
              postDelayed(
                  new Runnable() {
                    @Override
                    public void run() {
                      useBeforeHelper.animatorShow(
                          new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {}

                            @Override
                            public void onAnimationEnd(Animator animation) {}
                          });
                    }
                  },
                  150);
              return;
            }
            L.d("判断是否结束服务，需要根据，谁是技能者判断。");
            // The confirm text names the skill of serverSkillType; when that skill is not in the
            // cache, no dialog appears and the tap does nothing.
            SkillData.Skill skill = SkillCache.getInstance().getSkill(serverSkillType);
            if (skill != null) {
              new CustomMessageDialog.Builder(context)
                  .setTitle(
                      context.getString(R.string.chat_skill_stop_service_confirm_tips, skill.getSkillName()))
                  .setMessage(
                      context.getString(R.string.chat_skill_server_stop_tip))
                  .setNegativeButton(R.string.cancel, (dialog, which) -> {
                      dialog.dismiss();
                  })
                  .setPositiveButton(R.string.chat_confirm, (dialog, which) -> {
                      // Confirming stops the service with the timer card's own role flag.
                      stopService(isMyState, dialog, which);
                  })
                  .create()
                  .show();
            }
          }

          @Override
          public void onViewAnimHide(int serverSkillType) {
            // When the timer card finishes collapsing, the tiny icon appears with the skill type
            // the card reports.
            tinyHelper.animatorShow(serverSkillType);
          }

          /** 时间快结束时，提示续费（每个聊天只提示一次） */
          @Override
          public void onRenewListener() {
            // Only customers get the renew prompt.
            if (!SkillCache.getInstance().isSkiller()) {
              // The flag defaults to true, so the first near-end moment in a chat prompts. It is
              // set to false before the dialog opens, so later calls stay silent until an order
              // success sets it back to true.
              if (LocalDataHelper.INSTANCE.decodeBoolean(
                  BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()
                      + "_"
                      + chatGagaId
                      + "showRenewDialog",
                  true)) {
                LocalDataHelper.INSTANCE.encode(
                    BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()
                        + "_"
                        + chatGagaId
                        + "showRenewDialog",
                    false);
                // 弹窗续费
                SKillDialogHelper.showSkillTimeWillOverDialog(
                    activity, (type, o) -> handleType(type, o));
              }
            }
          }
        });
    // Skiller-side actions on the newest apply entry: agree starts the service and close refuses
    // it.
    agreeHelper.setOnAgreeListener(
        new SkillAgreeHelper.OnAgreeListener() {
          @Override
          public void onAgreeBtnClick(
              SkillAgreeHelper self, View v, SkillAgreeHelper.AgreeType type) {
            // No record or an empty apply list means there is nothing to start, so the click is
            // ignored.
            if (recorderData == null || recorderData.getApplyList().size() <= 0) {
              return;
            }
            // Takes the last apply entry, the same one changeState used to choose between apply
            // and renew.
            SkillServiceRecorder.Data.ApplyListBean bean =
                recorderData.getApplyList().get(recorderData.getApplyList().size() - 1);
            BaseApi.getInstance()
                .startSkillService(
                    bean.getCustomerGagaId(),
                    String.valueOf(bean.getOrderId()),
                    new ApiCallback<SkillServiceStartBean>() {
                      @Override
                      public void onSuccess(int code, SkillServiceStartBean response) {
                        // On success the service is marked running, the listener gets the
                        // applicant and time count, and updateData reloads, which should lead to a
                        // servicing state.
                        if (code == 0) {
                          skillServiceState = 1;
                          if (eventListener != null) {
                            eventListener.onStartService(
                                friendSkillType, bean.getCustomerGagaId(), bean.getTimeCount(), type);
                          }
                          updateData();
                        } else {
                          // Known error codes show a message, then for any non-zero code the agree
                          // card hides and the panel goes to STATE_NOT_START.
                          if (code == 811) {
                            // 对方不在线
                            CustomToast.showMessage(
                                context.getString(R.string.chat_skill_has_offline));
                          } else if (code == 818) {
                            CustomToast.showMessage(
                                context.getString(
                                    R.string.chat_skill_skiller_tips_service_member_over));
                          } else if (code == 817) {
                            CustomToast.showMessage(
                                context.getString(R.string.chat_skill_skiller_tips_service_time_over));
                          } else if (code == 821) {
                            CustomToast.showMessage(
                                context.getString(R.string.chat_skill_service_not_found));
                          } else if (code == 825) {
                            CustomToast.showMessage(
                                context.getString(R.string.chat_skill_server_not_match_version));
                          } else if (code == 826) {
                            CustomToast.showMessage(
                                context.getString(R.string.chat_skill_server_order_over));
                          }
                          self.hide();
                          changeState(STATE_NOT_START);
                        }
                      }
                    });
          }

          @Override
          public void onCloseClick(
              SkillAgreeHelper self, View v, SkillAgreeHelper.AgreeType type) {
            // Refusing requires the user's own skill to be in the cache; without it the close
            // click does nothing.
            SkillData.Skill skill =
                SkillCache.getInstance().getSkill(mySkillType);
            if (skill != null) {
              if (recorderData == null || recorderData.getApplyList().size() <= 0) {
                return;
              }

              SkillServiceRecorder.Data.ApplyListBean bean =
                  recorderData.getApplyList().get(recorderData.getApplyList().size() - 1);
              BaseApi.getInstance()
                  .refuseSkillService(
                      bean.getCustomerGagaId(),
                      String.valueOf(bean.getOrderId()),
                      new ApiCallback<String>() {
                        @Override
                        public void onSuccess(int code, String data) {
                          // skillServiceState drops to 0 and updateData runs for every reply code,
                          // so the panel reloads even when the refusal failed.
                          skillServiceState = 0;
                          if (code == 0) {
                            if (eventListener != null) {
                              eventListener.onRefuseService(
                                  friendSkillType, bean.getCustomerGagaId(), type);
                            }
                          } else {
                            if (code == 811) {
                              // 对方不在线
                              CustomToast.showMessage(
                                  context.getString(R.string.chat_skill_has_offline));
                            } else if (code == 821) {
                              CustomToast.showMessage(
                                  context.getString(R.string.chat_skill_service_not_found));
                            }
                          }
                          updateData();
                        }
                      });
            }
          }
        });
    // Invite card actions. Each handler first drops repeated taps through AntiShake.check on the
    // tapped view's id.
    inviteHelper.setOnInviteListener(
        new SkillInviteHelper.OnInviteListener() {
          @Override
          public void onCloseClick(SkillInviteHelper self, View v, boolean isSkiller) {
            if (AntiShake.check(v.getId())) {
              return;
            }
            // A skiller closing the card only hides it locally and moves to STATE_NOT_START
            // without a request.
            if (isSkiller) {
              self.hide();
              changeState(STATE_NOT_START);
            } else {
              // A customer closing the card sends the invite reply. The reply code is not checked:
              // the listener is told, the record's invite flag is set to "0" so
              // STATE_SKILLER_NOT_START will not reopen the card, and the plain skill card
              // follows.
              BaseApi.getInstance()
                  .replySkillInvite(
                      chatGagaId,
                      new ApiCallback<String>() {
                        @Override
                        public void onSuccess(int code, String data) {
                          if (eventListener != null) {
                            eventListener.onInviteRefuseService(
                                friendSkillType, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                          }
                          recorderData.setHasInvite("0");
                          self.hide();
                          changeState(STATE_SKILLER_NOT_START);
                        }
                      });
            }
          }

          @Override
          public void onActiveInviteListener(SkillInviteHelper self, View v) {
            if (AntiShake.check(v.getId())) {
              return;
            }
            // The invite is sent and, for any reply code, the listener is told and the panel goes
            // to STATE_NOT_START.
            BaseApi.getInstance()
                .sendSkillInvite(
                    chatGagaId,
                    new ApiCallback<String>() {
                      @Override
                      public void onSuccess(int code, String data) {
                        if (eventListener != null) {
                          eventListener.onActiveInviteService(friendSkillType, chatGagaId);
                        }
                        self.hide();
                        changeState(STATE_NOT_START);
                      }
                    });
          }

          /**
           * 接受邀请，然后下单
           *
           * @param self 当前对象
           * @param v 点击的view
           */
          @Override
          public void onAcceptInviteListener(SkillInviteHelper self, View v) {
            if (AntiShake.check(v.getId())) {
              return;
            }
            // Accepting first sends the invite reply, then, once it returns, opens the order
            // dialog for the peer's skill; with no cached skill nothing more happens.
            BaseApi.getInstance().replySkillInvite(chatGagaId, new ApiCallback<String>() {
                  @Override
                  public void onSuccess(int code, String data) {
                    SkillData.Skill skill = SkillCache.getInstance().getSkill(friendSkillType);
                    if (skill != null) {
                      // Places a first order with the record's fee, the value 0 and an empty
                      // parent id.
                      SKillDialogHelper.showPlaceOrderDialog(
                          activity,
                          chatGagaId,
                          recorderData.getFee(),
                          0,
                          "",
                          skill,
                          new ApiCallback<SkillPlaceOrderBean>() {
                            @Override
                            public void onSuccess(int code, SkillPlaceOrderBean bean)
                                throws JSONException {
                              // Before the code is checked, the renew-prompt flag is re-armed, the
                              // local invite flag is cleared and the serving skill becomes the
                              // peer's.
                              LocalDataHelper.INSTANCE.encode(
                                  BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()
                                      + "_"
                                      + chatGagaId
                                      + "showRenewDialog",
                                  true);
                              recorderData.setHasInvite("0");
                              serverSkillType = friendSkillType;
                              // On success the invite card hides and the customer waits in
                              // STATE_ME_APPLY_SERVICE; the listener gets the new order id.
                              if (code == 0) // 预约成功
                              {
                                self.hide();
                                // 进入服务等待状态
                                changeState(STATE_ME_APPLY_SERVICE);
                                if (eventListener != null) {
                                  eventListener.onApplyStartService(
                                      friendSkillType, chatGagaId, bean.getData().getOrderId());
                                }
                                if (bean.getData().getSendVip() == 0) {
                                  new CustomMessageDialog.Builder(activity)
                                      .setTitle(bean.getData().getTips())
                                      .setPositiveButton(R.string.konw, (dialog, which) -> {
                                          dialog.dismiss();
                                      })
                                      .create()
                                      .show();
                                }
                              } else {
                                // Each listed error hides the card, returns to the plain skill
                                // card and shows its own message; other codes leave the invite
                                // card open.
                                switch (code) {
                                  case 802:
                                    self.hide();
                                    changeState(STATE_SKILLER_NOT_START);
                                    SKillDialogHelper.showBalanceShortDialog(activity);
                                    break;
                                  case 818:
                                    self.hide();
                                    changeState(STATE_SKILLER_NOT_START);
                                    CustomToast.showMessage(
                                        activity.getString(
                                            R.string.chat_skill_user_tips_service_time_over));
                                    break;
                                  case 820:
                                    // 申请服务中，不能继续申请服务
                                    self.hide();
                                    changeState(STATE_SKILLER_NOT_START);
                                    CustomToast.showMessage(
                                        activity.getString(
                                            R.string.chat_skill_apply_service_already));
                                    break;
                                  case 826:
                                    // 服务订单失效
                                    self.hide();
                                    changeState(STATE_SKILLER_NOT_START);
                                    CustomToast.showMessage(
                                        context.getString(R.string.chat_skill_server_order_over));
                                    break;
                                  case 842:
                                    self.hide();
                                    changeState(STATE_SKILLER_NOT_START);
                                    CustomToast.showMessage(
                                        activity.getString(
                                            R.string.chat_skill_user_tips_service_member_over));
                                    break;
                                }
                              }
                            }
                          });
                    }
                  }
                });
          }
        });

    // Use-before card actions: close collapses it into the tiny icon, and start places a first
    // order.
    useBeforeHelper.setOnUseBeforeListener(
        new SkillUseBeforeHelper.OnUseBeforeListener() {
          @Override
          public void onCloseClick(SkillUseBeforeHelper self, View v, String message) {
            if (AntiShake.check(v.getId())) {
              return;
            }
            // Clears all cards before the icon animates in with the peer's skill type.
            hideHelpers();
            tinyHelper.animatorShow(friendSkillType);
          }

          @Override
          public void onStartClick(SkillUseBeforeHelper self, View v) {
            if (AntiShake.check(v.getId())) {
              return;
            }
            // The order needs the peer's skill from the cache; a missing entry makes the start
            // click do nothing.
            SkillData.Skill skill =
                SkillCache.getInstance().getSkill(friendSkillType);
            if (skill != null) {
              // The fee comes from the helper's own mFriendSkillFee field, not from skillPrice or
              // the record.
              SKillDialogHelper.showPlaceOrderDialog(
                  activity,
                  chatGagaId,
                  self.mFriendSkillFee,
                  0,
                  "",
                  skill,
                  new ApiCallback<SkillPlaceOrderBean>() {
                    @Override
                    public void onSuccess(int code, SkillPlaceOrderBean bean)
                        throws JSONException {
                      // Same order handling as an accepted invite, including clearing the local
                      // invite flag on the record before the code is checked.
                      LocalDataHelper.INSTANCE.encode(
                          BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()
                              + "_"
                              + chatGagaId
                              + "showRenewDialog",
                          true);
                      recorderData.setHasInvite("0");
                      serverSkillType = friendSkillType;
                      if (code == 0) // 预约成功
                      {
                        self.hide();
                        // 进入服务等待状态
                        changeState(STATE_ME_APPLY_SERVICE);
                        if (eventListener != null) {
                          eventListener.onApplyStartService(
                              friendSkillType, chatGagaId, bean.getData().getOrderId());
                        }
                        if (bean.getData().getSendVip() == 0) {
                          new CustomMessageDialog.Builder(activity)
                              .setTitle(bean.getData().getTips())
                              .setPositiveButton(R.string.konw, (dialog, which) -> dialog.dismiss())
                              .create()
                              .show();
                        }
                      } else {
                        switch (code) {
                          case 802:
                            self.hide();
                            changeState(STATE_SKILLER_NOT_START);
                            SKillDialogHelper.showBalanceShortDialog(activity);
                            break;
                          case 818:
                            self.hide();
                            changeState(STATE_SKILLER_NOT_START);
                            CustomToast.showMessage(
                                activity.getString(R.string.chat_skill_user_tips_service_time_over));

                            break;
                          case 820:
                            // 申请服务中，不能继续申请服务
                            self.hide();
                            changeState(STATE_SKILLER_NOT_START);
                            CustomToast.showMessage(
                                activity.getString(R.string.chat_skill_apply_service_already));
                            break;
                          case 826:
                            // 服务订单失效
                            self.hide();
                            changeState(STATE_SKILLER_NOT_START);
                            CustomToast.showMessage(
                                context.getString(R.string.chat_skill_server_order_over));
                            break;
                          case 842:
                            self.hide();
                            changeState(STATE_SKILLER_NOT_START);
                            // Code 842 on this path shows the no-receiving-orders message, where
                            // the accepted-invite path shows the member-over message.
                            CustomToast.showMessage(
                                activity.getString(R.string.chat_skiller_no_receiving_orders));
                            break;
                        }
                      }
                    }
                  });
            }
          }
        });
  }

  /**
   * Needs a non-null activity, so it is only meaningful after initData or construction with an
   * activity.
   */
  public void onDestroy() {
    SkillKeyBoardUtils.unregisterSoftInputChangedListener(activity.getWindow());
  }

  /**
   * Stops both timers when the view leaves the window, so no tick runs against a detached view.
   */
  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (mSkillTimeHelper != null) {
      mSkillTimeHelper.cancelTimer();
      mSkillTimeHelper.cancelCutDownTimer();
    }
  }

  /** 关闭计时器 */
  public void cancelTimer() {
    // Stops only the main timer; the countdown timer keeps running until onDetachedFromWindow or a
    // stop reply.
    if (mSkillTimeHelper != null) {
      mSkillTimeHelper.cancelTimer();
    }
  }

  /**
   * Builds a new helper for each card view every time it runs and ends with all cards hidden.
   */
  public void initView() {
    useBeforeView = findViewById(R.id.rl_skill_use_before);
    agreeView = findViewById(R.id.rl_skill_agree_service);
    inviteView = findViewById(R.id.rl_skill_invite_service);
    timeView = findViewById(R.id.cl_skill_time);
    tinyView = findViewById(R.id.rl_skill_tiny);
    useBeforeHelper = new SkillUseBeforeHelper(context, useBeforeView);
    agreeHelper = new SkillAgreeHelper(context, agreeView);
    inviteHelper = new SkillInviteHelper(context, inviteView);
    mSkillTimeHelper = new SkillTimeHelper(context, timeView);
    tinyHelper = new SkillTinyHelper(context, tinyView);
    hideHelpers();
  }

  /**
   * 更改状态
   *
   * @param state 要改变的状态
   */
  public void changeState(int state) {

    // Logs the state being left, before it is overwritten.
    L.d("mCurrentState： " + currentState);
    // Stored before the branch runs, so async callbacks started below, and taps during them,
    // already see the new state.
    currentState = state;
    // STATE_NOTHING hides the whole view.
    if (state == STATE_NOTHING) {
      hideHelpers();
      setVisibility(GONE);
    } else if (state == STATE_NEED_REWARD) {
      hideHelpers();
      // When the friend fields are still unset, the reward state takes type and tag from the
      // record; this needs a non-null recorderData.
      if (friendSkillType == 0) {
        friendSkillType = recorderData.getSkillType();
        friendSkillTag = recorderData.getTag();
      }
      setVisibility(VISIBLE);
      // showRewardDialog has an empty body, so this branch leaves the view visible with every card
      // hidden.
      if (chatMessageReward) {
        showRewardDialog();
      }
    } else if (state == STATE_SERVICING) {
      // 对方在服务中
      setServerSkillType(friendSkillType);
      // The peer is serving, so the timer card uses the peer's skill and false as its own-service
      // flag.
      hideHelpers();
      mSkillTimeHelper.show(1, false, friendSkillType, "");
      if (recorderData != null) {
        // The remaining time is computed from the order's start time, the server's current time
        // and the order's time count, so it follows server time rather than the device clock.
        mSkillTimeHelper.startTimer(
            SkillCommon.getRemainTime(
                recorderData.getServing().getStartTime(),
                recorderData.getCurrentTime(),
                recorderData.getServing().getTimeCount()));
      }
      setVisibility(VISIBLE);
    } else if (state == STATE_MY_SERVICING) {
      // 我自己在操作的服务
      hideHelpers();
      // The user is serving, so the timer card uses the user's own skill and true as its flag.
      setServerSkillType(mySkillType);
      mSkillTimeHelper.show(1, true, mySkillType, "");
      if (recorderData != null) {
        mSkillTimeHelper.startTimer(
            SkillCommon.getRemainTime(
                recorderData.getServing().getStartTime(),
                recorderData.getCurrentTime(),
                recorderData.getServing().getTimeCount()));
      }
      setVisibility(VISIBLE);
    } else if (state == STATE_SKILLER_NOT_START) {
      // Fetches the peer's skill info, then picks a use-before mode, or the invite card, from the
      // reply.
      hideHelpers();
      SkillCache.getInstance()
          .loadSkillInfo(
              chatGagaId,
              new SkillCache.OnSkillInfoCallBack() {
                @Override
                public void onSuccess(SkillInfo info) {
                  if (info != null) {
                    L.d(
                        "SKillUseBeforeHelper: other is skill show(...): info： "
                            + new Gson().toJson(info));
                    // The friend fields and price are overwritten from the fresh info, so later
                    // order dialogs use the latest fee.
                    friendSkillType = info.getData().getSkillType();
                    friendSkillTag = info.getData().getTag();
                    skillPrice = info.getData().getFee();
                    useBeforeHelper.setPrice(skillPrice);

                    int serviceCount = info.getData().getServiceCount();
                    int serviceTime = info.getData().getServiceTime();
                    inviteHelper.refreshData(info.getData().getSkillType());

                    // An int can only meet this test when it equals Integer.MAX_VALUE; that case
                    // shows mode 1.
                    if (serviceTime >= Integer.MAX_VALUE) {
                      useBeforeHelper.show(friendSkillType, chatGagaId, friendSkillTag, 1);
                      setVisibility(VISIBLE);
                    } else if (serviceCount >= 1) {
                      useBeforeHelper.show(friendSkillType, chatGagaId, friendSkillTag, 2);
                      setVisibility(VISIBLE);
                    } else {
                      // A server state of 0 shows mode 3. Any other state checks for an open
                      // invite, and otherwise shows mode 0; for example a count of 0, state 1 and
                      // hasInvite "0" gives mode 0.
                      if (info.getData().getServerState() == 0) {
                        useBeforeHelper.show(friendSkillType, chatGagaId, friendSkillTag, 3);
                        setVisibility(VISIBLE);
                      } else {
                        // 如果当前有邀请
                        if (TextUtils.equals("1", recorderData.getHasInvite())) {
                          // Re-enters changeState, which hides all cards and shows the invite
                          // card.
                          changeState(STATE_INVITE_SERVICE);
                        } else {
                          useBeforeHelper.show(friendSkillType, chatGagaId, friendSkillTag, 0);
                          setVisibility(VISIBLE);
                        }
                      }
                    }
                  }
                }

                // A failed lookup hides the panel; a null info does nothing, leaving all cards
                // hidden.
                @Override
                public void onFailed(String error, int code) {
                  hideHelpers();
                  setVisibility(GONE);
                }
              });
    } else if (state == STATE_NOT_START) {
      // Looks up the user's own skill info and shows the invite card only when the invite helper
      // reports a tip to show.
      hideHelpers();
      SkillCache.getInstance()
          .loadSkillInfo(
              BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),
              new SkillCache.OnSkillInfoCallBack() {
                @Override
                public void onSuccess(SkillInfo info) {
                  if (info != null) {
                    L.d(
                        "SKillUseBeforeHelper: me is skiller show(...): info： "
                            + new Gson().toJson(info));
                    info.getData().getServiceCount();
                    info.getData().getServiceTime();
                    // Refreshes the invite card with the user's skill type before showInviteTip is
                    // asked.
                    inviteHelper.refreshData(info.getData().getSkillType());
                    if (inviteHelper.showInviteTip())
                      changeState(STATE_INVITE_SERVICE);
                    else {
                      hideHelpers();
                      setVisibility(GONE);
                    }
                  }
                }

                @Override
                public void onFailed(String error, int code) {
                  // Logs the code and message, then hides the panel.
                  L.d("code:", code, "<<<o>>>>message: " + error);
                  hideHelpers();
                  setVisibility(GONE);
                }
              });
    } else if (state == STATE_HAS_REWARD_NOT_START) {
      // The hidden reward-waiting state shows nothing.
      hideHelpers();
      setVisibility(GONE);
    } else if (state == STATE_FRIEND_APPLY_SERVICE) {
      // With an empty apply list, nothing changes, not even visibility, so callers hide the other
      // cards first.
      if (recorderData.getApplyList().size() > 0) {
        SkillServiceRecorder.Data.ApplyListBean orderList =
            recorderData.getApplyList().get(recorderData.getApplyList().size() - 1);
        // A non-empty parent id marks a renewal, which shows the agree card in RENEW mode with the
        // entry's time count; otherwise it uses APPLY mode.
        if (!TextUtils.isEmpty(orderList.getParentId())) {
          // 有 parentId 说明是续费
          agreeHelper.refreshType(SkillAgreeHelper.AgreeType.RENEW, orderList.getTimeCount());
        } else {
          agreeHelper.refreshType(SkillAgreeHelper.AgreeType.APPLY);
        }
        agreeHelper.show();
        setVisibility(VISIBLE);
      }
    } else if (state == STATE_INVITE_SERVICE) {
      // Shows only the invite card.
      hideHelpers();
      inviteHelper.show();
      setVisibility(VISIBLE);
    } else if (state == STATE_ME_APPLY_SERVICE) {
      // 我自己申请服务，等待对方开始
      hideHelpers();
      // The customer waits for the peer to start, seeing the use-before card in mode 0.
      useBeforeHelper.show(friendSkillType, chatGagaId, friendSkillTag, 0);
      setVisibility(VISIBLE);
    } else if (state == STATE_BOTHER_SKILLER) {
      // Skiller-to-skiller chats show nothing; a state value with no branch above only updates
      // currentState.
      hideHelpers();
      setVisibility(GONE);
    }
  }

  /**
   * Empty body; the STATE_NEED_REWARD branch is its only caller here.
   */
  @Deprecated
  public void showRewardDialog() {}

  public String getChatGagaId() {
    return chatGagaId;
  }

  public int getCurrentState() {
    return currentState;
  }

  public String getFriendSkillTag() {
    return friendSkillTag;
  }

  public int getFriendSkillType() {
    return friendSkillType;
  }

  public int getServerSkillType() {
    return serverSkillType;
  }

  /**
   * Returns -1 before any service is known, 1 once one runs or starts, and 0 after a stop or
   * refuse.
   */
  public int getSkillServiceState() {
    return skillServiceState;
  }

  /**
   * 设置聊天对方的id
   *
   * @param chatGagaId
   */
  public void setChatGagaId(String chatGagaId) {
    // Does not reload; the new id is used by the next loadServiceState or click.
    this.chatGagaId = chatGagaId;
  }

  /**
   * Records the value only, without the view changes changeState makes.
   */
  public void setCurrentState(int currentState) {
    this.currentState = currentState;
  }

  public void setOnSkillEventListener(OnSkillEventListener eventListener) {
    this.eventListener = eventListener;
  }

  /**
   * Read by the timer card's tap handler to name the skill in the stop confirmation.
   */
  public void setServerSkillType(int serverSkillType) {
    this.serverSkillType = serverSkillType;
  }

  /**
   * Overrides the value the API callbacks maintain, with no view change.
   */
  public void setSkillServiceState(int skillServiceState) {
    this.skillServiceState = skillServiceState;
  }

  /**
   * 输入底部视图可见性变化时调用
   *
   * @param isVisible true 可见， false 不可见
   */
  public void onInputBottomViewVisibilityChanged(boolean isVisible) {
    // While skills are offline the event is ignored and inputBottomVisible is left as it was.
    if (SkillCache.getInstance().isSkillOffLine()) {
      return;
    }
    // Remembered so a later tap on the tiny icon knows whether to ask the listener to reset the
    // bottom view.
    this.inputBottomVisible = isVisible;
    if (isVisible) {
      // Only an open use-before card is swapped, after 300 ms, for the tiny icon; closing the
      // input area changes nothing.
      if (useBeforeHelper != null && useBeforeHelper.isShowing()) {
        postDelayed(() -> showTinyHideUseBefore(), 300);
      }
    }
  }
}
