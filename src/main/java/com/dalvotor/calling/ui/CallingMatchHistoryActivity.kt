/*
 * Shows the signed-in user's match history as a paged list. initView closes the screen from the
 * title bar and builds an anonymous RecyclerViewHelper. The helper calls loadList to fetch each
 * page from CallingApi, and either appends the rows with addDatas or falls back to the state page
 * with loadFail. convertView binds every row: the flag, a round avatar, the nickname with an
 * online mark, and an action icon. The icon's image and its tap action both depend on
 * anchorSecretChat. A tap on the icon starts a call after audio permission is granted, or opens a
 * chat.
 */
package com.dalvotor.calling.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.calling.R
import com.dalvotor.calling.databinding.CallingActivityMatchHistoryBinding
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.service.manager.callingService
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.calling.CallingApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.data.model.base.BaseList
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.calling.MatchHistoryResponse
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.DisplayUtils

@Route(path = "/calling/CallingMatchHistoryActivity")
class CallingMatchHistoryActivity :
    BaseGaGaActivity<CallingActivityMatchHistoryBinding, BaseMvvmViewModel>() {
    /**
     * Null until initView assigns it, so nothing should touch it before the view is set up.
     */
    var listHelper: RecyclerViewHelper<MatchHistoryResponse>? = null
    override fun initView() {
        // The title bar's back area only finishes this activity.
        dataBinding!!.titleBar.leftLayout.setOnClickListener { view ->
            finish()
        }
        // The helper is built on the window's decor view with a LinearLayoutManager, which is
        // vertical by default, and each row uses calling_match_history_item.
        listHelper = object :
            RecyclerViewHelper<MatchHistoryResponse>(
                window.decorView,
                LinearLayoutManager(this),
                R.layout.calling_match_history_item,
                null,
                0,
                true
            ) {
            // Before loading, the root is painted white and the empty view is set to the default
            // empty image with the calling_match_history_no text.
            override fun beforeLoad() {
                rootView.setBackgroundResource(R.color.white)
                setEmptyView(R.drawable.default_img_empty, this@CallingMatchHistoryActivity.getString(R.string.calling_match_history_no))
            }

            override fun getDiver(): RecyclerView.ItemDecoration? {
                // dp2px of 0 dp is 0 px, so the decoration adds no visible gap between rows.
                return HItemDecoration(DisplayUtils.dp2px(0f, this@CallingMatchHistoryActivity))
            }

            override fun loadList() {
                // Requests the page given by the helper's pageNo, 30 entries per page.
                CallingApi.getInstance().getMatchHistoryList(pageNo, 30, object :
                    ApiCallback<NewBasePojo<BaseList<MatchHistoryResponse>>>() {
                    override fun onFailure(errorCode: Int, msg: String) {
                        // The base callback runs first, then the state page is shown and the
                        // helper is told the load failed.
                        super.onFailure(errorCode, msg)
                        showStatePage()
                        loadFail()
                    }

                    override fun onSuccess(
                        status: Int,
                        response: NewBasePojo<BaseList<MatchHistoryResponse>>
                    ) {
                        // Only status 0 counts as success; any other status is handled like a
                        // network failure. With status 0 but null data or content, the callback
                        // ends without calling addDatas or loadFail.
                        if (status == 0) {
                            response.data?.content?.let {
                                addDatas(it)
                            }
                        } else {
                            showStatePage()
                            loadFail()
                        }
                    }
                })
            }

            override fun convertView(helper: BaseViewHolder, item: MatchHistoryResponse) {
                // The country flag in iv_country is chosen from countryId.
                GaGaHelper.setCountry(item.countryId, helper.getView(R.id.iv_country), context)
                ImageLoader.getInstance()
                    .loadCircleImage(helper.getView(R.id.iv_avatar), item.avatarUrl)
                helper.setText(R.id.tv_nick_name, item.nickname)
                // Both branches set the drawables because row views are recycled. online == 1 puts
                // base_online to the right of the nickname, and any other value clears all four
                // sides, so a reused row keeps no stale mark.
                if (item.online == 1) {
                    helper.getView<TextView>(R.id.tv_nick_name)
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.base_online, 0)
                } else {
                    helper.getView<TextView>(R.id.tv_nick_name)
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                // anchorSecretChat == 1 shows the video icon and, in the listener below, places a
                // call; every other value shows the chat icon and opens a chat.
                if (item.anchorSecretChat == 1) {
                    helper.setImageResource(R.id.iv_video, R.drawable.calling_item_video)
                } else {
                    helper.setImageResource(R.id.iv_video, R.drawable.calling_match_chat)
                }
                // A tap anywhere on the row opens the personal center for gagaId, separate from
                // the icon's own listener.
                helper.getView<ConstraintLayout>(R.id.cl_item_root).setOnClickListener {
                    findService().toPersonalCenter(item.gagaId)
                }
                helper.getView<ImageView>(R.id.iv_video).setOnClickListener {
                    // Secret-chat anchors get a call (needs audio permission), others open a chat
                    if (item.anchorSecretChat == 1) {
                        // inviteCallBig runs only from the success callback, so no call starts
                        // before audio permission is granted.
                        RxPermissionUtil.checkPermissionRequestAudio(
                            mActivity,
                            object : PermissionListenerCallBack() {
                                override fun success() {
                                    callingService().inviteCallBig(
                                        this@CallingMatchHistoryActivity,
                                        item.gagaId,
                                        ""
                                    )
                                }

                                // Only the base handling runs on denial; no call is placed.
                                override fun fail() {
                                    super.fail()
                                }
                            })
                    } else {
                        // The chat opens with the entry's IM user, id, avatar and nickname, and
                        // this activity is passed as the context.
                        JumpChatUtils.push(
                            item.imUser,
                            item.gagaId,
                            item.avatarUrl,
                            item.nickname,
                            this@CallingMatchHistoryActivity
                        )
                    }
                }
            }

            // Row taps are already handled by the listener set in convertView, so this stays
            // empty.
            override fun onItemClick(helper: BaseViewHolder, item: MatchHistoryResponse) {
            }
        }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.calling_activity_match_history
    }
}
