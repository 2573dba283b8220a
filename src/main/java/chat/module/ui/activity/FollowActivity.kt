/*
 * Hosts a three-page pager of contacts, likes and groups that share one search box, and runs the
 * title-bar flow for creating a group. initView reads the intent extras, builds the contact
 * fragment that page 0 reuses, and wires the page listener that sets the title, the search box
 * state and the add-group button for each page. Text typed on page 0 filters the contact fragment,
 * while a tap on the box on pages 1 and 2 opens a separate search screen. The add-group button
 * goes through a network check, then the user's group allowance, then either straight to member
 * selection or through a price dialog to payment or recharge. The titles array is shared state:
 * updateTitle rewrites its entries and onPageSelected reads them back.
 */
package chat.module.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import chat.module.R
import chat.module.databinding.EmActivityFollowBinding
import chat.module.request.IMRequestHelper
import chat.module.ui.body.follow.FollowBody
import chat.module.ui.fragment.ContactFragment
import chat.module.ui.fragment.LikesFragment
import chat.module.ui.group.GroupMemberChooseActivity
import chat.module.ui.group.MyGroupFragment
import chat.module.ui.group.SearchGroupActivity
import chat.module.ui.group.bean.ClosePageEvent
import chat.module.ui.group.dialog.GroupMessageDialog
import chat.module.utils.IMJumpUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.dalvotor.gaga.base.share.body.ShareBody
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.DbCallback
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.SearchEditText
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.user.UserFinanceInfoResponse
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.tablayout.TabLayoutViewHelper
import com.dalvotor.lib.tablayout.XTabLayout
import com.dalvotor.lib.titlebar.TitleBar
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import java.util.HashMap

/**
 * Registers the activity under this path so the router can open it by path instead of by class.
 */
@Route(path = "/message/FollowActivity")
class FollowActivity : BaseGaGaActivity<EmActivityFollowBinding, BaseMvvmViewModel>(), View.OnClickListener {

    /**
     * Read from the "giftId" extra and only passed on to ContactFragment.
     */
    var giftId: String? = null
    @JvmField
    var iconCenterEditText: SearchEditText? = null
    var tablayout: XTabLayout? = null
    var viewpager: ViewPager? = null
    var titleBar: TitleBar? = null
    var appbar: AppBarLayout? = null

    var tabLayoutViewHelper: TabLayoutViewHelper? = null
    /**
     * Loaded from a string array resource and indexed by page position; updateTitle writes count
     * suffixes back into it.
     */
    var titles: Array<String>? = null
    var contactFragment: ContactFragment? = null
    /**
     * From the "source" extra (default 0), passed through to ContactFragment.
     */
    var sourceType = 0
    var shareBody: ShareBody? = null
    var shareContact: Contact? = null
    var jsonCircle: String? = null
    var invalidGagaId: String? = null
    /**
     * Starting page taken from the "item" extra, applied at the end of initView.
     */
    var currentItem = 0
    var body: FollowBody? = null
    /**
     * Balance saved by buildGroupChecked and checked later when the pay button is pressed.
     */
    var mCurrentGold = 0.0
    var fromOrderDetail = false

    override fun getLayoutId(): Int {
        return R.layout.em_activity_follow
    }

    /**
     * Must run first in initView, because every later step dereferences these views with !!.
     */
    private fun bindView() {
        tablayout = findViewById(R.id.tablayout_x)
        viewpager = findViewById(R.id.viewpager)
        titleBar = findViewById(R.id.layout_title)
        iconCenterEditText = findViewById(R.id.query)
        appbar = findViewById(R.id.appbar)
    }

    @SuppressLint("WrongConstant")
    override fun initView() {

        bindView()

        // Pan mode moves the window when the keyboard opens instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (intent != null) {
            sourceType = intent.getIntExtra("source", 0)
            shareBody = intent.getSerializableExtra("shareBody") as ShareBody?
            shareContact = intent.getParcelableExtra("shareContact")
            jsonCircle = intent.getStringExtra("jsonCircle")
            invalidGagaId = intent.getStringExtra("INVALID_USER_GAGAID")
            currentItem = intent.getIntExtra("item", 0)
            body = intent.getSerializableExtra("body") as FollowBody?
            fromOrderDetail = intent.getBooleanExtra("fromOrderDetail", false)
            giftId = intent.getStringExtra("giftId")
        }
        // Built once and kept, because page 0 must return this same instance and the search box
        // filters it directly.
        contactFragment = ContactFragment.newInstance(sourceType, jsonCircle, invalidGagaId, shareBody, shareContact, body, fromOrderDetail, giftId)
        this.initPointData("page_addressbook", "通讯录页面")

        titles = resources.getStringArray(R.array.message_follow_friend)
        tablayout!!.visibility = View.GONE
        // Position 0 reuses the stored contact fragment, 1 and 2 get fresh likes and group
        // fragments, and any other position gets an empty Fragment.
        tabLayoutViewHelper = object : TabLayoutViewHelper(supportFragmentManager, tablayout, viewpager, titles) {
            override fun getItemFragment(position: Int): Fragment {
                var mFragment: Fragment
                when (position) {
                    0 -> mFragment = contactFragment!!
                    1 -> mFragment = LikesFragment.getInstance(1, false)
                    2 -> mFragment = MyGroupFragment.getInstance()
                    else -> mFragment = Fragment()
                }
                return mFragment
            }
        }

        titleBar!!.setLeftLayoutClickListener { view -> onBackClick(view) }
        titleBar!!.setRightLayoutClickListener { view -> onAddGroupClick(view) }
        titleBar!!.setRightImageResource(R.drawable.add_qunzu)
        // Hidden at start, since the button is only shown on the groups page.
        titleBar!!.setRightLayoutVisibility(View.INVISIBLE)
        iconCenterEditText!!.setOnClickListener(this)

        // All titles are joined and measured at 18f. If the width is under three quarters of the
        // screen, tabs are fixed; otherwise they scroll. Example: on a 1080 px screen the limit is
        // 810, so a 600 px width gives fixed tabs.
        val titleLen = StringBuilder()
        for (title in titles!!) {
            titleLen.append(title)
        }
        val fontWidth = DisplayUtils.getFontWidth(this, 18f, titleLen.toString())
        val screenWidth = DisplayUtils.getScreenWidth(this)
        if (fontWidth.toInt() < screenWidth * 3 / 4) {
            tablayout!!.setTabMode(TabLayout.MODE_FIXED)
            tablayout!!.setSelectedTabAddWidth(0)
        } else {
            tablayout!!.setTabMode(TabLayout.MODE_SCROLLABLE)
        }

        viewpager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                titleBar!!.setTitle(titles!![position])
                when (position) {
                    0 -> {
                        // Page 0 is the only page where the box takes typed input.
                        iconCenterEditText!!.isFocusableInTouchMode = true
                        iconCenterEditText!!.isFocusable = true
                        iconCenterEditText!!.isClickable = true
                        iconCenterEditText!!.isEnabled = true
                        titleBar!!.rightLayout.visibility = View.INVISIBLE
                    }
                    1 -> {
                        // Leaving for page 1 clears the box. If it held text, the contact list is
                        // re-filtered with the now-empty text, so page 0 shows everything on
                        // return.
                        val hadFilter = !TextUtils.isEmpty(iconCenterEditText?.text)
                        iconCenterEditText?.setText(null)
                        if (hadFilter) contactFragment!!.updateContact(iconCenterEditText!!.text!!)
                        viewpager!!.requestFocus()
                        // The box cannot take focus but stays clickable, so a tap reaches onClick
                        // and opens a search screen instead.
                        iconCenterEditText!!.isFocusable = false
                        iconCenterEditText!!.isClickable = true
                        titleBar!!.rightLayout.visibility = View.INVISIBLE
                    }
                    2 -> {

                        val hadFilter = !TextUtils.isEmpty(iconCenterEditText?.text)
                        iconCenterEditText?.setText(null)
                        if (hadFilter) contactFragment!!.updateContact(iconCenterEditText!!.text!!)
                        viewpager!!.requestFocus()
                        iconCenterEditText!!.isFocusable = false
                        iconCenterEditText!!.isClickable = true
                        // Page 2 is the only page that shows the add-group button.
                        titleBar!!.rightLayout.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Set here because onPageSelected does not fire for the starting page 0.
        titleBar!!.setTitle(titles!![0])

        // Any touch on the pager hides the keyboard. Focus is cleared only when the box is empty,
        // so a typed filter keeps its focus. Returning false lets the pager still handle the
        // swipe.
        viewpager!!.setOnTouchListener { view, event ->
            KeyboardUtils.hideSoftInput(this)
            if (TextUtils.isEmpty(iconCenterEditText!!.text)) {
                iconCenterEditText!!.clearFocus()
            }
            false
        }
        iconCenterEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The filter applies only while page 0 is shown, since only the contact fragment
                // is filtered.
                if (viewpager!!.currentItem == 0) {
                    contactFragment!!.updateContact(s)
                }
            }

        })
        // Called after the page listener is added, so a non-zero start page runs onPageSelected
        // and gets its title and box state.
        viewpager!!.setCurrentItem(currentItem)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.query) {
            // Page 0 does nothing here, because its box is edited in place.
            when (viewpager!!.currentItem) {
                1 -> startActivity(Intent(this, LikeSearchActivity::class.java).putExtra("type", 1))
                2 -> {
                    val intent = Intent(this, SearchGroupActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    startActivity(intent)
                }
            }
        }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onAddGroupClick(v: View) {
        // Stops with a toast before any allowance request when there is no network.
        if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(getString(R.string.net_error))
            return
        }
        buildGroupChecked()
    }

    /**
     * 判断权利
     */
    private fun buildGroupChecked() {
        // Reads the user's free group count, balance, creation price, member level and card flag.
        AppDataManager.getInstance().getUserPower(object : DbCallback<UserFinanceInfoResponse.DataBean>() {
            override fun onSucess(response: UserFinanceInfoResponse.DataBean) {
                val freeCount = response.groupConfig.freeCount
                mCurrentGold = response.gold
                val groupCreateGold = response.groupConfig.groupCreateGold
                val memberLevel = response.memberLevel
                val isCardUser = response.isCardUser == 1
                // A positive free count skips payment and goes straight to member selection.
                if (freeCount > 0) {
                    startActivity(Intent(this@FollowActivity, GroupMemberChooseActivity::class.java).putExtra("type", 0))
                } else {
                    // With no free creations left, the price is fetched only to build the dialog
                    // text.
                    AppDataManager.getInstance().getCreateGroupGold(object : DbCallback<Double>() {
                        @SuppressLint("StringFormatInvalid")
                        override fun onSucess(gold: Double) {
                            var money = gold.toString()
                            // drop a zero fraction so the amount shows as a whole number
                            if (money.endsWith(".0") || money.endsWith(".00")) {
                                // Example: 50.0 becomes "50", while 12.5 stays "12.5".
                                money = money.split(".").toTypedArray()[0]
                            }
                            val message: String?
                            message =
                                if ("30" == memberLevel || isCardUser) getString(R.string.chat_group_create_overstep_count_need_count_gold, money) else getString(R.string.chat_group_create_need_count, money)
                            val dialog = GroupMessageDialog.Builder(this@FollowActivity)
                                .setMessage(message)
                                .setMessageColor(ContextCompat.getColor(this@FollowActivity, R.color.black))
                                .setPositiveButton(R.string.pay) { dialog, which ->
                                    dialog.dismiss()
                                    // Compares the balance with groupCreateGold from the allowance
                                    // response, not with the amount shown in the dialog.
                                    if (mCurrentGold >= groupCreateGold) {
                                        payGroupCreate(groupCreateGold)
                                    } else {
                                        showInsufficientGoldDialog()
                                    }
                                }
                                .setNegativeButton(R.string.cancel) { dialog, which -> dialog.dismiss() }
                                .create()
                            dialog.show()
                        }
                    })
                }
            }
        })
    }

    private fun payGroupCreate(money1: Double) {
        // Shows a progress dialog that both callbacks dismiss, so it closes on success and on
        // failure.
        showDialog()
        IMRequestHelper.groupPay(object : ApiCallback<String>() {
            @Throws(JSONException::class)
            override fun onSuccess(status: Int, response: String) {
                dismissDialog()
                // Only status 0 counts as paid. Any other status gets the same toast as a request
                // failure.
                if (status == 0) {
                    // Updates the local cached data before member selection opens.
                    AppDataManager.getInstance().updateFreeCountByGroup(1, null)
                    AppDataManager.getInstance().updateGold(3, null)
                    startActivity(
                        Intent(this@FollowActivity, GroupMemberChooseActivity::class.java)
                            .putExtra("type", 0))
                } else {
                    CustomToast.showMessage(getString(R.string.pay_fail))
                }
            }

            override fun onFailure(errorType: Int, msg: String, vararg params: String) {
                dismissDialog()
                CustomToast.showMessage(getString(R.string.pay_fail))
            }
        })
    }

    /**
     * 创建时余额不足提示
     */
    private fun showInsufficientGoldDialog() {
        // Offers cancel or a jump to the recharge screen.
        GroupMessageDialog.Builder(this)
            .setMessage(getString(R.string.Your_account_balance_is_short_of_gold))
            .setMessageColor(ContextCompat.getColor(this@FollowActivity, R.color.black))
            .setNegativeButton(R.string.cancel) { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.recharge) { dialog, which ->
                dialog.dismiss()
                // Opens the recharge route by path with no parameters.
                IMJumpUtils.jump("/mine/RechargeActivity", HashMap())
            }
            .create().show()
    }

    /**
     * When an EventBus ClosePageEvent arrives with its flag set, the activity closes. Otherwise
     * the event is ignored.
     */
    @Subscribe
    fun onEvent(event: ClosePageEvent) {
        if (event.isNeedClose) {
            finish()
        }
    }

    /**
     * Shows the title of the given tab, with the count in parentheses when it is positive.
     */
    fun updateTitle(position: Int, count: Int) {
        // Any earlier "(n)" suffix is cut off before the new count is added, so counts never
        // stack: "Friends(3)" with a count of 5 becomes "Friends(5)". The result is stored back
        // into titles, which is what onPageSelected shows later. A zero or negative count shows
        // the title with no count.
        var title = titles!![position]
        if (title.contains("(")) {
            title = title.substring(0, title.indexOf("("))
        }
        if (count > 0) {
            title = "$title($count)"
        }
        titles!![position] = title
        // The title bar is set for the given position even if that page is not the one currently
        // shown.
        titleBar!!.setTitle(title)
    }
}
