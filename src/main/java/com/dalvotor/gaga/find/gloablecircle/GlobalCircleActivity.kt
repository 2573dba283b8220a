/*
 * Shows a two-tab pager of GlobalCircleListFragment pages and opens on the tab given by the
 * "current" intent extra. initView binds the views first, logs an analytics event, and then builds
 * an anonymous NewTabLayoutViewHelper. That helper's getItemFragment creates one fragment per
 * position the first time it is asked and caches it in the fragments array. Finally initView
 * selects the starting page. Clicks on the back and add views both go through handleClick: back
 * closes the screen, and add sends a user who is not logged in to the login flow.
 */
package com.dalvotor.gaga.find.gloablecircle

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.find.R
import com.dalvotor.gaga.find.databinding.ActivityCircleIndexBinding
import com.dalvotor.gaga.find.gloablecircle.fragment.GlobalCircleListFragment
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.tablayout.NewTabLayoutViewHelper

class GlobalCircleActivity: BaseGaGaActivity<ActivityCircleIndexBinding, BaseMvvmViewModel>() {
    private var tabLayout: SlidingTabLayout? = null
    private var viewPager: ViewPager? = null
    private var backIcon: ImageView? = null
    private var addIcon: ImageView? = null
    private var backView: View? = null
    private var addView: View? = null

    /**
     * Index of the tab shown first, read from the "current" extra and defaulting to 0. With two
     * titles, only 0 and 1 name real tabs.
     */
    var current: Int = 0
    /**
     * Cache of tab fragments indexed by position. Its size of 2 matches the two titles, so any
     * position outside 0..1 throws an index exception.
     */
    private val fragments = arrayOfNulls<Fragment>(2)

    override fun getLayoutId(): Int = R.layout.activity_circle_index

    override fun initView() {
        // Must run before the helper is built, because it assigns the tabLayout and viewPager
        // fields that are passed into the helper's constructor.
        bindView()
        AppsFlyerUtils.event("进入国际圈",null)
        if (intent!=null){
            current = intent.getIntExtra("current",0)
        }
        object : NewTabLayoutViewHelper(
            supportFragmentManager,
            tabLayout,
            viewPager,
            arrayOf(
                resources.getString(R.string.international_circle),
                resources.getString(R.string.gaga_guanfang)
            ), false, false
        ) {
            override fun getItemFragment(position: Int): Fragment {
                // Creates the fragment on the first request and reuses it afterwards, so asking
                // for position 1 twice returns the same instance.
                if (fragments[position] == null) {
                    fragments[position] =
                        GlobalCircleListFragment.newInstance(position)
                }
                return fragments[position]!!
            }
        }
        // Set only after the helper has attached the pager. The !! throws if the layout has no
        // R.id.view_pager.
        viewPager!!.currentItem = current
    }
    override fun onResume() {
        super.onResume()
    }

    private fun bindView(){
        backIcon = findViewById(R.id.iv_back)
        tabLayout = findViewById(R.id.tab_layout)
        addIcon = findViewById(R.id.btn_add)
        viewPager = findViewById(R.id.view_pager)
        // These look up the same ids as backIcon and addIcon, so each pair refers to the same
        // view.
        backView= findViewById<View>(R.id.iv_back)
        addView = findViewById<View>(R.id.btn_add)
        //button点击
        addView?.setOnClickListener {
            handleClick(it)
        }
        backView?.setOnClickListener {
            handleClick(it)
        }
    }
    /**
     * Chooses the action by view id. Both click listeners set in bindView delegate here.
     */
    private fun handleClick(v: View) {
        when (v.id) {
            R.id.btn_add -> {
                // Only the not-logged-in case acts, opening login from mActivity.
                val isLogin = BaseManager.isLogined()
                if (!isLogin) {
                    JumpSignUtils.toLogin(mActivity)
                }
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
