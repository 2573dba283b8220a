/*
 * Shows a paged list of recent visitors. initView builds a RecyclerViewHelper whose loadList asks
 * the server for a page through requestVisitors, and that request's callback adds rows or reports
 * failure to the same helper. Each row is filled by bindItemView, which shows either an add-friend
 * button or a pending label. It gives the add button a FriendRequestClickListener and the hi
 * button openChat. Tapping the row itself opens that contact's personal center.
 */
package com.dalvotor.gaga.me.visitor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.VistorResponse;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.utils.ContactHelp;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.base.utils.TimeUtils;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.titlebar.TitleBar;

public class MyVisitorActivity extends BaseMenuActivity {
    public TitleBar titleBar;
    /**
     * Assigned in initView and read by the requestVisitors callbacks, which only run after
     * loadList on this helper has started a request.
     */
    public RecyclerViewHelper recyclerViewHelper;

    @Override
    public int initLayout() {
        return R.layout.activity_layout_base_list;
    }

    @Override
    public void initView() {
        // titleBar is set here and dereferenced in initListener, so that method relies on initView
        // having run first.
        titleBar = (TitleBar) findViewById(R.id.layout_title);
        titleBar.setTitle(getString(R.string.my_visitor));

        recyclerViewHelper = new RecyclerViewHelper<Contact>(getWindow().getDecorView(), new LinearLayoutManager(this), R.layout.listitem_chat_visitor,
                null,
                true, true, true, false) {
            @Override
            public void convertView(BaseViewHolder viewHolder, final Contact item) {
                convertItemView(MyVisitorActivity.this, viewHolder, item);
            }

            @Override
            public void onItemClick(BaseViewHolder viewHolder, Contact item) {
                super.onItemClick(viewHolder, item);
                // Row taps open the visitor's personal center by gagaId; the add and hi buttons
                // get their own listeners in bindItemView.
                ServiceManagerKt.findService().toPersonalCenter(item.getGagaId());
            }

            @Override
            public void beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, MyVisitorActivity.this.getString(R.string.no_message));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(0);
            }

            @Override
            public void loadList() {
                // pageNo is the helper's own page counter, passed through loadVisitors to
                // requestVisitors and sent unchanged to RecentVisitors.
                loadVisitors(MyVisitorActivity.this, pageNo);
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }

        };
    }

    @Override
    public void initListener() {
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                MyVisitorActivity.this.back();
            }
        });
    }

    /**
     * Forwards straight to bindItemView on the given activity; loadVisitors below does the same
     * for requestVisitors.
     */
    public static void convertItemView(MyVisitorActivity activity, BaseViewHolder helper, Contact item) {
        activity.bindItemView(helper, item);
    }

    public static void loadVisitors(MyVisitorActivity requestSrv, int pageNo) {
        requestSrv.requestVisitors(pageNo);
    }

    private void requestVisitors(int page) {
        BaseApi.getInstance().RecentVisitors(page, new ApiCallback<VistorResponse>() {

            @Override
            public void onSuccess(int rs, VistorResponse data) {
                // Only rs 0 adds rows. Any other code is reported to the helper as a failed load.
                if (rs == 0) {
                    recyclerViewHelper.addDatas(data.getVisitors());
                } else {
                    recyclerViewHelper.loadFail();
                }
            }

            @Override
            public void onFailure(int exception, String message) {
                super.onFailure(exception, message);
                // On a failed call the state page is shown before loadFail, whereas a nonzero rs
                // in onSuccess only calls loadFail.
                recyclerViewHelper.showStatePage();
                recyclerViewHelper.loadFail();

            }
        });
    }

    private void bindItemView(final BaseViewHolder helper, final Contact item) {
        ImageView ivAvatar = (ImageView) helper.getView(R.id.iv_mypraise_listitem_avatar);
        ImageView ivCountryImg = (ImageView) helper.getView(R.id.iv_country);
        TextView tvNick = (TextView) helper.getView(R.id.tv_mypraise_listitem_nick);
        ImageView btAdd = (ImageView) helper.getView(R.id.bt_mypraise_listitem_button);
        TextView gagaNumber = (TextView) helper.getView(R.id.tv_gaganumber);
        ImageView unproving = (ImageView) helper.getView(R.id.tv_mypraise_listitem_unproving);
        ImageView hiBtn = (ImageView) helper.getView(R.id.bt_mypraise_listitem_button_hi);
        ImageLoader.getInstance().loadImage(ivAvatar, Util.getPicUrl(item.getAvatarUrl(), 80, 80));
        GaGaHelper.INSTANCE.setCountry(item.getCountryId(), ivCountryImg, activity);
        tvNick.setText(item.getNickName().trim());
        // The visit time is converted by Util.getLocalDataTime before TimeUtils formats it for
        // display.
        helper.setText(R.id.tv_time, TimeUtils.convertServiceTime(Util.getLocalDataTime(item.getVistTime())));

        gagaNumber.setVisibility(View.VISIBLE);
        gagaNumber.setText(R.string.hd_visiter);
        // A pending request (isFriend 3) shows the waiting label instead of the add button.
        boolean pending = item.getIsFriend() == 3;
        // Both views are set on every bind because row holders are reused; setting only one would
        // leave the other as it was for the contact previously shown in this holder.
        btAdd.setVisibility(pending ? View.GONE : View.VISIBLE);
        unproving.setVisibility(pending ? View.VISIBLE : View.GONE);

        //设置加好友按钮事件
        setAddFriendListener(btAdd, unproving, item);
        // Listeners are replaced on each bind so that clicks act on this row's item, not an
        // earlier one.
        setChatClickListener(hiBtn, item);
    }

    public void setChatClickListener(View chatVeiw, final Contact item) {
        chatVeiw.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openChat(item);
            }
        });
    }

    /**
     * Puts the contact's country, friend, block and like flags in a bundle. It passes them to
     * JumpChatUtils.push with the IM user, gagaId, avatar and the name ContactHelp.getNoteName
     * returns for that gagaId and nickname.
     */
    public void openChat(final Contact item) {
        Bundle bundle = new Bundle();
        bundle.putString("countryId", item.getCountryId());
        bundle.putInt("isfriend", item.getIsFriend());
        bundle.putInt("isblocked", item.getIsBlocked());
        bundle.putInt("isLiked", item.getIsLiked());
        JumpChatUtils.INSTANCE.push(false,item.getImUser(), item.getGagaId(), item.getAvatarUrl(), ContactHelp.INSTANCE.getNoteName(item.getGagaId(), item.getNickName()), bundle,this);
    }

    /**
     * 添加监听
     *
     * @param view
     */
    public void setAddFriendListener(View view, View unproving, final Contact contact) {
        // The same button and label are handed to the listener, so FriendRequestCallback can swap
        // them on success without a rebind; it also sets the contact to isFriend 3, so later
        // rebinds keep that state.
        view.setOnClickListener(new FriendRequestClickListener(this, contact, view, unproving));
    }
}
