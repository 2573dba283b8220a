/*
 * Shows a searchable, letter-indexed list of countries and returns the one the user taps.
 * initParameters reads the launch extras, then initView binds the views and calls initData.
 * initData builds the adapter and asks CacheManager for the list. The load callback sorts the
 * list, keeps only SMS-capable entries when codeType is 1, and hands both the common and the full
 * lists to the adapter. Typing in the search box swaps the adapter's lists for the matches, and
 * the sidebar scrolls to a letter's section. A tap either saves the country to the user's profile
 * through SettingApi or posts a LocationCodeEvent and finishes with the choice in the result
 * intent.
 */
package com.dalvotor.gaga.base.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.databinding.ActivityCountryCodeBinding
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.setting.SettingApi
import com.dalvotor.gaga.base.sys.cache.CacheManager
import com.dalvotor.gaga.base.sys.cache.GetDataListener
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.pojo.Country
import com.dalvotor.gaga.base.sys.pojo.CountryListResponse
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.Sidebar
import com.dalvotor.gaga.base.ui.adapter.CountryLIstAdapter
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import java.util.Collections
import java.util.Locale

/**
 * 描述：选择国家或电话列表
 */
@Route(path = "/base/CountryListActivity")
class CountryListActivity : BaseGaGaActivity<ActivityCountryCodeBinding,BaseMvvmViewModel>(), View.OnClickListener {

        /**
         * Countries shown above the main list. This is replaced by the loaded response and left
         * untouched while searching, so an empty query can restore it.
         */
        private var commonCountries: List<Country> = ArrayList()

        /**
         * Main list after sorting and, when codeType is 1, SMS filtering. This is the list
         * searched, unless it is empty.
         */
        private var countries: MutableList<Country> = ArrayList()

        /**
         * Reused across searches. It is cleared at the start of each non-empty query and then
         * handed to the adapter as its country list.
         */
        private val searchResults: MutableList<Country> = ArrayList()

        private var backButton: ImageView? = null

        private var searchEditText: EditText? = null

        private var listView: ListView? = null

        private var sideBar: Sidebar? = null

        private var adapter: CountryLIstAdapter? = null

        private var upArrow: ImageView? = null

        private var loadingBar: ProgressBar? = null

        /**
         * The default of 1 limits the list to countries with isSms set. The value is also passed
         * to the adapter.
         */
        private var codeType = 0

        private var noResultLayout: LinearLayout? = null

        private var noResultText: TextView? = null

        /**
         * Not used to pick a country. It is passed back unchanged in the result intent, and is -1
         * when the caller gave none.
         */
        private var typeNum = 0
        private var isAll = true //是否添加所有国家

        /**
         * nick, gender and language are echoed back in the result. language is also passed to the
         * country list request.
         */
        private var nick: String? = null
        private var gender: String?= null
        private var language: String? = null

        /**
         * When true, a tap saves the country to the profile through SettingApi instead of
         * returning it in the result intent.
         */
        private var isSetCountry = false //是否设置国籍

        override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
        codeType = intent.getIntExtra("codeType", 1)
        isSetCountry = intent.getBooleanExtra("issetcountry", false)
        typeNum = intent.getIntExtra("typeNum", -1)
        isAll = intent.getBooleanExtra("isAll",true)
        gender = intent.getStringExtra("gender")
        nick = intent.getStringExtra("nick")
        language = intent.getStringExtra("language")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_country_code
    }

    override fun initData() {
        // The adapter starts with empty lists and is refilled in the load callback. It needs
        // listView and sideBar already bound, which is why initView calls this only after its
        // findViewById calls.
        adapter = CountryLIstAdapter(this@CountryListActivity, commonCountries, countries, codeType)
        listView!!.setAdapter(adapter)
        sideBar!!.setListView(listView)
        sideBar!!.setOnTouchingLetterChangedListener (object : Sidebar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                // The first char code of the touched letter is the section key. A result of -1
                // means no row falls under that letter, so the list stays where it is.
                val position = adapter!!.getPositionForSection(s.get(0).code)
                if (position != -1) {
                    listView!!.setSelection(position)
                }
            }
        })
        // isAll and language are forwarded to the cache request. The result arrives as a Message
        // whose obj is a CountryListResponse.
        CacheManager.getInstance()
            .getCountryList(isAll, object : GetDataListener {
                override fun onSucess(message: Message) {
                    loadingBar!!.visibility = View.GONE
                    val response = message.obj as CountryListResponse
                    commonCountries = response.commoncountrys
                    countries = response.countrys
                    Collections.sort(
                        countries
                    ) // 对list进行排序，需要让Country实现Comparable接口
                    // Sorting happens before filtering, so the SMS subset keeps sorted order. For
                    // example, if five sorted entries have isSms true only on the 2nd and 4th, the
                    // list becomes those two, in that order.
                    if (codeType == 1) { // sms region limit
                        val smsCountries: MutableList<Country> = ArrayList()
                        for (country in countries) {
                            if (country.isSms) {
                                smsCountries.add(country)
                            }
                        }
                        countries.clear()
                        countries = smsCountries
                    }
                    // Both lists are given to the adapter again because the fields now point to
                    // the response's lists, not the ones passed to the constructor.
                    adapter!!.setCommonCountryList(commonCountries)
                    adapter!!.setCountryList(countries)
                    adapter!!.notifyDataSetChanged()
                }

                override fun onFail() {
                    // On failure only the spinner is hidden. The list stays empty and no message
                    // is shown.
                    loadingBar!!.visibility = View.GONE
                }
            }, language)
    }

    override fun initView() {
        findViewById<TextView>(R.id.title).text = getString(R.string.choose_country)
        backButton = findViewById<View>(R.id.back) as ImageView?
        backButton?.visibility = View.VISIBLE
        searchEditText = findViewById<View>(R.id.query) as EditText?
        loadingBar = findViewById<View>(R.id.loading_progressbar) as ProgressBar?
        loadingBar?.visibility = View.VISIBLE
        listView = findViewById<View>(R.id.lv_country) as ListView?
        noResultLayout = findViewById<View>(R.id.noresult_layout) as LinearLayout?
        noResultText = findViewById<View>(R.id.tv_noresult_hint) as TextView?
        sideBar = findViewById<View>(R.id.side_bar) as Sidebar?
        upArrow = findViewById<View>(R.id.iv_up_arrow) as ImageView?
        listView?.setOnTouchListener(View.OnTouchListener { view, event ->
            if (TextUtils.isEmpty(searchEditText?.getText())) {
                searchEditText?.clearFocus()
            }
            false
        })
        initData()
        bindListeners()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back ->
                finish()
            // The up arrow jumps back to the first row.
            R.id.iv_up_arrow -> listView!!.setSelection(0)
            else -> {}
        }
    }

    private fun bindListeners() {
        backButton!!.setOnClickListener(this)
        searchEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Each keystroke reruns the search on the whole current text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchCountry(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        upArrow!!.setOnClickListener(this)
        // getItem reads whatever list the adapter holds at that moment, so a tap during a search
        // picks from the matches.
        listView!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val country = adapter!!.getItem(position)
            val countryName = country.countryName
            val countryId = country.countryId
            if (isSetCountry) {
                showDialog()
                // A progress dialog covers the request and is dismissed on both outcomes. The
                // activity closes only when status is 0; any other status leaves the list open
                // with no message.
                SettingApi.getInstance().userCountry(countryId, object : ApiCallback<String>(mActivity) {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        dismissDialog()
                        CustomToast.showMessage(msg)
                    }

                    override fun onSuccess(status: Int, response: String) {
                        dismissDialog()
                        if (status == 0) {
                            // The cached user info gets the new country id before finishing.
                            // RESULT_OK carries no data on this path.
                            val bean = BaseManager.getCurrentGagaInfo()
                            bean.setCountryId(countryId)
                            BaseManager.setCurrentgagainfo(bean)
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                })
            } else {
                // The choice goes out two ways: a LocationCodeEvent for listeners, and the result
                // intent for the caller, which also echoes the launch extras.
                val code_location = country.locationCode
                val country_temp = country.countryName
                LocationCodeEvent(countryId, code_location, country_temp)
                    .post(EventConstant.EVENT_LOCATIONCODE)
                val data = Intent()
                data.putExtra("countryName", countryName)
                data.putExtra("countryId", countryId)
                data.putExtra("locationCode", country.locationCode)
                data.putExtra("typeNum", typeNum)
                data.putExtra("gender", gender)
                data.putExtra("nick", nick)
                data.putExtra("language", language)
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }
    /**
     * An empty or null query restores both lists. Otherwise the common list is emptied so only
     * matches show, and the no-result layout replaces the list when nothing matches.
     */
    fun searchCountry(searchString: String?) {
        if (TextUtils.isEmpty(searchString)) {
            adapter!!.setCommonCountryList(commonCountries)
            adapter!!.setCountryList(countries)
            listView!!.visibility = View.VISIBLE
            noResultLayout!!.visibility = View.GONE
        } else {
            searchResults.clear()
            // Falls back to the common countries when the main list is empty, for example before
            // loading finishes or when the SMS filter kept nothing.
            val lookIn: List<Country> = if (countries.size == 0) {
                commonCountries
            } else {
                countries
            }
            for (country in lookIn) {
                val countryName = country.countryName
                // A name matches if its lowercased form or its original form contains the query as
                // typed. For example, "ger" matches "Germany" through the lowercased name, and
                // "Ger" matches through the original name.
                if (countryName.lowercase(Locale.getDefault()).contains(searchString!!) || countryName.contains(searchString)) {
                    searchResults.add(country)
                }
            }
            if (searchResults.size == 0) {
                noResultText!!.setText(R.string.no_search_result)
                listView!!.visibility = View.GONE
                noResultLayout!!.visibility = View.VISIBLE
            } else {
                listView!!.visibility = View.VISIBLE
                noResultLayout!!.visibility = View.GONE
            }
            adapter!!.setCommonCountryList(ArrayList())
            adapter!!.setCountryList(searchResults)
        }
        // Runs for both branches so the list redraws after either swap.
        adapter!!.notifyDataSetChanged()
    }
}
