/*
 * Shows the app's language names in a grid and, when one is tapped, asks the settings API to store
 * the matching server code for the current user. The adapter highlights the cell at mIndex.
 * initView seeds mIndex from the saved language, and each tap overwrites it. Position i in the
 * displayed array pairs with position i in Common.languages_server, so both lists must keep the
 * same order and length. Only a success reply with code 0 applies the language locally, opens home
 * and closes this screen.
 */
package com.dalvotor.gaga.mine.set

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.setting.SettingApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityChooseLanguagesBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class MineLanguageActivity : BaseGaGaActivity<MineActivityChooseLanguagesBinding, BaseMvvmViewModel>(), View.OnClickListener {

    private var gridView: GridView? = null
    var langId: String? = null
    /**
     * Display names from R.array.languages. They also set the adapter's item count, so they must
     * be assigned before the adapter is attached in initView.
     */
    lateinit var languages: Array<String>
    private var backButton: ImageView? = null
    var adapter: MyAdapter? = null
    /**
     * Grid position drawn as selected; -1 means none, which is what remains when the saved
     * language matches no server code.
     */
    var mIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_choose_languages
    }

    override fun initView() {
        languages = resources.getStringArray(R.array.languages)
        gridView = findViewById(R.id.grid) as GridView
        adapter = MyAdapter()
        backButton = findViewById(R.id.back) as ImageView
        backButton!!.setVisibility(View.VISIBLE)
        // The scan ignores case and never breaks early, so the last match wins; e.g. a saved "EN"
        // against ["zh", "en"] gives mIndex 1.
        for (i in Common.languages_server.indices) {
            if (BaseManager.getCurrentGagaInfo().langId.equals(Common.languages_server[i], true)) {
                mIndex = i
            }
        }
        gridView!!.setAdapter(adapter)
    }

    inner class MyAdapter : BaseAdapter() {

        override fun getCount(): Int {
            return languages.size
        }

        override fun getItem(position: Int): Any {
            return languages[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // convertView is ignored, so every call builds a fresh TextView whose click listener
            // captures that call's position.
            val tvNorm = TextView(this@MineLanguageActivity)
            tvNorm.setLayoutParams(AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dip2px(this@MineLanguageActivity, 45f)))
            tvNorm.setText(languages[position])
            tvNorm.setTextColor(ContextCompat.getColor(mActivity, R.color.font_black))
            tvNorm.setTextSize(15F)
            tvNorm.setGravity(Gravity.CENTER)
            tvNorm.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            if (mIndex == position) {
                tvNorm.setBackgroundResource(R.drawable.shape_mine_language_select)
                tvNorm.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
            } else {
                tvNorm.setBackgroundResource(R.drawable.shape_mine_language_normal)
                tvNorm.setTextColor(ContextCompat.getColor(mActivity, R.color.font_black))
            }
            tvNorm.setOnClickListener(object :NoDoubleClickListener(){
                override fun onNoDoubleClick(view: View) {
                    // The highlight moves before the request is sent; notifyDataSetChanged redraws
                    // every cell so the old selection loses its selected style.
                    mIndex = position
                    adapter!!.notifyDataSetChanged()
                    langId = Common.languages_server[position]
                    val langStr = languages[position]
                    showDialog("")
                    setLangudge(langId, langStr)
                }

            })
            return tvNorm
        }
    }


    override fun onClick(v: View) {
        if (v.id == R.id.back) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends lang for the current user after taking focus off the grid; languagemess is not read
     * here. Both callbacks close the progress dialog that the tap opened.
     */
    fun setLangudge(lang: String?, languagemess: String?) {
        val gagaid = BaseManager.getCurrentGagaInfo().gagaId
        gridView!!.setFocusable(false)
        SettingApi.getInstance().userLang(gagaid, lang, object : ApiCallback<String>(mActivity) {
            override fun onFailure(failureType: Int, errmsg: String) {
                super.onFailure(failureType, errmsg)
                dismissDialog()
                CustomToast.showMessage(errmsg)
            }

            override fun onSuccess(code: Int, msg: String) {
                dismissDialog()
                // Any other code only closes the dialog, leaving the cached info and the saved
                // locale as they were.
                if (code == 0) {
                    // The flag, the cached info's langId and the saved and applied locale are all
                    // updated before home is opened and this screen finishes.
                    SharedPreferencesManager.getInstance().setIschangelangue(true)
                    val gagainfo = BaseManager.getCurrentGagaInfo()
                    gagainfo.langId = lang
                    Util.SaveLanguage(this@MineLanguageActivity, lang)
                    Util.ChangeLanguage(this@MineLanguageActivity, lang)
                    BaseManager.setCurrentgagainfo(gagainfo)
                    mainService().toHome(mActivity)
                    finish()
                }
            }
        })
    }
}
