/*
 * Shows a web page inside a screen with a title bar. It is opened through its route path and
 * receives a url and a title. initData embeds the fragment found at "/hybird/ChromeFragment" with
 * that url and puts the title on the bar. On resume, on pause and on finish, it reapplies the
 * server language whenever a user is logged in.
 */
package com.dalvotor.gaga.base.h5

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.databinding.BaseActivityHelpH5Binding
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import kotlin.jvm.JvmField

@Route(path = "/base/H5HelpActivity")
class H5HelpActivity :
    BaseGaGaActivity<BaseActivityHelpH5Binding, BaseMvvmViewModel>() {

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    override fun getLayoutId(): Int = R.layout.base_activity_help_h5

    override fun initData() {
        L.d(mTag, "请求地址", url)
        // url!! throws if no url was injected; getGagaH5Url hands the string back as it is.
        val navigationFragment = JumpUtils.navigationFragment(
            JumpUtils.create("/hybird/ChromeFragment")
                .withString("content", H5Utils.getGagaH5Url(url!!)),
            this
        )
        // commitAllowingStateLoss lets the replace go through even after state has been saved. The
        // catch is that the change can be lost if the activity is later restored.
        supportFragmentManager.beginTransaction().replace(R.id.container, navigationFragment).commitAllowingStateLoss()

        dataBinding.layoutTitle.setTitle(title)
        // Tapping the left part of the title bar closes the screen through finish, which also
        // reapplies the language.
        dataBinding.layoutTitle.setLeftLayoutClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        if (BaseManager.isLogined) {
            // The language is set again here, on pause and on finish, so it is refreshed whenever
            // the screen comes back or goes away.
            Util.ChangeLanguage(this, Util.getLanguage_Server(this))
        }
    }

    override fun onPause() {
        super.onPause()
        if (BaseManager.isLogined) {
            Util.ChangeLanguage(this, Util.getLanguage_Server(this))
        }
    }

    override fun finish() {
        super.finish()
        if (BaseManager.isLogined) {
            Util.ChangeLanguage(this, Util.getLanguage_Server(this))
        }
    }
}
