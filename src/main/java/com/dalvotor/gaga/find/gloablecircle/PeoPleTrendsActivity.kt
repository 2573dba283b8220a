/*
 * Lists one user's posts, identified by the "id" intent extra. initView sets up the title bar: a
 * user's own page gets its own title and a publish icon, while anyone else's gets a title
 * formatted with their nickname. It then builds a GlobalCircleListViewHelper subclass whose
 * loadList lazily prepares an empty view and fetches the page for pageNo through ZoneMeList. A
 * post-success event from LiveEventBus replaces the item with the same replaceId and puts the new
 * post on top. FRIEND_BURN message events mark matching images as looked at. All list changes go
 * through circleListViewHelper, so both handlers rely on initView having run first.
 */
package com.dalvotor.gaga.find.gloablecircle

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.utils.BaseUtils
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.data.model.pojo.NewsListResponse
import com.dalvotor.gaga.data.model.pojo.NewsObj
import com.dalvotor.gaga.data.model.pojo.Photo
import com.dalvotor.gaga.find.R
import com.dalvotor.gaga.find.databinding.FindActPeopleTrendsBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import org.json.JSONException

@Route(path = "/discover/globalCircle/PeoPleTrendsActivity")
class PeoPleTrendsActivity : BaseGaGaActivity<FindActPeopleTrendsBinding, BaseMvvmViewModel>() {
    /**
     * Taken from the "id" extra. The !! in initView throws if that extra is missing.
     */
    var contactId: String? = null
    var circleListViewHelper: GlobalCircleListViewHelper? = null
    override fun getLayoutId(): Int {
        return R.layout.find_act_people_trends
    }

    override fun initView() {
        dataBinding.titleBar.setLeftLayoutClickListener { v -> onLeftClick(v) }
        dataBinding.titleBar.setRightLayoutClickListener { v -> onPublishClick(v) }
        contactId = intent.getStringExtra("id")
        // The publish icon is added only for the user's own page, but the right-click listener
        // above is installed in both cases.
        if (BaseUtils.isSelf(contactId!!)) {
            dataBinding.titleBar.setTitle(getString(R.string.my_zones))
            dataBinding.titleBar.setRightImageResource(R.drawable.find_send_circle)
        } else {
            // person_news is a format string that is filled with the "nickName" extra.
            dataBinding.titleBar.setTitle(String.format(getString(R.string.person_news), intent.getStringExtra("nickName")))
        }
        circleListViewHelper = object : GlobalCircleListViewHelper(window.decorView, this@PeoPleTrendsActivity) {
            override fun getDiver(): RecyclerView.ItemDecoration {
                return HItemDecoration(0)
            }

            override fun loadList() {
                // The empty view is inflated once and reused on later loads.
                if (emptyView == null) {
                    val inflate = layoutInflater.inflate(R.layout.include_mine_empty, null)
                    emptyView = inflate
                    val tvEmpty = inflate.findViewById<TextView>(R.id.tv_empty_des)
                    val ivIcon = inflate.findViewById<ImageView>(R.id.iv_logo)
                    ivIcon.setBackgroundResource(R.drawable.default_img_empty)
                    tvEmpty.text = getString(R.string.no_zone)
                }
                // Requests the page given by the helper's pageNo for contactId.
                ZoneApi.getInstance().ZoneMeList(contactId, pageNo, object : ApiCallback<NewsListResponse>() {

                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        // A failed request falls back to the helper's state page rather than
                        // changing the list.
                        showStatePage()
                    }

                    @Throws(JSONException::class)
                    override fun onSuccess(status: Int, response: NewsListResponse) {
                        // Adds the returned zones to the helper's list.
                        addDatas(response.zones)

                    }
                })
            }
        }
        circleListViewHelper?.setType(3)
        // Observed with this activity as the lifecycle owner, so delivery follows the activity's
        // lifecycle.
        observePostNews()
    }

    private fun onLeftClick(v: View?) {
        finish()
    }

    private fun onPublishClick(v: View?) {
        // The analytics payload records action 0 and the same pageName that is passed to
        // toPublishNews.
        val map = ArrayMap<String, Any>()
        map["action"] = 0
        map["pageName"] = "page_myActivity"
        DataCollector.insertCommonEvent("click_publishNews", "动态发布入口点击", map)
        findService().toPublishNews("page_myActivity")
    }

    private fun observePostNews() {
        LiveEventBus.get("EVENTT_POST_NEWS_SUCCESS", NewsObj::class.java).observe(this) {
            handlePostNewsSuccess(it)
        }
    }

    private fun handlePostNewsSuccess(obj: NewsObj) {
        // A linear scan that casts each item to NewsObj and deletes the first one whose replaceId
        // matches. The break stops after one deletion, so no shifted indices are visited. For
        // example, with [A(r1), B(r2)] and an incoming r2, index 1 is deleted and the new post is
        // inserted at 0, giving [new, A].
        for ((i, newsObj) in circleListViewHelper!!.dataList.withIndex()) {  //删掉本地旧的数据
            if ((newsObj as NewsObj).replaceId == obj.replaceId) {
                circleListViewHelper!!.deleteItem(i)
                break
            }
        }
        // Inserted at the top whether or not an older copy was found.
        circleListViewHelper!!.addItem(obj, 0)

    }

    override fun messageEvent(event: EventBean) {
        super.messageEvent(event)
        // Apart from the base class handling, only FRIEND_BURN is acted on.
        if (EventBean.FRIEND_BURN == event.event) {
            val photo = event.`object` as Photo
            // Requires a non-negative position and a non-empty imageId. The position is used
            // directly as an index into dataList.
            if (photo.position >= 0 && !TextUtils.isEmpty(photo.imageId)) {
                val requests = (circleListViewHelper!!.dataList[photo.position] as NewsObj).images
                for (imageRequest in requests) {
                    if (imageRequest.imgId == photo.imageId) {
                        // Each image whose imgId matches gets imgIsLook set to 1, and the row is
                        // refreshed once for each match.
                        imageRequest.imgIsLook = 1
                        circleListViewHelper!!.notifyByPosition(photo.position)
                    }
                }
            }
        }
    }
}
