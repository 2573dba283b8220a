/*
 * Lets the user pick one job from a server-supplied list shown as wrapping tags, or type a
 * free-text job, and then submits the choice. initView wires the views and builds the list helper,
 * whose loadList reads the works property; that getter's request fills the tags and preselects one
 * that matches the incoming "work" extra. selectList holds the chosen bean and drives setVisible,
 * which switches between the edit box and the label for the chosen tag. setWork sends either the
 * chosen tag or the trimmed typed text, and on success returns the name as the "data" result.
 */
package com.dalvotor.gaga.mine.info

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.api.setting.SettingApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.other.FlowItemDecoration
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityWorkBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.DisplayUtils

import org.json.JSONObject

/**
 * <工作界面>
 *
 */
class MineWorkActivity : BaseGaGaActivity<MineActivityWorkBinding, BaseMvvmViewModel>() {
    private var selectLayout: FrameLayout? = null
    private var listView: RecyclerView? = null
    /**
     * Owns the tag list; every selection handler reads and rewrites its dataList in place.
     */
    var helper2: RecyclerViewHelper<MineHobbyActivity.HobbyBean>? = null
    /**
     * Starts as the "work" extra, which may be null, and is overwritten in setWork with the name
     * that gets submitted and returned.
     */
    var workStr: String? = ""
    /**
     * Upper bound on Util.getLength of the typed text, enforced in workChange.
     */
    val worklimitcount = 16
    private var descText: TextView? = null
    private var workEditText: EditText? = null
    /**
     * Each add is preceded by clear, so this holds at most one bean; empty means free-text mode.
     */
    var selectList: MutableList<MineHobbyActivity.HobbyBean> = arrayListOf()
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_work
    }

    override fun initView() {
        super.initView()
        workStr = this.intent.getStringExtra("work")
        selectLayout = findViewById<View>(R.id.select_layout) as FrameLayout
        descText = findViewById<View>(R.id.tv_des) as TextView
        workEditText = findViewById<View>(R.id.work_edittext_hint) as EditText
        // Tapping the selection area drops the current choice, unmarks every tag and shows the
        // edit box again.
        selectLayout!!.setOnClickListener(object : NoDoubleClickListener(){
            override fun onNoDoubleClick(view: View) {
                selectList.clear()
                val resoult = helper2!!.dataList
                for (i in 0..resoult.size-1) {
                    val bean = resoult[i]
                    bean.isSelected = false
                    resoult[i] = bean
                }
                helper2!!.refreshData(resoult)
                setVisible()
            }
        })
        listView = findViewById<View>(R.id.list) as RecyclerView
        dataBinding.titleBar.setTitle(getString(R.string.modify) + resources.getString(R.string.modifywork))
        dataBinding.titleBar.setRightLayoutClickListener({
            setWork()
        })

        workEditText!!.addTextChangedListener(workChange)
        // Tapping the label, which setVisible shows only while a tag is chosen, unmarks the first
        // tag whose name equals the chosen one and then clears the choice.
        descText!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                val resoult = helper2!!.dataList
                for (i in 0..resoult.size-1) {
                    val bean = resoult[i]
                    if(TextUtils.equals(bean.interestName,selectList[0].interestName)) {
                        bean.isSelected = false
                        resoult[i] = bean
                        helper2!!.refreshData(resoult)
                        break
                    }
                }
                selectList.clear()
                setVisible()
            }

        })
        // Wrapping flex rows let tags of different widths flow across several lines.
        var flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        helper2 = object : RecyclerViewHelper<MineHobbyActivity.HobbyBean>(
            listView,
            flexboxLayoutManager,
            R.layout.mine_item_edit_info_flow_view,
            false,
            false
        ) {

            override fun getDiver(): RecyclerView.ItemDecoration {
                return FlowItemDecoration(DisplayUtils.dp2px(10f, context))
            }

            // Reading works has a side effect: its getter starts the job-list request, and the
            // tags are filled in its callback.
            override fun loadList() {
                works
            }

            override fun convertView(helper: BaseViewHolder, item: MineHobbyActivity.HobbyBean) {
                val textView = helper.getView<TextView>(R.id.tv_des)
                textView.text = item.interestName
                textView.isSelected = item.isSelected
            }

            // Tapping a chosen tag deselects it, while tapping another tag replaces the choice.
            // For example, with A chosen, tapping B sets selectList to [B], and the loop below
            // marks B as selected and A as not selected.
            override fun onItemClick(helper: BaseViewHolder, item: MineHobbyActivity.HobbyBean) {
                super.onItemClick(helper, item)
                if (item.isSelected) {
                    selectList.clear()
                } else {
                    selectList.clear()
                    selectList.add(item)
                    descText!!.text = item.interestName
                    descText!!.isSelected = true

                }
                val resoult = this@MineWorkActivity.helper2!!.dataList
                for (i in 0..resoult.size-1) {
                    val bean = resoult[i]
                    // Flipping only the clicked position and clearing every other one keeps at
                    // most one tag marked.
                    if(i==helper.adapterPosition) {
                        bean.isSelected = !bean.isSelected
                    }else{
                        bean.isSelected = false
                    }
                    resoult[i] = bean
                }
                refreshData(resoult)
                setVisible()
            }
        }
        // Same branching as setVisible; before the list loads, selectList is normally empty, so
        // the edit box shows.
        if (selectList.size > 0) {
            workEditText!!.visibility = View.INVISIBLE
            descText!!.visibility = View.VISIBLE
            workEditText!!.setText("")
        } else {
            workEditText!!.visibility = View.VISIBLE
            descText!!.visibility = View.GONE
        }
    }


    /**
     * Captured in onTextChanged so that afterTextChanged can measure the full new text.
     */
    private var currentText:String ? = null
    var workChange: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
        override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            currentText = s.toString()
        }
        override fun afterTextChanged(arg0: Editable) {
            // Text that Util.isOtherdata flags is wiped entirely.
            if (Util.isOtherdata(currentText))
                arg0.clear()
            // Past the limit, the text is cut back to its longest start that fits the limit.
            if (Util.getLength(currentText) > worklimitcount) {
                CustomToast.showMessage(resources.getString(R.string.content_not_more))
                // If getLength counted one unit per character, 18 characters would stop end at 16
                // and delete the last 2. Editing the Editable re-runs this watcher, which then
                // finds the text within the limit.
                var end = currentText!!.length
                while (end > 0 && Util.getLength(currentText!!.substring(0, end)) > worklimitcount) end--
                arg0.delete(end, currentText!!.length)
            }
        }
    }

    /**
     * INVISIBLE keeps the edit box's space in the layout, and clearing its text stops stale input
     * from coexisting with a chosen tag.
     */
    fun setVisible() {
        if (selectList.size > 0) {
            workEditText!!.visibility = View.INVISIBLE
            descText!!.visibility = View.VISIBLE
            workEditText!!.setText("")
        } else {
            workEditText!!.visibility = View.VISIBLE
            descText!!.visibility = View.GONE
        }
    }

    /**
     * Each read sends a new job-list request; the property itself yields nothing.
     */
    val works: Unit
        get() {
            object : ApiCallback<String>(mActivity) {
                override fun onSuccess(status: Int, response: String) {
                    // Only status 0 is processed; any other status leaves the list empty.
                    if (status == 0) {
                        try {
                            val jsonObject = JSONObject(response)
                            val decodedResult: MutableList<MineHobbyActivity.HobbyBean> = Gson().fromJson(
                                jsonObject.getString("jobs"),
                                object : TypeToken<List<MineHobbyActivity.HobbyBean>>() {}.type
                            )
                            // The first job whose name equals workStr becomes the single selection
                            // and the label text.
                            for (i in decodedResult.indices) {
                                val cityIndex = decodedResult[i]
                                if(TextUtils.equals(cityIndex.interestName,workStr)) {
                                    selectList.clear()
                                    selectList.add(cityIndex)
                                    descText!!.isSelected = true
                                    descText!!.text = workStr
                                    cityIndex.isSelected = true
                                    decodedResult[i] = cityIndex
                                    break
                                }
                            }
                            // A previous job not found in the list is restored as typed text, with
                            // the cursor placed at its end.
                            if (selectList.size == 0&&!TextUtils.isEmpty(workStr)) {
                                workEditText!!.setText(workStr)
                                workEditText!!.setSelection(workStr!!.length)
                            }



                            helper2!!.addDatas(decodedResult)
                            setVisible()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                }
            }.let {
                CommonServiceApi.getInstance().UserJobList(
                    it as ApiCallback<String>
                )
            }
        }

    /**
     * When a tag is chosen, both its name and id are sent. Typed text is sent with the id left as
     * an empty string. Text that is blank after trimming characters up to the space character
     * shows a hint, and nothing is sent.
     */
    public fun setWork() {
        var work: String? = ""
        if (selectList.size > 0) {
            workStr = selectList[0].interestName
            work = selectList[0].interestId
        } else {
            if (TextUtils.isEmpty(workEditText!!.text.toString().trim { it <= ' ' })) {
                CustomToast.showMessage(resources.getString(R.string.work_edittext_hint))
                return
            }
            workStr = workEditText!!.text.toString().trim { it <= ' ' }
        }
       object: ApiCallback<String>(mActivity){
            override fun onSuccess(status: Int, response: String) {
                if(status == 0) {
                    // On status 0, the submitted name is handed back to the caller as the "data"
                    // extra and the screen closes. Any other status only shows a failure toast.
                    setResult(RESULT_OK, Intent().putExtra("data",workStr))
                    finish()
                }else{
                    CustomToast.showMessage(resources.getString(R.string.operation_faile))
                }
            }
            override fun onFailure(errorType: Int, msgs: String) {
                super.onFailure(errorType, msgs)
                CustomToast.showMessage(msgs)
            }
        }.let {
             // workStr has already been replaced before this call, so after a failed request it
             // still holds the attempted value.
             SettingApi.getInstance().userJob(workStr,work, it as ApiCallback<String>)
        }
    }


}
