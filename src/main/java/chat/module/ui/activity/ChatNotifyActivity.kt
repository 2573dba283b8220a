/*
 * Loads every stored interaction notice and shows them in one ChatNotifyItemFragment, hosted by a
 * view pager with a single page. The rlBind and mirNotify views are hidden.
 */
package chat.module.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import chat.module.R
import chat.module.databinding.ChatActivityNotifyBinding
import chat.module.ui.fragment.ChatNotifyItemFragment
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.db.NewsMessageDao
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

/**
 * The interaction notifications (comments, likes, rewards and gifts on my posts), opened from the
 * notification row of the conversation list: the stored notices, newest first, in one page.
 */
class ChatNotifyActivity : BaseGaGaActivity<ChatActivityNotifyBinding, BaseMvvmViewModel>() {

    override fun getLayoutId(): Int = R.layout.chat_activity_notify

    override fun initView() {
        super.initView()
        dataBinding.titleBar.setTitle(getString(R.string.chat_notify_title))
        dataBinding.titleBar.setLeftLayoutClickListener { finish() }
        dataBinding.rlBind.root.visibility = View.GONE
        dataBinding.mirNotify.visibility = View.GONE
        // Reads from offset 0 with Int.MAX_VALUE as the limit, so nothing is capped. The result is
        // copied into an ArrayList for the fragment factory.
        val messages = ArrayList(NewsMessageDao().getNewsMessage(true, 0, Int.MAX_VALUE))
        val page = ChatNotifyItemFragment.getInstance(0, messages)
        // This behaviour resumes only the current page, and with a single page that is always this
        // fragment.
        dataBinding.vpNotify.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = 1

            // The same instance is returned for any position, and the pager only asks for position
            // 0 because getCount is 1.
            override fun getItem(position: Int): Fragment = page
        }
    }
}
