/*
 * Shows a paged list of contacts from FriendApi: the "like me" list when the argument type is 1
 * and the "like each other" list when it is 3. initView reads the type from the arguments, then
 * loadData sets the refresh flags by host activity and builds a RecyclerViewHelper, whose loadList
 * calls getData. getData sends the request with the shared listCallback, which either appends the
 * page to recyclerHelper or, when headerOnly is set, only rewrites the header count text. keyword,
 * listType, headerOnly and recyclerHelper are shared by the setup methods, getData and the
 * callback, so listType must be read before loadData runs.
 */
package chat.module.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.contact.ContactsApplyActivity;
import chat.module.ui.activity.FollowActivity;
import chat.module.ui.activity.LikeSearchActivity;
import chat.module.utils.IMJumpUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.help.ContactHelper;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.MayKnowListResponse;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.CustomerLinearLayoutManager;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class LikesFragment extends BaseFragment {
    /**
     * Holds the helper built by the last setup method; it stays null until one runs, which is why
     * listCallback checks it before use.
     */
    public RecyclerViewHelper            recyclerHelper;
    /**
     * Assigned only in createFansHeader, and updateCountText writes into it, so that header must
     * be built before a count update arrives.
     */
    public TextView                      countText;
    /**
     * These two flags go into the helper constructors; loadData overwrites both for FollowActivity
     * and LikeSearchActivity hosts, so values set earlier only last under other hosts.
     */
    public boolean                       shouldRefresh = true;
    public boolean                       autoFresh     = true;
    /**
     * 1 like me list, 3 like each other list
     */
    private int                          listType;
    /**
     * Last search term passed to getData, kept so that loadList can request later pages with the
     * same term.
     */
    public String                        keyword;
    // when set, list responses only update the header count text
    private boolean headerOnly = false;
    /**
     * Built once in initView and reused by removeLike, whose isShowing check keeps a second
     * confirmation from opening over the first.
     */
    private ConfirmDialog confirmDialog;
    /**
     * One callback instance serves both list endpoints, so its result handling depends on the
     * current listType and headerOnly rather than on which request was sent.
     */
    public ApiCallback<MayKnowListResponse> listCallback = new ApiCallback<MayKnowListResponse>() {
        @Override
        public void onFailure(int faCode, String errorString) {
            super.onFailure(faCode, errorString);
            // The wait dialog is closed before the null check so a failed first search page never
            // leaves it on screen.
            cancelWaitDialog();
            if (null == recyclerHelper) {
                return;
            }
            recyclerHelper.showStatePage();
            recyclerHelper.loadFail();
        }


        @Override
        public void onSuccess(int code, MayKnowListResponse response)  {
            cancelWaitDialog();
            // A non-zero code or a null response is ignored: no rows are added and no title or
            // count changes.
            if (code == 0 && response != null) {
                // The list starts empty, so a response with zero likes still reaches addDatas as
                // an empty page instead of being skipped.
                List<Contact> list = new ArrayList<>();
                if (response != null && response.getLikes().size() > 0) {
                    list = response.getLikes();
                }
                // The total from the server, not the page size, goes to tab 1 of the title; for
                // example a second page of 20 rows with a total of 57 still shows 57.
                int followingCount = response.getLikesCount();
                if (activity instanceof FollowActivity && listType == 1) {
                    ((FollowActivity) activity).updateTitle(1, followingCount);
                }
                // In header-only mode no rows are added, because the fans list binds nothing per
                // row and only shows the count text.
                if (headerOnly) {
                    updateCountText(response);
                } else if (recyclerHelper != null) {
                    recyclerHelper.addDatas(list);
                }

            }
        }
    };

    /**
     * The lint warning is suppressed because of the argument constructor; Android recreates
     * fragments through the empty constructor at the end of the class, which passes no lazy flag.
     */
    @SuppressLint("ValidFragment")
    public LikesFragment(boolean isLazy) {
        super(isLazy);
    }

    /**
     * Builds a header that opens ContactsApplyActivity when tapped; it is returned only under
     * FollowActivity, so other hosts get a null header and the helper shows none.
     */
    private View createFriendsHeader() {
        ViewGroup view = (ViewGroup) View.inflate(getActivity(), R.layout.friends_header_layout, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ContactsApplyActivity.class));
            }
        });
        if (activity instanceof FollowActivity) {
            return view;
        } else {
            return null;
        }
    }

    /**
     * Besides returning the header, this stores its count view in countText for updateCountText;
     * the hint line is filled from an HTML string resource.
     */
    private View createFansHeader() {
        ViewGroup view = (ViewGroup) View.inflate(getActivity(), R.layout.friends_fans_header, null);
        countText = view.findViewById(R.id.tv_01);
        TextView countHintText = view.findViewById(R.id.tv_02);
        countHintText.setText(Html.fromHtml(getString(R.string.chat_fans_number_02)));
        // Tapping anywhere on the header opens the VIP purchase route with no extra parameters.
        view.setOnClickListener(view1 -> IMJumpUtils.jump("/mine/BuyVIPActivity", new HashMap<>()));
        return view;
    }

    /**
     * Sets headerOnly before building the helper so every later list response only updates the
     * count text; the per-row callbacks are empty because rows are never bound.
     */
    private void setupFansList() {
        headerOnly = true;
        (recyclerHelper = new RecyclerViewHelper<Contact>(rootView, new CustomerLinearLayoutManager(activity), R.layout.listitem_chat_mypraise, createFansHeader(), false, false, false, false) {
            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(0);
            }

            @Override
            public void beforeLoad() {

            }

            @Override
            public void loadList() {
                getData(keyword, listType, pageNo);
            }

            @Override
            public void convertView(BaseViewHolder holder, Contact element) {

            }

            @Override
            public void onItemClick(BaseViewHolder holder, Contact element) {

            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }
        }).onlyAddHeader();

    }

    private void setupGridList() {
        // Gives the list 20dp left and right and 10dp top and bottom margins, converting dp to
        // pixels for the current screen density.
        RecyclerView recycleView = rootView.findViewById(R.id.recycler_view);
        ViewGroup.LayoutParams lp = recycleView.getLayoutParams();
        ViewGroup.MarginLayoutParams mp;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            mp = (ViewGroup.MarginLayoutParams) lp;

        } else {
            mp = new ViewGroup.MarginLayoutParams(lp);
        }
        mp.setMargins(DisplayUtils.dp2px(20, activity), DisplayUtils.dp2px(10, activity), DisplayUtils.dp2px(20, activity), DisplayUtils.dp2px(10, activity));

        // Four-column grid with no header; the refresh flags come from the fields that loadData
        // sets.
        recyclerHelper = new RecyclerViewHelper<Contact>(rootView
                , new GridLayoutManager(activity, 4)
                , R.layout.listitem_senior_mypraise
                , null
                , shouldRefresh
                , autoFresh
                , true
                , false
        ) {
            @Override
            public void beforeLoad() {
                // Under FollowActivity the empty text depends on listType (1 gets the fans text,
                // any other type the follow text); under LikeSearchActivity it is the no-result
                // text.
                if (activity instanceof FollowActivity) {
                    if (listType == 1) {
                        setEmptyView(R.drawable.default_img_empty, getString(R.string.chat_no_fans_record));
                    } else {
                        setEmptyView(R.drawable.default_img_empty, getString(R.string.chat_no_follow_record));
                    }
                } else if (activity instanceof LikeSearchActivity) {
                    setEmptyView(R.drawable.default_img_empty, getString(R.string.no_search_result));
                }
            }

            @Override
            public void loadList() {
                // In the search host page 1 is never requested from here, so the first search page
                // has to come from a direct getData call; later pages still go through loadList.
                if (activity instanceof LikeSearchActivity) {
                    if (pageNo != 1) {
                        getData(keyword, listType, pageNo);
                    }
                } else {
                    getData(keyword, listType, pageNo);
                }
            }

            @Override
            public void convertView(BaseViewHolder holder, Contact element) {
                // Grid cells show only the avatar and the country flag.
                bindFanAvatar(holder, element);
            }

            @Override
            public void onItemClick(BaseViewHolder holder, Contact element) {
                super.onItemClick(holder, element);
                // Tapping a grid cell does not open the profile; it shows a dialog offering VIP,
                // and confirming opens the purchase route.
                ConfirmDialog confirm = new ConfirmDialog(activity);
                confirm.show();
                confirm.setConfirmText(activity.getResources().getString(R.string.chat_go_open_vip), activity.getResources().getString(R.string.chat_go_open), activity.getResources().getString(R.string.cancel));
                confirm.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                    @Override
                    public void ok() {
                        confirm.dismiss();
                        IMJumpUtils.jump("/mine/BuyVIPActivity", new HashMap<>());
                    }

                    @Override
                    public void cancel() {
                        confirm.dismiss();
                    }
                });
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }
        };
    }

    private void bindFanAvatar(BaseViewHolder holder, Contact element) {
        // Avatar URLs are requested at 80 by 80, and the country flag is resolved from the
        // contact's country id.
        CircleImageView avatar = holder.getView(R.id.iv_mypraise_listitem_avatar);
        CircleImageView civ_main_country = holder.getView(R.id.iv_country);
        ImageLoader.getInstance().loadImage(avatar, Util.getPicUrl(element.getAvatarUrl(), 80, 80));
        GaGaHelper.INSTANCE.setCountry(element.getCountryId(), civ_main_country, activity);

    }

    private void bindFriendItem(BaseViewHolder holder, final Contact element) {
        CircleImageView avatar = holder.getView(R.id.iv_mypraise_listitem_avatar);
        CircleImageView civCountry = holder.getView(R.id.iv_country);
        TextView nickName = holder.getView(R.id.tv_mypraise_listitem_nick);
        ImageView addFriend = holder.getView(R.id.bt_mypraise_listitem_button);
        TextView genderNum = holder.getView(R.id.tv_gaganumber);
        ImageView isFriend = holder.getView(R.id.tv_mypraise_listitem_unproving);
        ImageView openChatButton = holder.getView(R.id.bt_mypraise_listitem_button_hi);
        ImageLoader.getInstance().loadImage(avatar, Util.getPicUrl(element.getAvatarUrl(), 80, 80));
        GaGaHelper.INSTANCE.setCountry(element.getCountryId(), civCountry, activity);
        // A note name saved for this contact, looked up by fGagaId, takes priority; otherwise the
        // nickname is shown with its surrounding whitespace trimmed.
        String remarkName = ContactHelper.INSTANCE.getNoteName(element.getfGagaId(), element.getNickName());
        if (remarkName != null && !remarkName.isEmpty()) {
            nickName.setText(remarkName);
        } else {
            nickName.setText(element.getNickName().trim());
        }
        // Friend status picks one of three views: 1 shows the chat button, 3 shows the pending
        // icon (set after a request is sent), and 0 or 2 show the add button; any other value
        // leaves the three views as the recycled holder last had them.
        int isFriendStatus = element.getIsFriend();
        if (isFriendStatus == 1) {
            addFriend.setVisibility(View.GONE);
            openChatButton.setVisibility(View.VISIBLE);
            isFriend.setVisibility(View.GONE);
        } else if (isFriendStatus == 3) {
            addFriend.setVisibility(View.GONE);
            openChatButton.setVisibility(View.GONE);
            isFriend.setVisibility(View.VISIBLE);
        } else if (isFriendStatus == 0 || isFriendStatus == 2) {
            addFriend.setVisibility(View.VISIBLE);
            openChatButton.setVisibility(View.GONE);
            isFriend.setVisibility(View.GONE);
        }
        // Listeners are attached again on every bind because holders are reused, so each click
        // acts on the contact currently bound.
        setupAddFriend(addFriend, isFriend, element);
        setupOpenChat(openChatButton, element);
    }

    private void setupFollowList() {
        // Linear list of rows with full friend controls, using the friends header only when hosted
        // by FollowActivity.
        recyclerHelper = new RecyclerViewHelper<Contact>(rootView, new CustomerLinearLayoutManager(activity), R.layout.listitem_chat_mypraise, createFriendsHeader(), shouldRefresh, autoFresh, true, false) {
            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(0);
            }

            @Override
            public void beforeLoad() {
                // Under FollowActivity only type 1 gets the fans empty text; other types keep
                // whatever empty view the helper already has.
                if (activity instanceof FollowActivity) {
                    if (listType == 1) {
                        setEmptyView(R.drawable.default_img_empty, getString(R.string.chat_no_fans_record));
                    }
                } else if (activity instanceof LikeSearchActivity) {
                    setEmptyView(R.drawable.default_img_empty, getString(R.string.no_search_result));
                }
            }

            @Override
            public void loadList() {
                if (activity instanceof LikeSearchActivity) {
                    if (pageNo != 1) {
                        getData(keyword, listType, pageNo);
                    }
                } else {
                    getData(keyword, listType, pageNo);
                }
            }

            @Override
            public void convertView(BaseViewHolder holder, Contact element) {
                bindFriendItem(holder, element);
            }

            @Override
            public void onItemClick(BaseViewHolder holder, Contact element) {
                super.onItemClick(holder, element);
                // Tapping a row opens the personal center for the contact's gagaId.
                ServiceManagerKt.findService().toPersonalCenter(element.getGagaId());
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }
        };
    }

    public void setupAddFriend(View addFriend, final View isFriendView, final Contact element) {
        addFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a friend request for the contact's gagaId when the add button is clicked.
                FriendApi.getInstance().FriendRequest(element.getGagaId(), new ApiCallback<String>(activity) {
                    @Override
                    public void onFailure(int faCode, String errorString) {
                        super.onFailure(faCode, errorString);
                        if (!TextUtils.isEmpty(errorString)) {
                            // A failure toast is shown only when the error text is non-empty: code
                            // -1 shows the server's text, and any other code shows the generic
                            // failure string.
                            if (faCode != -1) {
                                CustomToast.showMessage(activity.getResources().getString(R.string.add_friend_failed));
                            } else {
                                CustomToast.showMessage(errorString);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(int code, String response) {
                        // On success the add button is swapped for the pending icon, and status 3
                        // is written into the contact so a later rebind keeps the pending state; a
                        // sent-request message is also created for the contact.
                        if (code == 0) {
                            addFriend.setVisibility(View.GONE);
                            isFriendView.setVisibility(View.VISIBLE);
                            element.setIsFriend(3);
                            Util.createSentAddFriendMsg(activity, element);
                            CustomToast.showMessage(activity.getResources().getString(R.string.add_friend_request));
                        } else {
                            CustomToast.showMessage(activity.getResources().getString(R.string.add_friend_failed));
                        }

                    }
                });
            }
        });
    }

    public void setupOpenChat(View openChatButton, final Contact element) {
        openChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChat(element);
            }
        });
    }

    public void openChat(Contact element2) {
        // The chat is opened with the IM user and fGagaId, not gagaId, plus the avatar and
        // nickname for display.
        JumpChatUtils.INSTANCE.push(element2.getImUser(), element2.getfGagaId(), element2.getAvatarUrl(), element2.getNickName(), activity);
    }


    public void getData(String keyword, int listType, int pageNo) {
        // Stored on the fragment so that loadList can reuse the term for later pages.
        this.keyword = keyword;
        // The wait dialog appears only for the first page of a non-empty search; for example
        // getData("", 1, 2) shows no dialog and just fetches page 2 of the like-me list.
        if (!TextUtils.isEmpty(keyword)) {
            if (pageNo == 1) {
                showWaitDialog();
            }
        }
        // Only types 1 and 3 send a request; any other type returns without calling the callback,
        // so no rows arrive.
        switch (listType) {
            case 1:
                FriendApi.getInstance().LikeMeList(keyword, pageNo, listCallback);
                break;
            case 3:
                FriendApi.getInstance().LikeEachother(this.keyword, pageNo, listCallback);
                break;
        }
    }

    /**
     * The type travels in the arguments under the key "type" so that it survives fragment
     * recreation; initView reads it back.
     */
    public static LikesFragment getInstance(int listType, boolean isLazy) {
        LikesFragment f = new LikesFragment(isLazy);
        Bundle b = new Bundle();
        b.putInt("type", listType);
        f.setArguments(b);
        return f;
    }

    @Override
    public int initLayout() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments listType stays 0, which matches no branch in getData or loadData,
            // so nothing loads.
            listType = bundle.getInt("type");
        }
        // The dialog is built once here with the dialog style and reused for every delete
        // confirmation.
        confirmDialog = new ConfirmDialog(getActivity(), R.style.dialogstyle);
    }

    @Override
    public void loadData() {
        // The host activity decides whether pull-to-refresh and automatic loading are on before a
        // helper is built; under other hosts the current field values are used.
        if (activity instanceof FollowActivity) {
            shouldRefresh = true;
            autoFresh = true;
        } else if (activity instanceof LikeSearchActivity) {
            shouldRefresh = false;
            autoFresh = false;
        }
        // Only type 1 builds a helper here; for other types recyclerHelper keeps its previous
        // value.
        if (listType == 1) {
            setupFollowList();
        }
    }

    private void removeLike(final String gagaId, final int position) {
        // Returns early while a confirmation is already open, so repeated taps neither stack
        // dialogs nor replace the listener.
        if (confirmDialog.isShowing()) {
            return;
        }
        confirmDialog.show();
        String text = getResources().getString(R.string.chat_suretodelet);
        confirmDialog.setConfirmText(text, getResources().getString(R.string.ok), getResources().getString(R.string.cancel));
        confirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void ok() {
                showWaitDialog();
                FriendApi.getInstance().gagaUserremoveLikeMe(gagaId, new ApiCallback<String>(activity) {
                    @Override
                    public void onFailure(int faCode, String errorString) {
                        super.onFailure(faCode, errorString);
                        cancelWaitDialog();
                        if (!TextUtils.isEmpty(errorString)) {
                            CustomToast.showMessage(errorString);
                        }
                    }


                    @Override
                    public void onSuccess(int code, String response) throws JSONException {
                        cancelWaitDialog();
                        if (code == 0) {
                            // Deletes the row by the position captured when the dialog opened,
                            // then reports the remaining size to tab 2 of the title.
                            recyclerHelper.getDataList().remove(position);
                            if (activity instanceof FollowActivity && listType == 1) {
                                ((FollowActivity) activity).updateTitle(2, recyclerHelper.getDataList().size());
                            }
                            // The dialog is dismissed only on success; after a failed response it
                            // stays open with a failure toast.
                            confirmDialog.dismiss();
                            CustomToast.showMessage(getActivity().getResources().getString(R.string.operation_sucess));
                        } else {
                            CustomToast.showMessage(getActivity().getResources().getString(R.string.operation_faile));
                        }

                    }
                });
            }

            @Override
            public void cancel() {
                // Cancelling only dismisses the dialog; no request is sent.
                confirmDialog.dismiss();
            }
        });
    }

    @Override
    public void onMessageEvent(EventBean eventBean) {
        String event = eventBean.getEvent();
        // A membership level change reruns loadData, which builds a new helper so the list loads
        // again.
        if(EventBean.MEMBER_LEVEL_CHANGE.equals(event)){
            loadData();
        }
    }

    private void updateCountText(MayKnowListResponse response) {
        int getCount;
        int LikesCount=response.getLikesCount();
        // Counts below 3 are shown unchanged; otherwise the shown value is the count divided by 3
        // with the fraction dropped, then doubled, so 10 gives 3 times 2, which is 6, and 2 gives
        // 2.
        if (LikesCount<3) {
            getCount=response.getLikesCount();
        }else{
            getCount=(LikesCount/3)*2;
        }

        String replaceStr = "";
        // A gender id of "F" picks the string resource named male; an empty id, "M" and any other
        // value pick the one named female. The total count and the derived count fill its two
        // placeholders.
        if (TextUtils.isEmpty(BaseManager.INSTANCE.getCurrentGagaInfo().getGenderId())) {
            replaceStr = String.format(activity.getResources().getString(R.string.chat_fans_number_01_female), LikesCount + "", StringUtils.stringValue(getCount)).toString();
        } else if ("F".equalsIgnoreCase(BaseManager.INSTANCE.getCurrentGagaInfo().getGenderId())) {
            replaceStr = String.format(activity.getResources().getString(R.string.chat_fans_number_01_male), LikesCount + "", StringUtils.stringValue(getCount)).toString();
        } else if ("M".equalsIgnoreCase(BaseManager.INSTANCE.getCurrentGagaInfo().getGenderId())) {
            replaceStr = String.format(activity.getResources().getString(R.string.chat_fans_number_01_female), LikesCount + "", StringUtils.stringValue(getCount)).toString();
        } else {
            replaceStr = String.format(activity.getResources().getString(R.string.chat_fans_number_01_female), LikesCount + "", StringUtils.stringValue(getCount)).toString();
        }
        // Each "|" in the formatted text becomes an HTML line break before the text is rendered
        // into the header.
        countText.setText(Html.fromHtml(replaceStr.replace("|", "<br/>")));
    }

    /**
     * Empty constructor used when the system recreates the fragment; the list type is then
     * restored from the arguments in initView.
     */
    public LikesFragment() {
    }
}
