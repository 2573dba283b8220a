/*
 * Shows the user's own groups followed by recommended groups in one list with section headers.
 * loadData builds the list helper, whose loadList calls requestGroupList. The response refills
 * myGroups, recommendGroups and allGroups (own groups first, then recommendations), hands
 * allGroups to the list and passes the response to GroupDataHelper. The section decoration labels
 * each position from the sizes of myGroups and recommendGroups, so it depends on allGroups keeping
 * that order. Each row is drawn by renderGroupItem, whose listeners either join the group through
 * GaGaGroupManager or navigate through the MyGroupAction created in initView.
 */
package chat.module.ui.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.request.IMRequestHelper;
import chat.module.ui.group.bean.ClosePageEvent;
import chat.module.ui.group.bean.MyGroupListBean;
import chat.module.ui.group.helper.GroupDataHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.data.AppDataManager;
import com.dalvotor.gaga.base.sys.data.DbCallback;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.chat.Group;
import com.dalvotor.gaga.data.model.pojo.user.UserFinanceInfoResponse;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;
import com.dalvotor.lib.recycleview.MultiItemListHelper;
import com.dalvotor.lib.recycleview.itemdecoration.SectionDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Registered as an ARouter route so the fragment can be created from its path as well as through
 * getInstance.
 */
@Route(path = "/message/MyGroupFragment")
public class MyGroupFragment extends BaseFragment {

    /**
     * Created in loadData. requestGroupList and every list callback use it, so they must run after
     * loadData.
     */
    public MultiItemListHelper listHelper;
    /**
     * Created in initView. renderGroupItem and itemClick use it, so rows must not be bound before
     * initView runs.
     */
    public MyGroupAction action;
    /**
     * The list handed to the helper: the contents of myGroups followed by recommendGroups. The
     * header arithmetic in getDiver relies on this order.
     */
    private  ArrayList<Group> allGroups=new ArrayList<>();
    private  ArrayList<Group> myGroups=new ArrayList<>();
    private  ArrayList<Group> recommendGroups=new ArrayList<>();

    /**
     * Returns a new fragment on each call; no instance is shared.
     */
    public static MyGroupFragment getInstance() {
        return  new MyGroupFragment();
    }

    /**
     * Handles the request for group list.
     */
    private void requestGroupList() {
        IMRequestHelper.INSTANCE.getMyGroupList(new ApiCallback<MyGroupListBean>() {
            @Override
            public void onSuccess(int code, MyGroupListBean data) throws JSONException {
                // Logs the whole response, turned into JSON by Gson, at debug level.
                L.d("DADADA: ", "data: " + new Gson().toJson(data));
                
                // Only code 0 is treated as success; any other code shows the state page instead
                // of rows.
                if (code == 0) {

                    // When the response or its data is null, none of the three lists is cleared.
                    // addDatas then receives the allGroups left over from the previous load.
                    if (data != null && data.getData() != null) {
                        // Both lists are cleared before refilling, so repeated loads do not
                        // duplicate rows.
                        myGroups.clear();
                        allGroups.clear();
                        if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                            myGroups.addAll(data.getData().getList());
                            if (myGroups !=null && myGroups.size()>0){
                                allGroups.addAll(myGroups);
                            }

                        }
                        // Recommendations are appended after the user's groups. For example, 2 own
                        // groups and 3 recommendations give an allGroups of 5, with indices 0 to 1
                        // for own groups and 2 to 4 for recommendations.
                        recommendGroups.clear();
                        if (data.getData().getRecommendList() != null
                                && data.getData().getRecommendList().size() > 0) {
                            recommendGroups.addAll(data.getData().getRecommendList());
                            if (recommendGroups !=null && recommendGroups.size()>0){
                                allGroups.addAll(recommendGroups);
                            }
                        }
                    }
                    listHelper.addDatas(allGroups);
                    GroupDataHelper.getInstance().updateData(data);
                } else {
                    
                    listHelper.showStatePage();
                }
            }

            @Override
            public void onFailure(int code, String msg, String... args) {
                super.onFailure(code, msg, args);
                // On a network or API failure, the state page is shown and the helper is told the
                // load failed.
                listHelper.showStatePage();
                listHelper.loadFail();
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void initView() {
        action = new MyGroupAction(activity);
    }



    /**
     * Renders the group item in the list of groups.
     *
     * @param holder the base view holder for the item
     * @param group  the group item to render
     */
    private void renderGroupItem(BaseViewHolder holder, Group group) {
        // Only types 0 and 1, the group layouts, are filled. Type 2 uses the no-data layout and is
        // left as inflated.
        int type = holder.getItemViewType();
        // Check for valid item view type
        if((type == 0) || (type == 1)){
            // Get UI elements
            ImageView groupPortrait = (ImageView) holder.getView(R.id.iv_group_portrait);
            TextView groupName = (TextView) holder.getView(R.id.tv_group_name);
            View groupDivider = holder.getView(R.id.group_divider);
            ImageView addGroup = (ImageView) holder.getView(R.id.iv_add_group);
            ImageView hello = (ImageView) holder.getView(R.id.btn_hi);
            ImageView applyGroupWait = (ImageView) holder.getView(R.id.tv_apply_group_wait);
            TextView groupID = (TextView) holder.getView(R.id.tv_group_id);
            TextView myGroupCount = (TextView) holder.getView(R.id.tv_mygroup_count);
            TextView recGroupCount = (TextView) holder.getView(R.id.tv_rec_group_count);
            RelativeLayout rlGroupsItem=(RelativeLayout)holder.getView(R.id.rl_groups_item) ;
            LinearLayout empty_layout=(LinearLayout)holder.getView(R.id.empty_layout);
            TextView nodata_textview =(TextView)holder.getView(R.id.nodata_textview);
            // Extract group details
            String avatar = group.getGroupAvatar();
            groupName.setText(group.getGroupName());
            // The join icon is hidden here first. action.setState below makes it visible again for
            // groups the user has not joined, so setState decides its final visibility.
            addGroup.setVisibility(View.GONE);
            // Shows the group-account label, a colon, then the group number.
            groupID.setText(activity.getResources().getString(R.string.chat_group_account)
                            +":"+group.getGroupNumber());
            // Shows the member count followed directly by the localized person word.
            recGroupCount.setText(group.getMemberCount()+activity.getResources().getString(R.string.chat_person));
            // Load the group avatar
            ImageLoader.getInstance().loadImage(groupPortrait, Util.getPicUrl(avatar,80,80), new ImageOption()
                    .setDefaultImg(R.drawable.qunzu_moren).setErrorImg(R.drawable.qunzu_moren));
            // Set state for group items
            action.setState(group, addGroup, applyGroupWait, hello);
            // Set click listeners for image and item
            imageClick(addGroup, applyGroupWait,group);
            itemClick(holder.itemView,group);
        }
    }

    /**
     * Handles click event on image views to join a group.
     *
     * @param addGroup       ImageView to add group
     * @param applyGroupWait ImageView to apply for group waiting
     * @param group         Group object representing selected group
     */
    public void imageClick(ImageView addGroup, ImageView applyGroupWait,final Group group) {
        // Tapping the join icon asks to join this group and, depending on the result code, either
        // opens the chat or reports that the request was sent.
        addGroup.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, a network error toast is shown and nothing is requested or
                // displayed as waiting.
                if(!Util.isNetworkAvailable()){
                    CustomToast.showMessage(getString(R.string.net_error));
                    return ;
                }
                // The activity is captured before the asynchronous call because the callbacks use
                // it to reach the UI thread and, on success, to finish it.
                final FragmentActivity activity = requireActivity();
                showWaitDialog();
                GaGaGroupManager.getInstance().joinGroup(activity,group.getGroupId(), group.getChannelId(),
                        group.getGroupNumber(),group.getGroupAvatar(), group.getGroupName(),group.getOwnerHXId(),"",
                        new ApiCallback<String>() {

                            private void showToast(String msg) {
                                cancelWaitDialog();
                                CustomToast.showMessage(msg);
                            }

                            // Cancels the wait dialog, opens the group chat, posts
                            // ClosePageEvent(true) on EventBus for pages that listen for it, and
                            // finishes the host activity.
                            private void openGroupChat(Group group,  FragmentActivity activity) {
                                cancelWaitDialog();
                                JumpChatUtils.INSTANCE.push(true, group.getChannelId(), group.getGroupId(), group.getGroupAvatar(), group.getGroupName(), activity);
                                // Dispatch close page event
                                EventBus.getDefault().post(new ClosePageEvent(true));
                                 // Close activity
                                activity.finish();
                            }

                            // Used when the join was sent as a request rather than completed; it
                            // shows the request success text instead of opening the chat.
                            private void showRequestSuccess() {
                                cancelWaitDialog();
                                // Show the request success message
                                CustomToast.showMessage(getResources().getString(
                                        R.string.chat_request_sucess));
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                // Show error message
                                activity.runOnUiThread(() -> showToast(msg));
                            }

                            @Override
                            public void onSuccess(int code, String data) throws JSONException {
                                // Check for success or request success codes
                                if(code == 0) {
                                    // Code 0 opens the chat and code 1027 shows the request
                                    // message; no other code is handled here.
                                    activity.runOnUiThread(() -> openGroupChat(group, activity));
                                } else if (code == 1027) {
                                    activity.runOnUiThread(() -> showRequestSuccess());
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void loadData() {
         // An anonymous helper subclass that ties the shared list machinery to this fragment's
         // layouts, data and headers.
         listHelper = new MultiItemListHelper<Group>(rootView, false, false, false, false) {

            @Override
            public void beforeLoad() {
                // Sets the empty-state image and the no-group text before each load.
                setEmptyView(R.drawable.default_img_empty, MyGroupFragment.this.getString(R.string.chat_no_group));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                // Header labels for each adapter position. With 2 own groups and 3
                // recommendations, positions 0 to 1 get the my-group title, positions 2 to 4 get
                // the recommended title, and any later position gets an empty string.
                return new SectionDecoration(MyGroupFragment.this.activity, new SectionDecoration.DecorationCallback() {
                    @Override
                    public String getGroupFirstLine(int position) {
                        if ((myGroups!=null) && (position < myGroups.size())){
                            return MyGroupFragment.this.getString(R.string.chat_mygroup);
                        } else if (recommendGroups!=null && (position < ((myGroups!=null)?myGroups.size():0) + recommendGroups.size())) {
                            return MyGroupFragment.this.getString(R.string.chat_group_recommend);
                        } else {
                            return "";
                        }

                    }

                    @Override
                    public String getGroupId(int position) {
                        if ((myGroups!=null) && (position < myGroups.size())){
                            return MyGroupFragment.this.getString(R.string.chat_mygroup);
                        } else if (recommendGroups!=null && (position < ((myGroups!=null)?myGroups.size():0) + recommendGroups.size())) {
                            return MyGroupFragment.this.getString(R.string.chat_group_recommend);
                        } else {
                            return "-1";
                        }

                    }
                });



            }

            @Override
            public HashMap<Integer, Integer> getLayouts() {
                HashMap<Integer,Integer> map = new HashMap<>();
                // Types 0 and 1 share the group row layout; type 2 uses the no-data layout.
                map.put(0, R.layout.mygroup_item_layout);
                map.put(1, R.layout.mygroup_item_layout);
                map.put(2, R.layout.item_group_nodata);
                return map;
            }




            @Override
            public void loadList() {
                // Each load of the list fetches the whole group list again through
                // requestGroupList.
                requestGroupList();
            }



            @Override
            public void onRefresh() {
                super.onRefresh();
                // After the base refresh, finance info is fetched as well. On code 0 it is stored
                // with insertUserPower. Once that insert succeeds, the current time is saved as
                // the fetch time for the current user's id.
                FinanceApi.getInstance().gagaUserFinanceInfo(new ApiCallback<UserFinanceInfoResponse>(MyGroupFragment.this.requireContext()) {

                    @Override
                    public void onSuccess(int code, UserFinanceInfoResponse data) {
                        if (code == 0) {
                            AppDataManager.getInstance().insertUserPower(data.getData(), new DbCallback<Boolean>() {
                                @Override
                                public void onSucess(Boolean t) {
                                    SharedPreferencesManager.getInstance().setGaGaUserFinanceInfoTime(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), System.currentTimeMillis());
                                }
                            });

                        }

                    }
                });
            }

            @Override
            public void convertView(BaseViewHolder holder, Group group) {
                // All row binding is delegated to renderGroupItem, which also attaches the row's
                // click listeners.
                renderGroupItem(holder, group);
            }

            @Override
            public void onItemClick(BaseViewHolder holder, Group group) {
                // Does nothing beyond the base behavior. Row taps are handled by the listener that
                // itemClick sets on each item view.
                super.onItemClick(holder, group);
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }
        };

    }

    /**
     * Handles the item click event.
     *
     * @param item The item that was clicked.
     * @param group The group shown by the item.
     */
    public void itemClick(View item, Group group) {
        // A group of type -1 does nothing when tapped. A member is taken to the group chat, which
        // MyGroupAction skips for status 12. A non-member is taken to the group info screen.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check the group type is not -1
                if (group.getType() != -1) {
                    // Check if current user is a member of the group
                    if (group.getIsJoin() == 1) {
                        action.IntentToGroupChat(group);
                    } else {
                        action.IntentToGroupInfo(group);
                    }
                }
            }
        });
    }

}
