/*
 * Shows a list of contacts fetched from the friend API and lets the user send a friend request
 * from each row. The list helper built in initView calls getMaybeKnowContacts to load data, and
 * that method hands the results back through addDatas or reports failure to the same helper. Each
 * row is filled by bindContactItem with a name, an avatar, up to three photo thumbnails and a
 * country flag. The add button sends a request, updates the row and saves the contact locally.
 * Tapping a row opens that contact's personal center.
 */
package chat.module.contact

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.module.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.databinding.ActivityLayoutBaseListBinding
import com.dalvotor.gaga.base.help.ContactHelper
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.find.FindService
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.NineGridlayout
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.MayKnowListResponse
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.titlebar.TitleBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both fields stay null until initView assigns them. Later callbacks dereference them with !!, so
 * they rely on initView having run first.
 */
class ContactsApplyActivity : BaseGaGaActivity<ActivityLayoutBaseListBinding,BaseMvvmViewModel>() {
    var titleBar: TitleBar?=null
    var helper: RecyclerViewHelper<Contact>?=null

    override fun getLayoutId(): Int = R.layout.activity_layout_base_list

    override fun initView() {
        // The helper is bound to the window's decor view and has no data source of its own.
        // loadList delegates to getMaybeKnowContacts, which fills the helper when the network
        // reply arrives.
        helper=object :  RecyclerViewHelper<Contact>(window.decorView,LinearLayoutManager(this@ContactsApplyActivity), R.layout.list_contacts_apply_item,false,false){

            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty,getString(chat.module.R.string.no_message))
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
               return HItemDecoration(0)
            }

            override fun loadList() {
                getMaybeKnowContacts()
            }

            // The helper's holder and item are forced non-null here, so a null from the helper
            // would throw before any binding happens.
            override fun convertView(helper: BaseViewHolder?, item: Contact?) {
                bindContactItem(helper!!,item!!)
            }

            override fun onItemClick(helper: BaseViewHolder?, item: Contact?) {
                super.onItemClick(helper, item)
                val service: FindService = findService()
                // Navigation is keyed only by the contact's gagaId, looked up through the
                // FindService.
                service.toPersonalCenter(item!!.gagaId)
            }

            override fun getHeaderAndEmpty(): Boolean {
               return true
            }
        }

        titleBar=findViewById(R.id.layout_title)
        titleBar!!.setLeftLayoutClickListener {
            onBackPressed()
        }


    }

    /**
     * Every view's visibility is set in both branches because row views are recycled. Without
     * that, a reused row could keep the previous contact's button or photo grid.
     */
    private fun bindContactItem(holder: BaseViewHolder, contact: Contact) {
        val iv_grid_layout = holder.getView<NineGridlayout>(R.id.iv_grid_layout)//ninegrid
        val iv_contacts_add = holder.getView<ImageView>(R.id.iv_contacts_add)//添加好友
        val tv_contacts_received = holder.getView<ImageView>(R.id.tv_contacts_received)
        val countryView=holder.getView<ImageView>(R.id.iv_country)

        holder.setText(R.id.tv_contacts_name, contact.nickName)
        ImageLoader.getInstance().loadImage(holder.getView<ImageView>(R.id.iv_contacts_portrait), Util.getPicUrl(contact.avatarUrl, 80, 80))
        // The value 3 is the same one the success callback stores. A row rebound after a
        // successful request therefore keeps the add button hidden.
        if (contact.isFriend == 3) {
            iv_contacts_add.visibility = View.GONE
            tv_contacts_received.setImageResource(R.drawable.guanzhu_yitongguo)
            tv_contacts_received.visibility = View.VISIBLE
        } else {
            tv_contacts_received.visibility = View.GONE
            iv_contacts_add.visibility = View.VISIBLE
        }
        val photos = contact!!.images2
        if (photos != null && photos.size > 0) {
            iv_grid_layout.visibility = View.VISIBLE
            val newphotos: List<Contact.ImagesBean>
            // Only the first three photos are shown. For example, five photos become indexes 0 to
            // 2, while two photos are passed through unchanged.
            if (photos.size > 3) {
                newphotos = photos.subList(0, 3)
            } else {
                newphotos = photos
            }
            val photolist: MutableList<String> = ArrayList()
            for (`object` in newphotos) {
                val bigUrl = `object`.thumbnailUrl
                photolist.add(bigUrl)
            }
            iv_grid_layout.setImagesData(photolist)
        } else {
            iv_grid_layout.visibility = View.GONE
        }

        //国旗
        GaGaHelper.setCountry(contact.countryId,countryView,this)
        // The button is hidden as soon as it is tapped, which blocks repeated taps while the
        // request is pending. It is shown again only from onFailure.
        iv_contacts_add.setOnClickListener { v: View? ->
            iv_contacts_add.visibility = View.GONE
            FriendApi.getInstance().FriendRequest(contact.gagaId, object : ApiCallback<String?>(this) {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    iv_contacts_add.visibility = View.VISIBLE
                }

                override fun onSuccess(status: Int, response: String?) {
                    if (status == 0) {
                        // The bound Contact object is changed directly, so the new state survives
                        // when this row is bound again.
                        contact.isFriend = 3
                        //发送加好友
                        Util.createSentAddFriendMsg(this@ContactsApplyActivity, contact)
                        iv_contacts_add.visibility = View.GONE
                        tv_contacts_received.setImageResource(R.drawable.guanzhu_yitongguo)
                        tv_contacts_received.visibility = View.VISIBLE
                        // Saving to local storage runs on the IO dispatcher inside the activity's
                        // lifecycle scope, which keeps it off the main thread.
                        lifecycle.coroutineScope.launch(Dispatchers.IO){
                            ContactHelper.addLocalData(contact)

                        }

                    }
                }
            })
        }
    }

    fun getMaybeKnowContacts() {
        val gagaId = BaseManager.getCurrentGagaInfo().gagaId
        FriendApi.getInstance().MayKnowList(gagaId, object : ApiCallback<MayKnowListResponse?>() {
            override fun onFailure(errorType: Int, msg: String) {
                // On failure, the state page is shown first and then the helper is told the load
                // failed.
                helper!!.showStatePage()
                helper!!.loadFail()
            }

            override fun onSuccess(status: Int, response: MayKnowListResponse?) {
                // Only status 0 adds the returned likes to the list. For any other status, nothing
                // is added and no failure is reported to the helper.
                if (status == 0) {
                    val contacts = response!!.likes
                    helper!!.addDatas(contacts)
                }
            }
        })
    }



}
