/*
 * Shows the user's friend list as an indexed sticky list and acts on a tapped friend according to
 * the integer `source` passed in the fragment arguments. `newInstance` packs the arguments, and
 * `initView` reads them back and wires pull-to-refresh. `loadData` builds the adapters, triggers
 * an automatic refresh through `refreshContact(0)` and fetches through `loadContact`. The fetch
 * callback replaces the shared `list`, drops the excluded ids and calls `refreshContact(1)`, which
 * fills the rows, the title count, the count footer or the empty header. The same `list` is also
 * patched by online-state and friend-delete events and filtered by `updateContact`. A tap goes
 * through `onContactSelected` to event posts, confirm dialogs or the share and gift helpers, and
 * several of those paths finish the host activity.
 */
package chat.module.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.common.event.RefreshMessageEvent;
import chat.module.contact.ContactsApplyActivity;
import chat.module.request.IMRequestHelper;
import chat.module.ui.activity.FollowActivity;
import chat.module.ui.adapter.AdapterContactCity;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.follow.FollowBody;
import chat.module.ui.fragment.event.ToUserEvent;
import chat.module.ui.help.IMHelp;
import chat.module.ui.help.chat.ChatApi;
import chat.module.ui.help.message.MessageControlHelpr;
import chat.module.ui.help.share.ShareMessageHelper;
import chat.module.utils.IMJumpUtils;
import chat.module.widget.bottomselect.face.BottomFaceEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.CommonEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.event.GiftToFollowEvent;
import com.dalvotor.gaga.base.help.ContactHelper;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.share.body.ShareBody;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.Status;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.widget.gifts.model.GiveGiftResponse;
import com.dalvotor.gaga.data.model.base.BaseResponse;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.OnLineUser;
import com.dalvotor.gaga.data.model.pojo.UserEntity;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMMessageType;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;
import com.dalvotor.lib.dialog.SendToFriendDialog;
import com.dalvotor.lib.indexlist.IndexStickyView;
import com.dalvotor.lib.indexlist.adapter.IndexHeaderFooterAdapter;
import com.dalvotor.lib.indexlist.listener.OnItemClickListener;
import com.dalvotor.lib.res.modle.BaseEntity;
import com.dalvotor.lib.res.utils.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ContactFragment extends BaseFragment {
    /**
     * Picks the branch in onContactSelected; 1 to 12 each have a branch, and any other value opens
     * the tapped contact's personal page.
     */
    private int source;
    private ShareBody shareBody;
    private IndexStickyView recyclerView;
    private IndexHeaderFooterAdapter headerAdapter;
    private SmartRefreshLayout refreshLayout;
    private View headerView;
    private AdapterContactCity contactAdapter;
    /**
     * Full, unfiltered contact list from the last load. loadContact replaces the reference, and
     * the event handlers edit it in place. Search results are built as separate lists, so this one
     * stays complete.
     */
    private List<Contact> list = new ArrayList<>();
    private IndexHeaderFooterAdapter emptyAdapter;
    /**
     * Created only when the footer's view holder is inflated, so it stays null until the footer is
     * first shown; every later write checks for null.
     */
    public TextView txtFriendCount;
    private FollowBody body;
    private IndexHeaderFooterAdapter txtFriendCountAdapter;
    /**
     * Circle payload handed unchanged to shareCircle when source is 12.
     */
    private String jsonCircle;
    /**
     * Comma-separated gagaIds that removeInvaildUser hides from the list.
     */
    private String INVALID_USER_GAGAID;
    public boolean headerAdd = false;
    /**
     * Set once the count footer is attached, so repeated refreshes do not add it again.
     */
    public boolean footerAdd = false;
    /**
     * Set once the empty-state header is attached, so an empty reload does not stack a second
     * empty view.
     */
    public boolean emptyAdd = false;
    /**
     * Read from the "fromOrderDetail" argument and forwarded in the GiftToFollowEvent posted for
     * source 1.
     */
    private boolean isFromGiftToFollow;
    /**
     * Second party of a business-card share: its card is sent for source 5, and it receives the
     * selected card for source 6.
     */
    private Contact shareContact;
    /**
     * Shop gift sent by sendGiftByChat when source is 11; stays null unless newInstance got a
     * non-empty id.
     */
    private String giftId;


    @Override
    public int initLayout() {
        return R.layout.fragment_contact;
    }

    @Override
    public void initView() {
        // Views must be bound before the refresh layout is configured below; otherwise
        // refreshLayout is null.
        bindViews(rootView);
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to Bundle defaults: 0 for source, false for the flag and null
            // for the objects and strings.
            source = args.getInt("source");
            shareBody = (ShareBody) args.getSerializable("shareBody");
            shareContact = args.getParcelable("shareContact");
            body = (FollowBody) args.getSerializable("body");
            jsonCircle = args.getString("jsonCircle");
            INVALID_USER_GAGAID = args.getString("INVALID_USER_GAGAID");
            isFromGiftToFollow = args.getBoolean("fromOrderDetail");
            giftId = args.getString("giftId");
        }
        // The whole list comes back in one request, so only pull-to-refresh is enabled, and it
        // reloads through onRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);

    }

    /**
     * Builds two adapters. The header row opens ContactsApplyActivity when clicked, and the footer
     * row shows the friend count. Their views are inflated lazily by the index list, so the fields
     * they set are null until then.
     */
    private void initHeaderAdapters() {
        (headerAdapter = new IndexHeaderFooterAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                headerView = LayoutInflater.from(activity).inflate(R.layout.friends_header_layout, parent, false);
                return new HeaderViewHolder(headerView);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, BaseEntity baseEntity) {

            }

            class HeaderViewHolder extends RecyclerView.ViewHolder {
                HeaderViewHolder(View view) {
                    super(view);
                }
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                startActivity(new Intent(activity, ContactsApplyActivity.class));
            }
        });

        // Footer that shows the number of friends
        txtFriendCountAdapter = new IndexHeaderFooterAdapter() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                // The footer text is computed from list.size() when the row is first created.
                // Later counts are written by refreshContact and the delete handler through the
                // txtFriendCount field.
                txtFriendCount = new TextView(activity);
                // Fixed 40dp row height, converted to pixels for the current screen density.
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Util.dip2px(activity, 40));
                txtFriendCount.setLayoutParams(params);
                txtFriendCount.setGravity(Gravity.CENTER);
                txtFriendCount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                txtFriendCount.setBackgroundColor(ContextCompat.getColor(activity, R.color.main_bg));
                txtFriendCount.setTextColor(ContextCompat.getColor(activity, R.color.assist_font));
                txtFriendCount.setTextSize(12);
                txtFriendCount.setText(String.format(getString(R.string.chat_friend_count), list.size() + ""));
                return new FriendCountViewHolder(txtFriendCount);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, BaseEntity baseEntity) {

            }

            class FriendCountViewHolder extends RecyclerView.ViewHolder {
                FriendCountViewHolder(View view) {
                    super(view);
                }
            }
        };
    }

    private void bindViews(View view) {
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.refreshLayout = view.findViewById(R.id.refresh_layout);
    }

    /**
     * Removes the contacts whose gagaId is listed in INVALID_USER_GAGAID.
     */
    private List<Contact> removeInvaildUser(List<Contact> contacts) {
        if (!TextUtils.isEmpty(INVALID_USER_GAGAID)) {
            // Splits on bare commas with no trimming. For "100,200", contacts with gagaId "100" or
            // "200" are removed, but in "100, 200" the second entry is " 200" and matches nothing.
            List<String> gagaIdList = Arrays.asList(INVALID_USER_GAGAID.split(","));
            if (gagaIdList != null) {
                Iterator<Contact> iterator = contacts.iterator();
                while (iterator.hasNext()) {
                    Contact contact = iterator.next();
                    String gagaId = contact.getGagaId();
                    if (gagaIdList.contains(gagaId)) {
                        // Removes through the iterator, so the caller's list is changed in place
                        // and the same instance is returned.
                        iterator.remove();
                    }
                }
            }
        }

        return contacts;
    }

    @Override
    public void loadData() {
        // The adapter starts on the empty initial list; later loads push data through setContacts
        // or add, not through this reference.
        contactAdapter = new AdapterContactCity(activity, list, false);
        recyclerView.setAdapter(contactAdapter);


        initHeaderAdapters();

        // Any touch on the list hides the keyboard. Returning false leaves the event unconsumed,
        // so scrolling and item clicks still work.
        recyclerView.getmRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(activity);
                // Casts the host to FollowActivity without a check, so this fragment must be
                // hosted there. Focus leaves the search box only when it is empty.
                if (TextUtils.isEmpty(((FollowActivity) activity).iconCenterEditText.getText())) {
                    ((FollowActivity) activity).iconCenterEditText.clearFocus();
                }
                return false;
            }
        });
        // Emits onNext, which calls autoRefresh so the refresh header shows at once. The refresh
        // listener and the direct call below both end in loadContact, and each finished load
        // renders through refreshContact(1).
        refreshContact(0);
        loadContact();
        // Both observers are tied to this fragment as lifecycle owner, so they stop delivering
        // when it is destroyed.
        LiveEventBus.get(BottomFaceEvent.class).observe(this, this::onFaceGiven);
        LiveEventBus.get(ToUserEvent.class).observe(this, toUserEvent -> onToUserEvent(toUserEvent));
    }

    /* Loads the friend list from the server */
    private void loadContact() {
        // The callback returns null only to satisfy its function-typed return.
        ContactHelper.INSTANCE.getNetContactList((contacts) -> {
            // With no refresh layout the result is dropped and the list is left untouched;
            // otherwise the spinner is stopped before the data is applied.
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            } else {
                return null;
            }
            // Replaces the shared list reference, then filters the new list before any UI sees it.
            list = (List<Contact>) contacts;
            list = removeInvaildUser(list);
            // Mode 1 skips the auto refresh and goes straight to rendering the new list.
            refreshContact(1);
            return null;
        });
    }

    /**
     * iResult == 0 starts an automatic refresh, any other value shows the loaded contacts.
     */
    private void refreshContact(int iResult) {
        // Mode 0 emits only onNext, which triggers autoRefresh, and never completes. Any other
        // value emits only onComplete, which renders. Work is observed on the main thread, so
        // every view change below runs there.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            if (iResult == 0) {
                emitter.onNext("");
            } else {
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // The load can finish after the screen closes; touching views of a
                        // destroyed activity is skipped.
                        if (activity == null || activity.isDestroyed()) {
                            return;
                        }
                        if (list != null && list.size() > 0) {
                            if (emptyAdapter != null) {
                                // A non-empty load removes any empty-state view left by an earlier
                                // empty load.
                                contactAdapter.removeHeader(emptyAdapter);
                            }
                            // The first argument is passed as 0 here and for every count the
                            // fragment sends to the title; the second is the number of contacts.
                            if (activity instanceof FollowActivity) {
                                ((FollowActivity) activity).updateTitle(0, list.size());
                            }

                            if (txtFriendCount != null) {
                                // Writes the count into the footer if it was already created, e.g.
                                // "3" for three contacts.
                                txtFriendCount.setText(String.format(getString(R.string.chat_friend_count), list.size() + ""));
                            }

                            // Replaces the rows when the adapter already holds data and appends on
                            // the first fill, so a reload does not duplicate rows.
                            if (contactAdapter.getData() != null && contactAdapter.getData().size() > 0) {
                                contactAdapter.setContacts(list, false);
                            } else {
                                contactAdapter.add(list);
                            }
                            // The count footer is attached only after the first non-empty load.
                            if (!footerAdd) {
                                recyclerView.addIndexFooterAdapter(txtFriendCountAdapter);
                                footerAdd = true;
                            }
                        } else {
                            // No contacts: clear rows left from an earlier load, then show the
                            // empty view once
                            if (contactAdapter.getData() != null && contactAdapter.getData().size() > 0) {
                                // Clears the old rows, sets the title to 0 and the footer to "0",
                                // so stale friends do not stay visible after a reload returns
                                // nothing.
                                contactAdapter.setContacts(new ArrayList<>(), false);
                                if (activity instanceof FollowActivity) {
                                    ((FollowActivity) activity).updateTitle(0, 0);
                                }
                                if (txtFriendCount != null) {
                                    txtFriendCount.setText(String.format(getString(R.string.chat_friend_count), "0"));
                                }
                            }
                            // Checked again after the clearing above, so the empty view is shown
                            // both on a first empty load and after old rows were cleared.
                            if (contactAdapter.getData() == null || contactAdapter.getData().size() == 0) {
                                if (!emptyAdd) {
                                    // getEmptyView stores the new adapter in emptyAdapter, so it
                                    // must run before that field is attached on the next line.
                                    getEmptyView(R.drawable.default_img_empty, R.string.chat_no_friend, true);
                                    recyclerView.addIndexHeaderAdapter(emptyAdapter);
                                    emptyAdd = true;
                                }
                            }
                        }
                    }
                });
        // Runs on the calling thread before the Observable delivers, and replaces the click
        // listener on each call; all taps route to onContactSelected.
        contactAdapter.setOnItemClickListener((OnItemClickListener<Contact>) (view, position, data) -> onContactSelected(view, position, data));
    }


    /**
     * The layout argument is not needed; loadContact ends the refresh animation itself through
     * finishRefresh.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadContact();
    }

    /**
     * Builds the header adapter shown when there are no contacts or the network is unavailable.
     */
    public IndexHeaderFooterAdapter getEmptyView(int hintImgResId, int hintStrResId, boolean isNetOk) {
        // One placeholder entity gives the adapter exactly one item, so exactly one empty-state
        // row is drawn.
        UserEntity noUser = new UserEntity("", "");
        UserEntity[] eList = {noUser};
        emptyAdapter = new IndexHeaderFooterAdapter<UserEntity>(null, null, Arrays.asList(eList)) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                View itemView = LayoutInflater.from(activity).inflate(R.layout.include_mine_empty, parent, false);
                LinearLayout ll_content = itemView.findViewById(R.id.ll_content);
                TextView tv_hint = itemView.findViewById(R.id.tv_empty_des);
                ImageView iv_hint = itemView.findViewById(R.id.iv_logo);

                // Bottom padding of 88dp, converted to pixels.
                ll_content.setPadding(0, 0, 0, DisplayUtils.dp2px(88, activity));
                // Connectivity is checked when the row is created and wins over isNetOk. Offline,
                // the network-error image and text show even when isNetOk is true; online with
                // isNetOk false, the generic failure text shows.
                if (!Util.isNetworkAvailable()) {
                    iv_hint.setImageResource(R.drawable.default_img_net_error);
                    tv_hint.setText(getResources().getString(R.string.net_error));
                } else if (isNetOk) {
                    tv_hint.setText(hintStrResId);
                    iv_hint.setImageResource(hintImgResId);
                } else {
                    iv_hint.setImageResource(R.drawable.default_img_empty);
                    tv_hint.setText(getResources().getString(R.string.operation_faile));
                }
                // Tapping the image retries by starting an automatic refresh, which reloads the
                // contacts.
                iv_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshLayout.autoRefresh();
                    }
                });
                return new EmptyViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, UserEntity customerEntity) {
            }

            class EmptyViewHolder extends RecyclerView.ViewHolder {
                EmptyViewHolder(View view) {
                    super(view);
                }
            }
        };
        // The adapter is also kept in emptyAdapter so refreshContact can attach it now and remove
        // it after a later non-empty load.
        return emptyAdapter;
    }


    /* Handles a click on a contact depending on the screen that opened this list */
    private void onContactSelected(View view, int position, Contact contact) {

        // Returns the picked contact in two ways, a LiveEventBus GiftToFollowEvent and an activity
        // result with extra "contact", then closes the screen.
        if (source == 1) {
            GiftToFollowEvent event = new GiftToFollowEvent();
            event.setContact(contact);
            event.setFromOrderDetail(isFromGiftToFollow);
            LiveEventBus.get(GiftToFollowEvent.class).post(event);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("contact", contact));
            activity.finish();
            return;
        }

        // A null contact does nothing; otherwise openBuyVip fetches the contact's details before
        // navigating.
        if (source == 2) {
            if (contact != null) {
                openBuyVip(contact);
            }
            return;
        }

        // Sources 3 and 4 post the contact on the greenrobot EventBus, tagged GIVE_EMOTICON_USER
        // or GIVE_BUBBLE_USER, then close the screen.
        if (source == 3) {
            if (contact != null) {
                EventBean eventBean = new EventBean();
                eventBean.setObject(contact);
                eventBean.setEvent(EventBean.GIVE_EMOTICON_USER);
                EventBus.getDefault().post(eventBean);
                activity.finish();
            }
            return;
        } else if (source == 4) {
            if (contact != null) {
                EventBean eventBean = new EventBean();
                eventBean.setObject(contact);
                eventBean.setEvent(EventBean.GIVE_BUBBLE_USER);
                EventBus.getDefault().post(eventBean);
                activity.finish();
            }
            return;
        }

        // Send the shared contact's card to the selected contact
        if (source == 5) {
            // Needs shareContact from the arguments, because the description reads its nickname.
            // The dialog shows the note name when it is non-empty and the nickname otherwise, so
            // getNoteName must not be null.
            SendToFriendDialog.Builder sendToEmoticonBuilder = new SendToFriendDialog.Builder((AppCompatActivity) getActivity())
                    .setTitle(getString(R.string.chat_send_to))
                    .setTitleTextSize(16)
                    .setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setAvatarUrl(contact.getAvatarUrl())
                    .setAvatarPlaceHolderResId(R.drawable.base_glide_square_placeholder)
                    .setMessage(contact.getNoteName().isEmpty() ? contact.getNickName() : contact.getNoteName())
                    .setMessageTextSize(16)
                    .setDescription("[" + getString(R.string.chat_visiting_card) + "]" + shareContact.getNickName())
                    .setDescriptionTextSize(14)
                    .setDescriptionTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999))
                    .setMessageTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setCancelTextSize(16)
                    .setCancelTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999))
                    .setConfirmButtonText(getString(R.string.ok))
                    .setConfirmTextSize(16)
                    .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.c_587ef0))
                    .setOnCancelClickListener((dialog, v) -> dialog.dismiss())
                    .setOnConfirmClickListener((dialog, v) -> {
                        shareCardToContact(contact, dialog, v);
                    });
            sendToEmoticonBuilder.build().show();
            return;
        }

        // Send the selected contact's card to the shared contact
        if (source == 6) {
            // The avatar shown is shareContact's, the recipient, while the message and description
            // name the tapped contact whose card is sent.
            SendToFriendDialog.Builder sendToEmoticonBuilder = new SendToFriendDialog.Builder((AppCompatActivity) getActivity())
                    .setTitle(getString(R.string.chat_send_to))
                    .setTitleTextSize(16)
                    .setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setAvatarUrl(shareContact.getAvatarUrl())
                    .setAvatarPlaceHolderResId(R.drawable.base_glide_square_placeholder)
                    .setMessage(contact.getNoteName().isEmpty() ? contact.getNickName() : contact.getNoteName())
                    .setMessageTextSize(16)
                    .setDescription("[" + getString(R.string.chat_visiting_card) + "]" + contact.getNickName())
                    .setDescriptionTextSize(14)
                    .setDescriptionTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999))
                    .setMessageTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setCancelTextSize(16)
                    .setCancelTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999))
                    .setConfirmButtonText(getString(R.string.ok))
                    .setConfirmTextSize(16)
                    .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.c_587ef0))
                    .setOnCancelClickListener((dialog, v) -> dialog.dismiss())
                    .setOnConfirmClickListener((dialog, v) -> {
                        shareMyCardToContact(contact, dialog, v);
                    });
            sendToEmoticonBuilder.build().show();
            return;
        }

        // Confirming forwards the shareBody from the arguments to the tapped contact.
        if (source == 7) {
            SendToFriendDialog.Builder sendToEmoticonBuilder = new SendToFriendDialog.Builder((AppCompatActivity) getActivity())
                    .setTitle(getString(R.string.chat_send_to))
                    .setTitleTextSize(16)
                    .setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setAvatarUrl(contact.getAvatarUrl())
                    .setAvatarPlaceHolderResId(R.drawable.base_glide_square_placeholder)
                    .setMessage(contact.getNoteName().isEmpty() ? contact.getNickName() : contact.getNoteName())
                    .setMessageTextSize(16)
                    .setMessageTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setCancelTextSize(16)
                    .setCancelTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999))
                    .setConfirmButtonText(getString(R.string.ok))
                    .setConfirmTextSize(16)
                    .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.c_587ef0))
                    .setOnCancelClickListener((dialog, v) -> dialog.dismiss())
                    .setOnConfirmClickListener((dialog, v) -> {
                        shareMessageToContact(contact, dialog, v);
                    });
            sendToEmoticonBuilder.build().show();
            return;
        }

        // Confirming hands the tapped contact to MessageControlHelpr.msgForward.
        if (source == 8) {
            SendToFriendDialog.Builder sendToEmoticonBuilder = new SendToFriendDialog.Builder((AppCompatActivity) getActivity())
                    .setTitle(getString(R.string.chat_send_to))
                    .setTitleTextSize(16)
                    .setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setAvatarUrl(contact.getAvatarUrl())
                    .setAvatarPlaceHolderResId(R.drawable.base_glide_square_placeholder)
                    .setMessage(contact.getNoteName().isEmpty() ? contact.getNickName() : contact.getNoteName())
                    .setMessageTextSize(16)
                    .setMessageTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setCancelTextSize(16)
                    .setCancelTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999))
                    .setConfirmButtonText(getString(R.string.ok))
                    .setConfirmTextSize(16)
                    .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.c_587ef0))
                    .setOnCancelClickListener((dialog, v) -> dialog.dismiss())
                    .setOnConfirmClickListener((dialog, v) -> {
                        forwardContact(contact, dialog, v);
                    });
            sendToEmoticonBuilder.build().show();
            return;
        }
        // Open the chat with the selected contact, passing the face id
        if (source == 9) {
            // The face id comes from body, so without it the tap does nothing.
            if (body == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("userFaceId", body.getUserFaceId());
            JumpChatUtils.INSTANCE.push(contact.getImUser(), contact.getGagaId(), contact.getAvatarUrl(), contact.getNickName(),
                    bundle,getActivity());
            return;
        }
        // Needs body because giveEmoticonToContact reads its give-face entity; with no body no
        // dialog appears.
        if (source == 10) {
            if (body == null) {
                return;
            }
            SendToFriendDialog.Builder sendToEmoticonBuilder = new SendToFriendDialog.Builder((AppCompatActivity) getActivity())
                    .setTitle(getString(R.string.chat_give_to))
                    .setTitleTextSize(16)
                    .setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setAvatarUrl(contact.getAvatarUrl())
                    .setAvatarPlaceHolderResId(R.drawable.base_glide_square_placeholder)
                    .setMessage(contact.getNoteName().isEmpty() ? contact.getNickName() : contact.getNoteName())
                    .setMessageTextSize(16)
                    .setMessageTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setCancelTextSize(16)
                    .setCancelTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999))
                    .setConfirmButtonText(getString(R.string.ok))
                    .setConfirmTextSize(16)
                    .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.c_587ef0))
                    .setOnCancelClickListener((dialog, v) -> dialog.dismiss())
                    .setOnConfirmClickListener((dialog, v) -> {
                        giveEmoticonToContact(contact, dialog, v);
                    });
            sendToEmoticonBuilder.build().show();
            return;
        }
        // Same dialog pattern as the other give and send branches, but the confirm button uses
        // main_blue, and confirming sends the shop gift from giftId.
        if (source == 11) {
            SendToFriendDialog.Builder sendToEmoticonBuilder = new SendToFriendDialog.Builder((AppCompatActivity) getActivity())
                    .setTitle(getString(R.string.chat_give_to))
                    .setTitleTextSize(16)
                    .setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setAvatarUrl(contact.getAvatarUrl())
                    .setAvatarPlaceHolderResId(R.drawable.base_glide_square_placeholder)
                    .setMessage(contact.getNoteName().isEmpty() ? contact.getNickName() : contact.getNoteName())
                    .setMessageTextSize(16)
                    .setMessageTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setCancelTextSize(16)
                    .setCancelTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999))
                    .setConfirmButtonText(getString(R.string.ok))
                    .setConfirmTextSize(16)
                    .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
                    .setOnCancelClickListener((dialog, v) -> dialog.dismiss())
                    .setOnConfirmClickListener((dialog, v) -> {
                        giveGiftToContact(contact, dialog, v);
                    });
            sendToEmoticonBuilder.build().show();
            return;
        }
        // Confirming shares jsonCircle from the arguments to the tapped contact.
        if (source == 12) {
            SendToFriendDialog.Builder sendToEmoticonBuilder = new SendToFriendDialog.Builder((AppCompatActivity) getActivity())
                    .setTitle(getString(R.string.chat_send_to))
                    .setTitleTextSize(16)
                    .setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setAvatarUrl(contact.getAvatarUrl())
                    .setAvatarPlaceHolderResId(R.drawable.base_glide_square_placeholder)
                    .setMessage(contact.getNoteName().isEmpty() ? contact.getNickName() : contact.getNoteName())
                    .setMessageTextSize(16)
                    .setMessageTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setCancelTextSize(16)
                    .setCancelTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999))
                    .setConfirmButtonText(getString(R.string.ok))
                    .setConfirmTextSize(16)
                    .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.c_587ef0))
                    .setOnCancelClickListener((dialog, v) -> dialog.dismiss())
                    .setOnConfirmClickListener((dialog, v) -> {
                        shareCircleToContact(contact, dialog, v);
                    });
            sendToEmoticonBuilder.build().show();
            return;
        }

        // Default: open the contact's personal page
        if (contact.getGagaId() != null && !TextUtils.isEmpty(contact.getGagaId())) {
            ServiceManagerKt.findService().toPersonalCenter(contact.getGagaId());
        }
    }


    /**
     * Moves handling onto the UI thread before toasts are shown and the activity is finished.
     */
    private void onToUserEvent(ToUserEvent event) {
        activity.runOnUiThread(() -> {
            handleToUserState(event);
        });
    }

    /**
     * State 1 means sending failed, state 2 means it succeeded and closes the screen.
     */
    private void handleToUserState(ToUserEvent toUserEvent) {
        // State 1 means failure and state 2 success; any other state is ignored.
        switch (toUserEvent.getState()) {
            case 1:
                // Only FORWARD shows a failure toast; other types fail silently and the screen
                // stays open.
                switch (toUserEvent.getType()) {
                    case FORWARD:
                        CustomToast.showMessage(activity.getString(R.string.chat_send_fail));
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (toUserEvent.getType()) {
                    case FORWARD:
                        CustomToast.showMessage(activity.getString(R.string.chat_has_send));
                        break;
                    default:
                        break;
                }
                // Success closes the screen for every type, not only after the FORWARD toast.
                getActivity().finish();
                break;
        }
    }

    private void forwardContact(Contact contact, BaseNiceDialog dialog, View v) {
        // Each confirm handler dismisses the dialog first, so it closes even when the action that
        // follows returns early.
        dialog.dismiss();
        MessageControlHelpr.msgForward(contact, getActivity());
    }

    private void shareCircleToContact(Contact contact, BaseNiceDialog dialog, View view) {
        dialog.dismiss();
        ShareMessageHelper.getInstance().shareCircle((AppCompatActivity) getActivity(), contact, jsonCircle);
    }

    private void shareCardToContact(Contact contact, BaseNiceDialog dialog, View v) {
        dialog.dismiss();
        // The tapped contact receives shareContact's card; shareMyCardToContact passes the two
        // contacts in the opposite order.
        ShareMessageHelper.getInstance().shareCard((AppCompatActivity) getActivity(), true, false, contact, shareContact);
    }

    private void shareMyCardToContact(Contact contact, BaseNiceDialog dialog, View v) {
        dialog.dismiss();
        // When ChatApi reports the other side blocked, nothing is sent and no message appears; the
        // dialog is already gone.
        if (ChatApi.get().isOtherBlocked())
            return;
        ShareMessageHelper.getInstance().shareCard((AppCompatActivity) getActivity(), false, false, shareContact, contact);
    }

    private void shareMessageToContact(Contact contact, BaseNiceDialog dialog, View v) {
        dialog.dismiss();
        // Casts the host to BaseGaGaActivity, so source 7 needs such a host.
        ShareMessageHelper.getInstance().shareMessageToUser((BaseGaGaActivity) getActivity(), contact, shareBody);
    }

    private void giveEmoticonToContact(Contact contact, BaseNiceDialog dialog, View v) {
        dialog.dismiss();
        // Relies on body being non-null, which the source 10 branch checks before showing the
        // dialog.
        IMHelp.giveFriendEmoticon(body.getGiveFaceEntity(), new ChatInfo(getActivity(), false, contact));
    }

    private void giveGiftToContact(Contact contact, BaseNiceDialog dialog, View v) {
        dialog.dismiss();
        sendGiftByChat(contact, giftId);
    }

    /**
     * Sends a shop gift to the contact and inserts the gift message into the chat.
     */
    private void sendGiftByChat(Contact contact, String giftId) {
        // Charges the gift to the tapped contact's gagaId. The chat message is built locally only
        // after the server returns code 0.
        IMRequestHelper.INSTANCE.sendShopGiftByChat(giftId, contact.getGagaId(), new ApiCallback<BaseResponse<GiveGiftResponse>>() {
            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                // Toast text is resolved by Status for the "received-gifts" context.
                CustomToast.showMessage(Status.getErrorStatusMsg("received-gifts", error, code));
            }

            @Override
            public void onSuccess(int code, BaseResponse<GiveGiftResponse> model) {
                if (code == 0) {
                    String filePath = "https://images.chatapp.example/";
                    ChatInfo chatInfo = new ChatInfo(activity, false, contact);
                    // Attributes copied onto the chat message below; nftItemOrderId is included
                    // only when the response returns one.
                    Map<String, Object> map = new HashMap<>();
                    map.put("messagetype", "602");
                    map.put("goodsId", giftId);
                    map.put("filePath", filePath + "");
                    if (!TextUtils.isEmpty(model.data.getNftItemOrderId())) {
                        map.put("nftItemOrderId", model.data.getNftItemOrderId());
                    }
                    if (!TextUtils.isEmpty("15")) {
                        map.put("giftType", "15");
                    }
                    if (!TextUtils.isEmpty("")) {
                        map.put("specialUrl", "");
                    }
                    map.put("animationSize", "1");
                    // Builds a text message addressed to the chat in chatInfo; the attributes from
                    // the map and the server's hxMsgId are attached before it is stored.
                    IMMessage message = IMHelp.beforeSendMsg(IMMessageType.TEXT, chatInfo);
                    IMMessageTextBody imMessageTextBody = new IMMessageTextBody();
                    message.setImMessageBody(imMessageTextBody.setContent(getString(R.string.I_give_you_a_gift_go_home_to_see_it_personally, "")));
                    Set<Map.Entry<String, Object>> entries = map.entrySet();
                    for (Map.Entry<String, Object> entry : entries) {
                        message.setAttribute(entry.getKey(), entry.getValue());
                    }
                    message.setAttribute("hxMsgId", model.data.getHxMsgId());
                    // The message is inserted into the local conversation for this chat id. The
                    // RefreshMessageEvent with onCreate set lets the open chat show it. Then the
                    // screen closes and a common "giveFriendBoxSuccess" event is posted.
                    IMChatManager.getInstance().insertMessage(chatInfo.getChatImId(), message);
                    RefreshMessageEvent event = new RefreshMessageEvent(chatInfo.getChatImId());
                    event.setOnCreate(true);
                    event.setImMessage(message);
                    LiveEventBus.get(RefreshMessageEvent.class).post(event);
                    getActivity().finish();
                    new CommonEvent("giveFriendBoxSuccess", "").post(EventConstant.EVENT_COMMON);
                } else if (code == 802) {
                    // Not enough balance: offer to recharge
                    new CustomDialog.Builder(activity)
                            .setConfirmButtonText(getString(R.string.recharge))
                            .setCancelButtonText(getString(R.string.cancel))
                            .setMessage(getString(R.string.Your_account_balance_is_short_of_gold))
                            .setConfirmTextColor(ContextCompat.getColor(activity, R.color.main_blue))
                            .setOnCancelClickListener(new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseNiceDialog dialog, View v) {
                                    dialog.dismiss();
                                }
                            }).setOnConfirmClickListener(new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseNiceDialog dialog, View v) {
                            ARouter.getInstance().build("/mine/RechargeActivity").navigation(activity);
                            dialog.dismiss();
                        }
                    }).build().show();
                } else if (code == 10100) {
                    // This code shows the limited-gift sold-out message instead of the generic
                    // status text.
                    CustomToast.showMessage(getString(R.string.limited_gift_sold_out));
                } else {
                    // Any other code shows the server's message, resolved by Status from msg,
                    // status and code.
                    CustomToast.showMessage(Status.getOtherStatusMsg("received-gifts", model.msg, model.status, model.code));
                }
            }
        });
    }

    private void onFaceGiven(BottomFaceEvent event) {
        // Only a successful give closes the screen; a failed one leaves the list open.
        if (event.isGiveFaceSuccess()) {
            getActivity().finish();
        }
    }

    private void openBuyVip(Contact contact) {
        // Fetches the contact's homepage record first, because BuyVIPActivity needs the receiver's
        // pcId, which the list row is not relied on for.
        FriendApi.getInstance().HomepageOthers(contact.getGagaId(), new ApiCallback<Contact>() {
            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                // The wait dialog is cancelled on both failure and success, so it never stays up
                // after the call returns.
                cancelWaitDialog();
            }

            @Override
            public void onSuccess(int code, Contact contactChild) {
                cancelWaitDialog();
                // Any non-zero code ends silently with no navigation.
                if (code == 0) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("receiverId", contactChild.getGagaId());
                    params.put("receiverName", contactChild.getNickName());
                    params.put("receiverpcId", contactChild.getPcId());
                    IMJumpUtils.jump("/mine/BuyVIPActivity", params);
                }
            }
        });
    }

    public static ContactFragment newInstance(int source, String jsonCircle, String Invaild, ShareBody body, Contact contact, FollowBody priviBody, boolean isFromGiftToFollow, String giftId) {
        Bundle args = new Bundle();
        args.putInt("source", source);
        // Optional objects are stored only when non-null, so initView reads null for any that were
        // not passed.
        if (body != null) {
            args.putSerializable("shareBody", body);
        }
        if (contact != null) {
            args.putParcelable("shareContact", contact);
        }
        if (priviBody != null) {
            args.putSerializable("body", priviBody);
        }

        if (priviBody != null) {
            args.putSerializable("body", priviBody);
        }
        // giftId is stored only when non-empty; otherwise the field stays null after initView.
        if (!TextUtils.isEmpty(giftId)) {
            args.putString("giftId", giftId);
        }
        // These two strings are stored even when null; a null exclusion list makes
        // removeInvaildUser keep every contact.
        args.putString("jsonCircle", jsonCircle);
        args.putString("INVALID_USER_GAGAID", Invaild);
        // Stored under "fromOrderDetail" and read back into isFromGiftToFollow.
        args.putBoolean("fromOrderDetail", isFromGiftToFollow);
        ContactFragment fragment = new ContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onMessageEvent(EventBean event) {
        super.onMessageEvent(event);
        // Only two events are handled here, the online-state update and the friend delete;
        // everything else goes to the base class alone.
        if (EventBean.USER_ONLINE.equals(event.getEvent())) {
            // The event object is a JSON array of OnLineUser records, parsed with a TypeToken so
            // Gson builds typed list elements.
            String goodNewsJson = (String) event.getObject();
            Gson gson = new Gson();
            List<OnLineUser> dataList = gson.fromJson(goodNewsJson, new TypeToken<List<OnLineUser>>() {
            }.getType());
            // No scheduler is set, so this runs synchronously on the thread that delivered the
            // event, and onComplete refreshes the adapter there.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) {
                    // Compares every contact with every record. For 3 contacts and 2 records that
                    // is 6 checks; each contact whose gagaId equals a record's id takes that
                    // record's online type.
                    for (int i = 0; i < list.size(); i++) {
                        for (OnLineUser onLineUser : dataList) {
                            // Update the online state of the matching contact
                            if (onLineUser.getMemb_gagaid().equals(list.get(i).getGagaId())) {
                                list.get(i).setOnLine(onLineUser.getOnline_type());
                            }
                        }
                    }

                    emitter.onComplete();
                }
            }).subscribe(new Observer<String>() {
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
                    // The event can arrive before loadData has built the adapter; then only the
                    // list data changes.
                    if (contactAdapter != null) {
                        contactAdapter.setContacts(list, false);
                    }
                }
            });
        } else if (EventBean.USER_FRIEND_DELETE.equals(event.getEvent())) {
            // Matches on getfGagaId, not getGagaId, against the deleted friend's id string.
            if (list != null && list.size() > 0) {
                String friend_ID = (String) event.getObject();
                ListIterator<Contact> iterators = list.listIterator();
                while (iterators.hasNext()) {
                    if ((iterators.next()).getfGagaId().equals(friend_ID)) {
                        // Removal goes through the iterator, so the loop continues safely. Every
                        // matching entry is removed, and after each one the rows and the title
                        // count are refreshed.
                        iterators.remove();
                        contactAdapter.setContacts(list, false);
                        if (activity instanceof FollowActivity) {
                            ((FollowActivity) activity).updateTitle(0, list.size());
                        }
                    }
                }
            }
        }
    }

    /**
     * Filters the visible rows for the search text without touching the full list, so clearing the
     * search restores every contact.
     */
    public void updateContact(Editable s) {
        if (list == null) {
            return;
        }
        if (contactAdapter == null) {
            return;
        }
        // The adapter receives the raw query text before any filtering.
        contactAdapter.setSearch_text(s.toString());
        if (TextUtils.isEmpty(s.toString())) {
            contactAdapter.setContacts(list, false);
        } else {
            List<Contact> newList = new ArrayList<>();
            for (Contact contact : list) {
                // Note name wins when non-empty, otherwise the nickname; getNoteName must not be
                // null.
                String name = contact.getNoteName().isEmpty() ? contact.getNickName() : contact.getNoteName();
                if (!TextUtils.isEmpty(name)) {
                    if (!TextUtils.isEmpty(String.valueOf(s))) {
                        // Case-insensitive substring match with both sides trimmed. The query "
                        // Ann " matches the nickname "Joanna", because "joanna" contains "ann".
                        if (name.toString().toLowerCase().trim().contains(s.toString().toLowerCase().trim())) {
                            newList.add(contact);
                        }
                    }
                }
            }
            // The filtered list goes in with the flag true, unlike full-list updates, which pass
            // false, and the adapter is then told to redraw.
            contactAdapter.setContacts(newList, true);
            contactAdapter.notifyDataSetChanged();
        }
    }
}
