/*
 * Shows a paged grid of one user's album pictures and opens a pager at the tapped one. initView
 * builds an anonymous RecyclerViewHelper over dataBinding.llContent. Its loadList asks
 * ZoneApi.Photos for the page in pageNo, parses the images array through GsonUtils with a Gson
 * TypeToken, and appends the result. Its onItemClick turns every loaded ImageRequest into a Photo
 * for ImagePagerActivity. A nonzero status or a callback failure shows a toast and calls
 * showStatePage.
 */
package com.dalvotor.gaga.meet.homepage

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.RouterHub
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.ui.ImagePagerActivity
import com.dalvotor.gaga.data.model.pojo.ImageRequest
import com.dalvotor.gaga.data.model.pojo.Photo
import com.dalvotor.gaga.meet.R
import com.dalvotor.gaga.meet.databinding.MeetActPhotoListBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * A user's whole album (extra "gagaid"), opened from the last item of the profile page's gallery,
 * which shows 20: the pictures of ZoneApi.Photos page by page, three to a row. A tap opens them in
 * ImagePagerActivity at that picture; an empty album shows no_data_hint.
 */
@Route(path = RouterHub.MEET_PHOTOLISTACTIVITY)
class PhotoListActivity : BaseGaGaActivity<MeetActPhotoListBinding, BaseMvvmViewModel>() {

    /**
     * Null until initView assigns it.
     */
    var listHelper: RecyclerViewHelper<ImageRequest>? = null

    override fun getLayoutId(): Int {
        return R.layout.meet_act_photo_list
    }

    override fun initView() {
        // Null if the extra is absent; it is passed to ZoneApi.Photos unchanged.
        val gagaId = intent.getStringExtra("gagaid")
        dataBinding.titleBar.setTitle(getString(R.string.chat_album))
        dataBinding.titleBar.setLeftLayoutClickListener { finish() }
        listHelper = object : RecyclerViewHelper<ImageRequest>(dataBinding.llContent,
                GridLayoutManager(this, 3), R.layout.meet_item_list_photo) {
            override fun loadList() {
                ZoneApi.getInstance().Photos(gagaId, pageNo, object : ApiCallback<String>(this@PhotoListActivity) {
                    override fun onSuccess(status: Int, data: String) {
                        // A nonzero status is handled as a failure, with the message taken from
                        // the body's msg field, or an empty string if that field is missing.
                        if (status != 0) {
                            onFailure(status, JSONObject(data).optString("msg"))
                            return
                        }
                        // A missing or non-array images field becomes "[]", so that page adds no
                        // items instead of failing to parse.
                        val images = JSONObject(data).optJSONArray("images")?.toString() ?: "[]"
                        addDatas(GsonUtils.fromJson<List<ImageRequest>>(images, object : TypeToken<List<ImageRequest>>() {}.type))
                        // Checked after the append, against every item held so far rather than
                        // just this page.
                        dataBinding.noDataHint.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun onFailure(status: Int, msg: String) {
                        CustomToast.showMessage(msg)
                        showStatePage()
                    }
                })
            }

            override fun convertView(helper: BaseViewHolder, item: ImageRequest) {
                // The 5 is the corner radius handed to loadCornerImage.
                ImageLoader.getInstance().loadCornerImage(helper.getView<ImageView>(R.id.iv_avatar), item.imgUrl, 5)
            }

            override fun onItemClick(helper: BaseViewHolder, item: ImageRequest) {
                // Builds the pager list from all loaded items, not only the tapped one, using
                // imgUrl for both originalUrl and remoteUrl.
                val list = ArrayList<Photo>()
                for (image in dataList) {
                    val photo = Photo()
                    photo.imageId = image.imgId
                    photo.originalUrl = image.imgUrl
                    photo.remoteUrl = image.imgUrl
                    list.add(photo)
                }
                // The index comes from adapterPosition, which is RecyclerView.NO_POSITION (-1)
                // while the row is being removed. For example, with 12 pictures loaded, tapping
                // the fourth sends current_index 3 and a 12-photo picList.
                startActivity(Intent(this@PhotoListActivity, ImagePagerActivity::class.java)
                        .putExtra("current_index", helper.adapterPosition)
                        .putExtra("isDelete", false)
                        .putParcelableArrayListExtra("picList", list))
            }
        }
    }
}
