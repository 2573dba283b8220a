/*
 * Search screen that hosts a LikesFragment and passes it the queries typed into the search field.
 * initView reads the "type" extra (default 2) and hands it, along with all intent extras, to the
 * fragment. It also wires the search action: each search trims the text and asks the fragment for
 * page 1 of results. The keyboard opens on every resume and closes after a non-blank search. A
 * static reference to the instance is set in initView and cleared in onDestroy.
 */
package chat.module.ui.activity

import android.text.TextUtils
import android.widget.TextView
import chat.module.R
import chat.module.databinding.ActivityLikeSearchBinding
import chat.module.ui.fragment.LikesFragment
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.SearchEditText
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils

class LikeSearchActivity : BaseGaGaActivity<ActivityLikeSearchBinding, BaseMvvmViewModel>() {
    private var tv_back: TextView? = null
    private var searchType:Int =0
    private var fragment: LikesFragment? = null
    private var etSearch: SearchEditText? = null

    companion object {
        var activityInstance:LikeSearchActivity? = null
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_like_search
    }

    override fun initView() {
        super.initView()
        activityInstance = this
        searchType =intent.getIntExtra("type", 2)
        fragment = LikesFragment.getInstance(searchType, true)
        fragment!!.arguments = intent.extras
        supportFragmentManager.beginTransaction().add(R.id.container, fragment!!).commit()
        etSearch = findViewById(R.id.query)
        tv_back = findViewById(R.id.tv_back)
        tv_back!!.setOnClickListener{
            onBackPressed()
        }
        etSearch!!.setOnSearchClickListener { _, _ ->
            if (TextUtils.isEmpty(etSearch!!.getText().toString().trim { it <= ' ' })) {
                CustomToast.showMessage(this@LikeSearchActivity.resources.getString(R.string.chat_search_group))
                return@setOnSearchClickListener
            } else {
                fragment!!.getData(etSearch!!.getText().toString().trim { it <= ' ' }, searchType, 1)
            }
            KeyboardUtils.hideSoftInput(this@LikeSearchActivity)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        activityInstance = null
    }
    override fun onResume() {
        super.onResume()
        KeyboardUtils.showSoftInput(etSearch!!)
    }

}
