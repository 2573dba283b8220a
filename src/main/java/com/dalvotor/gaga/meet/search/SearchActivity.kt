/*
 * Builds a filter screen where the user picks a gender, an age range on a two-thumb slider, spoken
 * languages and regions, then opens the result screen with those choices as string-list extras.
 * initView wires everything after bindView has looked up the views, so bindView must run first or
 * the many !! dereferences throw. Choices live on the activity: genders, minAge and maxAge, and
 * two lists of tapped adapter positions kept as strings, which onViewClick turns into codes only
 * when the search button is pressed. The age label follows the slider through updateLabelPosition,
 * which works in pixels using seekNum from initView.
 */
package com.dalvotor.gaga.meet.search

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.DoubleSeekBar
import com.dalvotor.gaga.meet.R
import com.dalvotor.gaga.meet.databinding.MeetActSearchBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.recycleview.RecyclerViewHelper

@Route(path = "/meet/SearchActivity")
class SearchActivity : BaseGaGaActivity<MeetActSearchBinding, BaseMvvmViewModel>() {

    private var btnSearch: View? = null
    private var etSearchView: View? = null
    private var girlRadio: RadioButton? = null
    private var boyRadio: RadioButton? = null
    private var genderGroup: RadioGroup? = null
    private var selectedLanguageList: RecyclerView? = null
    private var seekBarLayout: LinearLayout? = null
    private var ageText: TextView? = null
    private var etSearch: TextView? = null
    private var countryList: RecyclerView? = null
    /**
     * Starting range shown before any drag; the slider callback overwrites both, and setAge reads
     * them.
     */
    private var minAge = 18
    private var maxAge = 29
    val seekBarHeight = 18
    /**
     * ageBase and ageCount are replaced in initView from age_setting; ageCount counts both ends,
     * so bounds 18 and 61 give 44.
     */
    private var ageBase = 18
    private var ageCount = 44
    private var ageSettings: IntArray? =null
    /**
     * Holds at most one gender code, since every change clears it before adding.
     */
    private val genders = ArrayList<String>()
    private val languages = ArrayList<String>()
    private val ages = ArrayList<String>()
    private var areas = ArrayList<String>()

    override fun getLayoutId() = R.layout.meet_act_search

    override fun initView() {
        bindView()

        // The helper is created only for its side effects and is not kept.
        object :TitleChangeScrollHelper(this){
            override fun getRootView(): View {
                return findViewById<View>(R.id.root_view)
            }

            override fun getTitle(): String {
                return resources.getString(R.string.shaixuan)
            }

        }
        // Girl is the default, which the login check below may replace.
        girlRadio!!.isChecked = true
        genders.add(GENDER_GIRL)

        ageSettings = resources.getIntArray(R.array.age_setting)

        // The age_setting array must hold at least two entries: index 0 is the lowest age and
        // index 1 the highest.
        seekBar = DoubleSeekBar<Int>(ageSettings!![0], ageSettings!![1], this)
        ageCount = ageSettings!![1] - ageSettings!![0] + 1
        ageBase = ageSettings!![0]
        // seekNum is pixels per age step: a 1080 px screen less 60 px for 20dp, over 44 steps,
        // gives about 23.2 px.
        seekBarWidth = (Util.getScreenWidth(this) - Util.dip2px(this, 20f)).toFloat()
        seekNum = seekBarWidth / ageCount

        seekBar!!.setNotifyWhileDragging(true)
        seekBar!!.maxHeight = seekBarHeight
        seekBar!!.minimumHeight = seekBarHeight
        seekBar!!.selectedMinValue = minAge
        seekBar!!.selectedMaxValue = maxAge
        ageText!!.text = String.format(resources.getString(R.string.age_control),"$minAge-$maxAge")
        // Posted so the label has been laid out and has a width when updateLabelPosition reads it.
        ageText!!.post { refreshLabelPosition() }
        seekBarLayout!!.addView(seekBar)
        // The casts hold because the slider was built with Int bounds.
        seekBar!!.setOnRangeSeekBarChangeListener(
            DoubleSeekBar.OnRangeSeekBarChangeListener { _: DoubleSeekBar<*>?, minValue: Any, maxValue: Any ->
                onAgeRangeChanged(
                    minValue as Int,
                    maxValue as Int
                )
            })

        // A logged-in user whose gender id is "F" gets boys preselected, anyone else girls;
        // genders is set by hand because the group listener is only attached afterwards.
        if (BaseManager.isLogined) {
            if (TextUtils.equals(BaseManager.currentGagaInfo.getGenderId(), "F")) {
                boyRadio!!.isChecked = true
                genders.clear()
                genders.add(GENDER_BOY)
            } else {
                girlRadio!!.isChecked = true
                genders.clear()
                genders.add(GENDER_GIRL)
            }
        }

        genderGroup!!.setOnCheckedChangeListener { radioGroup: RadioGroup?, i: Int ->
            onGenderChanged(
                radioGroup,
                i
            )
        }

        val manager = FlexboxLayoutManager(this)
//        设置主轴排列方式
        manager.flexWrap = FlexWrap.WRAP
        //设置子元素在交叉轴上的对齐方式
        manager.alignItems = AlignItems.STRETCH
        // Language chips; which ones are picked is kept in the activity's selectedPosition rather
        // than in the adapter.
        object :RecyclerViewHelper<String>(selectedLanguageList,manager, R.layout.meet_item_country_selected){

            override fun loadList() {
                // The language list appears 500 ms after loadList, posted to the main thread.
                Handler().postDelayed({
                    addDatas(resources.getStringArray(R.array.languages).toMutableList()) },500)
            }

            override fun convertView(helper: BaseViewHolder, item: String) {
                val tv_language = helper.getView<RadioButton>(R.id.tv_language)
                // A chip counts as picked when its adapter position, as a string, is in
                // selectedPosition.
                if (selectedPosition.contains(helper.adapterPosition.toString() + "")){
                    tv_language.setBackgroundResource(R.drawable.shape_selected_blue)
                    tv_language.setTextColor(resources.getColor(R.color.white))
                }else{
                    tv_language.setBackgroundResource(R.drawable.shape_unselected_divercolor)
                    tv_language.setTextColor(resources.getColor(R.color.black))
                }

                helper.setText(R.id.tv_language,item)
            }

            override fun onItemClick(helper: BaseViewHolder, item: String) {

                // Tapping toggles the position; notifyDataSetChanged then rebinds every row so the
                // colours follow.
                if (selectedPosition.contains(helper.adapterPosition.toString() + "")){
                    selectedPosition.remove(helper.adapterPosition.toString() + "")

                }else{
                    selectedPosition.add(helper.adapterPosition.toString() + "")
                }
                notifyDataSetChanged()
            }

        }

        val countryLayoutManager = FlexboxLayoutManager(this)
//        设置主轴排列方式
        countryLayoutManager.flexWrap = FlexWrap.WRAP
        //设置子元素在交叉轴上的对齐方式
        countryLayoutManager.alignItems = AlignItems.STRETCH
        // Region chips; the order added in loadList must match the index-to-code mapping in
        // onViewClick.
        object :RecyclerViewHelper<String>(countryList,countryLayoutManager, R.layout.meet_item_country_list){

            override fun loadList() {

                var areaList = mutableListOf<String>()
                areaList.add(getString(R.string.oumei))
                areaList.add(getString(R.string.rihan))
                areaList.add(getString(R.string.china))
                areaList.add(getString(R.string.other))

                addDatas(areaList)
            }


            override fun convertView(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.tv_country,item)
                val tv_country = helper.getView<RadioButton>(R.id.tv_country)
                if (areaSelectedPosition.contains(helper.adapterPosition.toString() + "")){
                    tv_country.setBackgroundResource(R.drawable.shape_selected_blue)
                    tv_country.setTextColor(resources.getColor(R.color.white))
                }else{
                    tv_country.setBackgroundResource(R.drawable.shape_unselected_divercolor)
                    tv_country.setTextColor(resources.getColor(R.color.black))
                }
            }

            override fun onItemClick(helper: BaseViewHolder, item: String) {

                if (areaSelectedPosition.contains(helper.adapterPosition.toString() + "")){
                    areaSelectedPosition.remove(helper.adapterPosition.toString() + "")
                }else{
                    areaSelectedPosition.add(helper.adapterPosition.toString() + "")
                }
                notifyDataSetChanged()
            }

        }

        etSearch!!.setOnEditorActionListener { view, i, keyEvent ->
            onEditorAction(view,i,keyEvent)
        }
    }

    /**
     * Positions are added in tap order, so the language extra follows the order the user tapped.
     */
    var selectedPosition = mutableListOf<String>()
    var areaSelectedPosition = mutableListOf<String>()

    /**
     * 精准搜索
     */
    private fun onEtSearchClick(v: View) {
        onViewClick(v)
    }

    /**
     * 条件搜索
     */
    private fun onBtnSearchClick(v: View) {
        onViewClick(v)
    }

    var seekBar: DoubleSeekBar<Int>? = null
    var seekBarWidth = 0f
    var seekNum = 0f
    private fun refreshLabelPosition() {
        updateLabelPosition(maxAge, minAge)
    }

    /**
     * Above 60 the label shows only the lower bound with age_max: 25 to 65 shows "25-", and both
     * ends above 60 show "60-"; otherwise "min-max" with age_control.
     */
    private fun onAgeRangeChanged(minValue: Int, maxValue: Int) {
        minAge = minValue
        maxAge = maxValue
        if (maxValue > 60) {
            if (minValue > 60) {
                ageText!!.text = String.format(resources.getString(R.string.age_max), "60-")
            } else {
                try {
                    ageText!!.text = String.format(resources.getString(R.string.age_max), "" + minValue + "-")
                } catch (e: Exception) {
                    L.e("SearchActivity", e.localizedMessage)
                }

            }
        } else {
            ageText!!.text = String.format(resources.getString(R.string.age_control), "" + minValue + "-" + maxValue)
        }
        updateLabelPosition(maxValue, minValue)
    }

    /**
     * An id other than the two buttons leaves genders empty.
     */
    private fun onGenderChanged(group: RadioGroup?, checkId: Int) {
        genders.clear()
        if (checkId == R.id.cb_boy) {
            genders.add(GENDER_BOY)
        } else if (checkId == R.id.cb_girl) {
            genders.add(GENDER_GIRL)
        }
    }

    /**
     * Only the keyboard search action is consumed and opens the results with search "0" and no
     * filters; other actions return false.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean{
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val intent = Intent(this, SearchResultActivity::class.java)
            intent.putExtra("search", "0")
            startActivity(intent)
            return  true
        }
        return  false
    }

    /**
     * For the search button without a network connection only a toast is shown; otherwise ages,
     * languages and areas are rebuilt from the current state before launching.
     */
    private fun onViewClick(view: View) {
        val id = view.id
        if (id == R.id.btn_search) {
            if (Util.isNetworkAvailable()) {
                setAge()
                val intent = Intent(SearchActivity@ this, SearchResultActivity::class.java)
                intent.putExtra("search", "1")
                languages.clear()
                for (i in selectedPosition){
                    // Each stored position indexes Common.languages_server, so that list must
                    // follow the order of the languages array.
                    languages.add(Common.languages_server[i.toInt()])
                }

                // Positions 0 to 3 map to the four area codes; any other position is ignored.
                areas = java.util.ArrayList()
                for (i in areaSelectedPosition){
                    when(i.toInt()){
                        0 -> {areas!!.add(AREA_OUESEN)}
                        1->{areas!!.add(AREA_KORAL)}
                        2->{areas!!.add(AREA_CHINA)}
                        3->{areas!!.add(AREA_OHTER)}
                        else -> {}
                    }
                }

                // Extra keys are read under these exact spellings by the result screen's side, so
                // renaming one here alone breaks the link.
                intent.putStringArrayListExtra("langudge", languages)
                intent.putStringArrayListExtra("age", ages)
                intent.putStringArrayListExtra("area", areas)
                intent.putStringArrayListExtra("gender", genders)
                startActivity(intent)
            } else {
                CustomToast.showMessage(resources.getString(R.string.net_error))
            }
        } else if (id == R.id.et_search) {
            // Tapping the text field instead opens ExactlySearchActivity.
            startActivity(Intent(this@SearchActivity, ExactlySearchActivity::class.java))
        }
    }


    var mX =0f
    var newX = 0f
    @SuppressLint("NewApi")
    private fun updateLabelPosition(maxAge: Int, minAge: Int) {
        // With both ends equal, the label moves only when they sit on ageBase, where the midpoint
        // formula gives 0.
        if (maxAge == minAge) {
            val x = (maxAge - minAge) * seekNum / 2f + (minAge - ageBase) * seekNum

            mX = x - Util.MeartTextWidth(ageText!!.text.toString().trim { it <= ' ' }) -
                    seekBar!!.thumbWidth * 2
            //当选择年龄范围起点是设置的起点值X轴的值计算
            if (maxAge == ageBase) {
                val ageX = (maxAge - minAge) * seekNum / 2f + (minAge - ageBase) * seekNum

                L.d("----x---1", ageX)
                ageText!!.x = ageX
            }
        } else {
            mX = (maxAge - minAge) * seekNum / 2f + (minAge - ageBase) * seekNum
            // The label moves only if, placed at the lower bound, it still fits inside the bar and
            // the midpoint is not 0.
            if ((minAge - ageBase) * seekNum + ageText!!.width <= seekBarWidth && mX != 0f) {
                val ageX = (maxAge - minAge) * seekNum / 2f + (minAge - ageBase) * seekNum
                val trim =
                    ageText!!.text.toString().trim { it <= ' ' }
                L.d("----x---2", ageX - Util.MeartTextWidth(trim))
                ageText!!.x = ageX - Util.MeartTextWidth(trim)

            }
            // Near the left edge the label goes to half the lower bound's offset: minimum 20,
            // ageBase 18 and seekNum 23 give 23 px.
            if (ageText!!.x <= Util.dip2px(this, 20f)) {
                val x1 = (ageBase - minAge) * seekNum / 2 + (minAge - ageBase) * seekNum
                L.d("----x---3",  x1)
                ageText!!.x = x1
            }
        }
    }

    /**
     * ages always ends up as exactly two strings, lowest then highest.
     */
    fun setAge() {
        ages.clear()
        ages.add(minAge.toString() + "")
        ages.add(maxAge.toString() + "")
    }

    /**
     * et_search is looked up twice, once as a TextView for the editor action and once as a View
     * for the click.
     */
    private fun bindView() {
        girlRadio = findViewById<RadioButton>(R.id.cb_girl)
        boyRadio = findViewById<RadioButton>(R.id.cb_boy)
        genderGroup = findViewById(R.id.rg_gender)
        selectedLanguageList = findViewById(R.id.selected_language)
        seekBarLayout = findViewById(R.id.seekbar_layout)
        ageText = findViewById(R.id.tv_age)
        etSearch = findViewById<TextView>(R.id.et_search)
        countryList = findViewById(R.id.country_list)
        btnSearch = findViewById(R.id.btn_search)
        etSearchView = findViewById(R.id.et_search)
        btnSearch?.setOnClickListener { v: View -> this.onBtnSearchClick(v) }
        etSearchView?.setOnClickListener { v: View -> this.onEtSearchClick(v) }
    }

    /**
     * The gender codes match the id compared with getGenderId in initView, and the area codes are
     * what onViewClick sends for region positions 0 to 3.
     */
    val GENDER_BOY = "M"
    val GENDER_GIRL = "F"
    val AREA_OUESEN = "3"
    val AREA_KORAL = "2"
    val AREA_CHINA = "1"
    val AREA_OHTER = "0"
}
