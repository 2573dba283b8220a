package com.dalvotor.gaga

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import chat.module.ui.fragment.conversation.ConversationFragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dortavan.imeet.app.event.BaseEvent
import com.dortavan.imeet.app.event.ChatMsgRefresh
import com.dortavan.imeet.app.event.LogOut
import com.dalvotor.gaga.base.arouter.RouterHub
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.databinding.ActivityMainBinding
import com.dalvotor.gaga.databinding.MainBottomNavItemLayoutBinding
import com.dalvotor.gaga.find.FindFragment
import com.dalvotor.gaga.meet.meet.MeetFragment
import com.dalvotor.gaga.viewmodel.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The main screen: hosts the tab fragments in flContainer with the bottom bar navView (meet, the
 * circle at index 1, under the live switch the live and calling lists, messages with the unread
 * badge, me), the guest login banner, and the queue of global dialogs.
 */
@Route(path = RouterHub.APP_MENU_ACTIVITY)
class MainActivity : BaseGaGaActivity<ActivityMainBinding, MainViewModel>() {

    private val tabTitles = if (Util.isShowLiveSwitch()) {
        intArrayOf(R.string.main_tab_meet, R.string.main_tab_find, R.string.main_tab_live, R.string.main_tab_calling, R.string.main_tab_chat, R.string.main_tab_mine)
    } else {
        intArrayOf(R.string.main_tab_meet, R.string.main_tab_find, R.string.main_tab_chat, R.string.main_tab_mine)
    }
    private val fragments = arrayOfNulls<Fragment>(tabTitles.size)
    private val tabItems = arrayOfNulls<MainBottomNavItemLayoutBinding>(tabTitles.size)
    var currentTab = -1
        private set

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val item = MainBottomNavItemLayoutBinding.inflate(layoutInflater)
                item.titleText.setText(tabTitles[index])
                item.titleText.setTextColor(ContextCompat.getColorStateList(context, R.color.main_tab_text))
                item.titleImg.setImageResource(R.drawable.main_tab_icon)
                tabItems[index] = item
                titleView.setContentView(item.root)
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        item.titleImg.isSelected = true
                        item.titleText.isSelected = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        item.titleImg.isSelected = false
                        item.titleText.isSelected = false
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                titleView.setOnClickListener { switchTab(index) }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        navigator.isAdjustMode = true
        dataBinding.navView.setNavigator(navigator)
        dataBinding.tvLogin.setOnClickListener { JumpSignUtils.toLogin(this) }
        refreshLoginState()
        switchTab(0)
    }

    override fun initData() {
        viewModel.init()
        if (BaseManager.isLogined()) {
            viewModel.settingTokenExpire()
            viewModel.gagaUserFinanceInfo()
        }
        LiveEventBus.get(EventConstant.EVENT_MAIN_TAB_CHANGE, Int::class.java).observe(this) { switchTab(it) }
        LiveEventBus.get(EventConstant.EVENT_SHOW_OR_HIDE_MAIN_TAB, Boolean::class.java).observe(this) {
            dataBinding.navView.visibility = if (it) View.VISIBLE else View.GONE
        }
        LiveEventBus.get(EventConstant.MAIN_DIALOG_CHANGE, BaseEvent::class.java).observe(this) { viewModel.showNextDialog() }
        LiveEventBus.get(EventConstant.EVENT_LOGOUT, LogOut::class.java).observe(this) { refreshLoginState() }
        LiveEventBus.get(EventConstant.CHAT_NUM_REFRESH, ChatMsgRefresh::class.java).observe(this) { showUnreadCount(it.count) }
    }

    override fun onResume() {
        super.onResume()
        refreshUnreadCount()
    }

    override fun messageEvent(event: EventBean) {
        if (EventBean.UPDATE_MESSAGE_COUNT == event.event) refreshUnreadCount()
    }

    /** Shows the fragment of the given tab, creating it on first use, and selects its item. */
    fun switchTab(index: Int) {
        if (index !in tabTitles.indices || index == currentTab) return
        val transaction = supportFragmentManager.beginTransaction()
        fragments.getOrNull(currentTab)?.let { transaction.hide(it) }
        val fragment = fragments[index]
        if (fragment == null) {
            fragments[index] = createTab(index).also { transaction.add(R.id.fl_container, it, "tab$index") }
        } else {
            transaction.show(fragment)
        }
        transaction.commitAllowingStateLoss()
        currentTab = index
        dataBinding.navView.onPageSelected(index)
    }

    private fun createTab(index: Int): Fragment = when (tabTitles[index]) {
        R.string.main_tab_meet -> MeetFragment()
        R.string.main_tab_find -> FindFragment.newInstance()
        R.string.main_tab_live -> ARouter.getInstance().build("/live/LiveFragment").navigation() as Fragment
        R.string.main_tab_calling -> ARouter.getInstance().build("/calling/CallingListFragment").navigation() as Fragment
        R.string.main_tab_chat -> ConversationFragment()
        else -> ARouter.getInstance().build(RouterHub.MINE_MINEFRAGMENNT).navigation() as Fragment
    }

    private fun refreshLoginState() {
        dataBinding.flLogin.visibility = if (BaseManager.isLogined()) View.GONE else View.VISIBLE
        refreshUnreadCount()
    }

    private fun refreshUnreadCount() {
        showUnreadCount(if (BaseManager.isLogined()) chatService().getChatUnreadCount() else 0)
    }

    /** The messages tab's badge. */
    private fun showUnreadCount(count: Int) {
        val badge = tabItems[tabTitles.indexOf(R.string.main_tab_chat)]?.tvChatNewMsg ?: return
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        badge.text = if (count > 99) "99+" else count.toString()
    }
}
