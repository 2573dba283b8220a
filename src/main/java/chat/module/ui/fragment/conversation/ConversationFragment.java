/*
 * Shows the chat conversation list: it builds rows from the IM library's conversations, orders
 * them, attaches friends' online state and filters them by the search box. The list helper's
 * loadList, overridden here, calls loadRecentMessages when a user is logged in. That method
 * fetches recent messages from the server and collects friend ids. It then builds rows on an io
 * thread through loadConversationList and fuseData, and requests online state for those ids. Later
 * rebuilds all pass through chatfragmentrefresh, which debounces calls into reloadConversations.
 * onlineStatusMap feeds online flags into every rebuild, and conversationModels keeps the last
 * non-empty result that searches filter.
 */
package chat.module.ui.fragment.conversation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.common.constant.IMConstant;
import chat.module.manager.IMManager;
import chat.module.manager.chatDraft.ChatDraftManager;
import chat.module.ui.activity.ChatNotifyActivity;
import chat.module.ui.activity.FollowActivity;
import chat.module.ui.body.FriendsIfOnlineBean;
import chat.module.ui.body.OnLineBean;
import chat.module.ui.group.helper.GroupDataHelper;
import chat.module.ui.help.chat.ChatUtils;
import chat.module.ui.manager.MessageFromServerControl;
import chat.module.widget.ChatItemView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.common.Constant;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.net.NetworkType;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.db.GaGaDBManager;
import com.dalvotor.gaga.base.sys.db.NewsMessageDao;
import com.dalvotor.gaga.base.sys.other.AppBarStateChangeListener;
import com.dalvotor.gaga.data.model.pojo.OnLineUser;
import com.dalvotor.gaga.data.model.pojo.ZoneMessage;
import com.dalvotor.gaga.base.sys.pojo.ConversationModel;
import com.dalvotor.gaga.base.sys.util.DateUtils;
import com.dalvotor.gaga.base.sys.util.RxTimerUtil;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.SearchEditText;
import com.dalvotor.lib.base.ACache;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.chat.data.IMConversation;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.res.utils.click.AntiShake;
import com.dalvotor.lib.res.widget.viewgroup.SwipeMenuView;
import com.dalvotor.lib.share.utils.NetUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class ConversationFragment extends BaseFragment {

    /**
     * Comma-joined, de-duplicated friend ids taken from the latest recent-message fetch. When a
     * fetch returns no messages it keeps its previous value, and requestFriendOnlineStatus sends
     * whatever it holds.
     */
    private String friendGagaIds;
    private TextView smallMessageText;
    private CollapsingToolbarLayout collapsingToolbar;
    private Toolbar toolbar;
    private SearchEditText searchBox;
    private TextView bigMessageText;
    private AppBarLayout appBar;
    private TextView title;
    private boolean hasLoaded;
    private View rightSmallClickView;
    private View rightBigClickView;
    private View heartRedView;
    private ImageView rightSmallIcon;
    private ImageView rightBigIcon;

    /**
     * Public flags and views below are read or set from outside the fragment as well as by its own
     * methods.
     */
    public boolean initialized = false;
    public ConversationListViewHelper conversationListHelper;

    /**
     * Last non-empty conversation list delivered by a load or reload. It is the source that
     * updateContact filters, so a search only sees rows from the most recent successful load.
     */
    private List<ConversationModel> conversationModels = new ArrayList<>();
    /**
     * Time the fragment was last hidden. It starts at 0, so the first time the fragment is shown
     * the elapsed time is huge and the fifteen-minute check in onHiddenChanged passes.
     */
    private Long hiddenTimeMillis = 0L;
    public ACache cache;
    /**
     * IM user id mapped to an online type. It is synchronized because the event handlers and API
     * callback write to it while fuseData reads it during rebuilds on an io thread.
     */
    public Map<String, Integer> onlineStatusMap = Collections.synchronizedMap(new HashMap<>());
    public ChatItemView notifyItem;
    public ChatItemView noticeItem;
    public ChatItemView serviceItem;
    public ChatItemView travelServiceItem;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. The delayed reloads in chatfragmentrefresh run there.
     */
    public Handler handler = new Handler();
    private RecyclerView recyclerView;
    /**
     * Debounce state for chatfragmentrefresh: refreshScheduled is set while a reload is pending or
     * running, and refreshAgain records that at least one more request arrived meanwhile.
     */
    private boolean refreshScheduled = false;
    private boolean refreshAgain = false;

    /**
     * Hides the keyboard on any touch of the list, and drops search focus only when the box is
     * empty so a typed query keeps its cursor. Returning false lets the RecyclerView still scroll
     * and handle the touch.
     */
    private boolean onListTouch(View view, MotionEvent event) {
        KeyboardUtils.hideSoftInput(getActivity());
        if (TextUtils.isEmpty(searchBox.getText())) {
            searchBox.clearFocus();
        }
        return false;
    }

    /**
     * Copies each OnLineUser's im user and online type into onlineStatusMap, then completes the
     * emitter. No item is emitted, so subscribers act only in onComplete.
     */
    private void fillOnlineStatus(List list, ObservableEmitter emitter) throws Exception {
        for (OnLineUser onLineUser : (List<OnLineUser>) list) {
            onlineStatusMap.put(onLineUser.getIm_user(), onLineUser.getOnline_type());
        }
        emitter.onComplete();
    }

    /**
     * Updates the online flag in place on every row of the helper's current data whose
     * conversation id equals the user's im user. onlineStatusMap is not touched, so the next full
     * rebuild takes its flags from the map again.
     */
    private void updateFriendOnline(OnLineUser onLineUser, ObservableEmitter emitter) throws Exception {
        List<ConversationModel> dataList = conversationListHelper.getDataList();
        for (ConversationModel conversationModel : dataList) {
            if (onLineUser.im_user.equals(conversationModel.getConversationId())) {
                conversationModel.setOnLine(onLineUser.online_type);
            }
        }
        emitter.onComplete();
    }


    private void handleHeaderClick(View v) {
        // AntiShake.check returning true means the tap is treated as a repeat, and it is ignored.
        if (AntiShake.check(v.getId())) {
            return;
        }
        int id = v.getId();
        // Both right-hand icons open the same follow screen. Every branch sends a logged-out user
        // to login instead of navigating.
        if (id == R.id.iv_right_small || id == R.id.iv_right_big) {
            if (!BaseManager.isLogined()) {
                JumpSignUtils.INSTANCE.toLogin(getActivity());
                return;
            }
            startActivity(new Intent(getActivity(), FollowActivity.class));
        } else if (id == R.id.iv_heart_red) {
            if (!BaseManager.isLogined()) {
                JumpSignUtils.INSTANCE.toLogin(getActivity());
                return;
            }
            ARouter.getInstance().build("/meet/HeartRedPacketActivity")
                    .navigation(getActivity());
        }
    }

    private void showLawWarnDialog() {
        // The dialog shows when the logged-in user's language id equals entry 2 or 4 of
        // Common.languages_server. The second clause compares the unlogged language setting
        // against Common.languages and is evaluated even when a user is logged in.
        if ((BaseManager.isLogined() && (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2]) || BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[4])))
                || (Util.getUnloginLanguage_Server(activity).equals(Common.languages[2]) || Util.getUnloginLanguage_Server(activity).equals(Common.languages[4]))
        ) {
            NiceDialog.init()
                    .setLayoutId(R.layout.warndialog)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            holder.setText(R.id.txt, R.string.chat_law_warn);
                            holder.setText(R.id.ok, R.string.konw);
                            holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only the OK button stores the time. Closing the dialog by
                                    // touching outside, which setOutCancel(true) allows, leaves
                                    // the stored time as it was, so onResume can show the dialog
                                    // again.
                                    SharedPreferencesManager.getInstance().setLaw_warn_time(System.currentTimeMillis());
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setMargin(30)
                    .setOutCancel(true)
                    .show(getActivity().getSupportFragmentManager());
        }
    }

    @SuppressLint("ValidFragment")
    public ConversationFragment(boolean autoLoadData) {
        super(autoLoadData);
    }

    public ConversationFragment() {
    }

    /**
     * Stores the type in the arguments Bundle under the key "type", and passes autoLoadData to the
     * BaseFragment constructor.
     */
    public static ConversationFragment getInstance(int type, boolean autoLoadData) {
        ConversationFragment conversationFragment = new ConversationFragment(autoLoadData);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        conversationFragment.setArguments(bundle);
        return conversationFragment;
    }

    /**
     * Orders pairs by their Long key in descending order, returning 0 for equal keys. For example,
     * keys 5 and 9 put the pair keyed 9 first. The large offsets added in loadConversationList
     * rely on this to pin special rows to the top.
     */
    private void sortByTime(List<Pair<Long, IMConversation>> conversationList) {
        Collections.sort(conversationList, (con1, con2) -> {
            if (con1.first.equals(con2.first)) {
                return 0;
            }
            return con2.first > con1.first ? 1 : -1;
        });

        Collections.sort(conversationList, new Comparator<Pair<Long, IMConversation>>() {
            @Override
            public int compare(Pair<Long, IMConversation> o1, Pair<Long, IMConversation> o2) {
                if (o1.first.equals(o2.first)) {
                    return 0;
                }
                return o2.first > o1.first ? 1 : -1;
            }
        });
    }

    //*初始化布局 开始
    @Override
    public int initLayout() {
        return R.layout.fragment_chat_new;
    }

    public void initToolBar() {
        collapsingToolbar.setTitle(getString(R.string.message));
        toolbar.setTitle(getString(R.string.message));
        collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(activity, R.color.font_black));
        collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(activity, R.color.font_black));
    }

    @Override
    public void initView() {
        initPointData("page_news", "消息页面");
        bindView(rootView);
        initToolBar();
        setupAppBarListener();
        cache = ACache.get(BaseManager.INSTANCE.getContext());
        // The anonymous subclass makes the helper's reload fetch the server list only for a
        // logged-in user. When no user is logged in, loadList does nothing.
        conversationListHelper = new ConversationListViewHelper(rootView, activity) {

            @Override
            public void loadList() {
                if (BaseManager.isLogined()) {
                    loadRecentMessages();
                }
            }
        };
        recyclerView.setOnTouchListener((view, event) -> onListTouch(view, event));
        View headerView = createHeaderView();
        conversationListHelper.addHeadView(headerView);

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the search box re-filters at once. Clearing the box goes through
                // the debounced refresh instead.
                updateContact(s);
            }
        });
        GroupDataHelper.getInstance().initData();
    }


    @Override
    public void loadData() {
    }

    private void bindView(View view) {
        title = view.findViewById(R.id.tv_title);
        rightBigIcon = view.findViewById(R.id.iv_right_big);
        bigMessageText = view.findViewById(R.id.tv_message_big);
        smallMessageText = view.findViewById(R.id.tv_message_small);
        rightSmallIcon = view.findViewById(R.id.iv_right_small);
        toolbar = view.findViewById(R.id.toolbar);
        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar);
        searchBox = view.findViewById(R.id.query);
        appBar = view.findViewById(R.id.appbar);
        recyclerView = view.findViewById(R.id.recycler_view);
        rightSmallClickView = view.findViewById(R.id.iv_right_small);
        rightBigClickView = view.findViewById(R.id.iv_right_big);
        heartRedView = view.findViewById(R.id.iv_heart_red);
        // rightSmallClickView and rightBigClickView are the same views as rightSmallIcon and
        // rightBigIcon, looked up by the same ids. All three listeners end in handleHeaderClick,
        // which branches on the view id.
        rightSmallClickView.setOnClickListener(v -> onRightSmallClick(v));
        rightBigClickView.setOnClickListener(v -> onRightBigClick(v));
        heartRedView.setOnClickListener(v -> onHeartRedClick(v));
    }

    private void loadRecentMessages() {
        // Asks the server for the current IM user's recent messages, with 1 as the second
        // argument. On success the rows are rebuilt from the local IM store, not from these
        // messages, which only supply the friend ids for the online-status request.
        MessageFromServerControl.getInstance().friendRecentList(IMManager.INSTANCE.getImId(), 1, new MessageFromServerControl.IMHistoryCallback() {
            @Override
            public void sucess(List<IMMessage> list) {
                conversationListHelper.setRefresh(false);
                // The Observable emits the list once and never completes. Only onNext matters
                // here, and an error inside the chain reaches the empty onError, so the list is
                // left unchanged.
                Observable.create(emitter -> emitter.onNext(list))
                        .flatMap(o -> {
                            if (o != null && ((List<IMMessage>) o).size() > 0) {
                                List<String> imUsers = new ArrayList<>();
                                StringBuilder sb = new StringBuilder();
                                // Collects ids from P2P messages that are not notice,
                                // travel-service or service messages, keeping the first occurrence
                                // of each. For example, messages from A, B and then A again give
                                // "A,B".
                                for (int i = 0; i < list.size(); i++) {
                                    IMMessage message = list.get(i);
                                    if (message != null && message.getImChatType() == IMChatType.P2P &&
                                            !ChatUtils.getInstance().isNotice(message) &&
                                            !ChatUtils.getInstance().isTravelService(message) &&
                                            !ChatUtils.getInstance().isService(message)
                                    ) {
                                        String friendId = ChatUtils.getInstance().getFriendGagaId(message);
                                        if (!imUsers.contains(friendId)) {
                                            imUsers.add(friendId);
                                            if (sb.length() > 0) {
                                                sb.append(",");
                                            }
                                            sb.append(friendId);
                                        }
                                    }
                                }
                                friendGagaIds = sb.toString();
                            }

                            // This runs on the io scheduler because subscribeOn(Schedulers.io())
                            // applies to the whole chain, so the store reads in
                            // getConversationList stay off the main thread. Option 1 returns
                            // loadConversationList's result.
                            return Observable.just(getConversationList(1));
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())

                        .subscribe(new Observer<List<ConversationModel>>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull List<ConversationModel> conversationModels) {
                                // A null or empty result keeps the previous search source, but it
                                // is still passed to the helper.
                                if (conversationModels != null && conversationModels.size() > 0) {
                                    ConversationFragment.this.conversationModels.clear();
                                    ConversationFragment.this.conversationModels.addAll(conversationModels);
                                }
                                conversationListHelper.addDatas(conversationModels);
                                //消息通知数量刷新
                                EventBean eventBean = new EventBean();
                                eventBean.setEvent(EventBean.UPDATE_MESSAGE_COUNT);
                                EventBus.getDefault().post(eventBean);
                                // The online-status request follows the list build so that
                                // friendGagaIds has already been set by the flatMap above.
                                requestFriendOnlineStatus();
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }

            @Override
            public void fail(String s) {
                if (conversationListHelper != null) {
                    conversationListHelper.loadFail();
                }
            }
        });
    }

    private void requestFriendOnlineStatus() {
        // Only a non-empty response replaces the map. The map is then cleared and refilled before
        // a debounced refresh reapplies the flags through fuseData. An empty list changes nothing.
        FriendApi.getInstance().FriendIsOnLine(friendGagaIds, new ApiCallback<FriendsIfOnlineBean>() {
            @Override
            public void onSuccess(int code, FriendsIfOnlineBean response) {
                ArrayList<OnLineBean> list = response.getList();
                if (list != null && list.size() > 0) {
                    onlineStatusMap.clear();
                    for (OnLineBean onLineBean : list) {
                        onlineStatusMap.put(onLineBean.getImUser(), onLineBean.getOnLine());
                    }
                    chatfragmentrefresh();
                }
            }
        });

    }

    private View createHeaderView() {
        // Builds the four fixed rows above the conversation list, with swiping disabled on each.
        // Their visibility and click targets are chosen once, from the login state at the time the
        // header is built.
        View headerView = View.inflate(getActivity(), R.layout.em_chat_header, null);
        notifyItem = headerView.findViewById(R.id.cv_notify);
        noticeItem = headerView.findViewById(R.id.cv_notice);
        serviceItem = headerView.findViewById(R.id.cv_service);
        travelServiceItem = headerView.findViewById(R.id.cv_travel_service);
        ((SwipeMenuView) notifyItem.findViewById(R.id.slide_view)).setSwipeEnable(false);
        ((SwipeMenuView) noticeItem.findViewById(R.id.slide_view)).setSwipeEnable(false);
        ((SwipeMenuView) serviceItem.findViewById(R.id.slide_view)).setSwipeEnable(false);
        ((SwipeMenuView) travelServiceItem.findViewById(R.id.slide_view)).setSwipeEnable(false);
        // When logged in, the notice, service and travel rows are hidden and the notify row opens
        // ChatNotifyActivity. When logged out, notice and service are shown, travel stays hidden,
        // and every row's tap goes to login.
        if (BaseManager.isLogined()) {
            noticeItem.setVisibility(View.GONE);
            serviceItem.setVisibility(View.GONE);
            travelServiceItem.setVisibility(View.GONE);
            notifyItem.findViewById(R.id.slide_itemView).setOnClickListener(view ->
                    openNotifyActivity(view)
            );
        } else {
            noticeItem.setVisibility(View.VISIBLE);
            serviceItem.setVisibility(View.VISIBLE);
            travelServiceItem.setVisibility(View.GONE);
            notifyItem.findViewById(R.id.slide_itemView).setOnClickListener(view -> loginForNotifyItem(view));
            noticeItem.findViewById(R.id.slide_itemView).setOnClickListener(view -> loginForNoticeItem(view));
            serviceItem.findViewById(R.id.slide_itemView).setOnClickListener(view -> loginForServiceItem(view));
            travelServiceItem.findViewById(R.id.slide_itemView).setOnClickListener(view -> loginForTravelItem(view));
        }
        return headerView;
    }

    private void openNotifyActivity(View view) {
        Intent intent = new Intent(activity, ChatNotifyActivity.class);
        startActivity(intent);
    }

    private void loginForNotifyItem(View view) {
        JumpSignUtils.INSTANCE.toLogin(getActivity());
    }

    private void loginForNoticeItem(View view) {
        JumpSignUtils.INSTANCE.toLogin(getActivity());
    }

    private void loginForServiceItem(View view) {
        JumpSignUtils.INSTANCE.toLogin(getActivity());
    }

    private void loginForTravelItem(View view) {
        JumpSignUtils.INSTANCE.toLogin(getActivity());
    }

    private void setupAppBarListener() {
        // The initial title reflects connectivity when the view is built. After that,
        // onNetConnected and onNetDisconnected keep it up to date.
        smallMessageText.setText(getString(NetUtils.INSTANCE.isOnline(getContext()) ? R.string.message : R.string.chat_no_connect));
        bigMessageText.setText(getString(NetUtils.INSTANCE.isOnline(getContext()) ? R.string.message : R.string.chat_no_connect));
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                KeyboardUtils.hideSoftInput(getActivity());
                if (TextUtils.isEmpty(searchBox.getText())) {
                    searchBox.clearFocus();
                }
                if (state == State.EXPANDED) {
                    //展开状态
                    smallMessageText.animate().alpha(0f).setDuration(0).start();
                    bigMessageText.animate().alpha(1f).setDuration(0).start();
                    rightSmallIcon.setImageResource(R.drawable.tong_big);
                } else if (state == State.COLLAPSED) {
                    // Collapsed: the small title is made visible before its fade-in so the 300 ms
                    // alpha animation can be seen, while the big title fades out over the same
                    // time.
                    smallMessageText.setVisibility(View.VISIBLE);
                    smallMessageText.animate().alpha(1f).setDuration(300).start();
                    bigMessageText.animate().alpha(0f).setDuration(300).start();
                    rightSmallIcon.setImageResource(R.drawable.tong_big);
                }
            }
        });
    }

    private void onRightSmallClick(View view) {
        handleHeaderClick(view);
    }

    private void onRightBigClick(View view) {
        handleHeaderClick(view);
    }

    private void onHeartRedClick(View view) {
        handleHeaderClick(view);
    }

    private void updateContact(Editable s) {
        // An empty query restores the full list through the debounced refresh instead of
        // re-filtering.
        if (TextUtils.isEmpty(s.toString())) {
            chatfragmentrefresh();
        } else {
            List<ConversationModel> modelList = new ArrayList<>();
            // Matching is case-insensitive on trimmed text. For example, the query " Ann" matches
            // the nickname "Joanna", because "joanna" contains "ann".
            for (ConversationModel item : conversationModels) {
                String userName = "";
                String noticeName = "";
                // Item type 1 rows match on their ad title. All other rows match on names carried
                // in the conversation's last message.
                if (item.getItemType() == 1) {
                    //广告显示 和 search匹配
                    {//普通匹配
                        String adTitle = item.getAds().getAdTitle();
                        if (!TextUtils.isEmpty(adTitle)) {
                            userName = adTitle;
                        }
                    }

                } else {
                    //普通聊天用户、 群聊
                    IMMessage conversation = IMChatManager.getInstance().getLastMessage(item.getImConversation().getConversationId());
                    // A conversation whose last message is null has no name to match, so it never
                    // appears in results.
                    if (conversation == null) {
                        continue;
                    }
                    //是群
                    if (item.getImConversation().getType() == IMChatType.GROUP) {
                        userName = conversation.getAttribute("groupname", "");
                    } else if (item.getImConversation().getType() == IMChatType.P2P) {
                        // For P2P rows, a last message sent by the current IM user carries the
                        // other side's name in "otherNickName". Otherwise the sender's own
                        // "nickname" is used.
                        if (TextUtils.equals(conversation.getFrom(), com.dalvotor.lib.chat.manager.IMManager.getInstance().getCurrentImId())) {
                            userName = conversation.getAttribute("otherNickName", "");
                        } else {
                            userName = conversation.getAttribute("nickname", "");
                        }
                        // noticeName is only filled for P2P rows. For group and ad rows it stays
                        // empty, which still matches any query, but the outer check requires a
                        // non-empty userName first.
                        noticeName = item.getNoticeName() == null ? "" : item.getNoticeName();
                    }
                }

                // A row with an empty userName is skipped even when its noticeName would match.
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(String.valueOf(s))) {
                    //普通匹配
                    if (userName.toLowerCase().trim().contains(s.toString().toLowerCase().trim())
                            || noticeName.toString().toLowerCase().trim().contains(s.toString().toLowerCase().trim())) {
                        modelList.add(item);
                    }
                }
            }

            conversationListHelper.setRefresh(true);
            conversationListHelper.addDatas(modelList);

        }

    }

    /**
     * Debounces refreshes. The first call schedules one reload 300 ms later; calls made before that
     * reload delivers are folded into one more reload after it, so a message that arrives while the
     * list is read still reaches its row. Nothing is scheduled while the list helper reports a click
     * in progress.
     */
    public void chatfragmentrefresh() {
        // Requests made while the helper reports a click are dropped entirely, not deferred, and
        // they do not set refreshAgain.
        if (conversationListHelper != null && !conversationListHelper.isClick()) {
            if (refreshScheduled) {
                refreshAgain = true;
                return;
            }
            refreshScheduled = true;
            handler.postDelayed(
                    () -> reloadConversations(), 300
            );
        }
    }


    private void reloadConversations() {
        // Runs 300 ms after the first request in a burst. It rebuilds the whole list on an io
        // thread and delivers the result on the main thread.
        conversationListHelper.setRefresh(true);

        Observable.create(new ObservableOnSubscribe<List<ConversationModel>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ConversationModel>> emitter) throws Exception {
                // loadConversationList returns null when no user is logged in. The emitter treats
                // a null item as an error, so that case ends in onError, which clears the debounce
                // flag.
                emitter.onNext(loadConversationList());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ConversationModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<ConversationModel> conversationModels) {
                if (conversationModels != null && conversationModels.size() > 0) {
                    ConversationFragment.this.conversationModels.clear();
                    ConversationFragment.this.conversationModels.addAll(conversationModels);
                }
                ConversationFragment.this.conversationListHelper.addDatas(conversationModels);
                // The debounce flag is cleared here, after a result reaches the main thread, or on error.
                refreshScheduled = false;
                if (refreshAgain) {
                    refreshAgain = false;
                    chatfragmentrefresh();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                refreshScheduled = false;
                // A pending follow-up request is replayed after a failure too, so one error does
                // not stop later requests.
                if (refreshAgain) {
                    refreshAgain = false;
                    chatfragmentrefresh();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Wraps each sorted pair in a ConversationModel, keeping the order. Online state comes from
     * onlineStatusMap keyed by conversation id. (The skill tags of the other version's skill cache,
     * which calls BaseApi methods that no version holds, are not attached.)
     */
    public List<ConversationModel> fuseData(List<Pair<Long, IMConversation>> list) {
        // Every conversation becomes a model first. Those whose last message carries a true
        // "need_filter" attribute are then removed through the iterator, which keeps the list safe
        // to modify during the loop.
        List<ConversationModel> conversationModels = new ArrayList<>();
        for (Pair<Long, IMConversation> conversationPair : list) {
            ConversationModel conversationModel = new ConversationModel();
            conversationModel.setImConversation(conversationPair.second);
            conversationModel.setConversationId(conversationPair.second.getConversationId());
            // A conversation id missing from onlineStatusMap leaves the model's online value at
            // its default.
            if (onlineStatusMap != null && onlineStatusMap.get(conversationPair.second.getConversationId()) != null) {
                conversationModel.setOnLine(onlineStatusMap.get(conversationPair.second.getConversationId()));
            }
            conversationModels.add(conversationModel);
        }

        for (ListIterator<ConversationModel> it = conversationModels.listIterator(); it.hasNext(); ) {
            ConversationModel conversationModel = it.next();
            IMMessage imMessage = IMChatManager.getInstance().getLastMessage(conversationModel.getImConversation().getConversationId());
            if (conversationModel.getImConversation() != null && imMessage != null && imMessage.getBooleanAttribute("need_filter", false)) {
                it.remove();
            }
        }
        return conversationModels;
    }

    /**
     * Only option 1 reads the IM store. Callers in this class always pass 1.
     */
    public List<ConversationModel> getConversationList(int option) {
        List<ConversationModel> conversaList = new ArrayList<>();
        if (option == 1) {
            Map<String, IMConversation> map = IMChatManager.getInstance().getAllConversations();
            // Iteration happens while holding the map's lock, so it does not run at the same time
            // as other code that also synchronizes on this map.
            synchronized (map) {
                Iterator<Map.Entry<String, IMConversation>> it = map.entrySet().iterator();
                Map.Entry<String, IMConversation> entry;
                while (it.hasNext()) {
                    ConversationModel conversationModel = new ConversationModel();
                    entry = it.next();
                    conversationModel.setImConversation(entry.getValue());
                    if (conversationModel.getImConversation() != null) {
                        if (!entry.getValue().getConversationId().equals(Constant.HXID_NOTICE_IMUSER)
                                && !entry.getValue().getConversationId().equals(IMConstant.HXID_SERVICE_IMUSER)) {
                            conversaList.add(conversationModel);
                        }
                    }
                }
            }
        }
        if (option == 1) {
            return loadConversationList();
        } else {
            return conversaList;
        }
    }

    public List<ConversationModel> loadConversationList() {
        List<Pair<Long, IMConversation>> sortList = new ArrayList<Pair<Long, IMConversation>>();
        // Returns null, not an empty list, when no user is logged in. Callers must treat null as
        // "no data".
        if(!BaseManager.isLogined()){
            return null;
        }
        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        String imUser = BaseManager.INSTANCE.getCurrentGagaInfo().getImUser();
        Map<String, IMConversation> map = IMChatManager.getInstance().getAllConversations();
        // The whole scan runs under the conversation map's lock, including the message deletions
        // below.
        synchronized (map) {
            // The newest stored group message for this IM user becomes a single synthetic
            // "group_system" conversation. It is deleted and re-created around that message, and
            // it is keyed by the message date, so it sorts among ordinary chats.
            IMMessage imMessage = GaGaDBManager.getInstance().getLastGroupMessage(imUser);
            if (imMessage != null) {
                IMChatManager.getInstance().deleteConversation("group_system", true);
                IMChatManager.getInstance().insertMessage("group_system", imMessage);
                sortList.add(new Pair<Long, IMConversation>(imMessage.getDate(), new IMConversation("group_system", IMChatType.GROUP)));
            }

            boolean hasNotice = false;
            boolean hasService = false;
            boolean hasTravelService = false;
            for (IMConversation conversation : map.values()) {
                // group_system was already handled above, so it is skipped here to keep it from
                // being added twice.
                if ("group_system".equals(conversation.getConversationId())) {
                    continue;
                }
                List<IMMessage> list = IMChatManager.getInstance().pullMessagesFromCache(conversation.getConversationId());
                if (list != null && list.size() > 0) {

                    // Messages whose "messagetype" is "2005" are deleted from the conversation.
                    // Messages of type "2015" are deleted unless their "redPacketGaGaHiId" equals
                    // the current gagaId.
                    for (int i = 0; i < list.size(); i++) {
                        IMMessage message = list.get(i);
                        String messagetype = message.getAttribute("messagetype", "");
                        if (messagetype.equals("2005")) {
                            IMChatManager.getInstance().deleteMessage(conversation.getConversationId(), message.getMsgId());
                        }

                        if (messagetype.equals("2015")) {
                            String redPacketOwner = message.getAttribute("redPacketGaGaHiId", "");
                            if (!gagaId.equals(redPacketOwner)) {
                                IMChatManager.getInstance().deleteMessage(conversation.getConversationId(), message.getMsgId());
                            }
                        }
                    }

                    // The cache is read again after the deletions, so a conversation left with no
                    // messages is dropped from the list.
                    list = IMChatManager.getInstance().pullMessagesFromCache(conversation.getConversationId());
                    if (list != null && !list.isEmpty()) {

                        // Special conversations get keys far beyond the current time so the
                        // descending sort pins them on top. With now = T, notice gets
                        // T+3600000000000, service T+3240000000000, travel T+2880000000000, and a
                        // top chat T+2440000000000 plus its extra time. Pinned chats sort among
                        // themselves by getTopExtTime, and they stay below travel only while that
                        // value is under 440000000000.
                        if (ChatUtils.getInstance().isNotice(conversation.getConversationId())) {
                            hasNotice = true;
                            sortList.add(new Pair<>(System.currentTimeMillis() + 3600000000000L, conversation));
                            continue;
                        } else if (ChatUtils.getInstance().isService(conversation.getConversationId())) {
                            hasService = true;
                            sortList.add(new Pair<>(System.currentTimeMillis() + 3240000000000L, conversation));
                            continue;
                        } else if (ChatUtils.getInstance().isTravelService(conversation.getConversationId())) {
                            // A travel-service conversation is left out entirely while
                            // Util.travelSwitch() is false, although it still ends this iteration.
                            if (Util.travelSwitch()) {
                                hasTravelService = true;
                                sortList.add(new Pair<>(System.currentTimeMillis() + 2880000000000L, conversation));
                            }
                            continue;
                        } else if (ChatUtils.getInstance().isTop(conversation.getConversationId())) {
                            sortList.add(new Pair<>(System.currentTimeMillis() + 2440000000000L
                                    + ChatUtils.getInstance().getTopExtTime(conversation.getConversationId()), conversation));
                            continue;
                        }
                        IMMessage lastMessage = IMChatManager.getInstance().getLastMessage(conversation.getConversationId());
                        if (lastMessage != null) {
                            // A conversation whose last message id equals its stored delete tag is
                            // hidden. A new message changes the last id and brings the
                            // conversation back.
                            if (lastMessage.getMsgId().equals(SharedPreferencesManager.getInstance().getConversationDeleteTag(conversation.getConversationId()))) {
                                continue;
                            }
                            if (lastMessage.getDate() > 0) {
                                long draftTime = ChatDraftManager.getInstance().getDraftTime(conversation.getConversationId());
                                // A draft newer than the last message lifts the conversation. For
                                // example, a last message at 1000 and a draft at 1500 sort the
                                // conversation at 1500.
                                long showTime = Math.max(draftTime, lastMessage.getDate());
                                sortList.add(new Pair<Long, IMConversation>(showTime, conversation));
                            } else {
                                // A last message with a date of zero or less is sorted as if it
                                // arrived just now.
                                sortList.add(new Pair<Long, IMConversation>(System.currentTimeMillis(), conversation));
                            }
                        }
                    }
                }
            }
            // The notice and service rows are always present. If no stored conversation exists for
            // them, an empty placeholder conversation is added with the same pinned key.
            if (!hasNotice) {
                IMConversation conversation = new IMConversation(Constant.HXID_NOTICE_IMUSER, IMChatType.P2P);
                sortList.add(new Pair<>(System.currentTimeMillis() + 3600000000000L, conversation));
            }
            if (!hasService) {
                IMConversation conversation = new IMConversation(IMConstant.HXID_SERVICE_IMUSER, IMChatType.P2P);
                sortList.add(new Pair<>(System.currentTimeMillis() + 3240000000000L, conversation));
            }
            // The travel-service placeholder is only added while the travel switch is on, matching
            // the filter in the loop above.
            if (!hasTravelService && Util.travelSwitch()) {
                IMConversation conversation = new IMConversation("4b44242422744d8ba3a365f9012f159f", IMChatType.P2P);
                sortList.add(new Pair<>(System.currentTimeMillis() + 2880000000000L, conversation));
            }
        }
        // A failing sort is only logged, and the list is then passed on in whatever order it has.
        try {
            sortByTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fuseData(sortList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer that RxTimerUtil keeps for the host activity, which onPause also does.
        RxTimerUtil.obtain(activity).cancel();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            hiddenTimeMillis = System.currentTimeMillis();
        } else {
            // The status request runs again only when the fragment was hidden for more than 15
            // minutes (1000 * 60 * 15 = 900000 ms). For example, 20 minutes gives 1200000 ms,
            // which is enough.
            long time = System.currentTimeMillis() - hiddenTimeMillis;

            if (time > 1000 * 60 * 15 && BaseManager.isLogined()) {
                requestFriendOnlineStatus();
            }

        }
    }

    @Override
    public void onMessageEvent(EventBean eventBean) {
        // A conversation-list refresh event goes through the debounce, like any other refresh.
        if (EventBean.REFRESH_CONVERSATION_LIST.equals(eventBean.getEvent())) {
            chatfragmentrefresh();
        } else if (EventBean.USER_ONLINE.equals(eventBean.getEvent())) {
            // The map is cleared before parsing, so a full online event replaces every entry
            // instead of merging with old ones.
            onlineStatusMap.clear();

            List<OnLineUser> onLineUsers = GsonUtils.jsonToList((String) eventBean.getObject(), OnLineUser.class);

            // No scheduler is set, so the map is filled on the thread that delivered the event. If
            // the loop throws, the empty onError runs and no refresh follows.
            Observable.<String>create(emitter -> fillOnlineStatus(onLineUsers, emitter)).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    chatfragmentrefresh();
                }
            });

        } else if (EventBean.USER_ONLINE_FRIEND.equals(eventBean.getEvent())) {
            // A single friend's change only patches the rows already shown and redraws them,
            // without a full rebuild.
            OnLineUser onLineUser = GsonUtils.fromJson((String) eventBean.getObject(), OnLineUser.class);
            Observable.<String>create(emitter -> updateFriendOnline(onLineUser, emitter)).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    ConversationFragment.this.conversationListHelper.notifyDataSetChanged();
                }
            });

        } else if (EventBean.NOTIFY_MESSAGE.equals(eventBean.getEvent())) {
            refreshNewsItem();
        }
    }

    private void refreshNewsItem() {
        NewsMessageDao newsMessageDao = new NewsMessageDao();
        // Only the first entry of the returned list is used. It sets the notify row's preview text
        // and time.
        List<ZoneMessage> newsList = newsMessageDao.getNewsMessage(true, 0, 1);
        if (null != notifyItem && null != newsList && newsList.size() > 0) {
            ZoneMessage zoneMessage = newsList.get(0);
            // Each item type picks a fixed preview string. Type 0 formats the sender's nickname
            // into its string, and any other type leaves the previous text.
            switch (zoneMessage.getItemType()) {
                case 3:
                    notifyItem.setTvChatHistory(R.string.chat_push_zone_zan);
                    break;
                case 1:
                    notifyItem.setTvChatHistory(R.string.chat_push_zone_reply);
                    break;
                case 2:
                    notifyItem.setTvChatHistory(R.string.chat_push_comment_reply);
                    break;
                case 5:
                    notifyItem.setTvChatHistory(R.string.chat_push_person_zan);
                    break;
                case 6:
                    notifyItem.setTvChatHistory(R.string.chat_push_person_real_gift);
                    break;
                case 7:
                    notifyItem.setTvChatHistory(R.string.chat_push_person_fictitious_gift);
                    break;
                case 4:
                    notifyItem.setTvChatHistory(R.string.chat_push_zone_reward);
                    break;
                case 8:
                    notifyItem.setTvChatHistory(R.string.chat_push_person_receive_your_heart_red_packet_2);
                    break;
                case 0:
                    String msg = String.format(getActivity().getResources().getString(R.string.chat_push_contact_apply), zoneMessage.getNickName());
                    notifyItem.setTvChatHistory(msg);
                    break;
            }
            if (!TextUtils.isEmpty(zoneMessage.getTime())) {
                String newsTime = Util.getRuleDate(zoneMessage.getTime());
                notifyItem.setTime(newsTime);
            }
        }

        // The unread badge is updated even when no news entry was found. A count of zero or less
        // hides it.
        int unreadNewsCount = newsMessageDao.getUnreadNewsCount();
        if (unreadNewsCount > 0) {
            notifyItem.showUnreadMsgView();
            notifyItem.setUnreadCount(unreadNewsCount);
        } else {
            notifyItem.hideUnreadMsgView();
        }
    }

    @Override
    public void onNetConnected(NetworkType netType) {
        super.onNetConnected(netType);
        // The titles here must match the initial check in setupAppBarListener, which uses the same
        // two strings.
        smallMessageText.setText(getString(R.string.message));
        bigMessageText.setText(getString(R.string.message));
    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        smallMessageText.setText(getString(R.string.chat_no_connect));
        bigMessageText.setText(getString(R.string.chat_no_connect));
    }

    @Override
    public void onPause() {
        super.onPause();
        RxTimerUtil.obtain(activity).cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新新消息
        if (BaseManager.isLogined()) {
            refreshNewsItem();
        }
        // The law warning is offered when DateUtils.isSameDay reports that the stored time falls
        // on another day. Whether it actually shows still depends on the language check in
        // showLawWarnDialog.
        if (!DateUtils.isSameDay(SharedPreferencesManager.getInstance().getLaw_warn_time())) {
            showLawWarnDialog();
        }
    }
}
