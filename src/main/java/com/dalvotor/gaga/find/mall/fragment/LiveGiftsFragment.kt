/*
 * Shows a paged list of gifts received by an anchor, with pull-to-refresh and load-more handled by
 * a SmartRefreshLayout. The fragment owns the shared gifts list, which is the adapter's data.
 * initData requests the page held in currentPage, appends its content to gifts and tells the
 * refresh layout whether more pages remain. The refresh listener resets the page and clears the
 * list, and the load-more listener advances the page; both then call initData. The adapter is null
 * until initView assigns it, so any notify call made before that does nothing.
 */
package com.dalvotor.gaga.find.mall.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.DateUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.ui.avatar.AvatarView
import com.dalvotor.gaga.data.model.base.BaseList
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.find.R
import com.dalvotor.gaga.find.databinding.FindLiveGiftsFragmentBinding
import com.dalvotor.gaga.find.mall.modle.LiveGiftsBean
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class LiveGiftsFragment : BaseGaGaFragment<FindLiveGiftsFragmentBinding, BaseMvvmViewModel>() {

    /**
     * Looked up again on every access through requireView, so it can only be read while the
     * fragment's view exists.
     */
    private val recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
    private val mSmartRefreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.mSmartRefreshLayout)
    /**
     * Grows one page at a time in initData and is emptied only on refresh; the adapter is built
     * over this list.
     */
    private val gifts = mutableListOf<LiveGiftsBean>()
    private val pageSize = 10
    /**
     * Starts at 1 and falls back to 1 when a response has no data, so page 0 is then treated as
     * the last page.
     */
    private var totalPages = 1
    /**
     * Zero-based page index sent with each request: 0 is the first page.
     */
    private var currentPage = 0
    private var adapter: BaseQuickAdapter<LiveGiftsBean, BaseViewHolder>? = null

    override fun getLayoutId() = R.layout.find_live_gifts_fragment
    override fun initData() {
        // The request is built from currentPage and pageSize as they stand when the call is made.
        LiveApi.getInstance().getAnchorReceivedGiftsList(
            "0",
            currentPage,
            pageSize,
            object : ApiCallback<NewBasePojo<BaseList<LiveGiftsBean>>>() {
                override fun onSuccess(
                    code: Int,
                    response: NewBasePojo<BaseList<LiveGiftsBean>>?
                ) {
                    totalPages = if (response?.data != null) {
                        response.data!!.totalPages
                    } else {
                        1
                    }

                    // Refresh and load-more are finished in this block when the page has content,
                    // and below it when it has none.
                    response?.data?.content?.let {
                        gifts.addAll(it)
                        adapter?.notifyDataSetChanged()
                        mSmartRefreshLayout.finishRefresh()
                        // Pages are zero-based, so with totalPages 3, page 2 gives 2 >= 2 and
                        // load-more is marked as having no more data, while page 1 gives 1 >= 2,
                        // which is false.
                        if (currentPage >= totalPages -1) {
                            mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mSmartRefreshLayout.finishLoadMore()
                        }
                    }
                    // This path never calls finishLoadMoreWithNoMoreData, so load-more stays
                    // enabled and a further pull advances currentPage again.
                    if (response?.data?.content == null) {
                        mSmartRefreshLayout.finishRefresh()
                        mSmartRefreshLayout.finishLoadMore()
                    }
                }
            })
    }

    override fun initView() {
        recycler_view.layoutManager = LinearLayoutManager(activity)
        mSmartRefreshLayout.setEnableLoadMore(true)
        mSmartRefreshLayout.setEnableRefresh(true)
        // The list is cleared and the adapter notified before the request, so old rows disappear
        // before page 0 is appended.
        mSmartRefreshLayout.setOnRefreshListener {
            currentPage = 0
            gifts.clear()
            adapter?.notifyDataSetChanged()
            initData()
        }
        mSmartRefreshLayout.setOnLoadMoreListener {
            // The page number is advanced before the request, so initData asks for the next page.
            currentPage += 1
            initData()
        }
        adapter =
            object : BaseQuickAdapter<LiveGiftsBean, BaseViewHolder>(
                R.layout.find_item_my_live_gift,
                gifts
            ) {
                @SuppressLint("SimpleDateFormat")
                override fun convert(holder: BaseViewHolder, item: LiveGiftsBean) {
                    val avatarView = holder.getView<AvatarView>(R.id.avatar_view)
                    val deleteView = holder.getView<TextView>(R.id.tv_delete)
                    val userName = holder.getView<TextView>(R.id.tv_user_name)
                    val giftName = holder.getView<TextView>(R.id.tv_gift_name)
                    val giftIcon = holder.getView<ImageView>(R.id.iv_gift)
                    val time = holder.getView<TextView>(R.id.tv_time)
                    // Rows in this list never show the delete control.
                    deleteView.visibility = View.GONE
                    ImageLoader.getInstance().loadImage(
                        giftIcon,
                        Util.getGiftPicUrl(item.extras?.giftImage)
                    )
                    avatarView.setAvatar(
                        Util.getPicUrl(
                            item.extras?.avatarUrl
                        )
                    )
                    // A missing extras object leaves both name fields as empty text.
                    giftName.text = item.extras?.giftName ?: ""
                    userName.text = item.extras?.nickName ?: ""
                    // sendOn is passed to DateUtils.format unchanged, including when it is null.
                    time.text = DateUtils.format(item.sendOn)
                }
            }
        // Shown by the adapter in place of rows while gifts is empty, using the default empty
        // image.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.base_view_empty, null)
        val ivLogo = emptyView.findViewById<ImageView>(R.id.iv_logo)
        ivLogo.setImageResource(R.drawable.default_img_empty)
        adapter?.setEmptyView(emptyView)
        recycler_view.adapter = adapter
    }

    override fun initParameters(savedInstanceState: Bundle?) {
    }
}
