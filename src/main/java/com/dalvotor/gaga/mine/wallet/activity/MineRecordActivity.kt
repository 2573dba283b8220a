/*
 * Shows the user's wallet transaction records as a paged list, with a popup that filters them by
 * record type. initView runs init, which builds the list header and a RecyclerViewHelper, and then
 * builds the popup in initPopupWindow. The helper's loadList calls loadRecords with the helper's
 * pageNo and the current recordType, and the result is either appended to the list or marks the
 * load as failed. Popup buttons come back through onClick, which changes recordType and the header
 * label and then refreshes. The popup opens from the filter icon or from any options menu item,
 * and Back closes it before leaving the screen.
 */
package com.dalvotor.gaga.mine.wallet.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.data.model.pojo.WalletRecord
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityRecordBinding
import com.dalvotor.gaga.mine.wallet.action.GetRecordListAction
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.recycleview.RecyclerViewHelper

@Route(path = "/mine/RecordActivity")
class MineRecordActivity : BaseGaGaActivity<MineActivityRecordBinding, BaseMvvmViewModel>(), View.OnClickListener {

    private lateinit var titleScrollHelper: TitleChangeScrollHelper
    private lateinit var recordChooseValue: TextView
    private lateinit var popupWindow: PopupWindow
    private lateinit var popupView: View
    private lateinit var filterIcon: ImageView
    private lateinit var allButton: Button
    private lateinit var redPacketButton: Button
    private lateinit var consumeButton: Button
    private lateinit var rechargeButton: Button
    private lateinit var withdrawDepositButton: Button
    private lateinit var refundButton: Button
    private var otherView: View? = null
    /**
     * Sent as the filter on every page request; only onClick changes it, and each change is
     * followed by a refresh.
     */
    private var recordType = 0 //0:全部 1:消费 2:提现 3:收红包 4:充值 5:退款

    private var lastClickTime: Long = 0

    /**
     * Set once in init; loadRecords and refresh dereference it with !!, so they must not run
     * before init.
     */
    var helper: RecyclerViewHelper<WalletRecord>? = null

    private fun initPopupWindow() {
        // Inflated with no parent because the PopupWindow, not a view group, hosts it.
        popupView = layoutInflater.inflate(R.layout.mine_popupwindow_inflate_record, null)
        // 创建PopupWindow
        popupWindow = PopupWindow(popupView,
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // 需要设置一下此参数，点击外边可消失
        popupWindow.isOutsideTouchable = true
        allButton = popupView.findViewById(R.id.btn_all)
        consumeButton = popupView.findViewById(R.id.btn_consume)
        rechargeButton = popupView.findViewById(R.id.btn_recharge)
        redPacketButton = popupView.findViewById(R.id.btn_redpacket)
        withdrawDepositButton = popupView.findViewById(R.id.btn_withdrawdeposit)
        refundButton = popupView.findViewById(R.id.btn_refund)
        // Nullable and read with ?. so the popup still works if the layout has no v_other view.
        otherView = popupView.findViewById(R.id.v_other)
        // All buttons share this activity as listener, so onClick tells them apart by view id.
        allButton.setOnClickListener(this)
        consumeButton.setOnClickListener(this)
        rechargeButton.setOnClickListener(this)
        redPacketButton.setOnClickListener(this)
        withdrawDepositButton.setOnClickListener(this)
        refundButton.setOnClickListener(this)
        otherView?.setOnClickListener(this)
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_record

    override fun initView() {
        super.initView()
        // Must run first because it assigns filterIcon, which the next lines use.
        init()
        filterIcon.visibility = View.VISIBLE
        filterIcon.setImageResource(R.drawable.mine_jiaoyi_shaixuan)
        filterIcon.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                } else {
                    // Opened centred over root_view, while the menu path drops it below the back
                    // view instead.
                    popupWindow.showAtLocation(findViewById<View>(R.id.root_view),
                            Gravity.CENTER, 0, 0)

                }
            }
        })

        // Kept in a field so onOptionsItemSelected can anchor the popup to its backView.
        titleScrollHelper = object : TitleChangeScrollHelper(this) {

            override fun getRootView(): View = dataBinding.rootView

            override fun getTitle(): String = getString(R.string.record)

        }

        // popupWindow is lateinit and assigned only here, so any access before initView finishes
        // throws UninitializedPropertyAccessException.
        initPopupWindow()
    }


    private fun init() {
        filterIcon = findViewById(R.id.iv_right)
        // This header holds the filter label (recordChooseValue) and is handed to the helper as
        // the list header, so label changes in onClick show above the records.
        val inflate = LayoutInflater.from(this).inflate(R.layout.mine_tracding_record_header, null)
        recordChooseValue = inflate.findViewById(R.id.tv_record_choose_value)

        // Given the whole decor view as its root, so the helper looks up its list views anywhere
        // in the window.
        helper = object : RecyclerViewHelper<WalletRecord>(window.decorView,
                LinearLayoutManager(this@MineRecordActivity),
                R.layout.mine_item_list_mine_gold_record,
                inflate,
                true, true, true, false) {

            override fun beforeLoad() {
                // Sets the image and message the helper shows when a load returns no records.
                setEmptyView(R.drawable.default_img_empty, getString(R.string.no_record_message))
            }

            override fun getDiver(): RecyclerView.ItemDecoration = HItemDecoration(1)

            override fun loadList() {
                // pageNo comes from the helper, so paging is tracked there and not in this
                // activity.
                loadRecords(pageNo)
            }

            override fun convertView(helper: BaseViewHolder, item: WalletRecord) {
                val ivType = helper.getView<ImageView>(R.id.iv_logo)
                val tvTraType = helper.getView<TextView>(R.id.tv_des)
                val tvTraTime = helper.getView<TextView>(R.id.tv_date)
                val tvTraValue = helper.getView<TextView>(R.id.tv_trading)
                tvTraTime.text = Util.getLocalDataTime(item.createTime)
                // Picks the icon and label from transType, then refines some cases by the string
                // redType; any unlisted transType falls back to the consume style.
                when (item.transType) {
                    1 //消费
                    -> {
                        ivType.setImageResource(R.drawable.mine_jiaoyijilu_xiaofei)
                        tvTraType.text = resources.getString(R.string.inflaterecord_consume)
                        tvTraValue.text = "-$"
                    }
                    2 //提现
                    -> {
                        ivType.setImageResource(R.drawable.mine_jiaoyi_hongbao)
                        tvTraType.text = resources.getString(R.string.inflaterecord_withdrawdeposit)
                    }
                    3 //收红包
                    -> {
                        ivType.setImageResource(R.drawable.mine_jiaoyijilu_hongbao)
                        // Red type "12" or "13" gets the heart red packet title; any other red
                        // type, including null, gets the generic red packet title.
                        if ("12" == item.redType || "13" == item.redType) {
                            tvTraType.text = resources.getString(R.string.heart_red_title)
                        } else {
                            tvTraType.text = resources.getString(R.string.notify_red)
                        }
                        tvTraValue.text = "${item.symbol}$"
                    }
                    4 //充值
                    -> {
                        ivType.setImageResource(R.drawable.mine_jiaoyijilu_chongzhi)
                        tvTraType.text = resources.getString(R.string.recharge)
                        tvTraValue.text = "+$"
                    }
                    5 //退款
                    -> {
                        ivType.setImageResource(R.drawable.mine_jiaoyijilu_tuikuan)
                        tvTraType.setText(R.string.inflaterecord_refund)
                        tvTraValue.text = "+$"
                        // Refunds start with the generic refund label, which is replaced only when
                        // redType is "3".
                        if ("3" == item.redType) {
                            tvTraType.text = context.resources.getString(R.string.record_type_content_return)
                        }
                    }
                    6 //打赏
                    -> {
                        tvTraValue.text = "${item.symbol}$"
                        // Here redType chooses the label: "6" and "7" give the news reward text,
                        // "8" and "9" the chat reward text, "15" the gift skill text, and "10" or
                        // any other value the generic reward text.
                        when(item.redType){
                            "6" -> tvTraType.text = context.resources.getString(R.string.reward_news)
                            "7" -> tvTraType.text = context.resources.getString(R.string.reward_news)
                            "8" -> tvTraType.text = context.resources.getString(R.string.reward_chat)
                            "9" -> tvTraType.text = context.resources.getString(R.string.reward_chat)
                            "10" -> { tvTraValue.text = "-$"; tvTraType.text = context.resources.getString(R.string.inflaterecord_reward) }
                            "15" -> tvTraType.text = resources.getString(R.string.base_gift_skill)
                            else ->{ tvTraType.text = context.resources.getString(R.string.inflaterecord_reward) }
                        }
                        ivType.setImageResource(R.drawable.mine_jiaoyijilu_dashang)
                    }
                    8 -> {
                        ivType.setImageResource(R.drawable.mine_jiaoyijilu_xiaofei)
                        tvTraType.text = resources.getString(R.string.inflaterecord_consume)
                        tvTraValue.text = "-$"
                    }
                    9 -> {
                        ivType.setImageResource(R.drawable.mine_jiaoyijilu_xiaofei)
                        tvTraType.text = resources.getString(R.string.record_jrxf)
                        tvTraValue.text = "-$"
                    }
                    else -> {
                        ivType.setImageResource(R.drawable.mine_jiaoyijilu_xiaofei)
                        tvTraType.text = resources.getString(R.string.inflaterecord_consume)
                        tvTraValue.text = "-$"
                    }
                }
                // moneyType 3 always shows "-$0" with no end icon, whatever money holds.
                if (item.moneyType == 3) {
                    tvTraValue.text = "-$"
                    tvTraValue.append("0")
                    tvTraValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    // This pay id shows the amount in gold with the gold icon at the end. For
                    // example, symbol "+" and money 12.5 give "+12.5", while zero or a negative
                    // amount shows just "0".
                    if ("dalvotorPay" == item.thirdPayId) {
                        tvTraValue.text = if (item.money.toDouble() > 0) "${item.symbol}${item.money}" else "0"
                        tvTraValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_gold_s, 0)
                    } else {
                        // Otherwise the text is symbol, a literal dollar sign and then money; for
                        // example "+" and 12.5 give "+$12.5" with no icon.
                        tvTraValue.text = "${item.symbol}$${item.money}"
                        tvTraValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }

            override fun onItemClick(helper: BaseViewHolder, item: WalletRecord) {
                // The whole record goes to the detail screen under the key "record", so
                // WalletRecord must be a type that putExtra accepts.
                startActivity(Intent(this@MineRecordActivity, MineRecordDetailActivity::class.java).putExtra("record", item))
            }

            override fun getHeaderAndEmpty(): Boolean = false
        }
    }

    private fun loadRecords(pageNo: Int) {
        // A new action is created for each page; the callback decides how the helper reacts to the
        // result.
        GetRecordListAction(this).begingetlist(recordType, pageNo, object : GetRecordListAction.GetRecordListActionCallBack {
            override fun onSucess(recordArrayList: ArrayList<WalletRecord>) {
                // Appends the page to what the helper already holds, not a replacement.
                helper!!.addDatas(recordArrayList)
            }

            override fun onFail(fail: String?) {
                // Marks the load as failed first, then shows the helper's state page.
                helper!!.loadFail()
                helper!!.showStatePage()
            }
        })
    }

    override fun onBackPressed() {
        // Back closes an open popup and stays on the screen; only a second press leaves it.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each filter button closes the popup, updates the header label, sets recordType and reloads.
     * For example, Recharge sets 4, and the next request asks for recharge records starting from
     * the helper's page.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_all -> {
                popupWindow.dismiss()
                recordChooseValue.text = getString(R.string.inflaterecord_all)
                recordType = 0
                refresh()
            }

            R.id.btn_consume -> {
                popupWindow.dismiss()
                recordChooseValue.text = getString(R.string.inflaterecord_consume)
                recordType = 1
                refresh()
            }

            R.id.btn_recharge -> {
                popupWindow.dismiss()
                recordChooseValue.text = getString(R.string.recharge)
                recordType = 4
                refresh()
            }

            R.id.btn_redpacket -> {
                popupWindow.dismiss()
                recordChooseValue.text = getString(R.string.notify_red)
                recordType = 3
                refresh()
            }

            R.id.btn_withdrawdeposit -> {
                popupWindow.dismiss()
                recordChooseValue.text = getString(R.string.inflaterecord_reward)
                recordType = 6
                refresh()
            }

            R.id.btn_refund -> {
                popupWindow.dismiss()
                recordChooseValue.text = getString(R.string.inflaterecord_refund)
                recordType = 5
                refresh()
            }

            // v_other only closes the popup and leaves the filter unchanged.
            R.id.v_other -> {
                popupWindow.dismiss()
            }
        }

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.mine_menu_trading_records, menu)
        // Returning true makes the inflated menu visible.
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item toggles the popup, whichever item it is, and then the base class still
        // handles the selection.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        } else {
            // Dropped below the back view, offset by that view's height.
            popupWindow.showAsDropDown(titleScrollHelper.backView, 0, titleScrollHelper.backView.height)
        }

        return super.onOptionsItemSelected(item)
    }

    fun refresh() {
        // Asks the helper to reload the list, which requests pages through loadList with the new
        // recordType.
        helper!!.onAutoRefresh()
    }
}
