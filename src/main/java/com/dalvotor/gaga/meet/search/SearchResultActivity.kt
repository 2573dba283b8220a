/*
 * Shows a paged list of user search results and picks one of two server queries based on a flag
 * from the launching intent. initViews reads the filter lists and flag from intent extras, records
 * firstTime, and builds a RecyclerViewHelper whose loadList callback calls loadUsers with the
 * helper's current page. loadUsers calls RecommendApi, appends the returned users to the helper on
 * success, and shows the helper's state page on failure. setCountryKey and setLanKey turn the area
 * and language filters into JSON arrays, or null when the filter covers everything or nothing.
 */
package com.dalvotor.gaga.meet.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.recommend.RecommendApi
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.ui.CircleDiver
import com.dalvotor.gaga.data.model.pojo.search.SearchResult
import com.dalvotor.gaga.data.model.pojo.search.SearchResultResponse
import com.dalvotor.gaga.meet.R
import com.dalvotor.gaga.meet.databinding.MeetActSearchResultBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper

import org.json.JSONArray

class SearchResultActivity : BaseGaGaActivity<MeetActSearchResultBinding, BaseMvvmViewModel>() {
    /**
     * Set once in initViews and sent with every page request, so all pages of one search share the
     * same time value.
     */
    var firstTime: Long = 0
    var recyclerView: RecyclerView? = null

    var recyclerViewHelper: RecyclerViewHelper<SearchResult>? = null
    private var ageRanges: ArrayList<String>? = ArrayList()
    private var genders: ArrayList<String>? = ArrayList()
    private var languages: ArrayList<String>? = ArrayList()
    private var areas: ArrayList<String>? = ArrayList()
    /**
     * Overwritten in initViews from the "search" extra; getStringExtra gives null when the extra
     * is absent.
     */
    private var searchFlag: String? = "0"
    private val searchResults = ArrayList<SearchResult>()
    override fun getLayoutId(): Int {
        return R.layout.meet_act_search_result
    }

    override fun initView() {
        recyclerView = findViewById(R.id.search_list)
        object : TitleChangeScrollHelper(this) {
            override fun getRootView(): View = findViewById(R.id.root_view)
            override fun getTitle(): String = getString(R.string.searchresult)
        }
        // Runs after recyclerView is assigned because the helper is built around that view.
        initViews()
    }

    fun initViews() {
        // These keys match the companion constants, including the spelling "langudge", so
        // launchers should use those constants.
        ageRanges = intent.getStringArrayListExtra("age")
        languages = intent.getStringArrayListExtra("langudge")
        areas = intent.getStringArrayListExtra("area")
        genders = intent.getStringArrayListExtra("gender")
        searchFlag = intent.getStringExtra("search")
        firstTime = System.currentTimeMillis()
        recyclerViewHelper = object : RecyclerViewHelper<SearchResult>(recyclerView, null, R.layout.meet_item_search_result) {
            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, getString(R.string.no_search_result))
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
                return CircleDiver(this@SearchResultActivity, LinearLayoutManager.VERTICAL, R.drawable.divider_translate)
            }

            override fun loadList() {
                loadUsers(pageNo)
            }

            override fun convertView(helper: BaseViewHolder, item: SearchResult) {
                GaGaHelper.setCountry(item.countryId, helper.getView<ImageView>(R.id.iv_country), this@SearchResultActivity)
                ImageLoader.getInstance().loadCircleImage(helper.getView<ImageView>(R.id.iv_header), item.avatarUrl)
                helper.setText(R.id.tv_name, item.username)
                val tv_nick_name = R.id.tv_nick_name
                helper.setText(tv_nick_name, item.nickname)
                // Only onLine == 1 shows the online icon; any other value clears the drawables so
                // a recycled row doesn't keep the previous item's icon.
                if (item.onLine == 1) {
                    helper.getView<TextView>(tv_nick_name).setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dalvotor.gaga.base.R.drawable.base_online, 0)
                } else {
                    helper.getView<TextView>(tv_nick_name).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }

            override fun onItemClick(helper: BaseViewHolder, item: SearchResult) {
                // Logged-in users open the tapped user's personal center by gagaId; others are
                // sent to login instead.
                if (BaseManager.isLogined()) {
                    findService().toPersonalCenter(item.gagaId)
                } else {
                    JumpSignUtils.toLogin(this@SearchResultActivity)
                }
            }
        }
    }

    private fun loadUsers(page: Int) {
        // Only the first page shows the progress dialog, though every response path calls
        // dismissDialog.
        if (page == 1) {
            showDialog()
        }
        // Any flag other than "1", including null, runs the name search with an empty keyword; "1"
        // runs the filtered search.
        if ("1" != searchFlag) {
            RecommendApi.getInstance().UserSearchName("".trim { it <= ' ' }, page.toString(), firstTime, object : ApiCallback<SearchResultResponse?>() {


                override fun onFailure(errorType: Int, msgs: String) {
                    dismissDialog()
                    super.onFailure(errorType, msgs)
                    recyclerViewHelper!!.showStatePage()
                }

                override fun onSuccess(status: Int, response: SearchResultResponse?) {
                    dismissDialog()
                    // A null response passes null users to addDatas.
                    recyclerViewHelper!!.addDatas(response?.users)
                }
            })
        } else {
            // Gender is null when none or both are chosen (size 2), else the first entry: ["male"]
            // sends "male", ["male","female"] sends null. ageRanges[0] and [1] are the lower and
            // upper bounds, so the age extra needs at least two entries.
            RecommendApi.getInstance().UserSearch(if (genders!!.isEmpty() || genders!!.size == 2) null else genders!![0], setCountryKey(), setLanKey(), ageRanges!![0], ageRanges!![1], page.toString(), firstTime, object : ApiCallback<SearchResultResponse?>() {

                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    dismissDialog()
                    recyclerViewHelper!!.showStatePage()
                }

                override fun onSuccess(status: Int, response: SearchResultResponse?) {
                    recyclerViewHelper!!.addDatas(response?.users)
                    dismissDialog()
                }
            })
        }
    }

    fun setCountryKey(): JSONArray? {
        // Four areas or none both mean no area filter and return null; otherwise every area is
        // copied in order, e.g. two areas give a two-element array.
        if (areas!!.size == 4 || areas!!.isEmpty()) return null
        val jsonArray = JSONArray()
        if (!areas!!.isEmpty()) {
            for (i in areas!!.indices) {
                jsonArray.put(areas!![i])
            }
        }
        return jsonArray
    }

    fun setLanKey(): JSONArray? {
        // Selecting as many languages as Common.languages_server holds counts as all, so null is
        // sent, like an empty selection.
        if (languages!!.size == Common.languages_server.size || languages!!.isEmpty()) return null
        val jsonArray = JSONArray()
        if (!languages!!.isEmpty()) {
            for (i in languages!!.indices) {
                jsonArray.put(languages!![i])
            }
        }
        return jsonArray
    }

    companion object {
        /**
         * Intent extra keys read in initViews.
         */
        const val SEARCHFLAG = "search"
        const val SEARCH_LAN = "langudge"
        const val SEARCH_AREA = "area"
        const val SEARCH_AGE = "age"
        const val SEARCH_GENDER = "gender"
    }
}
