/*
 * Shows a bottom dialog for one anchor's guardians: a single top "star" guardian card above a
 * paged list of knight guardians, a count in the title, and, for viewers who are not the anchor, a
 * button that opens the guardian purchase dialog. onCreate inflates the layout, binds views in
 * initViews, builds the list helper in initRecyclerView and then sizes the window. The helper's
 * loadList calls loadGuardianSeat, which toggles the star card, title and list visibility and
 * passes knights back to the helper, whose rows are bound by initViewHolder. The context passed in
 * must be both a LifecycleOwner and a FragmentActivity, because it is cast to each.
 */
package com.dalvotor.live.ui.guardian

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.event.ShowUserInfoCardEvent
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseDialog
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.ui.avatar.AvatarView
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.data.model.live.GuardianSeatModel
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.glide.GlideApp
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.utils.click.AntiShake
import com.dalvotor.lib.res.widget.imageview.CircleImageView

/**
 * roomId is stored but not read in this class. anchorId keys the seat request and the purchase
 * dialog, anchorAvatar fills the header avatar, and isAnchor decides whether the open-guard button
 * shows.
 */
class GuardianVipSeatDialog(context: Context, var roomId: String, var anchorId: String, var anchorAvatar: String, var isAnchor: Boolean, childFragmentManager: FragmentManager) : BaseDialog(context, R.style.MyBottomTransparentDialog) {

    /**
     * Kept as a non-null copy of the constructor context and force-unwrapped throughout, including
     * casts to LifecycleOwner and FragmentActivity.
     */
    var mContext: Context? = null

    var childFragmentManager: FragmentManager? = childFragmentManager

    var tvTitle: TextView? = null
    var clGuardianStar: ConstraintLayout? = null
    var ivStarAvatar: CircleImageView? = null
    var tvStarName: TextView? = null
    var ivStarGuardianLevel: GuardianLevelIconView? = null
    var rlGuardStarTime: RelativeLayout? = null
    var tvStarTime: TextView? = null
    var tvKnightTitle: TextView? = null
    var ivAnchorAvatarView: AvatarView? = null
    var rlOpenGuard: RelativeLayout? = null
    var tvOpenGuard: TextView? = null

    /**
     * Created in initRecyclerView and used by loadGuardianSeat to add pages or show the failure
     * state, so no load may finish before onCreate has run.
     */
    var helper: RecyclerViewHelper<GuardianSeatModel.Knight>? = null

    init {
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = layoutInflater.inflate(R.layout.dialog_guardian_vip_seat, null)

        this.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setContentView(view)
        // initViews runs after the content view is set, so the recycler view already sits under
        // the window's decor view when initRecyclerView looks for it there.
        initViews(view)
        setupWindow()

        // close once a guardian purchase has succeeded
        LiveEventBus.get<Any>("GUARDIAN_BUY_SUCCESS").observe(mContext as LifecycleOwner, Observer { res: Any? ->
            dismiss()
        })
    }

    private fun initViews(view: View) {
        tvTitle = view.findViewById(R.id.tv_guard_dialog_title)

        // Shows a count of "0" until the first load replaces it with data.count.
        tvTitle!!.setText(String.format(mContext!!.getResources().getString(R.string.live_guard_the_vip_seat_title), "0"))

        view.findViewById<ImageView>(R.id.iv_guard_introduce).setOnClickListener({
            // The help page language comes from GaGaHelper.language: a match on entry 2 of
            // Common.languages_server gives lang=zh, entry 4 gives lang=tw, and any other value,
            // including no match, gives lang=en. The current time in millis is appended so every
            // open builds a different URL.
            var url = ""
            var language = GaGaHelper.language
            if (language == Common.languages_server!![2]) {
                url = "https://h5.example/h5/live_gurad/live-guard.html?lang=zh&" + System.currentTimeMillis()
            } else if (language == Common.languages_server!![4]) {
                url = "https://h5.example/h5/live_gurad/live-guard.html?lang=tw&" + System.currentTimeMillis()
            } else {
                url = "https://h5.example/h5/live_gurad/live-guard.html?lang=en&" + System.currentTimeMillis()
            }
            ARouter.getInstance().build("/base/H5HelpActivity").withString("title", mContext!!.getString(R.string.live_guard_introduce)).withString("url", url).navigation(mContext!!)
        })
        clGuardianStar = view.findViewById(R.id.cl_guard_star)
        ivStarAvatar = view.findViewById(R.id.iv_guard_star_avatar)
        tvStarName = view.findViewById(R.id.tv_guard_star_name)
        ivStarGuardianLevel = view.findViewById(R.id.iv_guardian_level_icon)
        rlGuardStarTime = view.findViewById(R.id.rl_guard_star_time)
        tvStarTime = view.findViewById(R.id.tv_guard_star_time)

        tvKnightTitle = view.findViewById(R.id.tv_guardian_knight_title)

        initRecyclerView(view)

        rlOpenGuard = view.findViewById(R.id.rl_guardian_open)
        tvOpenGuard = view.findViewById(R.id.tv_open_guard)
        // The anchor cannot buy guardianship of their own room, so the button row is hidden for
        // them.
        if (isAnchor) {
            rlOpenGuard!!.visibility = View.GONE
        } else {
            rlOpenGuard!!.visibility = View.VISIBLE
        }

        tvOpenGuard!!.setOnClickListener({ v ->
            if (!AntiShake.check(v.getId())) {
                val dialog = GuardianOpenFragmentDialog()
                val bundle = Bundle()
                bundle.putString("anchorId", anchorId)
                bundle.putBoolean("isChatEnter", false)
                dialog.arguments = bundle
                // Shown on the activity's fragment manager rather than the stored
                // childFragmentManager, so the cast fails if the context is not a
                // FragmentActivity.
                dialog.show((mContext as FragmentActivity).supportFragmentManager, "show")
            }
        })

        ivAnchorAvatarView = view.findViewById(R.id.iv_anchor_avatar)
        ivAnchorAvatarView!!.setAvatar(anchorAvatar)
    }

    private fun initRecyclerView(view: View) {
        // The helper finds its views from the window's decor view, which needs setContentView to
        // have run first.
        helper = object : RecyclerViewHelper<GuardianSeatModel.Knight>(window!!.decorView,
                LinearLayoutManager(mContext),
                R.layout.adapter_guardian_user,
                null, 0, true) {
            override fun beforeLoad() {
                val inflated = LayoutInflater.from(context).inflate(R.layout.layout_guardian_knight_empty, null)
                emptyView = inflated
                setEmptyView(inflated)
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
                return HItemDecoration(0)
            }

            // Each page request uses the helper's own pageNo, and loadGuardianSeat reads a value
            // of 0 as the first page.
            override fun loadList() {
                loadGuardianSeat(pageNo)
            }

            override fun convertView(helper: BaseViewHolder, item: GuardianSeatModel.Knight) {
                initViewHolder(helper, item)
            }

            override fun onItemClick(helper: BaseViewHolder, item: GuardianSeatModel.Knight) {
                super.onItemClick(helper, item)
                // Tapping a row posts the knight's id for a user card to be shown. A null gagaId
                // throws here.
                LiveEventBus.get("SHOW_USER_INFO_CARD", ShowUserInfoCardEvent::class.java).post(ShowUserInfoCardEvent(item.gagaId!!))
            }

            override fun getHeaderAndEmpty(): Boolean {
                return true
            }
        }
    }


    /**
     * Fills one knight row. GOLD and SUPREME have their own small icons, and every other level,
     * including null, falls back to the silver icon.
     */
    public fun initViewHolder(helper: BaseViewHolder, item: GuardianSeatModel.Knight) {

        val ivAvatar = helper.getView<AvatarView>(R.id.ic_guard_user_avatar)
        val tvName = helper.getView<TextView>(R.id.tv_guard_user_name)
        ivAvatar.setAvatar(item.avatarUrl)

        tvName.setText(item.nickname)

        val iv_guard_user_guard_icon = helper.getView<ImageView>(R.id.iv_guard_user_guard_icon)
        var level = item.level
        if (level == "GOLD") {
            iv_guard_user_guard_icon.setBackgroundResource(R.drawable.ic_guard_icon_golden_small)
        } else if (level == "SUPREME") {
            iv_guard_user_guard_icon.setBackgroundResource(R.drawable.ic_guard_icon_supreme_small)
        } else {
            iv_guard_user_guard_icon.setBackgroundResource(R.drawable.ic_guard_icon_silver_small)
        }
        val tvTime = helper.getView<TextView>(R.id.tv_guard_user_time)
        val start: Long = item.start!!
        val currentTimeMillis: Long = System.currentTimeMillis()
        // Now is corrected by the stored timeDifference offset, so the time shown is measured
        // against adjusted time and not the raw device clock. A missing value, or a null start,
        // throws.
        val l: Long = LocalDataHelper.decodeLong("timeDifference")!!
        // Passes start as the earlier time and the adjusted now as the later one, so the row shows
        // how long the guardianship has lasted.
        GuardianHelper.getTimeView(mContext!!, start, currentTimeMillis + l, tvTime, mContext!!.getResources().getColor(R.color.c_2f2f51));
    }

    private fun loadGuardianSeat(pageNo: Int) {
        LiveApi.getInstance().getGuardianSeat(anchorId, pageNo, object : ApiCallback<GuardianSeatModel>() {
            override fun onSuccess(status: Int, response: GuardianSeatModel) {
                if (status === 0) {
                    val data = response.data
                    // Only on the first page with no knights is the knight title hidden. The list
                    // then stays visible, showing its empty view, unless a star with a non-empty
                    // gagaId exists, in which case the star card alone fills the dialog. On any
                    // later page, or when knights exist, the title and list are both shown.
                    if (pageNo == 0 && data.knightList!!.isEmpty()) {
                        tvKnightTitle!!.visibility = View.GONE
                        if (data.star != null) {
                            if (data.star!!.gagaId.isNullOrEmpty()) {
                                findViewById<RecyclerView>(R.id.recycler_view)!!.visibility = View.VISIBLE
                            } else {
                                findViewById<RecyclerView>(R.id.recycler_view)!!.visibility = View.GONE
                            }
                        } else {
                            findViewById<RecyclerView>(R.id.recycler_view)!!.visibility = View.VISIBLE
                        }
                    } else {
                        tvKnightTitle!!.visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.recycler_view)!!.visibility = View.VISIBLE

                    }
                    // The star card needs a star object with a non-empty gagaId. A star with a
                    // blank id is treated as no star.
                    if (data.star != null) {
                        if (!data.star!!.gagaId.isNullOrEmpty()) {
                            clGuardianStar!!.visibility = View.VISIBLE
                            bindStar(data.star!!)
                        } else {
                            clGuardianStar!!.visibility = View.GONE
                        }
                    } else {
                        clGuardianStar!!.visibility = View.GONE
                    }
                    tvTitle!!.setText(String.format(mContext!!.getResources().getString(R.string.live_guard_the_vip_seat_title), data.count.toString()))
                    // The knights are added even when the list is empty, which lets the helper
                    // show its empty view or finish paging.
                    helper!!.addDatas(data.knightList)
                }
            }

            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                // On failure the helper shows its state page and records the failed load. Title,
                // star card and visibility keep their earlier state.
                helper!!.showStatePage();
                helper!!.loadFail();
            }

        })
    }

    private fun bindStar(data: GuardianSeatModel.Star) {
        Glide(data!!)
        tvStarName!!.text = data.nickname
        // Maps the server's level names to the numbers GuardianLevelIconView expects. An unknown
        // or null level becomes 0.
        val level = when (data.level) {
            "SILVER" -> 1
            "GOLD" -> 2
            "SUPREME" -> 3
            else -> 0
        }
        ivStarGuardianLevel!!.setGuardianLevel(level!!)

        val currentTimeMillis: Long = System.currentTimeMillis()
        val timeDifference: Long = LocalDataHelper.decodeLong("timeDifference")!!
        val now = currentTimeMillis + timeDifference

        // A null end time throws here, before any time is shown.
        val longValue: Long = data.end!!

        // hide the remaining time when less than one hour is left
        if ((longValue - now) / (1000 * 60 * 60) < 1) {
            rlGuardStarTime!!.visibility = View.GONE
        } else {
            rlGuardStarTime!!.visibility = View.VISIBLE
            // The order is the reverse of initViewHolder's, now then end, so this shows the time
            // remaining rather than the time elapsed.
            GuardianHelper.getTimeView(mContext!!, now, longValue, tvStarTime!!, mContext!!.getResources().getColor(R.color.c_92a3b7))
        }

        // The listener holds the star from the most recent load, so a tap always opens the card of
        // the last bound star.
        clGuardianStar!!.setOnClickListener { v ->
            if (!AntiShake.check(v.getId())) {
                LiveEventBus.get("SHOW_USER_INFO_CARD", ShowUserInfoCardEvent::class.java).post(ShowUserInfoCardEvent(data.gagaId!!))
            }
        }
    }

    /**
     * Loads the star avatar through Util.getVoiceUrl rather than by the raw avatarUrl, unlike the
     * rows, which pass avatarUrl straight to AvatarView.
     */
    private fun Glide(data: GuardianSeatModel.Star) {
        GlideApp.with(mContext!!)
                .load(Util.getVoiceUrl(data.avatarUrl))
                .into(ivStarAvatar!!);
    }


    private fun setupWindow() {
        val window = this.window!!
        // Removing the decor padding lets the dialog reach both screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = 1 * window.windowManager.defaultDisplay.width
        // The height is three quarters of the screen plus 40 dp. For example, a 2400 px screen at
        // density 3 gives 1800 + 120 = 1920 px, anchored to the bottom.
        lp.height = DisplayUtils.getScreenHeight(context) * 3 / 4 + DisplayUtils.dp2px(context, 40f)
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp

        // Set after the attributes so the guardian background replaces the decor's theme
        // background.
        window.decorView.setBackgroundResource(R.drawable.bg_guardian_dialog)

    }

}
