/*
 * Shows the goods and privileges of one guardian tier (silver, gold or supreme) and starts the
 * purchase of the chosen goods. initView reads the tier type, anchorId and the chat-entry flag
 * from the arguments. It also builds a two-column goods grid whose loadList asks the view model
 * for that tier's goods, and creates the privilege strip adapter over the shared
 * guardPrivilegeBeanList. The three LiveData observers fill the grid and preselect its first item.
 * initData refills that same list for the tier, so it needs the adapter, titles and image arrays
 * that initView creates. selectedGoodsItem is written by the observers and by grid clicks, and
 * read by the Open now button, which checks the wallet balance and then opens either the buy
 * dialog or the recharge prompt.
 */
package com.dalvotor.live.ui.guardian

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.datacollector.NewDataCollectorManager
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.hiliveService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.widget.HorizontalItemDecoration
import com.dalvotor.gaga.data.model.live.GuardianLevelGoodsItemModel
import com.dalvotor.gaga.data.model.live.LiveShowStatus
import com.dalvotor.gaga.live.R
import com.dalvotor.gaga.live.databinding.FragmentGuardianLevelBinding
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration
import com.dalvotor.lib.base.utils.decoration.DividerOrientation
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.CustomDialog
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.click.AntiShake
import org.json.JSONObject

class GuardianLevelFragment :
    BaseGaGaFragment<FragmentGuardianLevelBinding, GuardianLevelViewModel>(),
    BaseNiceDialog.OnShowOrDismissListener {
    /**
     * True when the fragment was opened from the chat page; only then are the statistics events
     * for the open and recharge clicks reported.
     */
    var isChatEnter: Boolean = false

    /**
     * Helper that owns the goods grid; its dataList is rewritten on each selection and on each
     * LiveData update.
     */
    var mRecyclerViewHelper: RecyclerViewHelper<GuardianLevelGoodsItemModel>? = null

    var guardPrivilegeAdapter: GuardianOpenPrivilegeAdapter? = null
    /**
     * Goods item the Open now button buys; stays null until a non-empty goods list arrives or the
     * user taps an item.
     */
    private var selectedGoodsItem: GuardianLevelGoodsItemModel? = null

    // 特权入口数组
    var guardPrivilegeTitleList: Array<String>? = null

    // 白银特权入口图片
    private var silverPrivilegeImages: Array<Int>? = null

    // 黄金特权入口图片
    private var goldPrivilegeImages: Array<Int?>? = null

    // 至尊特权入口图片
    private var supremePrivilegeImages: Array<Int?>? = null
    /**
     * Tier index read from the arguments: 0 is silver, 1 is gold, 2 is supreme; any other value
     * loads no goods and builds no privilege list.
     */
    var type: Int? = 0
    var anchorId = ""

    //白银   黄金 至尊
    var guardPrivilegeBeanList: MutableList<GuardPrivilegeBean>? = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_guardian_level
    }

    /**
     * Refills the shared privilege list in place for the current tier and redraws the strip; it
     * dereferences the adapter and the title array with !!, so it depends on initView having run
     * first.
     */
    override fun initData() {
        when(type){
            0 -> {
                guardPrivilegeBeanList!!.clear()
                guardPrivilegeBeanList!!.addAll(buildSilverPrivilegeList())
                guardPrivilegeAdapter!!.notifyDataSetChanged()
            }
            1 -> {
                guardPrivilegeBeanList!!.clear()
                guardPrivilegeBeanList!!.addAll(buildGoldPrivilegeList())
                guardPrivilegeAdapter!!.notifyDataSetChanged()
            }
            2 -> {
                guardPrivilegeBeanList!!.clear()
                guardPrivilegeBeanList!!.addAll(buildSupremePrivilegeList())
                guardPrivilegeAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        // Arguments must have been set, as newInstance does; a fragment built without them fails
        // here.
        val bundle = arguments!!
        type = bundle.getInt("type", 0)
        anchorId = bundle.getString("anchorId", "")
        isChatEnter = bundle.getBoolean("isChatEnter", false)
        // Creates the goods grid helper, whose loadList reads type, so type must already hold the
        // argument value.
        initRecyclerView()
        // Must run before initData, because the build*PrivilegeList functions index the title and
        // image arrays filled here.
        initPrivilegeImages()
        dataBinding.rvGuardPrivilege.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.rvGuardPrivilege.addItemDecoration(HorizontalItemDecoration(20, activity))
        guardPrivilegeAdapter = GuardianOpenPrivilegeAdapter(R.layout.adapter_guard_open_privilege, guardPrivilegeBeanList)
        dataBinding.rvGuardPrivilege.adapter = guardPrivilegeAdapter
        guardPrivilegeAdapter!!
            .setOnItemClickListener { _, view, position ->
                if (AntiShake.check(view.id)) return@setOnItemClickListener
                // 点击特权显示特权效果
                if (guardPrivilegeBeanList!![position].privilegeHave!!) {
                    // The dialog gets the tier and the clicked position, so the strip order must
                    // match the order the dialog expects.
                    GuardianPrivilegeIntroduceDialog(
                        requireActivity(),
                        type,
                        position
                    ).show()
                }
            }
        findViewById<RelativeLayout>(R.id.tv_guard_open_now)
            .setOnClickListener { v: View ->
                if (selectedGoodsItem != null) {
                    // When AntiShake.check returns true the click is dropped, so one tap cannot
                    // start two balance requests.
                    if (AntiShake.check(v.id)) return@setOnClickListener
                    if (isChatEnter) {
                        val clickPropertiesArray = ArrayMap<String, Any>()
                        // Action code 0 marks the Open now click; the recharge prompt reports 17
                        // and 18 through reportBalanceEvent.
                        clickPropertiesArray["action"] = 0
                        clickPropertiesArray["businessType"] = "pay"
                        clickPropertiesArray["pageName"] = "page_chat"
                        NewDataCollectorManager.creatModel(
                            "gagaHiAppEventStatistics",
                            "click_activateNow",
                            "开通守护弹窗立即开通点击",
                            DataCollectorUtils.getTime(),
                            BaseManager.activeId,
                            clickPropertiesArray
                        )
                    }
                    buyGuardian()
                } else {
                    ToastUtil.showShort(requireContext(), getString(R.string.live_guard_select_please))
                }
            }
        observeGoodsLists()
    }

    override fun onShowOrDismiss(isShow: Boolean, tag: String?) {
    }

    /**
     * Sends an insufficient-balance statistics event for the chat page; action and eventUrl tell
     * apart showing the prompt (17) and tapping recharge (18).
     */
    private fun reportBalanceEvent(action: Int, eventUrl: String) {
        val clickPropertiesArray = ArrayMap<String, Any>()
        clickPropertiesArray["action"] = action
        clickPropertiesArray["businessType"] = "pay"
        clickPropertiesArray["pageName"] = "page_chat"
        NewDataCollectorManager.creatModel(
            "gagaHiAppEventStatistics",
            "click_insufficientBalanceToRecharge",
            eventUrl, DataCollectorUtils.getTime(),
            BaseManager.activeId,
            clickPropertiesArray
        )
    }

    /**
     * 失败提示去充值
     */
    private fun showRechargeDialog() {
        // Confirm either calls the HiLive gold service or opens the recharge screen, depending on
        // BaseManager.isHiLive(); both branches then dismiss the dialog.
        CustomDialog.Builder(activity as AppCompatActivity?)
            .setConfirmButtonText(getString(R.string.recharge))
            .setCancelButtonText(getString(R.string.cancel))
            .setMessage(getString(R.string.Your_account_balance_is_short_of_gold))
            .setOnCancelClickListener { dialog: BaseNiceDialog, _: View? -> dialog.dismiss() }
            .setOnConfirmClickListener { dialog: BaseNiceDialog, _: View? ->
                if (BaseManager.isHiLive()) {
                    hiliveService().gold()
                } else {
                    if (isChatEnter) {
                        // The recharge-click event is reported only on the non-HiLive path and
                        // only for chat entry.
                        reportBalanceEvent(18, "聊天页面开通守护-余额不足弹窗充值点击")
                    }
                    ARouter.getInstance()
                        .build("/mine/RechargeActivity")
                        .navigation(activity)
                }
                dialog.dismiss()
            }
            .setTag(LiveShowStatus.RECHARGE.name)
            .setOnShowOrDismissListener(this@GuardianLevelFragment)
            .build().show()
        // Reported right after show(), so the prompt-shown event (17) is sent each time the dialog
        // opens, before any button is pressed.
        if (isChatEnter) {
            reportBalanceEvent(17, "聊天页面开通守护-余额不足弹出弹窗")
        }
    }

    /**
     * Maps the tier index to the level code sent to the view model; the result comes back through
     * the matching LiveData watched in observeGoodsLists.
     */
    private fun loadGuardianLevel(type: Int?) {
        when (type) {
            0 -> viewModel!!.getGuardianLevel(GUARDIAN_LEVEL_SILVER)//白银守护
            1 -> viewModel!!.getGuardianLevel(GUARDIAN_LEVEL_GOLDEN)//黄金守护
            2 -> viewModel!!.getGuardianLevel(GUARDIAN_LEVEL_SUPREME)//至尊守护
        }
    }

    /**
     * 购买守护
     */
    private fun buyGuardian() {
        // Reads the wallet balance first, so the affordability check uses the current gold value
        // rather than anything cached in the fragment.
        FinanceApi.getInstance().walletMyGold(object : ApiCallback<String?>() {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
            }

            override fun onSuccess(status: Int, response: String?) {
                // A nonzero status ends the flow silently, with no dialog and no toast.
                if (status != 0) return
                val obj: JSONObject = JSONObject(response)
                val gold = obj.getString("gold")
                // A missing, empty or non-positive balance goes straight to the recharge prompt
                // without comparing it to the price.
                if (gold != null && gold.isNotEmpty() && gold.toDouble() > 0
                ) {
                    val money = gold.toDouble()
                    // Worked case: gold "120" and price "100" open the buy dialog; gold "80" and
                    // price "100" open the recharge prompt; equal values count as affordable.
                    if (money >= selectedGoodsItem!!.price!!.toDouble()) {
                        // Tier label shown in the buy dialog; an unknown type leaves it empty.
                        val guardianLevel: String =
                            when (type) {
                                0 -> {
                                    requireContext().resources.getString(R.string.guard_silver)
                                }
                                1 -> {
                                    requireContext().resources.getString(R.string.guard_gold)
                                }
                                2 -> {
                                    requireContext().resources.getString(R.string.guard_supreme)
                                }
                                else -> ""
                            }
                        // Passes the balance already fetched, so the dialog receives the balance
                        // read in this callback.
                        val guardianBuyDialog = GuardianBuyDialog(
                            requireContext(),
                            selectedGoodsItem!!.price!!,
                            guardianLevel,
                            selectedGoodsItem!!.goodsId!!,
                            anchorId,
                            money
                        )
                        guardianBuyDialog.show()
                    } else {
                        showRechargeDialog()
                    }
                } else {
                    showRechargeDialog()
                }
            }
        })
    }

    //白银特权集合
    private fun buildSilverPrivilegeList(): List<GuardPrivilegeBean> {
        // Each title gets the silver image at the same index, so the title array may not be longer
        // than the eight silver images.
        val listA: MutableList<GuardPrivilegeBean> = ArrayList()
        for (it in guardPrivilegeTitleList!!.indices) {
            val guardPrivilegeBeanA = GuardPrivilegeBean()
            guardPrivilegeBeanA.privilegeTitle = guardPrivilegeTitleList!![it]
            guardPrivilegeBeanA.privilegeImage = silverPrivilegeImages!![it]
            // Silver lacks the last two privileges: with eight titles, indices 6 and 7 are false
            // and 0 to 5 are true, matching the two _un images.
            guardPrivilegeBeanA.privilegeHave =
                !(it == guardPrivilegeTitleList!!.size - 1
                        || it == guardPrivilegeTitleList!!.size - 2)
            listA.add(guardPrivilegeBeanA)
        }
        return listA
    }

    // 黄金特权集合
    private fun buildGoldPrivilegeList(): List<GuardPrivilegeBean> {
        val listB: MutableList<GuardPrivilegeBean> = ArrayList()
        for (i in guardPrivilegeTitleList!!.indices) {
            val guardPrivilegeBeanB = GuardPrivilegeBean()
            guardPrivilegeBeanB.privilegeTitle = guardPrivilegeTitleList!![i]
            guardPrivilegeBeanB.privilegeImage = goldPrivilegeImages!![i]
            // Gold lacks only the last privilege: with eight titles only index 7 is false,
            // matching the single _un image.
            guardPrivilegeBeanB.privilegeHave = i != guardPrivilegeTitleList!!.size - 1
            listB.add(guardPrivilegeBeanB)
        }
        return listB
    }

    // 至尊特权集合
    private fun buildSupremePrivilegeList(): List<GuardPrivilegeBean> {
        val listC: MutableList<GuardPrivilegeBean> = ArrayList()
        for (i in guardPrivilegeTitleList!!.indices) {
            val guardPrivilegeBeanC = GuardPrivilegeBean()
            guardPrivilegeBeanC.privilegeTitle = guardPrivilegeTitleList!![i]
            guardPrivilegeBeanC.privilegeImage = supremePrivilegeImages!![i]
            // Supreme holds every privilege, so every entry in its strip opens the introduction
            // dialog.
            guardPrivilegeBeanC.privilegeHave = true
            listC.add(guardPrivilegeBeanC)
        }
        return listC
    }


    /**
     * Puts the three values in the bundle under the same keys that initView reads back.
     */
    fun newInstance(type: Int, anchorId: String, isChatEnter: Boolean): GuardianLevelFragment {
        val bundle = Bundle()
        val fragment = GuardianLevelFragment()
        bundle.putInt("type", type)
        bundle.putString("anchorId", anchorId)
        bundle.putBoolean("isChatEnter", isChatEnter)
        fragment.arguments = bundle
        return fragment
    }

    private fun initRecyclerView() {
        val recyclerView = mRootView
        // Two columns; the helper draws its own divider through getDiver.
        val gridLayoutManager = GridLayoutManager(activity, 2)
        mRecyclerViewHelper =
            object : RecyclerViewHelper<GuardianLevelGoodsItemModel>(
                recyclerView,
                gridLayoutManager,
                R.layout.adapter_guardian_open,
                null,
                false,
                false,
                false,
                false
            ) {
                // 10 dp white grid divider with the start and inner edges drawn, so the items have
                // spacing on every side.
                override fun getDiver(): RecyclerView.ItemDecoration {
                    val itemDecoration = DefaultDecoration(context)
                    itemDecoration.setColor(ContextCompat.getColor(context, R.color.white))
                    itemDecoration.setDivider(SizeUtils.dp2px(10f))
                    itemDecoration.isStartVisible = true
                    itemDecoration.isIncludeVisible = true
                    itemDecoration.orientation = DividerOrientation.GRID
                    return itemDecoration
                }

                override fun getHeaderAndEmpty(): Boolean {
                    return true
                }

                // Sets the empty-state image and text that the grid shows when a load returns no
                // goods.
                override fun beforeLoad() {
                    setEmptyView(
                        R.drawable.default_img_empty,
                        activity!!.getString(R.string.no_message)
                    )
                }

                // Loading only asks the view model; the data arrives later through the observers,
                // not as a return value here.
                override fun loadList() {
                    loadGuardianLevel(type)
                }

                override fun convertView(helper: BaseViewHolder, item: GuardianLevelGoodsItemModel) {
                    bindGoodsItem(helper, item)
                }

                override fun onItemClick(
                    helper: BaseViewHolder,
                    item: GuardianLevelGoodsItemModel
                ) {
                    super.onItemClick(helper, item)
                    // Marks only items whose goodsId equals the tapped one, so items sharing a
                    // goodsId would all show as selected.
                    val goodsList = mRecyclerViewHelper!!.dataList as MutableList<GuardianLevelGoodsItemModel>
                    for (data in goodsList) {
                        data.isSelected = item.goodsId == data.goodsId
                    }
                    // Writes the changed list back and redraws, so convertView picks up the new
                    // isSelected flags and backgrounds.
                    mRecyclerViewHelper!!.addDatas(goodsList)
                    notifyDataSetChanged()
                    // The tapped item becomes the one the Open now button buys.
                    selectedGoodsItem = item
                }
            }
    }

    /**
     * 默认的特权图片(开通守护的显示)
     */
    private fun initPrivilegeImages() {
        // 特权列标题
        guardPrivilegeTitleList = activity?.resources?.getStringArray(R.array.guard_privilege_title)

        // 白银守护开通特权图片
        silverPrivilegeImages = arrayOf(
            R.drawable.ic_guard_privilege_1,
            R.drawable.ic_guard_privilege_2,
            R.drawable.ic_guard_privilege_3,
            R.drawable.ic_guard_privilege_4,
            R.drawable.ic_guard_privilege_5,
            R.drawable.ic_guard_privilege_6,
            R.drawable.ic_guard_privilege_7_un,
            R.drawable.ic_guard_privilege_8_un
        )

        // 黄金守护开通特权图片
        goldPrivilegeImages = arrayOf(
            R.drawable.ic_guard_privilege_1,
            R.drawable.ic_guard_privilege_2,
            R.drawable.ic_guard_privilege_3,
            R.drawable.ic_guard_privilege_4,
            R.drawable.ic_guard_privilege_5,
            R.drawable.ic_guard_privilege_6,
            R.drawable.ic_guard_privilege_7,
            R.drawable.ic_guard_privilege_8_un
        )

        // 至尊守护开通特权图片
        supremePrivilegeImages = arrayOf(
            R.drawable.ic_guard_privilege_1,
            R.drawable.ic_guard_privilege_2,
            R.drawable.ic_guard_privilege_3,
            R.drawable.ic_guard_privilege_4,
            R.drawable.ic_guard_privilege_5,
            R.drawable.ic_guard_privilege_6,
            R.drawable.ic_guard_privilege_7,
            R.drawable.ic_guard_privilege_8
        )
    }

    /**
     * Binds one goods cell: selection background, an experience tag when experience is "1", the
     * duration text and the price.
     */
    private fun bindGoodsItem(helper: BaseViewHolder, data: GuardianLevelGoodsItemModel) {
        if (data.isSelected) {
            helper.setBackgroundResource(R.id.open_item, R.drawable.bg_guardian_open_item_selected)
        } else {
            helper.setBackgroundResource(R.id.open_item, R.drawable.bg_guardian_open_item)
        }
        helper.setVisible(R.id.tv_guard_experience, data.experience == "1")
        // Unit picks the day, month or year string, and a duration above 1 picks its plural form;
        // for example unit "MONTH" with duration "3" formats the plural month string with "3". Any
        // other unit shows an empty duration.
        val guardOpenTime: String?
        when (data.unit) {
            "DAY" ->
                // 天
                guardOpenTime = String.format(
                    if (data.duration!!.toInt() > 1) requireActivity().resources.getString(
                        R.string.live_guard_goods_days
                    ) else requireActivity().resources.getString(R.string.live_guard_goods_day),
                    data.duration
                )
            "MONTH" ->
                // 月
                guardOpenTime = String.format(
                    if (data.duration!!.toInt() > 1) requireActivity().resources.getString(
                        R.string.live_guard_goods_months
                    ) else requireActivity().resources.getString(R.string.live_guard_goods_month),
                    data.duration
                )
            "YEAR" ->
                // 年
                guardOpenTime = String.format(
                    if (data.duration!!.toInt() > 1) requireActivity().resources.getString(
                        R.string.live_guard_goods_years
                    ) else requireActivity().resources.getString(R.string.live_guard_goods_year),
                    data.duration
                )
            else -> guardOpenTime = ""
        }
        helper.setText(R.id.tv_guard_open_time, guardOpenTime)
        helper.setText(R.id.tv_guard_open_gold, data.price)
    }

    /**
     * The three tier streams share the same handling: a non-empty list gets its first item
     * selected and stored as selectedGoodsItem, then the list goes to the grid helper.
     */
    private fun observeGoodsLists() {
        (viewModel!! as GuardianLevelViewModel).mGuardiaSilverListLiveData.observe(
            this
        ) { guardianLevelGoodsModel ->
            if (guardianLevelGoodsModel != null && guardianLevelGoodsModel.isNotEmpty()
            ) {
                // Setting the flag before addDatas makes the first cell show the selected
                // background as soon as it is drawn.
                guardianLevelGoodsModel[0].isSelected = true
                selectedGoodsItem = guardianLevelGoodsModel[0]
            }
            // A null or empty list still goes to the helper, but selectedGoodsItem keeps its
            // earlier value.
            mRecyclerViewHelper!!.addDatas(guardianLevelGoodsModel)
        }
        (viewModel!! as GuardianLevelViewModel). mGuardiaGoldenListLiveData.observe(
            this
        ) { guardianLevelGoodsModel ->
            if (guardianLevelGoodsModel != null && guardianLevelGoodsModel.isNotEmpty()
            ) {
                guardianLevelGoodsModel[0].isSelected = true
                selectedGoodsItem = guardianLevelGoodsModel[0]
            }
            mRecyclerViewHelper!!.addDatas(guardianLevelGoodsModel)
        }
        (viewModel!! as GuardianLevelViewModel).mGuardiaSupremeListLiveData.observe(
            this
        ) { guardianLevelGoodsModel ->
            if (guardianLevelGoodsModel != null && guardianLevelGoodsModel.isNotEmpty()
            ) {
                guardianLevelGoodsModel[0].isSelected = true
                selectedGoodsItem = guardianLevelGoodsModel[0]
            }
            mRecyclerViewHelper!!.addDatas(guardianLevelGoodsModel)
        }
    }

    /**
     * One privilege strip entry: title, image resource and whether the current tier holds it;
     * privilegeHave decides if a click opens the dialog.
     */
    class GuardPrivilegeBean {
        var privilegeTitle: String? = ""
        var privilegeImage: Int? = 0
        var privilegeHave: Boolean? = false
    }

    companion object {
        /**
         * Level codes passed to getGuardianLevel for tiers 0, 1 and 2.
         */
        val GUARDIAN_LEVEL_SILVER: String = "SILVER"//白银
        val GUARDIAN_LEVEL_GOLDEN: String = "GOLD" //黄金
        val GUARDIAN_LEVEL_SUPREME: String = "SUPREME"//至尊
    }
}
