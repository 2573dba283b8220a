/*
 * Loads a list of report reasons from the server, lets the user pick exactly one, and sends a
 * report whose request depends on the channelId extra. initView reads the intent extras and builds
 * a RecyclerViewHelper. Its loadList fetches the reason types and, when any come back, adds a
 * header and a footer that holds the submit and notice buttons. selectedIds is shared by row
 * binding, row clicks and onClick: binding ticks the selected id, a click replaces the selection,
 * and submitting sends the list or its first element. The submit button starts dimmed and disabled
 * until the first row click enables it through checkCallBack.
 */
package chat.module.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.module.R
import chat.module.databinding.ActivityReportBinding
import chat.module.request.IMRequestHelper
import chat.module.widget.dialog.ReportNeedKnowDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.base.JumpBaseUtils
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.AgainstResponse
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.recycleview.RecyclerViewHelper

@Route(path = "/message/AgainstNewActivity")
class AgainstNewActivity : BaseGaGaActivity<ActivityReportBinding, BaseMvvmViewModel>(),
        View.OnClickListener {
    private var backView: ImageView? = null
    private var titleView: TextView? = null
    var recyclerView: RecyclerView? = null
    private var submitView: AppCompatTextView? = null
    var header: View? = null
    var foot: View? = null
    private var chatGagaId: String? = null
    private var channelId: String? = null
    /**
     * The empty defaults here are overwritten in initView by getStringExtra, which gives null when
     * an extra is absent.
     */
    private var reportContentId: String? = ""
    private var needKnowView: AppCompatTextView? = null
    private var recyclerViewHelper: RecyclerViewHelper<*>? = null
    /**
     * Becomes true on the first reason click and stays true. It makes checkCallBack fire only once
     * and stops a later initHeaderFooter call from disabling the button again.
     */
    internal var itemClicked = false
    private var checkCallBack: CheckCallBack? = null
    /**
     * Holds at most one id, because onItemClick clears the list before adding to it.
     */
    internal val selectedIds = ArrayList<String>()

    private var groupHxId: String? = ""
    private var groupName: String? = ""
    private var reportContent: String? = ""

    override fun initView() {
        super.initView()
        backView = findViewById(R.id.back)
        backView!!.setOnClickListener(this)
        titleView = findViewById(R.id.title)
        titleView!!.setText(R.string.againsttoptitle)
        chatGagaId = intent.getStringExtra("chatgagaid")
        channelId = intent.getStringExtra("channelId")
        reportContentId = intent.getStringExtra("reprotContentId")
        groupHxId = intent.getStringExtra("groupHxId")
        groupName = intent.getStringExtra("groupName")
        reportContent = intent.getStringExtra("reportContent")
        recyclerView = findViewById(R.id.rv_report)

        val linearLayoutManager = LinearLayoutManager(this)
        val helper = object : RecyclerViewHelper<AgainstResponse.DataBean>(recyclerView,
                linearLayoutManager, R.layout.chat_item_report, false, false, false, false) {

            override fun loadList() {
                // Keeps the RecyclerViewHelper in a local, because inside the ApiCallback object
                // below, this would refer to the callback.
                val helper = this
                FriendApi.getInstance().gagaUserReportReasonTypeList(object : ApiCallback<AgainstResponse>() {
                    override fun onSuccess(status: Int, response: AgainstResponse) {
                        // The header and footer are only attached when reasons arrive. With a null
                        // or empty list there is no submit button, so nothing can be sent.
                        if (response.data != null && response.data.size > 0) {
                            initHeaderFooter()
                        }
                        helper.addDatas(response.data)
                        helper.notifyDataSetChanged()
                    }

                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        // On a failed fetch the helper shows its state page instead of the list.
                        helper.showStatePage()
                    }
                })
            }

            override fun convertView(helper: BaseViewHolder, item: AgainstResponse.DataBean) {
                val checkBox = helper.getView<CheckBox>(R.id.ck_report_checkbox)
                // The checked state is worked out again from selectedIds on every bind, so a
                // recycled row never keeps an old tick.
                checkBox.isChecked = selectedIds.contains(item.typeId)
                helper.setText(R.id.tv_report_content, item.typeText)
            }

            override fun onItemClick(helper: BaseViewHolder, item: AgainstResponse.DataBean) {
                // 单选：只保留当前点击的原因
                if (!selectedIds.contains(item.typeId)) {
                    selectedIds.clear()
                    selectedIds.add(item.typeId)
                }

                // Fires only on the first click. For example, the first click enables the button,
                // and later clicks only move the tick.
                if (!itemClicked && checkCallBack != null) {
                    checkCallBack!!.changeSumbit()
                }
                itemClicked = true
                // Every row is redrawn so that the box of the reason picked before is cleared.
                notifyDataSetChanged()
            }
        }
        recyclerViewHelper = helper
        // Starts the reason request. The header and footer are attached later, from loadList's
        // success callback.
        helper.onRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_report
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            // This is a second guard next to the disabled button: with no reason chosen, only the
            // content_notnull toast is shown.
            R.id.tv_report_submit -> if (selectedIds != null && selectedIds.size > 0) {
                submitReport()
            } else {
                CustomToast.showMessage(resources.getString(R.string.content_notnull))
            }
            R.id.tv_report_need_know -> showNeedKnowDialog()
            else -> {
            }
        }
    }

    private fun submitReport() {
        showDialog()
        // channelId is compared as a string. "3" sends a group report with the group name, the hx
        // id and the whole selectedIds list. "5" sends reportContent with one reason. "2" and
        // every other value, null included, call report with the same arguments.
        if ("3" == channelId) {
            IMRequestHelper.groupReported(chatGagaId, groupName, groupHxId, selectedIds, object : ApiCallback<String>(this) {
                override fun onSuccess(status: Int, response: String) {
                    dismissDialog()
                    // Statuses 0 and 925 both count as success: a success toast, then the screen
                    // closes through finishHaveToast. Any other status shows the failure toast and
                    // leaves the screen open so the user can try again.
                    when (status) {
                        0 -> {
                            CustomToast.showMessage(resources
                                    .getString(R.string.chat_reportsuccessfully))
                            JumpBaseUtils.finishHaveToast(this@AgainstNewActivity)
                        }
                        925 -> {
                            CustomToast.showMessage(getString(R.string.chat_reportsuccessfully))
                            JumpBaseUtils.finishHaveToast(this@AgainstNewActivity)
                        }
                        else -> CustomToast.showMessage(resources
                                .getString(R.string.chat_report_failed))
                    }
                }

                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    // The loading dialog from showDialog is dismissed before the message is shown,
                    // so it does not stay on screen after a failure.
                    dismissDialog()
                    CustomToast.showMessage(msg)
                }
            })
        } else if ("5" == channelId) {
            // selectedIds[0] depends on onClick having checked that the list is not empty. Called
            // with an empty list, it would throw IndexOutOfBoundsException.
            FriendApi.getInstance().chromeReported(reportContent, selectedIds[0], object : ApiCallback<String>(this) {
                override fun onSuccess(status: Int, response: String) {
                    dismissDialog()
                    when (status) {
                        0 -> {
                            CustomToast.showMessage(getString(R.string.chat_reportsuccessfully))
                            JumpBaseUtils.finishHaveToast(this@AgainstNewActivity)
                        }
                        925 -> {
                            CustomToast.showMessage(getString(R.string.chat_reportsuccessfully))
                            JumpBaseUtils.finishHaveToast(this@AgainstNewActivity)
                        }
                        else -> CustomToast.showMessage(getString(R.string.chat_report_failed))
                    }
                }

                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    dismissDialog()
                    CustomToast.showMessage(msg)
                }
            })
        } else if ("2" == channelId) {
            // This branch makes the same report call, with the same arguments, as the final else
            // branch.
            FriendApi.getInstance().report(chatGagaId, channelId, selectedIds[0], reportContentId, object : ApiCallback<String>(this) {
                override fun onSuccess(status: Int, response: String) {
                    dismissDialog()
                    when (status) {
                        0 -> {
                            CustomToast.showMessage(getString(R.string.chat_reportsuccessfully))
                            JumpBaseUtils.finishHaveToast(this@AgainstNewActivity)
                        }
                        925 -> {
                            CustomToast.showMessage(getString(R.string.chat_reportsuccessfully))
                            JumpBaseUtils.finishHaveToast(this@AgainstNewActivity)
                        }
                        else -> CustomToast.showMessage(getString(R.string.chat_report_failed))
                    }
                }

                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    dismissDialog()
                    CustomToast.showMessage(msg)
                }
            })
        } else {
            FriendApi.getInstance().report(chatGagaId, channelId, selectedIds[0], reportContentId, object : ApiCallback<String>(this) {
                override fun onSuccess(status: Int, response: String) {
                    dismissDialog()
                    when (status) {
                        0 -> {
                            CustomToast.showMessage(getString(R.string.chat_reportsuccessfully))
                            JumpBaseUtils.finishHaveToast(this@AgainstNewActivity)
                        }
                        925 -> {
                            CustomToast.showMessage(getString(R.string.chat_reportsuccessfully))
                            JumpBaseUtils.finishHaveToast(this@AgainstNewActivity)
                        }
                        else -> CustomToast.showMessage(getString(R.string.chat_report_failed))
                    }
                }

                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    dismissDialog()
                    CustomToast.showMessage(msg)
                }
            })
        }
    }

    private fun showNeedKnowDialog() {
        val reportNeedKnowDialog = ReportNeedKnowDialog(this)
        reportNeedKnowDialog.show()
    }

    /**
     * 初始化头部，尾部布局
     */
    @SuppressLint("InflateParams")
    internal fun initHeaderFooter() {
        // The views are inflated only once and then reused, so a later load finds the same header
        // and footer.
        if (header == null) {
            header = View.inflate(this, R.layout.chat_report_header, null)
        }
        if (foot == null) {
            foot = View.inflate(this, R.layout.chat_report_foot, null)
        }
        // On each load these lookups find the same views in the reused footer and set the same
        // listener on them again.
        submitView = foot!!.findViewById(R.id.tv_report_submit)
        submitView?.setOnClickListener(this)
        // The button is dimmed to alpha 175 of 255 and disabled only while no reason has been
        // clicked. A reload after a selection leaves it enabled.
        if (!itemClicked) {
            submitView?.background?.alpha = 175
            submitView?.isEnabled = false
        }
        needKnowView = foot!!.findViewById(R.id.tv_report_need_know)
        needKnowView?.setOnClickListener(this)
        // Added once: the list loads twice on start (the helper's first load and onRefresh)
        if (header!!.parent == null) {
            recyclerViewHelper!!.addHeadView(header)
            recyclerViewHelper!!.addFooterView(foot)
        }
        // Set only after submitView has been found, so changeSumbit can restore full opacity (255)
        // and enable the same button. Until this runs, checkCallBack is null and a click cannot
        // enable it.
        checkCallBack = object : CheckCallBack {
            override fun changeSumbit() {
                submitView?.background?.alpha = 255
                submitView?.isEnabled = true
            }
        }
    }

    /**
     * Lets the row-click code inside the helper enable the footer's submit button without holding
     * a reference to that view.
     */
    interface CheckCallBack {
        fun changeSumbit()
    }
}
