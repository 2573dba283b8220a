/*
 * Shows the users who liked the current user as a paged list of entries, each entry holding its
 * own list of fans, under a header built from the count passed in the intent. initView builds a
 * RecyclerViewHelper whose loadList hook calls loadFansList, and the API callback feeds each page
 * back into that same helper or shows its state page. Each entry binds a nested three-column grid
 * of up to three fans. A grid cell shows a full profile only when the stored membership level is
 * 30; otherwise it shows a blurred avatar. Chat, profile and "look all" actions check the same
 * level and open the VIP dialog otherwise, and onResume redraws everything so a level change shows
 * up.
 */
package com.dalvotor.gaga.mine.info.fans

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.arouter.mine.JumpMineUtils
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.utils.HXTimeUtils
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.data.model.pojo.FansData
import com.dalvotor.gaga.data.model.pojo.FansList
import com.dalvotor.gaga.data.model.pojo.FansListData
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityMyFansBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.base.utils.TimeUtils
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.glide.transformation.BlurTransformation
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.widget.imageview.CardImageView
import com.dalvotor.lib.res.widget.imageview.CircleImageView
import com.dalvotor.lib.titlebar.TitleBar

class MineFansActivity : BaseGaGaActivity<MineActivityMyFansBinding, BaseMvvmViewModel>() {
    /**
     * Assigned once in initView; loadFansList dereferences it with !!, relying on the helper
     * existing before any load callback arrives.
     */
    var helper: RecyclerViewHelper<FansListData>? = null

    /**
     * Replaced in initView by the intent extra "likeMeCount", which must be a numeric string
     * because initView and onResume call !!.toInt() on it.
     */
    var likeMeCount:String? = "0"



    // title bar
    var titleBar: TitleBar? = null

    // 提升VIP
    var tvFansToVip: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_my_fans
    }

    override fun initView(){
        likeMeCount = intent.getStringExtra("likeMeCount")

        titleBar = findViewById(R.id.layout_title)
        titleBar!!.setTitle(getString(R.string.who_like_me))
        titleBar!!.setLeftLayoutClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                finish()
            }
        })

        tvFansToVip = findViewById(R.id.tv_fans_to_vip)
        tvFansToVip?.setOnClickListener { openSingleBuySVip(it) }

        val headView: View = LayoutInflater.from(this).inflate(R.layout.mine_layout_my_fans_head_view, null)
        // A zero count hides both header texts and skips the formatting below.
        if(likeMeCount!!.toInt() == 0){
            headView.findViewById<TextView>(R.id.tv_like_me_count).setVisibility(View.GONE)
            headView.findViewById<TextView>(R.id.tv_fans_head_title).setVisibility(View.GONE)
        }else{
            //不足3时取总数，否则取总数的2/3
            val contactCount = if (likeMeCount!!.toInt() < 3)  likeMeCount!!.toInt() else likeMeCount!!.toInt() / 3 * 2
            //更改显示文字
            var text:String = ""
            // contactCount divides before multiplying: 7 gives 7/3 = 2, then 4; 3 gives 2; 1 and 2
            // are kept as they are. Both format strings receive likeMeCount and this number.
            if(TextUtils.isEmpty(BaseManager.currentGagaInfo.genderId)){
                text = String.format(mActivity.resources.getString(R.string.chat_fans_number_01_female),likeMeCount,StringUtils.stringValue(contactCount))
            }else{
                // The "male" string is used only when genderId equals "F", ignoring case; an empty
                // id, "M" or any other value all use the "female" string.
                if ("F".equals(BaseManager.currentGagaInfo.genderId,true)) {//female
                    text = String.format(mActivity.resources.getString(R.string.chat_fans_number_01_male),likeMeCount,StringUtils.stringValue(contactCount))
                } else if ("M".equals(BaseManager.currentGagaInfo.genderId,true)) {//male
                    text = String.format(mActivity.resources.getString(R.string.chat_fans_number_01_female),likeMeCount,StringUtils.stringValue(contactCount))
                } else {
                    text = String.format(mActivity.resources.getString(R.string.chat_fans_number_01_female),likeMeCount,StringUtils.stringValue(contactCount))
                }
            }
            // Every "|" in the formatted text becomes "," before the text is parsed as HTML.
            var sttp = text.replace("|",",")
            headView.findViewById<TextView>(R.id.tv_like_me_count).setText(Html.fromHtml(sttp))
        }

        // Outer list bound to the window's decor view with a vertical linear layout and the header
        // view; each load goes through loadList below.
        helper = object : RecyclerViewHelper<FansListData>(
            window.decorView,
            LinearLayoutManager(this),
            R.layout.mine_item_my_fans,
            headView,
            true,
            true,
            true,
            false
        ){
            override fun beforeLoad() {
                // The empty view is set up before each load, so an empty result shows the
                // no-message image and text.
                setEmptyView(R.drawable.default_img_empty, this@MineFansActivity.getString(R.string.no_message))
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
                return HItemDecoration(0)
            }

            override fun loadList() {
                // pageNo is supplied by the helper, so paging is driven from the helper rather
                // than from this activity.
                loadFansList(pageNo)
            }

            override fun convertView(helper: BaseViewHolder, item: FansListData?) {
                // Items reaching the adapter must be non-null because of the !!.
                bindFansDayHolder(helper, item!!)
            }

            override fun getHeaderAndEmpty(): Boolean {
                return true
            }

        }


    }

    private fun openSingleBuySVip(view: View?) {
        JumpMineUtils.toSingleBuySVip()
    }

    /**
     * Opens a chat only for level 30; imUser, gagaId, avatarUrl and nickName must all be non-null
     * since each is asserted.
     */
    private fun startChatWithFan(centerData: FansData, activity: MineFansActivity, view: View) {

        var level= SharedPreferencesManager.getInstance().level
        if (level == 30){
            JumpChatUtils.push(
                centerData.imUser!!,
                centerData.gagaId!!,
                centerData.avatarUrl!!,
                centerData.nickName!!,
                activity
            )
        }else{
            activity.showVipDialog()
        }
    }

    private fun bindFansDayHolder(helper: BaseViewHolder, fansListData: FansListData) {

        // timestamp must be non-null and hold a numeric string, because it is converted with
        // toLong before formatting.
        helper.setText(R.id.tv_fans_time,HXTimeUtils.getFansLocalDataTime(this,fansListData.timestamp!!.toLong(),true))

        helper.getView<TextView>(R.id.tv_fans_look_all).setOnClickListener {
            openFansDaysPage(this, fansListData,it)
        }
        // A new nested helper is created each time a row is bound, so a recycled row gets a fresh
        // grid built from the current entry's userList.
        helper.getView<RecyclerView>(R.id.rv_fans_days).let {
            object : RecyclerViewHelper<FansData>(
                it,
                GridLayoutManager(this, 3, RecyclerView.VERTICAL, false),R.layout.mine_item_my_fans_item,
                null, false, false, false, false
            ){
                override fun beforeLoad() {
                }

                override fun getDiver(): RecyclerView.ItemDecoration {
                    return HItemDecoration(0)
                }

                override fun loadList() {
                    // Adds at most the first three fans: 5 users add indices 0–2, 2 users add
                    // both, and a null or empty list adds nothing.
                    if (fansListData.userList?.isNotEmpty() == true){
                        if (fansListData.userList!!.size >=3){
                            addDatas(fansListData.userList!!.subList(0,3))
                        }else{
                            addDatas(fansListData.userList!!.subList(0,fansListData.userList!!.size))
                        }
                    }
                }

                override fun convertView(helper: BaseViewHolder, item: FansData?) {
                    initViewFansDaysHolder(helper,item!!)
                }

                override fun getHeaderAndEmpty(): Boolean {
                    return true
                }

                /**
                 * Opening a fan's personal center needs level 30 and a non-null gagaId; other
                 * levels get the VIP dialog.
                 */
                override fun onItemClick(helper: BaseViewHolder, item: FansData?) {
                    super.onItemClick(helper, item)
                    var level= SharedPreferencesManager.getInstance().level
                    if (level == 30){
                        findService().toPersonalCenter(item!!.gagaId!!)
                    }else{
                        showVipDialog()
                    }
                }
            }
        }

    }

    /**
     * Passes the whole entry as the "fansListData" extra, so FansListData must be an
     * Intent-serializable type; below level 30 the VIP dialog is shown instead.
     */
    private fun openFansDaysPage(activity: MineFansActivity, fansListData: FansListData, view: View) {
        var level= SharedPreferencesManager.getInstance().level
        if (level == 30){
            val intent = Intent(activity, MineFansDaysActivity::class.java)
            intent.putExtra("fansListData",fansListData)
            activity.startActivity(intent)
        }else{
            activity.showVipDialog()
        }
    }

    /**
     * The dialog is shown first and then given its texts and listener. Confirming dismisses it and
     * opens the same SVIP purchase as the tv_fans_to_vip button.
     */
    private fun showVipDialog() {
        val dialog = ConfirmDialog(mActivity)
        dialog.show()
        dialog.setConfirmText(
            mActivity.resources.getString(R.string.chat_go_open_vip),
            mActivity.resources.getString(R.string.chat_go_open),
            mActivity.resources.getString(R.string.cancel)
        )
        dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
            override fun cancel() {
                dialog.dismiss()
            }

            override fun ok() {
                dialog.dismiss()
                // 跳转VIP页面
                JumpMineUtils.toSingleBuySVip()
            }
        })
    }

    private fun loadFansList(page: Int) {

        // Requests 100 entries per page. Status 0 appends response.data, and response must then be
        // non-null. Any other status or a failure shows the state page and marks the load as
        // failed.
        FriendApi.getInstance().MyFansList(page, 100, object :ApiCallback<FansList>(){
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                helper!!.showStatePage()
                helper!!.loadFail()
            }

            override fun onSuccess(status: Int, response: FansList?) {
                if (status == 0){
                    helper!!.addDatas(response!!.data)
                } else {
                    helper!!.showStatePage()
                    helper!!.loadFail()
                }
            }

        })

    }

    /**
     * Binds one fan cell of the nested grid. The viewer's own level, not the fan's, decides
     * between full details and a blurred avatar.
     */
    public fun initViewFansDaysHolder(helper: BaseViewHolder, item: FansData?){
        val ivHeader = helper.getView<CardImageView>(R.id.iv_my_fans_header)
        val ivVip = helper.getView<ImageView>(R.id.iv_fans_vip)
        val ivCountry = helper.getView<CircleImageView>(R.id.iv_my_fans_country)
        val clMsg = helper.getView<ConstraintLayout>(R.id.cl_fans_msg)
        val ivVague = helper.getView<LinearLayout>(R.id.ll_left_vague)

        if (SharedPreferencesManager.getInstance().level == 30){
            clMsg.setVisibility(View.VISIBLE)
            ivVague.setVisibility(View.GONE)
            ImageLoader.getInstance().loadImage(ivHeader, Util.getPicUrl(item!!.avatarUrl))
            GaGaHelper.setCountry(item.countryId, ivCountry, mActivity)
            helper.setText(R.id.tv_my_fans_name,item.nickName)

            // This comparison is case-sensitive, unlike the header's, so "m" or a null genderId
            // falls to the woman styling.
            if ("M".equals(item.genderId)) {
                helper.setBackgroundResource(R.id.tv_user_age, R.drawable.bg_gender_man)
                helper.setBackgroundResource(R.id.iv_user_gender, R.drawable.ic_gender_man)
            } else {
                helper.setBackgroundResource(R.id.tv_user_age, R.drawable.bg_gender_woman)
                helper.setBackgroundResource(R.id.iv_user_gender, R.drawable.ic_gender_woman)
            }
            val birthday = item.birthday
            val timeLong = if (!TextUtils.isEmpty(birthday)) {
                TimeUtils.string2Millis(birthday, "yyyy-MM-dd")
            } else {
                0L
            }
            // Age stays 19 when the birthday is empty or converts to a non-positive value.
            // Otherwise elapsed days are divided by 365 and floored, then 1 is added: about 9314
            // days gives 25, shown as 26.
            var age = 19L
            if (timeLong > 0) {
                val curTime = System.currentTimeMillis()
                age = (curTime - (timeLong * 1L)) / 24 / 3600 / 1000 / 365 + 1
            }
            helper.setText(R.id.tv_user_age, "" + age)
        }else{
            // Below level 30 the name, country and age block is hidden and the blur overlay shown,
            // while the avatar still loads through Glide with a blur.
            clMsg.setVisibility(View.GONE)
            ivVague.setVisibility(View.VISIBLE)
            //模糊化处理头像
            Glide.with(mActivity)
                .asBitmap()
                .load(Util.getPicUrl(item!!.avatarUrl))
                .transform(BlurTransformation(mActivity, 25, 12))
                .into(ivHeader)
        }

        // The badge follows the fan's memberLevel: 30 shows the SVIP icon, 20 the VIP icon, and
        // any other value hides it.
        when (item.memberLevel) {
            30 -> {
                ivVip.visibility = View.VISIBLE
                ivVip.setBackgroundResource(R.drawable.mine_ic_fans_svip)

            }
            20 -> {
                ivVip.visibility = View.VISIBLE
                ivVip.setBackgroundResource(R.drawable.mine_ic_fans_vip)
            }
            else -> {
                ivVip.visibility = View.GONE
            }
        }
        // The listener is set again on every bind, so a recycled cell always greets the fan it
        // currently shows.
        helper.getView<ImageView>(R.id.iv_my_fans_hi).setOnClickListener {
            startChatWithFan(item,this,it)
        }
    }

    /**
     * The upgrade button appears only when the viewer is not level 30 and the count is nonzero.
     * notifyDataSetChanged then rebinds the rows, so cells switch between blurred and full after
     * returning from a purchase.
     */
    override fun onResume() {
        super.onResume()
        //重新刷新页面判断vip，是否显示提升VIP
        if(SharedPreferencesManager.getInstance().level != 30 && likeMeCount!!.toInt() != 0){
            tvFansToVip?.setVisibility(View.VISIBLE)
        }else{
            tvFansToVip?.setVisibility(View.GONE)
        }

        helper?.notifyDataSetChanged()
    }
}
