/*
 * Shows a two-column grid of people for one area, paging through the server by cursor and opening
 * a person's personal center on tap. The anonymous helper built in initView owns the list. Its
 * loadList asks for a page by areaId and the current cursor, keeps the returned cursor for the
 * next page, and adds the rows. On the first page of area "0" it also slips an ad entry in before
 * the fifth row. refreshData, onResume and onHiddenChanged all use helper with !!, so they need
 * initView to have run first.
 */
package com.dalvotor.gaga.meet.meetcarefullychosen

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.NewBaseFragment
import com.dalvotor.gaga.base.sys.other.CommonGridItemDecoration
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.utils.AdsHelper
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.pojo.MeetCarefullyChoseData
import com.dalvotor.gaga.data.model.pojo.MeetCarefullyChoseItemEntify
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition
import com.dalvotor.gaga.meet.R
import com.dalvotor.lib.base.utils.SizeUtils

@Route(path = "/meet/MeetCarefullyChosenListFragment")
class MeetCarefullyChosenListFragment : NewBaseFragment() {
    var helper: MeetCarefullyChosenListViewHelper? = null
    var isIdle = true
    var areaId: String? = null
    /**
     * Paging token sent with each request; empty means start from the beginning.
     */
    var cursor = ""

    override fun getLayoutId(): Int {
        val bundle = arguments
        // areaId comes from the "id" argument set by newInstance; it stays null when the fragment
        // was built without arguments, and loadList sends it as it is.
        areaId = bundle?.getString("id")
        return R.layout.meet_fragment_recyclerview
    }

    override fun initView(mRootView: View) {
        val layoutManager = GridLayoutManager(getActivity(), 2)
        helper = object : MeetCarefullyChosenListViewHelper(mRootView, layoutManager, activity) {
            override fun beforeLoad() {
                rootView.setBackgroundResource(R.color.white)
                setEmptyView(R.drawable.default_img_empty, getString(R.string.base_list_empty))
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
                return CommonGridItemDecoration(SizeUtils.dp2px(8f))
            }

            override fun loadList() {
                // A request for the first page drops the old cursor, so a refresh does not carry
                // on from where the last page ended.
                if (pageNo <= firstPageNo) {
                    cursor = ""
                }
                LiveApi.getInstance().getMeetCarefullyChosenData(areaId, cursor,
                    object : ApiCallback<NewBasePojo<MeetCarefullyChoseData>>() {
                        override fun onSuccess(status: Int, response: NewBasePojo<MeetCarefullyChoseData>) {
                            if (status == 0) {
                                // Keep the server's cursor so the next loadList call fetches the
                                // page after this one.
                                cursor = response.data.cursor
                                var data: List<MeetCarefullyChoseItemEntify>

                                data = response.data.listData!!
                                val list = ArrayList<MeetCarefullyChoseItemEntify>()
                                for (i in data.indices) {
                                    // Only on page 1 of area "0": when i reaches 4 the ad entry
                                    // goes in before data[4]. For example, 10 rows become 11 with
                                    // the ad at index 4. A page of 4 rows or fewer gets no ad, and
                                    // neither does an empty ads list.
                                    if (pageNo == 1 && areaId == "0" && i == 4) {
                                        val ads = mainService().getAds(activity, AdvertisingPosition.MEETING)
                                        if (ads != null && ads.isNotEmpty()) list.add(MeetCarefullyChoseItemEntify(4, ads))
                                    }
                                    list.add(data[i])
                                }
                                addDatas(list)
                                // Runs after the first page of area "0" is added, whether or not
                                // an ad entry was inserted.
                                if (pageNo == 1 && areaId == "0") {
                                    AdsHelper().adementIndex(activity)
                                }
                            } else {
                                // A nonzero status is handled the same way as a network failure.
                                showStatePage()
                                loadFail()
                            }

                        }

                        override fun onFailure(errorType: Int, msg: String) {
                            super.onFailure(errorType, msg)
                            showStatePage()
                            loadFail()
                        }
                    })
            }

            override fun onItemClick(helper: BaseViewHolder, item: MeetCarefullyChoseItemEntify) {
                findService().toPersonalCenter(item.gagaId!!)

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Scroll changes are ignored while a pull-down refresh gesture is in progress.
                if (refreshLayout.state != RefreshState.PullDownToRefresh &&
                    refreshLayout.state != RefreshState.ReleaseToRefresh) {
                    handleScrollState(recyclerView, newState)
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        }
        try {
            // The cast fails if the grid's animator is not a SimpleItemAnimator. The catch only
            // logs, so the view still works, just with change animations left on.
            val animator = helper!!.recyclerView.itemAnimator as SimpleItemAnimator
            // With change animations off, a row updated through notifyByPosition is rebound in
            // place instead of cross-fading.
            animator.supportsChangeAnimations = false
        } catch (e: Exception) {
            L.e("MeetCarefullyChosenListFragment", "setSupportsChangeAnimations error")
        }

    }

    override fun loadData() {
        super.loadData()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val recyclerView = helper!!.recyclerView
            // Returning to visible is treated as if scrolling had just stopped.
            handleScrollState(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        }
    }

    override fun onResume() {
        super.onResume()
        val recyclerView = helper!!.recyclerView
        handleScrollState(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
    }

    private fun handleScrollState(view: RecyclerView, newState: Int) {

    }

    fun refreshData() {
        // Setting both counters to 1 makes loadList treat this as a first page, which clears the
        // cursor and re-enables the area "0" ad slot.
        helper!!.firstPageNo = 1
        helper!!.pageNo = 1
        helper!!.loadList()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // This hint can arrive before initView has created the helper, so the null check
            // avoids touching a list that does not exist yet.
            if (helper != null) {
                // Nudges the list one pixel upward each time the page becomes visible to the user.
                helper!!.recyclerView.smoothScrollBy(0, -1)
            }
        }
    }

    companion object {

        fun newInstance(areaId: String?): MeetCarefullyChosenListFragment {
            val args = Bundle()
            val fragment = MeetCarefullyChosenListFragment()
            // Stored under "id", the key getLayoutId reads back into areaId.
            args.putString("id", areaId)
            fragment.arguments = args
            return fragment
        }
    }
}
