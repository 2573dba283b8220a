/*
 * Lets the user edit their hobby tags in two wrapping tag lists: the top list (helper1) holds the
 * chosen hobbies and the bottom list (helper2) holds the full catalog from the server. The
 * "hobbits" extra is read in initParameters and split into selectList in initView. helper1 shows
 * selectList, and helper2 fetches the catalog after a short delay. Catalog entries whose names
 * match chosen ones are marked selected, and the chosen ones receive the catalog ids. Taps move
 * tags between the two lists. Confirm sends the chosen names and ids, then returns the names to
 * the caller.
 */
package com.dalvotor.gaga.mine.info

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.api.setting.SettingApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.other.FlowItemDecoration
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityHobbitBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.DisplayUtils
import org.json.JSONObject

class MineHobbyActivity : BaseGaGaActivity<MineActivityHobbitBinding, BaseMvvmViewModel>() {
    private var listView: RecyclerView? = null
    private var selectListView: RecyclerView? = null
    /**
     * Filled only when the extra contains a comma; a single name is added to selectList directly
     * and this stays empty.
     */
    private var contents = emptyArray<String>()

    /**
     * Gson fills id and name from either key spelling listed in each annotation. isSelected
     * decides whether a catalog tag is drawn highlighted.
     */
    inner class HobbyBean {
        @SerializedName(value = "id", alternate = ["interestId"])
        var interestId: String? = null

        @SerializedName(value = "name", alternate = ["interestName"])
        var interestName: String? = null

        var isSelected: Boolean = false

        // Used for names from the extra; interestId stays null until loadInterestList finds a
        // catalog entry with the same name.
        constructor(interestName: String?) {
            this.interestName = interestName
        }

        constructor(interestId: String?, interestName: String?, selected: Boolean) {
            this.interestId = interestId
            this.interestName = interestName
            this.isSelected = selected
        }
    }


    /**
     * Checked only when a catalog tag is tapped, so names seeded from the extra are not counted
     * against it at load time.
     */
    val limitCount = 5
    /**
     * Seeded in initView before helper1's loadList copies it in; loadInterestList later writes
     * catalog ids onto these same bean objects.
     */
    var selectList: MutableList<HobbyBean> = ArrayList()
    lateinit var helper1: RecyclerViewHelper<HobbyBean>
    lateinit var helper2: RecyclerViewHelper<HobbyBean>

    /**
     * Comma-separated hobby names from the caller; it must be read in initParameters before
     * initView parses it.
     */
    private var hobbitsExtra: String? = null

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onConfirmClick(v: View) {
        submitInterests()
    }

    private fun submitInterests() {
        // An empty chosen list shows the hint toast and sends no request.
        if (helper1.dataList.isNullOrEmpty()) {
            CustomToast.showMessage(resources.getString(R.string.hobbit_edittext_hint))
            return
        }
        showDialog()
        // Both strings come from helper1's current list, but the ids skip null entries, so the two
        // can differ in length; e.g. names "Run,Chess" with ids "4" when Chess had no catalog
        // match.
        SettingApi.getInstance().userInterest(
            buildInterestNames(), buildInterestIds(),
            object : ApiCallback<String>(mActivity) {
                override fun onSuccess(code: Int, response: String) {
                    dismissDialog()
                    // Only code 0 returns to the caller; any other success code just closes the
                    // dialog and leaves the screen open.
                    if (code == 0) {
                        returnResult()
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    dismissDialog()
                    CustomToast.showMessage(msg)
                }
            })
    }

    /**
     * Ids of the chosen hobbies in list order, e.g. "3" and "7" give "3,7"; an empty list gives
     * "". Entries whose id is still null are skipped.
     */
    private fun buildInterestIds(): String {
        var sids = StringBuffer()
        for (bean in helper1!!.dataList) {
            if (bean.interestId == null) continue
            sids.append(bean.interestId)
            sids.append(",")
        }
        val ids = sids.toString()
        return if (ids.contains(",")) sids.substring(0, sids.length - 1)
            .toString() else sids.toString()
    }

    /**
     * Joins every chosen entry's name in list order, e.g. "Run" and "Swim" give "Run,Swim". Unlike
     * buildInterestIds, no entry is skipped.
     */
    private fun buildInterestNames(): String {
        var names = StringBuffer()
        for (bean in helper1!!.dataList) {
            names.append(bean.interestName)
            names.append(",")
        }
        // The comma check leaves an empty list as "" and otherwise drops the one trailing comma.
        val ids = names.toString()
        return if (ids.contains(",")) names.substring(0, names.length - 1)
            .toString() else names.toString()
    }

    /**
     * Builds the same comma list from helper1 and returns it under "data" with RESULT_OK, then
     * closes; with nothing chosen it shows the hint instead.
     */
    private fun returnResult() {
        val list = helper1!!.dataList
        var result = ""
        //去掉字符串末尾逗号
        if (list != null && list.size > 0) {
            for (i in 0 until list.size) {
                result += list[i].interestName + ","
                // On the last pass the trailing comma is cut, e.g. ["Run","Swim"] builds
                // "Run,Swim," and ends as "Run,Swim".
                if (i == list.size - 1) {
                    result = result.substring(0, result.length - 1)
                }
            }
            val intent = Intent()
            intent.putExtra("data", result)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            CustomToast.showMessage(resources.getString(R.string.hobbit_edittext_hint))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_hobbit
    }

    override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
        hobbitsExtra = intent.getStringExtra("hobbits")
    }

    override fun initView() {
        super.initView()
        //设置页面初始化数据
        if (!hobbitsExtra.isNullOrEmpty()) {
            // Example: "Run,Swim" gives two beans. Kotlin's split keeps empty pieces, so "Run,"
            // also yields a bean whose name is "".
            if (hobbitsExtra!!.contains(",")) {
                contents = hobbitsExtra!!.split(",").toTypedArray()
                for (i in contents.indices) {
                    selectList.add(HobbyBean(contents[i]))
                }
            } else {
                selectList.add(HobbyBean(hobbitsExtra))
            }
        }

        selectListView = findViewById<View>(R.id.select_list) as RecyclerView
        listView = findViewById<View>(R.id.list) as RecyclerView
        dataBinding.titleBar.setTitle(resources.getString(R.string.modify) + resources.getString(R.string.hobby))
        dataBinding.titleBar.setLeftLayoutClickListener { onBackClick(it) }
        dataBinding.titleBar.setRightLayoutClickListener { onConfirmClick(it) }

        // Wraps the tags into rows instead of a single line.
        val flexLayoutManager1 = FlexboxLayoutManager(this)// 流式标签
        flexLayoutManager1.setFlexWrap(FlexWrap.WRAP)
        flexLayoutManager1.setAlignItems(AlignItems.STRETCH)

        // The chosen list: every tag is drawn selected regardless of its isSelected flag.
        helper1 = object : RecyclerViewHelper<HobbyBean>(
            selectListView,
            flexLayoutManager1,
            R.layout.mine_item_edit_info_flow_view,
            false,
            false
        ) {
            override fun getDiver(): RecyclerView.ItemDecoration {
                return FlowItemDecoration(DisplayUtils.dp2px(10f, context))
            }

            override fun loadList() {
                addDatas(selectList)
            }

            override fun convertView(helper: BaseViewHolder, item: HobbyBean) {
                val des: TextView = helper.getView(R.id.tv_des)
                des.text = item.interestName
                des.isSelected = true
            }

            // Removes the tapped tag, then clears the highlight on the first catalog entry with
            // the same name and stops. Matching here is by name, while helper2 removes chosen tags
            // by id.
            override fun onItemClick(helper: BaseViewHolder, item: HobbyBean) {
                super.onItemClick(helper, item)
                val list = helper1!!.dataList
                list.remove(item)
                refreshData(list)

                val list2 = helper2!!.dataList
                for (i in list2.indices) {
                    val bean = list2[i]
                    if (TextUtils.equals(bean.interestName, item.interestName)) {
                        bean.isSelected = false
                        list2[i] = bean
                        helper2!!.refreshData(list2)
                        return
                    }
                }
            }
        }

        val flexLayoutManager2 = FlexboxLayoutManager(this) // 流式标签
        flexLayoutManager2.setFlexWrap(FlexWrap.WRAP)
        flexLayoutManager2.setAlignItems(AlignItems.STRETCH)
        helper2 = object : RecyclerViewHelper<HobbyBean>(
            listView,
            flexLayoutManager2,
            R.layout.mine_item_edit_info_flow_view,
            false,
            false
        ) {
            override fun getDiver(): RecyclerView.ItemDecoration {
                return FlowItemDecoration(DisplayUtils.dp2px(10f, context))
            }

            // Posts loadInterestList 200 ms later on the current thread's looper instead of
            // calling it immediately.
            override fun loadList() {
                //设置已选中条目数据
                Handler().postDelayed({ loadInterestList() }, 200L)
            }

            override fun convertView(helper: BaseViewHolder, item: HobbyBean) {
                val des: TextView = helper.getView(R.id.tv_des)
                des.text = item.interestName
                des.isSelected = item.isSelected //是否选中
            }

            override fun onItemClick(helper: BaseViewHolder, item: HobbyBean) {
                super.onItemClick(helper, item)

                if (item.isSelected) {//当前item状态是选中,然后就把选中的item在list1删除
                    //删除list1 list2_item
                    val list = helper1!!.dataList
                    // Walks a reversed copy so removing from the live list does not disturb the
                    // loop. Every chosen entry with the same id is removed, and the list refreshes
                    // after each removal.
                    for (bean in list.reversed()) {
                        if (TextUtils.equals(bean.interestId, item.interestId)) {
                            list.remove(bean)
                            helper1!!.refreshData(list)
                        }
                    }
                } else {//当前item状态是未选中，要把item添加到list1
                    val list = helper1!!.dataList
                    // Example: with five tags already chosen, the toast shows, and the return
                    // skips the toggle below, so the tapped tag stays unhighlighted.
                    if (list.size >= limitCount) {
                        CustomToast.showMessage(resources.getString(R.string.hobbit_limit_text))
                        return
                    } else {
                        list.add(item)
                        helper1!!.refreshData(list)
                    }
                }
                // Flips the flag only after helper1 was updated. It writes the bean back at its
                // adapter position and rebinds just that row.
                item.isSelected = !item.isSelected//选中状态切换
                val list = helper2!!.dataList
                list[helper.adapterPosition] = item
                notifyByPosition(helper.adapterPosition)
            }
        }

    }

    /**
     * Parses the "interests" array from the response and links it to the seeded names. That way,
     * later catalog taps can remove chosen tags by id.
     */
    private fun loadInterestList() {
        showDialog()
        CommonServiceApi.getInstance().InterestList(object : ApiCallback<String>(mActivity) {
            override fun onSuccess(code: Int, response: String) {
                dismissDialog()
                if (code == 0) {
                    try {
                        val res = JSONObject(response)
                        val interestList =
                            Gson().fromJson<MutableList<HobbyBean>>(
                                res.getString("interests"),
                                object : TypeToken<List<HobbyBean>?>() {}.type
                            )
                        // Example: extra "Run" and catalog entry {id "4", name "Run"} give the
                        // seeded bean id "4" and mark the catalog bean selected. A name that
                        // matches several seeded entries updates each of them.
                        for (bean in interestList) {
                            for (select in selectList.reversed()) {
                                if (TextUtils.equals(select.interestName, bean.interestName)) {
                                    select.interestId = bean.interestId
                                    selectList[selectList.indexOf(select)] = select
                                    bean.isSelected = true;
                                    interestList[interestList.indexOf(bean)] = bean
                                }
                            }
                        }
                        helper2!!.addDatas(interestList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Only the loading dialog is closed here; no catalog data is added.
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                dismissDialog()
            }
        })
    }
}
