/*
 * Shows the accounts the user follows in two sections under pinned headers: accounts now live,
 * laid out two per row, and accounts not live, one per row. initView builds the adapter and starts
 * loading page 0. loadLiveRooms fetches live rooms, then always hands off to loadNotLiveRooms,
 * which fetches a cursor-paged batch of non-live accounts and passes it to addData. addData builds
 * the headers and placeholders on page 0 only, appends non-live rows on every page, then refreshes
 * the adapter. Load-more calls loadNotLiveRooms again while needLoadMore is true, and the calls
 * share pageNo, noLiveRoomInfoResponse and targetPcidString.
 */
package com.dalvotor.gaga.me.attention

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dalvotor.gaga.R
import com.dalvotor.gaga.base.help.loadMore
import com.dalvotor.gaga.base.help.refresh
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.BaseApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.data.model.base.BaseList
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.databinding.MineActivityAttentionBinding
import com.dalvotor.gaga.me.bean.NoLiveRoomBean
import com.dalvotor.gaga.me.bean.NoLiveRoomInfoResponse
import com.dalvotor.lib.base.mvvm.ext.grid
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.titlebar.TitleBar
import java.math.BigDecimal
import java.math.RoundingMode

@Route(path = "/app/AttentionActivity")
class AttentionActivity : BaseGaGaActivity<MineActivityAttentionBinding, BaseMvvmViewModel>() {

    /**
     * Renders the entities that addData puts in `data`, and each entity's item type picks its
     * layout in convert.
     */
    lateinit var mAdapter: BaseHeaderAdapter<PinnedHeaderEntity<Any>>

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_attention
    }

    /**
     * The title bar's left button closes the screen.
     */
    override fun initData() {
        findViewById<TitleBar>(R.id.titleBar).setLeftLayoutClickListener {
            finish()
        }
    }

    //分页
    var pageNo = 0

    /**
     * Holds the last non-empty non-live response, and its cursor is sent for every page after 0.
     * needLoadMore only becomes true in the same step that sets this, so a load-more page never
     * reads it while it is null.
     */
    var noLiveRoomInfoResponse: NoLiveRoomInfoResponse? = null
    /**
     * Becomes true after a non-empty non-live batch and false after an empty one, and decides
     * whether load-more fetches or only stops the spinner.
     */
    var needLoadMore = false
    override fun initView() {
        super.initView()
        mAdapter = object : BaseHeaderAdapter<PinnedHeaderEntity<Any>>(data) {


            // Type 1 is a section header, 2 a live room, 3 a non-live account and 4 a placeholder
            // message. addData and spanSizeLookup use the same numbers, so they must change
            // together.
            override fun addItemTypes() {
                addItemType(1, R.layout.item_attention_title)
                addItemType(2, R.layout.item_attention_data_live)
                addItemType(3, R.layout.item_attention_data_notlive)
                addItemType(4, R.layout.item_attention_data_empty)
            }

            // Each branch casts item.data to the type addData stored for that item type. An entity
            // whose type and data do not match would throw here.
            override fun convert(helper: BaseViewHolder, item: PinnedHeaderEntity<Any>) {
                when (helper.itemViewType) {
                    1 -> {
                        helper.setText(R.id.tv_animal, item.pinnedHeaderName)
                    }
                    //正在直播
                    2 -> {
                        val liveRoomInfo = item.data as LiveRoomInfoResponse
                        // At 1000 or more, popularity is shown in thousands with one decimal
                        // rounded half-up: 1250 gives "1.3K" and 12345 gives "12.3K", while 999
                        // stays "999".
                        if (liveRoomInfo.popularity >= 1000) {
                            val divisor = BigDecimal("1000")
                            val dividend = BigDecimal(liveRoomInfo.popularity)
                            helper.setText(
                                R.id.tv_room_num,
                                dividend.divide(divisor, 1, RoundingMode.HALF_UP).toString() + "K"
                            )
                        } else {
                            helper.setText(R.id.tv_room_num, liveRoomInfo.popularity.toString())
                        }
                        helper.setText(R.id.tv_room_title, liveRoomInfo.name)
                        ImageLoader.getInstance().loadImage(
                            helper.getView(R.id.iv_room_face),
                            liveRoomInfo.coverImg
                        )
                        ImageLoader.getInstance().loadImage(
                            helper.getView(R.id.iv_avatar),
                            liveRoomInfo.extras?.avatarUrl
                        )
                        helper.setText(
                            R.id.tv_nick_name,
                            liveRoomInfo.extras?.nickName
                        )
                        // Tapping a live card opens that room.
                        helper.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener {
                            openLiveRoom(liveRoomInfo, it)
                        }
                        ImageLoader.getInstance().loadGIF(
                            helper.getView(R.id.living), "file:///android_asset/gif/living.gif"
                        )
                    }
                    //未直播
                    3 -> {
                        val data = item.data as NoLiveRoomBean
                        ImageLoader.getInstance().loadImage(
                            helper.getView(R.id.iv_avatar),
                            data.avatarUrl
                        )
                        helper.setText(R.id.tv_nick_name, data.nickName)
                        // Shows the follower count through the focus_num format string.
                        helper.setText(R.id.tv_guanzhu, getString(R.string.focus_num, data.count))
                        val layout = helper.getView<RelativeLayout>(R.id.cl_root)
                        layout.setOnClickListener {
                            openPersonalCenter(data, this@AttentionActivity, it)
                        }
                    }
                    4 -> {
                        // For type 4 the data is the message string itself.
                        helper.setText(R.id.tv_empty_des, item.data as String)
                    }
                }
            }

            private fun openPersonalCenter(
                data: NoLiveRoomBean,
                activity: AttentionActivity,
                view: View
            ) {
                // Opens the profile by gagaId and then closes this screen.
                findService().toPersonalCenter(data.gagaId)//跳转到主播详情页
                activity.finish()
            }


            private fun openLiveRoom(
                liveRoomInfo: LiveRoomInfoResponse,
                view: View
            ) {
                // If liveService() returns null, the tap does nothing. A null anchorId makes the
                // !! throw.
                val liveService = liveService()
                liveService
                    ?.toLiveShowDetail(liveRoomInfo.anchorId!!)//跳转到直播间
            }

        }
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.listSmartRefresh)
        // Pull-to-refresh does nothing here. Load-more fetches the next non-live page only while
        // needLoadMore is true, and otherwise just ends the load-more state.
        smartRefreshLayout.refresh {}
            .loadMore {
                if (needLoadMore) {
                    pageNo++
                    loadNotLiveRooms(pageNo)
                } else {
                    smartRefreshLayout.finishLoadMore()
                }
            }

        findViewById<RecyclerView>(R.id.listRecyclerView).apply {
            // Two columns, with item type 1 as the pinned header type.
            grid(2)
            addItemDecoration(
                PinnedHeaderItemDecoration.Builder(1)
                    .setDividerId(R.drawable.divider_white)
                    .enableDivider(false)
                    .create()
            )
            adapter = mAdapter
        }
        (findViewById<RecyclerView>(R.id.listRecyclerView).layoutManager as GridLayoutManager).spanSizeLookup =
            spanSizeLookup
        // Loading starts with live rooms, which then chain into the first non-live page.
        loadLiveRooms(pageNo)

    }

    // Live room items take one column, all other items span the full row
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Live rooms (type 2) take one of the two columns, so they sit two per row. Headers,
        // placeholders and non-live rows take the full width.
        override fun getSpanSize(position: Int): Int {
            var span = 2
            if (mAdapter.data.size > 0 && mAdapter.data[position].itemType == 2) {
                span = 1
            }
            return span
        }
    }

    /**
     * Flat display list of headers and rows in order, built only by addData.
     */
    var data: MutableList<PinnedHeaderEntity<Any>> = ArrayList()
    /**
     * Live rooms collected by loadLiveRooms. addData reads them only on page 0.
     */
    var liveData: MutableList<LiveRoomInfoResponse> = ArrayList()

    //这个用于动态数据添加判断
    var targetPcidString: StringBuilder = StringBuilder()
    /**
     * Requests 30 live rooms. It appends them only when code is 0 and the result is not empty.
     * Both success and failure go on to the non-live load, so the list still appears when this
     * request fails.
     */
    private fun loadLiveRooms(page: Int) {
        BaseApi.getInstance().subscribedLive(
            page,
            30,
            object : ApiCallback<NewBasePojo<BaseList<LiveRoomInfoResponse>>>() {
                override fun onSuccess(
                    code: Int,
                    response: NewBasePojo<BaseList<LiveRoomInfoResponse>>
                ) {
                    if (code == 0 && !response.data.empty) {
                        liveData.addAll(response.data.content)
                    }
                    loadNotLiveRooms(page)
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    loadNotLiveRooms(page)
                }

            })
    }

    private fun loadNotLiveRooms(page: Int) {
        val noLiveData = ArrayList<NoLiveRoomBean>()
        // The first page sends no cursor. Later pages send the cursor from the last non-empty
        // response.
        val cursor = if (pageNo == 0)
            null
        else
            noLiveRoomInfoResponse!!.cursor
        BaseApi.getInstance().subscribedNotLive(
            cursor,
            30,
            object : ApiCallback<NewBasePojo<NoLiveRoomInfoResponse>>() {

                override fun onSuccess(
                    code: Int,
                    response: NewBasePojo<NoLiveRoomInfoResponse>
                ) {
                    if (code == 0) {
                        val data: NoLiveRoomInfoResponse? = response.data
                        val beans = data?.list
                        if (data != null && !beans.isNullOrEmpty()) {
                            noLiveRoomInfoResponse = response.data
                            // Page 0 records every id. Later pages skip ids already recorded. For
                            // example, with "12,34," the check runs on ",12,34,", so id 3 does not
                            // match the "3" inside 34, but id 34 does.
                            for (noLiveRoomBeanList in beans) {
                                if (pageNo == 0) {
                                    targetPcidString.append(noLiveRoomBeanList.targetPcId)
                                        .append(",")
                                    noLiveData.add(noLiveRoomBeanList)
                                } else {
                                    // A user is added only if its id does not already occur as an
                                    // entry in targetPcidString.
                                    if (!",$targetPcidString".contains(",${noLiveRoomBeanList.targetPcId},")) {
                                        targetPcidString.append(noLiveRoomBeanList.targetPcId)
                                            .append(",")
                                        noLiveData.add(noLiveRoomBeanList)
                                    }
                                }

                            }
                            // A non-empty batch allows another load-more.
                            needLoadMore = true
                        } else {
                            // An empty batch turns load-more off on the layout, so no further
                            // pages are requested.
                            needLoadMore = false
                            findViewById<SmartRefreshLayout>(R.id.listSmartRefresh).setEnableLoadMore(
                                false
                            )
                        }
                        // The spinner is ended either way. addData runs even with an empty batch
                        // so that page 0 can still build its sections.
                        findViewById<SmartRefreshLayout>(R.id.listSmartRefresh).finishLoadMore()
                        addData(noLiveData)
                    } else {
                        // With a non-zero code, pageNo is stepped back so the next load-more
                        // reuses the same page number. The cursor is unchanged, so it asks for the
                        // same batch again.
                        addData(noLiveData)
                        if (pageNo > 0) pageNo--
                        findViewById<SmartRefreshLayout>(R.id.listSmartRefresh).finishLoadMore()
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    addData(noLiveData)
                    // Failure undoes the increment like a non-zero code, and addData still runs,
                    // so page 0 can show the live section.
                    if (pageNo > 0) pageNo--
                    findViewById<SmartRefreshLayout>(R.id.listSmartRefresh).finishLoadMore()
                }

            })

    }

    fun addData(noLiveData: List<NoLiveRoomBean>) {


        // When page 0 has no live rooms and no non-live accounts, only the empty view is set and
        // no headers are added.
        if (pageNo == 0 && liveData.isEmpty() && noLiveData.isEmpty()) {
            val emptyView: View = LayoutInflater.from(this).inflate(R.layout.view_empty, null)
            emptyView.findViewById<ImageView>(R.id.iv_logo).setImageResource(R.drawable.default_img_empty)
            emptyView.findViewById<TextView>(R.id.tv_emty).text = getString(R.string.live_tips_01)
            mAdapter.setEmptyView(emptyView)
            return
        }
        // Page 0 only: the live header goes first at index 0, followed by either a placeholder
        // (type 4) or one type 2 row per live room.
        if (pageNo == 0) {
            data.add(
                0, PinnedHeaderEntity(
                    getString(R.string.live_streaming),
                    1,
                    getString(R.string.live_streaming)
                )
            )
            if (liveData.isEmpty()) {
                data.add(
                    PinnedHeaderEntity(
                        getString(R.string.live_tips_02), 4,
                        getString(R.string.live_streaming)
                    )
                )
            } else {
                for (liveRoomInfoResponse in liveData) {
                    data.add(
                        PinnedHeaderEntity(
                            liveRoomInfoResponse, 2,
                            getString(R.string.live_streaming)
                        )
                    )
                }
            }
        }
        // Page 0 only: the non-live header, plus a placeholder when the first batch is empty.
        if (pageNo == 0) {
            data.add(
                PinnedHeaderEntity(
                    getString(R.string.not_broadcast), 1,
                    getString(R.string.not_broadcast)
                )
            )
            if (noLiveData.isEmpty()) {
                data.add(
                    PinnedHeaderEntity(
                        getString(R.string.live_tips_03), 4,
                        getString(R.string.live_streaming)
                    )
                )
            }
        }
        // Non-live rows are appended on every page after the dedupe in loadNotLiveRooms.
        if (!noLiveData.isEmpty()) {
            for (noLiveRoom in noLiveData) {
                data.add(
                    PinnedHeaderEntity(
                        noLiveRoom, 3,
                        getString(R.string.not_broadcast)
                    )
                )
            }
        }
        // Redraws the whole list, because rows were added without per-range notifications.
        mAdapter.notifyDataSetChanged()

    }

}
