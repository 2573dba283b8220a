/*
 * Lists the users the current user follows. The screen is reachable through the route
 * /mine/AttentionActivity, and the list loads page by page from UserApi into a vertical
 * RecyclerViewHelper. initView sets up the title bar and the helper. The helper's loadList passes
 * its pageNo to loadFollowUsers, whose callback either appends rows to the helper or puts it into
 * its failure state. bindFollowItem fills each row with avatar, country, trimmed nickname and
 * follow time, and tapping a row opens that user's personal center.
 */
package com.dalvotor.gaga.mine.info.follow

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.databinding.ActivityLayoutBaseListBinding
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.user.UserApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.utils.HXTimeUtils
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.data.model.pojo.FollowContent
import com.dalvotor.gaga.data.model.pojo.FollowUserResponse
import com.dalvotor.gaga.mine.R
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.titlebar.TitleBar

@Route(path = "/mine/AttentionActivity")
class MineFollowUserActivity : BaseGaGaActivity<ActivityLayoutBaseListBinding, BaseMvvmViewModel>() {
    var titleBar: TitleBar? = null
    /**
     * Assigned in initView and read with !! by the API callbacks in loadFollowUsers to append rows
     * or report failure.
     */
    var helper: RecyclerViewHelper<FollowContent>? = null

    override fun getLayoutId() = R.layout.activity_layout_base_list
    override fun initView() {
        titleBar = findViewById(R.id.layout_title)
        titleBar!!.setTitle(getString(R.string.live_follow))
        titleBar!!.setLeftLayoutClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                finish()
            }
        })

        // A single-column linear list that reuses the chat visitor row layout.
        helper = object : RecyclerViewHelper<FollowContent>(
            window.decorView,
            LinearLayoutManager(this),
            R.layout.mine_item_chat_visitor,
            null, true, true, true,
            false
        ) {
            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, this@MineFollowUserActivity.getString(R.string.no_message))
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
                return HItemDecoration(0)
            }

            override fun loadList() {
                // pageNo is owned by the helper, and loadFollowUsers shifts it to the API's page
                // index.
                loadFollowUsers(pageNo)
            }

            override fun getHeaderAndEmpty(): Boolean {
                return true
            }

            override fun convertView(helper: BaseViewHolder, item: FollowContent?) {
                this@MineFollowUserActivity.bindFollowItem(helper, item!!)
            }

            override fun onItemClick(helper: BaseViewHolder, item: FollowContent?) {
                super.onItemClick(helper, item)
                findService().toPersonalCenter(item!!.user.gagaId)
            }

        }
    }

    private fun bindFollowItem(holder: BaseViewHolder, item: FollowContent) {
        val user = item.user
        var ivHeader: ImageView = holder.getView(R.id.iv_mypraise_listitem_avatar)
        var ivCountry: ImageView = holder.getView(R.id.iv_country)
        var tvNick: TextView = holder.getView(R.id.tv_mypraise_listitem_nick)
        var tvGaGaNumber: TextView = holder.getView(R.id.tv_gaganumber)
        // The avatar URL is requested at 80 by 80.
        ImageLoader.getInstance().loadImage(ivHeader, Util.getPicUrl(user.avatarUrl, 80, 80))
        GaGaHelper.setCountry(user.countryId, ivCountry, mActivity)
        // The trim drops leading and trailing characters up to and including space, so control
        // characters are stripped along with blanks.
        tvNick.text = (user.nickName.trim { it <= ' ' })

        // followTime is formatted with the flag false, unlike the true used for the fans-days
        // header.
        holder.setText(R.id.tv_time, HXTimeUtils.getFansLocalDataTime(this, item.followTime, false))
        // The row layout's GaGa number view is hidden for every row on this screen.
        tvGaGaNumber.setVisibility(View.GONE)
    }

    private fun loadFollowUsers(page: Int) {
        UserApi.getInstance()
            .getMyFollowUser(
                page-1,
                20,
                object : ApiCallback<FollowUserResponse?>() {
                    // On failure the helper shows its state page and then marks the load as
                    // failed.
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        helper!!.showStatePage()
                        helper!!.loadFail()
                    }

                    override fun onSuccess(status: Int, response: FollowUserResponse?) {
                        // Only status 0 appends the returned content. Any other status adds
                        // nothing and does not call loadFail, so the list stays as it was.
                        if (status == 0) {
                            helper!!.addDatas(response!!.data.content)
                        }
                    }
                })
    }
}
