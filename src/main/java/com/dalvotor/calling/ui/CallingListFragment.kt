/*
 * Shows a two-column grid of users who can be called, loaded in pages of 30 with a server cursor,
 * above a club banner that cycles its images every two seconds. initData fetches the clubs and
 * initClub starts the banner Timer, which onDestroyView cancels. initView builds a
 * RecyclerViewHelper: its loadList clears the cursor on the first page and stores the returned
 * cursor after each non-empty page. convertView binds each card and wires the video button, which
 * checks login and audio permission before inviting a call, and the card tap, which opens the
 * personal center.
 */
package com.dalvotor.calling.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.calling.R
import com.dalvotor.calling.databinding.CallingFragmentListBinding
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.callingService
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.calling.CallingApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.data.model.base.BaseList
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.calling.CallingItemResponse
import com.dalvotor.gaga.data.model.calling.Club
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration
import com.dalvotor.lib.base.utils.decoration.DividerOrientation
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import java.util.Date
import java.util.Timer
import java.util.TimerTask

@Route(path = "/calling/CallingListFragment")
class CallingListFragment : BaseGaGaFragment<CallingFragmentListBinding, BaseMvvmViewModel>() {

    /**
     * Drives paging, list binding and the empty and failure views; it is created in initView.
     */
    var liveListHelper: RecyclerViewHelper<CallingItemResponse>? = null
    /**
     * Paging token sent with every request. It is cleared when the first page loads and replaced
     * only after a non-empty page, so an empty page leaves the previous token in place.
     */
    private var cursor: String? = null
    /**
     * Replaced as a whole after a successful club fetch; initClub does nothing while this list is
     * empty.
     */
    var clubList: List<Club> = emptyList()
    /**
     * Grows without bound and is read modulo clubList.size: with 3 clubs, position 7 shows image 7
     * % 3 = 1. The timer thread increments it, and the UI thread reads it.
     */
    var position = 0
    private var clubTimer: Timer? = null

    override fun getLayoutId(): Int = R.layout.calling_fragment_list

    override fun initData() {
        // Only status 0 parses the response and starts the banner; any other status leaves
        // clubList empty and initClub is never called.
        CallingApi.getInstance().getClubList(object : ApiCallback<String>() {
            override fun onSuccess(status: Int, response: String) {
                if (status == 0) {
                    clubList = GsonUtils.jsonToList(response, Club::class.java)
                    initClub()
                }
            }
        })
    }

    /**
     * Shows the banner and its current image at once, then starts the two-second rotation.
     */
    fun initClub() {
        if (clubList.isNotEmpty()) {
            dataBinding.llClub.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(dataBinding.ivClub, clubList[position % clubList.size].url)
            // 每2秒轮换一张俱乐部图片
            clubTimer?.cancel()
            clubTimer = Timer()
            // The first run is scheduled for now, so the first tick fires at once and moves from
            // the image loaded above to the next one; later ticks come every 2000 ms.
            clubTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer thread. The image load is posted to the UI thread and is
                    // skipped when the fragment has no activity.
                    position++
                    activity?.runOnUiThread {
                        ImageLoader.getInstance()
                            .loadImage(dataBinding.ivClub, clubList[position % clubList.size].url)
                    }
                }
            }, Date(), 2000L)
            // A banner tap sends a user who is not logged in to login; a logged-in user goes to
            // CallingMatchActivity.
            dataBinding.llClub.setOnClickListener {
                if (!BaseManager.isLogined()) {
                    JumpSignUtils.toLogin(requireActivity())
                    return@setOnClickListener
                }
                JumpUtils.navigationBottom("/calling/CallingMatchActivity")
            }
        }
    }

    /**
     * The timer is cancelled before the view is destroyed, so no later tick touches
     * dataBinding.ivClub after the view is gone.
     */
    override fun onDestroyView() {
        clubTimer?.cancel()
        clubTimer = null
        super.onDestroyView()
    }

    override fun initView() {

        liveListHelper = object : RecyclerViewHelper<CallingItemResponse>(
            mRootView, GridLayoutManager(activity, 2), R.layout.calling_call_item,
            null, 0, true
        ) {

            override fun beforeLoad() {
                rootView.setBackgroundResource(R.color.white)
                setEmptyView(R.drawable.default_img_empty, getString(R.string.calling_show_no))
            }

            // Draws 10dp white gaps between grid cells, with startVisible and includeVisible also
            // turned on.
            override fun getDiver(): RecyclerView.ItemDecoration {
                val diver = DefaultDecoration(context)
                diver.setColor(ContextCompat.getColor(context, R.color.white))
                diver.setDivider(SizeUtils.dp2px(10F))
                diver.startVisible = true
                diver.includeVisible = true
                diver.orientation = DividerOrientation.GRID
                return diver
            }

            override fun loadList() {
                // A first-page load (refresh) drops the old cursor so the request does not carry
                // the token from a previous listing.
                if (pageNo <= firstPageNo) {
                    cursor = ""
                }
                CallingApi.getInstance().getCallUserList(pageNo,
                    30, cursor,
                    object : ApiCallback<NewBasePojo<BaseList<CallingItemResponse>>>() {
                        override fun onSuccess(
                            status: Int,
                            response: NewBasePojo<BaseList<CallingItemResponse>>,
                        ) {
                            if (status == 0) {
                                // When data or content is null, nothing is added and neither
                                // loadFail nor showStatePage is called.
                                response.data?.let {
                                    it.content?.let { pageItems ->
                                        addDatas(pageItems)
                                        // Only a non-empty page advances the cursor.
                                        if (pageItems.size > 0){
                                            cursor = it.cursor
                                        }
                                    }
                                }
                            } else {
                                // A non-zero status is treated like a network failure: the state
                                // page is shown and the load is marked failed.
                                showStatePage()
                                loadFail()
                            }
                        }

                        override fun onFailure(errorCode: Int, msg: String) {
                            // The base handling runs first, then the list shows its failure state.
                            super.onFailure(errorCode, msg)
                            showStatePage()
                            loadFail()
                        }

                    })
            }

            override fun convertView(helper: BaseViewHolder, item: CallingItemResponse) {
                helper.setText(R.id.tv_title, item.nickname)
                ImageLoader.getInstance()
                    .loadImage(helper.getView(R.id.iv_room_face), item.avatarUrl)
                GaGaHelper.setCountry(
                    item.countryId,
                    helper.getView(R.id.iv_country),
                    context
                )
                // Any other online value clears the drawables. Because view holders are reused,
                // this else branch stops a previous item's online marker from staying on the card.
                if (item.online == 1) {
                    helper.getView<TextView>(R.id.tv_title)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            com.dalvotor.gaga.base.R.drawable.base_online,
                            0
                        )
                } else {
                    helper.getView<TextView>(R.id.tv_title)
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                // A user who is not logged in gets the login dialog. Otherwise the audio
                // permission is requested, and only on success is a call invited to this item's
                // gagaId; a refusal does nothing beyond the base fail.
                helper.getView<ImageView>(R.id.iv_video).setOnClickListener {
                    if (!BaseManager.isLogined()) {
                        Util.showToLoginDialog(mActivity, true)
                        return@setOnClickListener
                    }
                    RxPermissionUtil.checkPermissionRequestAudio(activity,
                        object : PermissionListenerCallBack() {
                            override fun fail() {
                                super.fail()
                            }

                            override fun success() {
                                callingService().inviteCallBig(
                                    activity!! as AppCompatActivity, item.gagaId, ""
                                )
                            }
                        })

                }
                // A tap on the whole card opens the user's personal center, while the video button
                // above handles its own tap.
                helper.getView<ConstraintLayout>(R.id.cl_item_root).setOnClickListener {
                    findService().toPersonalCenter(item.gagaId)
                }
            }

            // Left empty because convertView attaches all click handling to the card views.
            override fun onItemClick(helper: BaseViewHolder, item: CallingItemResponse) {
            }
        }
    }


}
