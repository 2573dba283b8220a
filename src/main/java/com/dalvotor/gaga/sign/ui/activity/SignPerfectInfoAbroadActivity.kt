/*
 * Collects a gender and an avatar for an account that is not yet logged in, and saves each draft
 * value through UserManager under a key prefixed with gagaId, so reopening the screen restores it.
 * initView restores those drafts, parses the login info JSON, installs the navigation graph and
 * registers observers. initData keeps the button state in step with gender and avatar. Both click
 * commands report an analytics event and call submitInformation, which may upload the picture
 * before calling viewModel.improveInformation. Enter and leave analytics events share
 * currentPageId.
 */
package com.dalvotor.gaga.sign.ui.activity

import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.CommonApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.uploadpic.UploadPic
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.pojo.qiniu.QiNiuTokenResponse
import com.dalvotor.gaga.data.model.pojo.user.LoginInfo
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignActivityPerfecInfoAbroadBinding
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.StringUtils
import java.util.UUID
import kotlin.jvm.JvmField

/**
 * description 完善信息页面
 */
@Route(path = "/sign/SignPerfectInfoAbroadActivity")
class SignPerfectInfoAbroadActivity : BaseGaGaActivity<SignActivityPerfecInfoAbroadBinding, SignPerFectInfoViewModel>() {

    /**
     * Also the prefix of every draft key, e.g. gagaId 42 gives the key 42gender.
     */
    @JvmField
    @Autowired(name = "gagaId")
    var gagaId = ""

    @JvmField
    @Autowired(name = "token")
    var token = ""

    /**
     * JSON text of a LoginInfo, parsed into loginInfo in initView.
     */
    @JvmField
    @Autowired(name = "currentLoginInfo")
    var loginInfoStr = ""

    @JvmField
    @Autowired(name = "gagaShortId")
    var gagaShortId = ""

    /**
     * 第三方登录之后获取的用户账号信息
     */
    var loginInfo: LoginInfo? = null
    lateinit var navController: NavController

    //七牛token
    var qiNiutoken: QiNiuTokenResponse? = null

    /**
     * Set by reportEnterEvent and read again by reportLeaveEvent, so the enter and leave events of
     * one visit carry the same id.
     */
    var currentPageId = ""

    /**
     * The loginMethod of loginInfo, or empty if it has none; sent as thirdType in every analytics
     * event.
     */
    var  mThirdType = ""

    override fun getLayoutId(): Int {
        return R.layout.sign_activity_perfec_info_abroad
    }

    /**
     * Enabled only when gender and avatarUrl are both non-empty, e.g. gender 1 with an empty
     * avatar gives false.
     */
    fun initBtnEnable(){
        if (StringUtils.isEmpty(viewModel.gender.value) || StringUtils.isEmpty(viewModel.avatarUrl.value)) {
            viewModel.btnEnable.value = false
        } else {
            viewModel.btnEnable.value = true
        }
    }

    override fun initData() {
        viewModel.gender.observe(this) {
            // The !! throws if the LiveData is set to null, e.g. when no draft was stored under
            // this key.
            UserManager.setUnLoginUserInfo(gagaId + "gender", viewModel.gender.value!!)
            initBtnEnable()
        }
        viewModel.avatarUrl.observe(this) {
            UserManager.setUnLoginUserInfo(gagaId + "avatarUrl", viewModel.avatarUrl.value!!)
            initBtnEnable()
        }
    }

    override fun initView() {
        dataBinding.viewModel = viewModel


        // Drafts are restored only for a non-empty gagaId, because every draft key is built on it.
        if (!StringUtils.isEmpty(gagaId)) {
            viewModel.gagaId.value = gagaId
            viewModel.gender.value = UserManager.getUnLoginUserInfo(gagaId + "gender")
            viewModel.nickname.value = UserManager.getUnLoginUserInfo(gagaId + "nickname")
            viewModel.countryId.value = UserManager.getUnLoginUserInfo(gagaId + "countryId")
            viewModel.countryName.value = UserManager.getUnLoginUserInfo(gagaId + "countryName")
            viewModel.avatarUrl.value = UserManager.getUnLoginUserInfo(gagaId + "avatarUrl")
            viewModel.birthday.value = UserManager.getUnLoginUserInfo(gagaId + "birthday")
        }
        // loginInfo stays nullable, so the check before mThirdType is set guards against a parse
        // that yields nothing.
        loginInfo = GsonUtils.fromJson(loginInfoStr, LoginInfo::class.java)
        viewModel.token.value = token

        navController = this.findNavController(R.id.mainFragmentView)
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.sign_perfect_info_abroad)
        dataBinding.click = PerfectInfoAbroadProxyClick()
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to its start destination.
        graph.setStartDestination(R.id.signSelectAvatarSexAbroadFragment)
        viewModel.btnText.value = getString(R.string.sign_open_gaga)
        navController.graph = graph

        //监听im登录完毕
        viewModel.userInfo.observe(this) {
            // Any emission of userInfo opens the home screen.
            MainJumpUtils.toHome(this)
        }
        if (loginInfo != null && loginInfo?.loginMethod != null && !TextUtils.isEmpty(loginInfo?.loginMethod)) {
            mThirdType = loginInfo?.loginMethod!!
        }
        // Called after mThirdType is set, so the enter event carries the login method.
        reportEnterEvent()

        LiveEventBus
            .get("EVENT_PERFECTINFO_TO_LOGIN", Boolean::class.java)
            .observe(this, Observer<Boolean> {
                // The Boolean posted on the bus is ignored: any post sends the user back to login
                // and closes this screen.
                JumpSignUtils.toLogin(this)
                CustomToast.showMessage(resources.getString(R.string.sign_finish_imlogin_failed))
                finish()
            })
    }

    private fun reportEnterEvent(){

        // A random UUID with its dashes removed, which leaves 32 hex characters.
        currentPageId = UUID.randomUUID().toString().replace("-", "")
        var entries = ArrayMap<String, Any>()
        entries["action"] = 1
        entries["pageId"] = currentPageId
        entries["thirdType"] = mThirdType
        DataCollector.uploadCommonEvent("page_perfectInformation","完善信息页面进入",entries)
    }

    override fun onDestroy() {
        // Reported before super.onDestroy, while the activity and currentPageId are still intact.
        reportLeaveEvent()
        super.onDestroy()
    }

    private fun reportLeaveEvent(){
        var entries = ArrayMap<String, Any>()
        entries["action"] = 2
        entries["pageId"] = currentPageId
        entries["thirdType"] = mThirdType
        DataCollector.uploadCommonEvent("page_perfectInformation","完善信息页面离开",entries)
    }

    private fun submitInformation(picPath: String?) {
        // Every path either reaches improveInformation or dismisses this dialog and shows an
        // upload failure message.
        showDialog("")

        if (StringUtils.isEmpty(picPath)) {
            // With no avatar path, the profile is submitted with an empty picture key and no
            // upload is made.
            viewModel.improveInformation(loginInfo, "", pageId!!, mThirdType, gagaId,gagaShortId)
            return
        }

        // A cached upload token is reused, so the token request runs only the first time or after
        // an empty token.
        if (!TextUtils.isEmpty(qiNiutoken?.token)) {
            uploaPic(picPath!!, qiNiutoken!!)
        } else {
            CommonApi.getInstance()
                .fileUpload(
                    token,
                    object : ApiCallback<NewBasePojo<QiNiuTokenResponse>>() {
                        override fun onFailure(errorType: Int, msg: String?) {
                            super.onFailure(errorType, msg)
                            dismissDialog()
                            CustomToast.showMessage(getString(R.string.upload_fail))
                        }

                        override fun onSuccess(
                            status: Int,
                            tokenResponse: NewBasePojo<QiNiuTokenResponse>
                        ) {
                            // Only status 0 counts as success; any other status is handled like a
                            // failed request.
                            if (status == 0) {
                                qiNiutoken = tokenResponse.data
                                // The fetched token is cached in qiNiutoken, so a later submit
                                // goes straight to uploaPic.
                                uploaPic(picPath!!, qiNiutoken!!)
                            } else {
                                dismissDialog()
                                CustomToast.showMessage(getString(R.string.upload_fail))
                            }
                        }
                    }
                )
        }
    }

    inner class PerfectInfoAbroadProxyClick {
        /**
         * The next button reports action 6 and the skip button action 3; both then submit the same
         * avatar.
         */
        var toNext: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            val ext = ArrayMap<String, Any>()
            ext["action"] = 6
            ext["pageId"] = pageId
            ext["thirdType"] = mThirdType
            DataCollector.uploadCommonEvent("page_perfectInformation","开启GaGa之旅点击",ext)
            submitInformation(viewModel.avatarUrl.value)
        })

        var toJumpOver: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            val ext = ArrayMap<String, Any>()
            ext["action"] = 3
            ext["pageId"] = pageId
            ext["thirdType"] = mThirdType
            DataCollector.uploadCommonEvent("page_perfectInformation","完善信息跳过点击",ext)
            submitInformation(viewModel.avatarUrl.value)
        })
    }

    /**
     * The upload key is keyPrefix followed by a 32-character dashless UUID, e.g. a prefix of p/
     * gives p/ followed by 32 hex digits.
     */
    fun uploaPic(picPath: String, token: QiNiuTokenResponse) {
        UploadPic.getInstance()
            .startUpload(
                picPath,
                token.keyPrefix + UUID.randomUUID().toString().replace("-", ""),
                token.token
            ) { key, info, _ ->
                if (info.isOK) {
                    // The key returned by the upload callback is the one sent with the profile.
                    viewModel.improveInformation(loginInfo, key, pageId!!, mThirdType, gagaId,gagaShortId)
                } else {
                    // On a failed upload the dialog is closed and the profile is not submitted.
                    dismissDialog()
                    CustomToast.showMessage(getString(R.string.upload_fail))
                }
            }
    }
}
