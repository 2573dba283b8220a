/*
 * Lets the user pick a secret chat tag from a bottom dialog. initData loads the colour config,
 * fetches the tag list for the user's language into tagList and wires the click handlers. Tapping
 * the tag name opens the chooser, which needs tagList to be filled already. Choosing an item
 * closes the dialog, stores its tagType and paints the tag name view with that tag's gradient from
 * SecretTagManager.
 */
package com.dalvotor.gaga.me.secretchat

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.luck.picture.lib.tools.ToastUtils
import com.dalvotor.gaga.R
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.BaseApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.data.model.pojo.user.SecretChatTagBean
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.data.model.base.NewBaseListPojo
import com.dalvotor.gaga.databinding.ActivitySecretChatBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.res.widget.textview.CardTextView
import com.dalvotor.lib.titlebar.TitleBar

@Route(path = "/app/SecretChatActivity")
class SecretChatSettingsActivity  :BaseGaGaActivity<ActivitySecretChatBinding, BaseMvvmViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_secret_chat

    /**
     * Only the API success callback fills this, by appending; it stays empty until that callback
     * runs, and showTagChooseDialog checks for that.
     */
    private val tagList = mutableListOf<SecretChatTagBean>()
    /**
     * Read from the "isModifyMode" intent extra and false when the extra is absent.
     */
    private var modifyMode = false
    /**
     * The tagType of the last chosen tag; 0 until the user picks one.
     */
    private var selectedTagType = 0

    /**
     * Set to this activity in initData; the dialog uses it as the context for its toast and its
     * layout manager.
     */
    private var activity: AppCompatActivity? = null

    override fun initData() {
        activity = this
        // Loads the colour config before any tag can be chosen, so the colour lookups in
        // onTagSelected find data.
        SecretTagManager.get().initTags()
        modifyMode = intent.getBooleanExtra("isModifyMode", false)
        findViewById<TitleBar>(R.id.titleBar).setLeftLayoutClickListener {
            onBackButtonClicked(this,it)
        }

        findViewById<LinearLayout>(R.id.ll_root).setOnClickListener {
            onRootLayoutClicked(this,it)
        }

        findViewById<CardTextView>(R.id.tv_tag_name).setOnClickListener {
            onTagNameClicked(this,it)
        }

        // The two !! asserts throw if there is no current user info or it has no langId.
        BaseApi.getInstance().getSecretChatTags(
            BaseManager.getCurrentgagaInfo()!!.langId!!,
            object : ApiCallback<NewBaseListPojo<SecretChatTagBean>>() {
                override fun onSuccess(
                    status: Int,
                    response: NewBaseListPojo<SecretChatTagBean>?,
                ) {
                    // Only status 0 with a non-null response and non-null data adds tags; any
                    // other result leaves tagList as it was.
                    if (status == 0 && response != null) {
                        val tData = response.data
                        if (tData != null) {
                            tagList.addAll(tData)
                            L.d("""
                                    标签获取到了：tagList: size= ${tagList.size}
                                    标签获取到了：tagList =  ${tagList.toString()}
                                    
                                """.trimIndent())
                        }
                    }
                }

                // Only the base handling runs here, so tagList stays empty and the chooser keeps
                // showing its not-loaded toast.
                override fun onFailure(errorCode: Int, msg: String?) {
                    super.onFailure(errorCode, msg)
                }
            })

    }

    override fun initView() {

    }

    private fun onBackButtonClicked(activity: SecretChatSettingsActivity, view: View) {
        activity.finish()
    }

    private fun onRootLayoutClicked(act:SecretChatSettingsActivity,view:View) {
        KeyboardUtils.hideSoftInput(act)
    }

    /**
     * Shows a toast, then opens the tag chooser.
     */
    private fun onTagNameClicked(activity: SecretChatSettingsActivity,view: View) {
        ToastUtils.toast(activity, "tttt")
        showTagChooseDialog()
    }


    private fun showTagChooseDialog() {
        // An empty list means the tags have not arrived yet, so the dialog is not opened and a
        // not-loaded toast is shown.
        if (tagList.isEmpty()) {
            ToastUtils.toast(activity, "数据还没加载完成")
            return
        }

        // Builds the chooser as a bottom-aligned dialog with 0.5 dim that closes on an outside
        // touch; the list is set up each time convertView binds the layout.
        NiceDialog.init()
            .setLayoutId(R.layout.secret_chat_dialog_tag_choose_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<ImageView>(R.id.iv_back).setOnClickListener {
                        dismissDialog(dialog,it)
                    }
                    val recyclerView =
                        holder.getView<RecyclerView>(R.id.recycler_view)
                    val manager = LinearLayoutManager(
                        activity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    recyclerView.layoutManager = manager
                    // The adapter gets tagList itself, so the dialog shows every tag that was
                    // loaded.
                    val adapter = TagChooseAdapter(tagList)
                    recyclerView.adapter = adapter
                    // An item tap hands the tag to onTagSelected, which also closes this dialog.
                    adapter.setOnItemClicked {
                        onTagSelected(dialog,this@SecretChatSettingsActivity, it)
                    }
                }
            })
            .setMargin(0)
            .setWidth(0)
            .setHeight(0)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setDimAmount(0.5f)
            .show(supportFragmentManager)
    }


    private fun dismissDialog(dialog: BaseNiceDialog,view: View) {
        dialog.dismiss()
    }
    /**
     * Closes the dialog first, then records the tag and restyles the view. For example, a tagType
     * with no entry in the colour config gets the gradient from #AF0DFD to #00B4FF.
     */
    private fun onTagSelected(dialog: BaseNiceDialog,activity: SecretChatSettingsActivity, it: SecretChatTagBean) {
        dialog.dismiss()
        L.d("SkillSettings pop-->skill:${Gson().toJson(it)}")

        activity.selectedTagType = it.tagType

        activity.findViewById<CardTextView>(R.id.tv_tag_name).text= "${it.tagName}"
        val viewById = activity.findViewById<CardTextView>(R.id.tv_tag_name)
        viewById.setBackgroundGradient(
            SecretTagManager.get().getStartColor(it.tagType),
            SecretTagManager.get().getEndColor(it.tagType),
            0
        )

    }
}
