/*
 * Base fragment that logs page enter and leave analytics events as the page shows and hides, and
 * shows a shared wait dialog. Nothing is logged until initDataCollectEvent or initPointData sets a
 * non-empty name and tag. onResume and onHiddenChanged(false) send an enter event with a new
 * pageId. onPause and onHiddenChanged(true) send a leave event. alreadyPoint pairs each enter with
 * one leave, so a second enter or leave in a row is skipped, and both events carry the shared map
 * built by initMaps.
 */
package com.dalvotor.gaga.base.sys.common

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.view.DialogHelper
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.mvvm.fragment.BaseMvvmFragment
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.LogUtils
import java.util.UUID

abstract class BaseGaGaFragment<DB : ViewDataBinding, VM : BaseMvvmViewModel>:BaseMvvmFragment<DB, VM>() {

    // 对应统计的页面名称
    private var pageName:String = ""
    // 埋点唯一ID
    var pageId:String = ""
    // 对应页面显示name 产品显示
    private var pageNameTag:String = ""
    // 是否立即上传埋点
    private var uploadNow:Boolean? = null
    /**
     * Stays null until onHiddenChanged first runs; onResume and onPause treat null the same as
     * visible.
     */
    private var hidden:Boolean? = null
    /**
     * A single instance that initMaps and getMaps rewrite and return, so callers get the same
     * object the next event changes.
     */
    val map = ArrayMap<String, Any>()
    // 是否已经进入页面埋点
    var alreadyPoint = false
    /**
     * When true, initMaps and getMaps clear the map before adding keys; addMaps sets it, and false
     * keeps the added keys in every later event.
     */
    var isClean = true

    override fun showDialog(title: String) {
        // 显示加载框
        val instance = DialogHelper.getInstance()
        // Needs the fragment to be attached to an AppCompatActivity, because the cast throws
        // otherwise.
        instance.showWaitDialog(activity as AppCompatActivity)
    }

    override fun dismissDialog() {
        // 关闭加载框
        DialogHelper.getInstance().cancelWaitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 注入路由参数
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Stored so onResume and onPause can skip events while the fragment is hidden.
        this.hidden = hidden
        LogUtils.d(fragmentTag,
            "Activity:" + activity + " Fragment:" + this + ": onHiddenChanged" + hidden
        )
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageNameTag)) {
            // When shown, this sends an enter only if none is pending; when hidden, it sends a
            // leave only after an enter.
            if (!hidden) {
                if(!alreadyPoint){
                    // Each visit gets a new 32-character id (a 36-character UUID minus its 4
                    // dashes), which its enter and its leave both carry.
                    pageId = UUID.randomUUID().toString().replace("-","")
                    // uploadNow true goes to uploadCommonEvent; false or null goes to
                    // insertCommonPage with type "enter".
                    if(uploadNow != null){
                        if (uploadNow!!) {
                            DataCollector.uploadCommonEvent(pageName,"${pageNameTag}进入", initMaps(1))
                        } else{
                            DataCollector.insertCommonPage(pageName,"enter","${pageNameTag}进入",initMaps(1))
                        }
                    }else {
                        DataCollector.insertCommonPage(pageName,"enter","${pageNameTag}进入",initMaps(1))
                    }
                    alreadyPoint = true
                }
            } else {
                if(alreadyPoint){
                    if(uploadNow != null){
                        if (uploadNow!!) {
                            DataCollector.uploadCommonEvent(pageName,"${pageNameTag}离开", initMaps(2))
                        } else{
                            DataCollector.insertCommonPage(pageName,"close","${pageNameTag}离开",initMaps(2))
                        }
                    }else {
                        DataCollector.insertCommonPage(pageName,"close","${pageNameTag}离开",initMaps(2))
                    }
                    alreadyPoint = false
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageNameTag) && alreadyPoint) {
            // A hidden fragment already sent its leave from onHiddenChanged(true), so a pause
            // sends one only while the page is visible.
            if(hidden == null || hidden == false){
                if(uploadNow != null){
                    if (uploadNow!!) {
                        DataCollector.uploadCommonEvent(pageName,"${pageNameTag}离开", initMaps(2))
                    } else{
                        DataCollector.insertCommonPage(pageName,"close","${pageNameTag}离开",initMaps(2))
                    }
                }else {
                    DataCollector.insertCommonPage(pageName,"close","${pageNameTag}离开",initMaps(2))
                }
                alreadyPoint = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: a pause set alreadyPoint to false, so the next resume logs a new enter with a
        // new pageId.
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageNameTag) && !alreadyPoint ) {
            if(hidden == null || hidden == false){
                pageId = UUID.randomUUID().toString().replace("-","")
                if(uploadNow != null){
                    if (uploadNow!!) {
                        DataCollector.uploadCommonEvent(pageName,"${pageNameTag}进入", initMaps(1))
                    } else{
                        DataCollector.insertCommonPage(pageName,"enter","${pageNameTag}进入",initMaps(1))
                    }
                }else {
                    DataCollector.insertCommonPage(pageName,"enter","${pageNameTag}进入",initMaps(1))
                }
                alreadyPoint = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the name and tag are empty, later callbacks log nothing until initDataCollectEvent
        // or initPointData runs again.
        if (pageName.isNotEmpty()) pageName = ""
        if (pageNameTag.isNotEmpty()) pageNameTag = ""
        if (uploadNow != null) uploadNow = null
    }

    override fun getViewModelContext(): ViewModelStoreOwner = this

    open fun initDataCollectEvent(pageName: String, pageNameTag:String, uploadNow:Boolean){
        // 清理上次的数据收集
        if(this.pageName.isNotEmpty()) this.pageName = ""
        if(this.pageNameTag.isNotEmpty()) this.pageNameTag = ""
        if(this.uploadNow != null) this.uploadNow = null
        // New values only affect later events, so a pending leave is logged under the new name.
        this.pageName = pageName
        this.pageNameTag = pageNameTag
        this.uploadNow = uploadNow
    }

    /**
     * Callers pass 1 for enter and 2 for leave. pageId overwrites any key of the same name added
     * through addMaps.
     */
    fun initMaps(action:Int):ArrayMap<String, Any>{
        if(isClean){
            map.clear()
        }
        map["action"] = action
        map["pageId"] = pageId
        return map
    }

    /**
     * The map's contents are replaced right away whatever isClear is; isClear only decides whether
     * later initMaps or getMaps calls wipe them.
     */
    open fun addMaps(maps:Map<String, Any>,isClear:Boolean){
        map.clear()
        map.putAll(maps)
        this.isClean = isClear
    }

    /**
     * Returns the same shared map with pageId and the current user id; the event methods here do
     * not call it.
     */
    open fun getMaps():ArrayMap<String, Any>{
        if(isClean){
            map.clear()
        }
        map["pageId"] = pageId
        map["userId"] = UserManager.getGaGaId()
        return map
    }

    /**
     * Unlike initDataCollectEvent, this leaves uploadNow unchanged; a null argument throws at the
     * !! operator.
     */
    open fun initPointData(pageName: String?, pageNameTag:String?){
        this.pageName = pageName!!
        this.pageNameTag = pageNameTag!!
    }

    fun navigationBack(view:View){
        val navController = nav()
        // When the navigation back stack has nothing to pop, this finishes the host activity
        // instead.
        if(!navController.popBackStack()) {
            requireActivity().finish()
        }
    }
}
