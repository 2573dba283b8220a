/*
 * Shows a grid of fans who arrived at one moment, taken from a FansListData passed in the
 * launching Intent instead of fetched from the network. onCreate unpacks the list and formats its
 * timestamp before calling the base class. initView then shows that time, wires the title bar and
 * builds a three-column RecyclerViewHelper whose loadList hands over the stored list. Each cell is
 * bound by initViewFansDaysHolder with avatar, country, name, gender styling, an age, a membership
 * badge and a chat button, and tapping a cell opens that fan's personal center.
 */
package com.dalvotor.gaga.mine.info.fans

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.databinding.ActivityMyFansDaysBinding
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.utils.HXTimeUtils
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.data.model.pojo.FansData
import com.dalvotor.gaga.data.model.pojo.FansListData
import com.dalvotor.gaga.mine.R
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.TimeUtils
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration
import com.dalvotor.lib.base.utils.decoration.DividerOrientation
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.widget.imageview.CardImageView
import com.dalvotor.lib.res.widget.imageview.CircleImageView
import com.dalvotor.lib.titlebar.TitleBar

class MineFansDaysActivity : BaseGaGaActivity<ActivityMyFansDaysBinding, BaseMvvmViewModel>() {

    var titleBar: TitleBar? = null
    var helper: RecyclerViewHelper<*>? = null
    /**
     * Formatted in onCreate from the passed timestamp; initView shows an empty string if it is
     * still null.
     */
    var fansDaysTime: String? = null
    /**
     * Starts empty and is replaced in onCreate by the passed userList, which loadList later hands
     * to the helper.
     */
    var fansDaysList: List<FansData> = emptyList()

    override fun getLayoutId() = R.layout.activity_my_fans_days

    override fun initView() {
        titleBar = findViewById(R.id.layout_title)
        titleBar!!.setLeftLayoutClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                finish()
            }
        })
        titleBar!!.setTitle(getString(R.string.my_visitor))
        var tvTime: TextView = findViewById(R.id.tv_fans_days_time)
        tvTime.text = fansDaysTime ?: ""

        // A span count of 3 puts three fans in each row, scrolling vertically.
        helper = object : RecyclerViewHelper<FansData>(
            window.decorView,
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false),
            R.layout.mine_item_my_fans_days,
            null, false,
            false, false, false
        ) {
            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, this@MineFansDaysActivity.getString(R.string.no_message))
            }

            // White gaps of 16dp between grid cells, with the start and include flags switched on.
            override fun getDiver(): RecyclerView.ItemDecoration {
                return DefaultDecoration(context).apply {
                    setColor(ContextCompat.getColor(context, R.color.white))
                    setDivider(SizeUtils.dp2px(16F))
                    setStartVisible(true)
                    setIncludeVisible(true)
                    orientation = DividerOrientation.GRID
                }
            }

            override fun loadList() {
                // There is no paging or request here: the whole list received through the Intent
                // is added in one call.
                addDatas(fansDaysList)
            }

            override fun getHeaderAndEmpty(): Boolean {
                return true
            }

            override fun convertView(helper: BaseViewHolder, item: FansData?) {
                this@MineFansDaysActivity.initViewFansDaysHolder(helper, item!!)
            }

            override fun onItemClick(helper: BaseViewHolder, item: FansData?) {
                super.onItemClick(helper, item)
                findService().toPersonalCenter(item!!.gagaId!!)
            }
        }
    }

    fun initViewFansDaysHolder(helper: BaseViewHolder, item: FansData?) {
        val ivHeader = helper.getView<CardImageView>(R.id.iv_my_fans_header)
        val ivFansVip = helper.getView<ImageView>(R.id.iv_fans_vip)
        val tvName = helper.getView<TextView>(R.id.tv_my_fans_name)
        val tvCountry = helper.getView<CircleImageView>(R.id.iv_my_fans_country)

        ImageLoader.getInstance().loadImage(ivHeader, Util.getPicUrl(item!!.avatarUrl))
        GaGaHelper.setCountry(item.countryId, tvCountry, mActivity)
        helper.setText(R.id.tv_my_fans_name, item.nickName)
        // Any genderId other than exactly "M", including null, gets the woman background and icon.
        if (item.genderId == "M") {
            helper.setBackgroundResource(R.id.tv_user_age, R.drawable.bg_gender_man)
            helper.setBackgroundResource(R.id.iv_user_gender, R.drawable.ic_gender_man)
        } else {
            helper.setBackgroundResource(R.id.tv_user_age, R.drawable.bg_gender_woman)
            helper.setBackgroundResource(R.id.iv_user_gender, R.drawable.ic_gender_woman)
        }
        // The age counts whole 365-day years since the birthday and adds one. A birthday 3750 days
        // ago gives 3750 / 365 = 10, so "11" is shown. An empty birthday becomes 0 and shows 19.
        val nowTime = System.currentTimeMillis()
        val birthday = if (!TextUtils.isEmpty(item.birthday)) {
            TimeUtils.string2Millis(item.birthday, "yyyy-MM-dd")
        } else {
            0L
        }
        val gap = if (birthday > 0L) {
            (nowTime - birthday) / 86400000 / 365 + 1
        } else {
            19L
        }
        helper.setText(R.id.tv_user_age, gap.toString())
        // 30 为 svip,20 为 vip
        when (item.memberLevel) {
            30 -> { //svip
                ivFansVip.visibility = View.VISIBLE
                ivFansVip.setBackgroundResource(R.drawable.mine_ic_fans_svip)
            }
            20 -> { //vip
                ivFansVip.visibility = View.VISIBLE
                ivFansVip.setBackgroundResource(R.drawable.mine_ic_fans_vip)
            }
            else -> { //nvip
                ivFansVip.visibility = View.GONE
            }
        }
        // The hi button opens a chat with this fan, passing IM user, id, avatar and nickname, each
        // of which must be non-null when clicked.
        val activity = this
        val ivHi: ImageView = helper.getView(R.id.iv_my_fans_hi)
        ivHi.setOnClickListener {
            //访问聊天
            JumpChatUtils.push(item.imUser!!, item.gagaId!!, item.avatarUrl!!, item.nickName!!, activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The "fansListData" extra must be present and be a FansListData with a non-null userList
        // and timestamp, because the cast and the !! operators throw otherwise.
        val fansListData: FansListData = intent.getSerializableExtra("fansListData") as FansListData
        fansDaysList = fansListData.userList!!
        // The timestamp string is parsed to Long and formatted with the flag true. The follow list
        // formats its times with false.
        fansDaysTime = fansListData.timestamp!!.let {
            HXTimeUtils.getFansLocalDataTime(this, it.toLong(), true)
        }
        // Both fields are filled before super.onCreate, so any setup the base class runs during
        // its own onCreate already sees them.
        super.onCreate(savedInstanceState)
    }
}
