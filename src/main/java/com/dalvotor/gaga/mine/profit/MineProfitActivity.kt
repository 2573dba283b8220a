/*
 * Shows the user's available earnings above two tabbed record lists, and sends the withdrawal
 * button through an identity check before any withdrawal. initView binds the views and reads an
 * optional starting tab from the intent. It then builds a two-page tab helper whose fragments are
 * created on first request and cached in fragments, and requests anchor info to compute
 * totalProfit as total sales minus total extracted. The withdrawal button calls
 * withdrawalVerification, which queries identity info and, depending on the returned status, opens
 * the withdrawal screen or the identity authentication screen with totalProfit, or shows a toast.
 * totalProfit stays 0.0 until the anchor info request succeeds, so a withdrawal started earlier
 * passes 0.0 along.
 */
package com.dalvotor.gaga.mine.profit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.skill.SkillWithrawal
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivitySkillProfitBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.tablayout.NewTabLayoutViewHelper
import com.dalvotor.lib.titlebar.TitleBar
import com.dalvotor.gaga.base.utils.NoDoubleClickListener

class MineProfitActivity : BaseGaGaActivity<MineActivitySkillProfitBinding, BaseMvvmViewModel>(){

    private var tabLayout: SlidingTabLayout? = null

    private var btnRight: ImageView? = null

    private var tvMoney: TextView? = null

    private var titleBar: TitleBar? = null

    private var viewPager: ViewPager? = null

    /**
     * Index of the tab selected at start, taken from the "current" intent extra; it stays 0 (the
     * revenue records page) when the extra is absent.
     */
    var current = 0
    var tabLayoutViewHelper: NewTabLayoutViewHelper? = null

    /**
     * Cache of the two tab fragments indexed by page position, filled by getItemFragment so each
     * page is built once per activity instance.
     */
    private val fragments = arrayOfNulls<Fragment>(2)


    /**
     * Dispatches clicks by view id; only btn_right and tv_tixian get this listener in bindView,
     * and any other id falls through both branches and is ignored.
     */
    private fun handleClick(v: View) {
        val id = v.id
        if (R.id.btn_right == id) {
            showWithdrawalExplainDialog()
        } else if (R.id.tv_tixian == id) {
            withdrawalVerification()
        }
    }

    /**
     * 提现说明
     */
    private fun showWithdrawalExplainDialog() {
        // Fills the tips layout with a title, four content strings numbered "1、" to "4、" and an ok
        // button whose click only dismisses the dialog.
        NiceDialog.init().setLayoutId(R.layout.mine_dialog_skill_tips)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setText(R.id.tv_title, R.string.skill_dialog_withdrawal_title)
                        holder.setText(R.id.tv_txt_01, "1、" + resources.getString(R.string.skill_dialog_withdrawal_content_01))
                        holder.setText(R.id.tv_txt_02, "2、" + resources.getString(R.string.skill_dialog_withdrawal_content_02))
                        holder.setText(R.id.tv_txt_03, "3、" + resources.getString(R.string.skill_dialog_withdrawal_content_03))
                        holder.setText(R.id.tv_txt_04, "4、" + resources.getString(R.string.skill_dialog_withdrawal_content_04))
                        holder.setText(R.id.ok, R.string.konw)
                        holder.setOnClickListener(R.id.ok, object : NoDoubleClickListener() {
                            override fun onNoDoubleClick(view: View) {
                                dialog.dismiss()
                            }
                        })
                    }
                }).setMargin(30).setOutCancel(true).show(supportFragmentManager)
    }

    private var btnRightView: View? = null

    private var withdrawalView: View? = null

    private fun bindView() {
        tabLayout = findViewById<SlidingTabLayout>(R.id.tab_layout)
        btnRight = findViewById<ImageView>(R.id.btn_right)
        tvMoney = findViewById<TextView>(R.id.tv_money)
        titleBar = findViewById<TitleBar>(R.id.layout_title)
        viewPager = findViewById<ViewPager>(R.id.view_pager)
        // Same view as btnRight, looked up again as a plain View so the click listener can be
        // attached to it.
        btnRightView = findViewById<View>(R.id.btn_right)
        withdrawalView = findViewById<View>(R.id.tv_tixian)
        btnRightView?.setOnClickListener {
            handleClick(it)
        }
        withdrawalView?.setOnClickListener {
            handleClick(it)
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.mine_activity_skill_profit
    }

    /**
     * Withdrawable amount handed to the withdrawal and authentication screens; set only by a
     * successful anchor info response.
     */
    private var totalProfit: Double = 0.0

    override fun initView() {
        bindView()
        if (intent != null) {
            current = intent.getIntExtra("current", 0)
        }
        // The title bar is assumed present in the layout; the !! throws if bindView found no
        // layout_title view.
        titleBar!!.setLeftLayoutClickListener { finish() }
        // Title order must match getItemFragment: position 0 is revenue records, position 1 is
        // withdrawal records.
        tabLayoutViewHelper = object : NewTabLayoutViewHelper(supportFragmentManager, tabLayout, viewPager,
                arrayOf(resources.getString(R.string.skill_revenue_records), resources.getString(R.string.skill_withdrawal_record)), false, false) {
            override fun getItemFragment(position: Int): Fragment {
                if (fragments[position] == null) {
                    when (position) {
                        0 -> {
                            fragments[position] = MineRewardRecordFragment.getInstance(false)
                        }
                        1 -> {
                            fragments[position] = MineWithdrawalRecordFragment.getInstance(false)
                        }
                    }
                }
                // Only positions 0 and 1 are valid, because fragments has exactly two slots and
                // the when fills no others.
                return fragments[position]!!
            }
        }
        tabLayoutViewHelper?.setOnPageChanged { }
        // Runs after the helper has attached the pages, so the tab chosen from the intent is
        // selected at launch.
        viewPager!!.setCurrentItem(current)
        // On success with non-null data, the shown amount is totalSales minus totalExtract; for
        // example, 500.0 sold and 120.0 extracted shows 380.0. Null data leaves both the text and
        // totalProfit unchanged, and with no onFailure override a failed request is left to
        // ApiCallback's default handling.
        LiveApi.getInstance().getAnchorsInfo("0",
                object : ApiCallback<NewBasePojo<LiveAnchorsInfoResponse>>() {
                    override fun onSuccess(status: Int, response: NewBasePojo<LiveAnchorsInfoResponse>) {
                        if(response.data !=null) {
                            val data = response.data!!
                            totalProfit = data.totalSales - data.totalExtract
                            tvMoney!!.text = StringUtils.stringValue(totalProfit)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 提现审核
     */
    fun withdrawalVerification() {
        // A loading dialog is shown here, and both callbacks dismiss it before acting on the
        // result.
        showDialog()
        CommonServiceApi.getInstance().commonIdentityInfoQuery(object : ApiCallback<NewBasePojo<SkillWithrawal?>>(mActivity) {
            override fun onFailure(errorType: Int, msg: String) {
                dismissDialog()
                CustomToast.showMessage(resources.getString(R.string.operation_faile))
            }

            override fun onSuccess(status: Int, data: NewBasePojo<SkillWithrawal?>) {
                dismissDialog()
                // Only status 0 opens the withdrawal screen and only 831 opens identity
                // authentication, both carrying totalProfit. 830 and 837 show their own toasts,
                // and any other status shows the generic unknown-error toast; the response body is
                // not read.
                when (status) {
                    0 -> {
                        MineWithdrawalAvtivity.start(this@MineProfitActivity, totalProfit)
                    }
                    831 -> {
                        MineIdentityAuthenticationActivity.start(this@MineProfitActivity, totalProfit)
                    }
                    830 -> {
                        CustomToast.showMessage(resources.getString(R.string.skill_apply_for_under_review))
                    }
                    837 -> {
                        CustomToast.showMessage(resources.getString(R.string.skill_apply_for_security_tips))
                    }
                    else -> {
                        CustomToast.showMessage(resources.getString(R.string.http_unknown_error))
                    }
                }
            }
        })
    }

}
