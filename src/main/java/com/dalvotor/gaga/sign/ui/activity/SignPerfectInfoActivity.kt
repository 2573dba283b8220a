/*
 * Runs a five-step profile completion flow (gender, nickname, avatar, country, birthday) in
 * fragments hosted by a NavController, with a step indicator and one shared button. The entered
 * values live in the view model's LiveData; initView restores them from UserManager entries keyed
 * by gagaId and picks the fragment to resume at, and each press of the button saves the current
 * value before navigating on. The button's behaviour depends on viewModel.position: steps 0 to 3
 * save and advance, while step 4 gets an upload token (cached after the first fetch), uploads the
 * avatar file through UploadPic and passes the resulting key to viewModel.improveInformation.
 */
package com.dalvotor.gaga.sign.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.CommonApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.uploadpic.UploadPic
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.pojo.qiniu.QiNiuTokenResponse
import com.dalvotor.gaga.data.model.pojo.user.LoginInfo
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignActivityPerfecInfoBinding
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.StringUtils
import java.util.UUID

@Route(path = "/sign/SignPerfectInfoActivity")
class SignPerfectInfoActivity : BaseGaGaActivity<SignActivityPerfecInfoBinding, SignPerFectInfoViewModel>() {
    /**
     * Injected by ARouter and used as the prefix of every UserManager key, e.g. "abc" gives
     * "abcgender"; when empty, initView restores nothing and the keys become plain field names
     * such as "gender".
     */
    @Autowired(name = "gagaId")
    @JvmField
    var gagaId = ""

    /**
     * Copied into the view model and sent as the first argument to CommonApi.fileUpload.
     */
    @Autowired(name = "token")
    @JvmField
    var token = ""

    /**
     * JSON text that initView parses into loginInfo.
     */
    @Autowired(name = "currentLoginInfo")
    @JvmField
    var loginInfoStr = ""

    /**
     * Only forwarded to improveInformation after the avatar upload succeeds.
     */
    @Autowired(name = "gagaShortId")
    @JvmField
    var gagaShortId = ""
    /**
     * Null until initView parses loginInfoStr, and passed to improveInformation as it is.
     */
    var loginInfo: LoginInfo? = null
    /**
     * Assigned in initView; toNext dereferences it, so clicks must come after initView has run.
     */
    lateinit var navController: NavController
    /**
     * Cached after the first successful fileUpload, so a repeated final step skips the token
     * request.
     */
    var qiNiutoken: QiNiuTokenResponse? = null
    public override fun getLayoutId(): Int {
        return R.layout.sign_activity_perfec_info
    }

    public override fun initData() {
        // Each change registers a further observer that updates the button state
        viewModel.gender.observe(this) {
            viewModel.gender.observe(this) {
                // btnEnable follows only the field that changed last: clearing the nickname to ""
                // disables the button even when gender is set.
                viewModel.btnEnable.value = !StringUtils.isEmpty(
                    viewModel.gender.value)
            }
        }
        viewModel.nickname.observe(this) {
            viewModel.nickname.observe(this) { viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.nickname.value) }
        }
        viewModel.countryId.observe(this) {
            viewModel.countryId.observe(this) { viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.countryId.value) }
        }
        viewModel.avatarUrl.observe(this) {
            viewModel.avatarUrl.observe(this) { viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.avatarUrl.value) }
        }
        viewModel.birthday.observe(this) {
            viewModel.birthday.observe(this) { viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.birthday.value) }
        }
        // The step indicator is hidden on the first page and shown from position 1 onwards.
        viewModel.position.observe(this) { if (viewModel.position.value == 0) dataBinding.step.visibility = View.GONE else dataBinding.step.visibility = View.VISIBLE
            // At position 4 only the button text changes; the indicator keeps the step set earlier
            // by toNext or initView.
            if (viewModel.position.value == 4) {
                viewModel.btnText.value = getString(R.string.sign_open_gaga)
            } else {
                dataBinding.step.setCurrentStep(viewModel.position.value!!)
                viewModel.btnText.value = getString(R.string.sign_continue)
            }
        }
    }

    public override fun initView() {
        dataBinding.viewModel = viewModel
        // Saved answers are restored only for a known gagaId, under keys of the form gagaId plus
        // field name.
        if (!StringUtils.isEmpty(gagaId)) {
            viewModel.gagaId.value = gagaId
            viewModel.gender.value = UserManager.getUnLoginUserInfo(gagaId + "gender")
            viewModel.nickname.value = UserManager.getUnLoginUserInfo(gagaId + "nickname")
            viewModel.countryId.value = UserManager.getUnLoginUserInfo(gagaId + "countryId")
            viewModel.countryName.value = UserManager.getUnLoginUserInfo(gagaId + "countryName")
            viewModel.avatarUrl.value = UserManager.getUnLoginUserInfo(gagaId + "avatarUrl")
            viewModel.birthday.value = UserManager.getUnLoginUserInfo(gagaId + "birthday")
        }
        loginInfo = GsonUtils.fromJson(loginInfoStr, LoginInfo::class.java)
        viewModel.token.value = token
        // The graph is inflated here but assigned only after its start destination is chosen, so
        // the navigation host opens on the resume step.
        navController = findNavController(R.id.mainFragmentView)
        val navGraph = navController.navInflater.inflate(R.navigation.sign_perfect_info)
        dataBinding.setClick(PerfectInfoProxyClick())
        viewModel.btnText.value = getString(R.string.sign_continue)
        // Start at the furthest step whose previous data is already saved
        if (StringUtils.isEmpty(viewModel.gender.value)) {
            dataBinding.step.setCurrentStep(0)
            navGraph.setStartDestination(R.id.signSelectSexFragment)
        } else {
            if (!StringUtils.isEmpty(viewModel.gender.value)) {
                dataBinding.step.setCurrentStep(1)
                navGraph.setStartDestination(R.id.signPerfectNameFragment)
            }
            // The checks are independent and the last non-empty one wins: with gender, nickname
            // and countryId saved but no avatar, the countryId check still jumps to the birthday
            // page at step 4.
            if (!StringUtils.isEmpty(viewModel.nickname.value)) {
                dataBinding.step.setCurrentStep(2)
                navGraph.setStartDestination(R.id.signSelectAvatarFragment)
            }
            if (!StringUtils.isEmpty(viewModel.avatarUrl.value)) {
                dataBinding.step.setCurrentStep(3)
                navGraph.setStartDestination(R.id.signSelectCountryFragment)
            }
            if (!StringUtils.isEmpty(viewModel.countryId.value)) {
                dataBinding.step.setCurrentStep(4)
                navGraph.setStartDestination(R.id.signSelectBirthdayFragment)
            }
            if (!StringUtils.isEmpty(viewModel.birthday.value)) {
                dataBinding.step.setCurrentStep(4)
                navGraph.setStartDestination(R.id.signSelectBirthdayFragment)
                viewModel.btnText.value = getString(R.string.sign_open_gaga)
            }
        }
        navController.graph = navGraph
        // Sends an analytics event with no extra parameters each time the view is set up.
        AppsFlyerUtils.event("完善个人信息", null)
    }

    /**
     * Set on the binding in initView; its single command handles the shared continue button.
     */
    inner class PerfectInfoProxyClick {
        var toNext: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            // A null position or one outside 0..4 matches no branch, so the press does nothing.
            when (viewModel.position.value) {
                0 -> {
                    dataBinding.step.setCurrentStep(1)
                    // Each value is saved before navigating, so reopening the screen resumes at
                    // the following step.
                    UserManager.setUnLoginUserInfo(gagaId + "gender", viewModel.gender.value!!)
                    navController.navigate(R.id.action_signSelectSexFragment_to_signPerfectNameFragment)
                }
                1 -> {
                    UserManager.setUnLoginUserInfo(gagaId + "nickname", viewModel.nickname.value!!)
                    dataBinding.step.setCurrentStep(2)
                    navController.navigate(R.id.action_signPerfectNameFragment_to_signSelectAvatarFragment)
                }
                2 -> {
                    UserManager.setUnLoginUserInfo(gagaId + "avatarUrl", viewModel.avatarUrl.value!!)
                    dataBinding.step.setCurrentStep(3)
                    navController.navigate(R.id.action_signSelectAvatarFragment_to_signSelectCountryFragment)
                }
                3 -> {
                    UserManager.setUnLoginUserInfo(gagaId + "countryId", viewModel.countryId.value!!)
                    // The display name is saved with the id so initView can restore countryName
                    // without a lookup.
                    UserManager.setUnLoginUserInfo(gagaId + "countryName", viewModel.countryName.value!!)
                    dataBinding.step.setCurrentStep(4)
                    navController.navigate(R.id.action_signSelectCountryFragment_to_signSelectBirthdayFragment)
                }
                4 -> {
                    // On the last step avatarUrl is a local file path to upload, not a remote
                    // address.
                    uploadPicWithToken(viewModel.avatarUrl.value!!)
                }
            }
        })
    }

    /**
     * A progress dialog opens first; the failure paths below close it and show the upload_fail
     * message.
     */
    private fun uploadPicWithToken(path: String) {
        showDialog("")
        if (!TextUtils.isEmpty(qiNiutoken?.token)) {
            uploaPic(path, qiNiutoken!!)
        } else {
            CommonApi.getInstance()
                    .fileUpload(token, object : ApiCallback<NewBasePojo<QiNiuTokenResponse>>() {
                        override fun onSuccess(status: Int, tokenResponse: NewBasePojo<QiNiuTokenResponse>) {
                            // Only status 0 is taken as success; the returned token is cached
                            // before the upload starts.
                            if (status == 0) {
                                qiNiutoken = tokenResponse.data
                                uploaPic(path, qiNiutoken!!)
                            } else {
                                dismissDialog()
                                CustomToast.showMessage(getString(R.string.upload_fail))
                            }
                        }

                        override fun onFailure(errorType: Int, msg: String?) {
                            super.onFailure(errorType, msg)
                            dismissDialog()
                            CustomToast.showMessage(getString(R.string.upload_fail))
                        }
                    })
        }
    }

    /**
     * The object key is keyPrefix plus a UUID with its four hyphens removed, so a prefix "p/"
     * yields "p/" followed by 32 hex characters, which avoids clashes between uploads.
     */
    fun uploaPic(picPath: String, token: QiNiuTokenResponse) {
        L.d("图片", "开始上传图片")
        val keyFile = token.keyPrefix + UUID.randomUUID().toString().replace("-".toRegex(), "")
        UploadPic.getInstance().startUpload(picPath, keyFile, token.token) { key, info, res ->
            if (info.isOK) {
                L.d("图片", "上传图片成功")
                // The uploaded object's key, not the local path, goes to improveInformation
                // together with the login data and ids.
                viewModel.improveInformation(loginInfo, key, pageId!!, "", gagaId, gagaShortId)
            } else {
                dismissDialog()
                CustomToast.showMessage(getString(R.string.upload_fail))
            }
        }
    }

    // Back navigation is disabled on this screen
    public override fun onBackPressed() {}

}
