/*
 * Shows a two-column grid of live meet entries for one area and auto-plays the video of a single
 * entry at a time. initView builds an anonymous MeetListViewHelper that does the loading, item
 * clicks and scroll handling, and subscribes to two LiveEventBus events that remove or update
 * entries. Pages are fetched with a server cursor, and only itemType 1 entries are kept, plus an
 * ad row on the first page of the "ALL" area. isShow, isIdle, isScroll and playingPosition are
 * shared by the scroll callback, the lifecycle methods and autoPlayVisibleItem, which picks a
 * random fully visible live entry and hands its TextureView and playUrl to MeetPlayListenter.
 */
package com.dalvotor.gaga.meet.meet

import android.os.Bundle
import android.text.TextUtils
import android.view.TextureView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LiveErrorFreshEvent
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.event.LivePopularityEvent
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.BaseApi
import com.dalvotor.gaga.base.sys.common.NewBaseFragment
import com.dalvotor.gaga.base.sys.other.CommonGridItemDecoration
import com.dalvotor.gaga.base.sys.pojo.MeetData
import com.dalvotor.gaga.base.sys.pojo.MeetItemEntify
import com.dalvotor.gaga.base.sys.pojo.ads.Ads
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.meet.R
import com.dalvotor.lib.base.utils.SizeUtils
import java.util.ArrayList
import java.util.Random

@Route(path = "/meet/MeetListFragment")
class MeetListFragment : NewBaseFragment() {

    /**
     * Set back to true only when the list becomes idle after a scroll, so autoPlayVisibleItem runs
     * once per finished scroll, not on every idle callback.
     */
    var isIdle = true//当完成滑动的状态
    /**
     * Paging cursor returned by getEncounterData; it is cleared before a first-page load and
     * replaced after every successful response.
     */
    var cursor: String = ""
    var helper: MeetListViewHelper? = null
    var isShow = false//当前fragment是否显示
    /**
     * Ensures MeetPlayListenter.pausePlay is called only on the first non-idle state of a scroll.
     */
    var isScroll = false//手指是否触摸滑动

    /**
     * Adapter position of the entry whose video is playing, or -1 when nothing plays.
     */
    var playingPosition = -1

    /**
     * Read from the "id" argument in getLayoutId, so it is set before any load; "ALL" turns on ad
     * insertion.
     */
    var areaId: String? = null

    companion object {
        /**
         * The id is stored under the key "id", which getLayoutId reads back.
         */
        fun newInstance(areaId: String?): MeetListFragment {
            val args = Bundle()
            val fragment = MeetListFragment()
            args.putString("id", areaId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        areaId = arguments?.getString("id")
        return R.layout.meet_fragment_recyclerview
    }

    override fun initView(mRootView: View) {
        val layoutManager = GridLayoutManager(getActivity(), 2)
        helper = object : MeetListViewHelper(mRootView, layoutManager, activity) {

            override fun getDiver(): RecyclerView.ItemDecoration {
                return CommonGridItemDecoration(SizeUtils.dp2px(10f))
            }

            // A load counts as the first page whenever pageNo is not above firstPageNo, which
            // resets the cursor and allows ad insertion.
            override fun loadList() {
                if (pageNo <= firstPageNo) {
                    cursor = ""
                }
                // self keeps a reference to the helper for the failure callback, where this refers
                // to the ApiCallback.
                val self = this
                BaseApi.getInstance().getEncounterData(areaId, cursor, object : ApiCallback<NewBasePojo<MeetData>>() {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        self.showStatePage()
                        self.loadFail()
                    }

                    override fun onSuccess(status: Int, response: NewBasePojo<MeetData>) {
                        // A non-zero status is handled like a network failure: state page plus
                        // loadFail.
                        if (status == 0) {
                            cursor = response.data.cursor
                            val result: List<MeetItemEntify> = response.data.listData
                            val list: MutableList<MeetItemEntify> = ArrayList()
                            // Only itemType 1 entries from the server are kept, so any other type
                            // is dropped before ads are added.
                            for (data in result) {
                                if (data.itemType == 1) {
                                    list.add(data)
                                }
                            }
                            if (areaId.equals("ALL")) {
                                if (pageNo <= firstPageNo) {
                                    val datas: List<Ads>? = mainService().getAds(this@MeetListFragment.activity, 2)
                                    if (datas != null && datas.isNotEmpty()) {
                                        // The ad row goes at index 4 when more than four live
                                        // entries exist, otherwise at the top; e.g. 10 entries put
                                        // the ad in the fifth cell, 3 entries put it first.
                                        if (list.size <= 4) {
                                            list.add(0, MeetItemEntify(0, datas))
                                        } else {
                                            list.add(4, MeetItemEntify(4, datas))
                                        }
                                    }
                                }
                            }

                            addDatas(list)
                            // When the fragment is visible, the one-pixel scroll moves the
                            // RecyclerView into a scrolling state and back to idle, so
                            // onScrollStateChanged runs autoPlayVisibleItem on the new rows.
                            if (isShow) {
                                playingPosition = -1
                                recyclerView.smoothScrollBy(0, -1)
                            }


                        } else {
                            showStatePage()
                            loadFail()
                        }
                    }
                })
            }

            override fun beforeLoad() {
                rootView.setBackgroundResource(R.color.white)
                setEmptyView(R.drawable.default_img_empty, getString(R.string.base_list_empty))
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

            override fun onHeaderMoving() {

            }

            override fun onItemClick(helper: BaseViewHolder, item: MeetItemEntify) {
                    if (BaseManager.isLogined()) {
                        if (item.itemType == 1) {
                            // Tapping your own live room removes it from the list instead of
                            // opening it.
                            if (item.extras != null && BaseManager.getCurrentGagaInfo().gagaId == item.extras?.gagaId) {//自己的直播间，从列表移除
                                reMoveItem(helper.adapterPosition)
                            } else {
                                liveService()?.toLiveShowDetail(item.anchorId, 1)
                            }
                        }
                    } else {
                       Util.showToLoginDialog(this@MeetListFragment.getActivity(), true)
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as GridLayoutManager
                val firstVisibleItem: Int = manager.findFirstVisibleItemPosition()
                val lastVisibleItem: Int = manager.findLastVisibleItemPosition()
                val firstCompleteVisibleItem: Int = manager.findFirstCompletelyVisibleItemPosition()
                val endCompleteVisibleItem: Int = manager.findLastCompletelyVisibleItemPosition()
                // State 0 is RecyclerView's idle state; any other value is treated as scrolling.
                if (newState == 0) {//空闲状态
                    if (!isIdle) {
                        isIdle = true
                        autoPlayVisibleItem(manager, firstVisibleItem, lastVisibleItem, firstCompleteVisibleItem, endCompleteVisibleItem)
                    }
                    isScroll = false
                } else {
                    if (!isScroll) {
                        isScroll = true
                        MeetPlayListenter.pausePlay()
                        L.d("---滑动中")
                    }
                    // While scrolling, the video is stopped and playingPosition cleared once the
                    // playing entry is no longer fully visible, so the next idle state picks a new
                    // entry.
                    if ((firstCompleteVisibleItem > playingPosition || playingPosition > endCompleteVisibleItem) && isShow) {
                        L.d("---重置播放坐标")
                        playingPosition = -1
                        MeetPlayListenter.stopPlay()
                    }
                    isIdle = false
                }
            }

        }
        LiveEventBus.get(EventConstant.EVENT_LIVE_AUDIENCE_ERROR, LiveErrorFreshEvent::class.java)
            .observe(viewLifecycleOwner) {
                val pos = it.position
                // The position is checked against the list size and the entry id must match, so an
                // event that arrives after the list has changed removes nothing.
                if (pos >= 0) {
                    if (pos < helper!!.dataList.size) {
                        val entify = helper!!.dataList[pos]
                        if (entify != null && TextUtils.equals(entify.id, it.id)) {
                            helper!!.reMoveItem(pos)
                        }
                    }
                }
            }
        LiveEventBus.get("EVENT_LIVE_POPULARITY", LivePopularityEvent::class.java)
            .observe(this) {
                val (gagaId, popularity) = it
                val dataList = helper!!.dataList
                if (dataList != null && dataList.size > 0) {
                    // Every live entry with a matching gagaId is updated, not just the first.
                    for ((index, entry) in dataList.withIndex()) {
                        if (entry.itemType == 1) {
                            if (gagaId == entry.extras?.gagaId) {
                                entry.popularity = popularity
                                // The row is found by the entry's index in dataList.
                                helper!!.helperAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
    }


    /**
     * Runs only while the fragment is shown and the fully visible range starts inside dataList.
     */
    fun autoPlayVisibleItem(manager: GridLayoutManager?, firstVisibleItem: Int, lastVisibleItem: Int, firstCompleteVisibleItem: Int, endCompleteVisibleItem: Int) {
        if (!isShow) return
        if (helper!!.dataList.size <= 0||firstCompleteVisibleItem>=helper!!.dataList.size||firstCompleteVisibleItem<0) return
        // If the entry already playing is still fully visible, playback resumes instead of
        // switching to another entry.
        if(firstCompleteVisibleItem<=playingPosition&&playingPosition<=endCompleteVisibleItem){
            L.d("---需要重新恢复播放",playingPosition)
            MeetPlayListenter.resumePlay()
            return
        }

        playingPosition = -1
        val list: MutableList<MeetItemEntify> = ArrayList()
        L.d("-----总长度",helper!!.dataList.size)

        // These guards return when the fully visible range starts or ends past the data, such as
        // ad or footer rows the adapter may add.
        if(helper!!.dataList.size<=firstCompleteVisibleItem) return
        if(helper!!.dataList.size<endCompleteVisibleItem) return
        // The upper bound is inclusive of endCompleteVisibleItem unless that index equals the list
        // size, in which case it is left out.
        val visibleVideoList = if(helper!!.dataList.size<endCompleteVisibleItem+1) helper!!.dataList.subList(firstCompleteVisibleItem,endCompleteVisibleItem)else helper!!.dataList.subList(firstCompleteVisibleItem,endCompleteVisibleItem+1)
        for ((i, item) in visibleVideoList.withIndex()) {
            if (item.itemType == 1) {
                // item.position is overwritten with the index inside the visible slice, not the
                // adapter position, and is read back below.
                item.position = i
                list.add(item)
            }
        }
        if(list.size==0) return
        L.d("---可直播的数量", list.size)
        //在这个集合中随机取值
        val random = Random()
        val index = random.nextInt(list.size)
        // The adapter index is turned into a child index of the layout manager by subtracting
        // firstVisibleItem. E.g. firstVisible 2, firstComplete 4, and the picked slice index 2
        // gives child 4, which is adapter position 6.
        val position = firstCompleteVisibleItem + list[index].position - firstVisibleItem
        L.d("---随机坐标", position)

        //开始播放
        if (manager!!.getChildAt(position) == null) return
        if (manager.getChildAt(position)!!.findViewById<View>(R.id.video_view) == null) {
            return
        }
        // playingPosition is the adapter position again (child index plus firstVisibleItem), so it
        // can be compared with the visible ranges later and used to read playUrl.
        playingPosition = firstVisibleItem + position
        MeetPlayListenter.startPlay(
            manager.getChildAt(position)!!.findViewById<View>(R.id.video_view) as TextureView,
            helper!!.dataList[playingPosition].playUrl
        )
    }


    override fun loadData() {
        super.loadData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    /**
     * Leaving the screen always stops playback and forgets the playing entry, so onResume starts
     * from a fresh pick.
     */
    override fun onPause() {
        super.onPause()
        isShow = false
        playingPosition = -1
        MeetPlayListenter.stopPlay()
    }

    override fun onResume() {
        super.onResume()
        // isShow follows userVisibleHint, so a resumed page that is not the visible one does not
        // start a video.
        isShow = userVisibleHint
        val layoutManager = helper!!.recyclerView.layoutManager as GridLayoutManager
        autoPlayVisibleItem(
            layoutManager,
            layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findLastVisibleItemPosition(),
            layoutManager.findFirstCompletelyVisibleItemPosition(),
            layoutManager.findLastCompletelyVisibleItemPosition()
        )
    }

    /**
     * Resetting both page counters to 1 makes loadList treat this as a first-page load, clearing
     * the cursor and allowing the ad row again.
     */
    fun refreshData() {
        helper!!.firstPageNo = 1
        helper!!.pageNo = 1
        helper!!.loadList()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isShow = isVisibleToUser
        if(isVisibleToUser){
            // helper is null-checked because this can be called before initView has created it;
            // the one-pixel scroll starts autoplay through the scroll listener.
            helper?.apply {
                playingPosition = -1
                recyclerView.smoothScrollBy(0, -1)
            }
        }
    }


}
