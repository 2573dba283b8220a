/*
 * Shows the list of users who liked a zone post, using the id passed in the "id" intent extra. An
 * anonymous RecyclerViewHelper drives the list: its loadList asks ZoneApi for the likes of that
 * zone and appends the returned likeList through addDatas. convertView fills each row with avatar,
 * name, number, level badge and country flag. onItemClick opens the tapped user's personal center
 * through findService.
 */
package com.dalvotor.gaga.find.likes

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.ui.CircleDiver
import com.dalvotor.gaga.find.R
import com.dalvotor.gaga.find.databinding.ActivityDainzanListBinding
import com.dalvotor.gaga.find.likes.modle.DianZan
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.titlebar.TitleBar

@Route(path = "/discover/likes/DianZanListActivity")
class DianZanListActivity : BaseGaGaActivity<ActivityDainzanListBinding, BaseMvvmViewModel>() {
    /**
     * Read from the intent in initView and passed unchanged to the API call, so it stays null when
     * the "id" extra is absent.
     */
    private var zoneId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_dainzan_list
    }

    override fun initView() {
        zoneId = intent.getStringExtra("id")

        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        titleBar.title = getString(R.string.zan_list)
        titleBar.setLeftLayoutClickListener { v ->
            finishActivity(v)
        }
        // The helper is given the whole window's decor view as its root view.
        val frameLayout = window.decorView
        val itemLayout = R.layout.meet_item_search_result
        // The anonymous helper is not kept in any field; it is only constructed here.
        object : RecyclerViewHelper<DianZan.LikeListBean>(frameLayout, null, itemLayout, false) {
            override fun getDiver(): RecyclerView.ItemDecoration {
                return CircleDiver(this@DianZanListActivity.mActivity, 1, R.drawable.divider_translate)
            }

            override fun loadList() {
                // Only onSuccess is overridden, so any other outcome falls to ApiCallback's own
                // handling and adds no rows.
                ZoneApi.getInstance().getZoneGetLikeByZoneId(zoneId, object : ApiCallback<DianZan>() {
                    override fun onSuccess(status: Int, dianZan: DianZan) {
                        addDatas(dianZan.likeList)
                    }
                })
            }

            override fun convertView(helper: BaseViewHolder, item: DianZan.LikeListBean) {
                helper.getView<View>(R.id.iv_right_arrow).setVisibility(View.VISIBLE)
                val iv_header = helper.getView<ImageView>(R.id.iv_header)
                ImageLoader.getInstance().loadCircleImage(iv_header, item.headImg)
                helper.setText(R.id.tv_name, item.nickName)
                helper.setText(R.id.tv_nick_name, item.gagaNo)

                // Level 10 shows the mini VIP badge, 20 the senior badge and 30 the VIP badge. Any
                // other value, such as 25 or 0, gets a plain white background, which also clears a
                // badge left on a reused row.
                if (item.level == 20) {
                    helper.getView<View>(R.id.iv_level).setBackgroundResource(R.drawable.huiyuan_gaoji)
                } else if (item.level == 30) {
                    helper.getView<View>(R.id.iv_level).setBackgroundResource(R.drawable.huiyuan_vip)
                } else if (item.level == 10) {
                    helper.getView<View>(R.id.iv_level).setBackgroundResource(R.drawable.vip_mini)
                } else {
                    helper.getView<View>(R.id.iv_level).setBackgroundResource(R.color.white)
                }

                val tv_country = helper.getView<ImageView>(R.id.iv_country)
                ImageLoader.getInstance().loadImage(tv_country, item.ivCountry)
            }

            override fun onItemClick(helper: BaseViewHolder, item: DianZan.LikeListBean) {
                // The liker's gagaId identifies whose personal center to open.
                findService().toPersonalCenter(item.gagaId)
            }
        }
    }

    private fun finishActivity(view: View) {
        this.finish()
    }

}
