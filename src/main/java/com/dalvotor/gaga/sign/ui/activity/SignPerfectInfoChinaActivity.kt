/*
 * Runs a two-step profile-completion screen for a user who is not yet logged in. It restores the
 * nickname, gender, country, birthday and avatar drafts saved in UserManager under keys prefixed
 * with gagaId, and it writes each later change back. It also chooses whether the navigation graph
 * starts at the info step or the avatar step. Pressing the button either moves from step 0 to the
 * avatar step or submits: it fetches or reuses an upload token, uploads the avatar, and then calls
 * viewModel.improveInformation. A userInfo emission opens home, and the EVENT_PERFECTINFO_TO_LOGIN
 * bus event returns to login.
 */
package com.dalvotor.gaga.sign.ui.activity

import android.text.TextUtils
import androidx.collection.ArrayMap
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
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.data.model.pojo.qiniu.QiNiuTokenResponse
import com.dalvotor.gaga.data.model.pojo.user.LoginInfo
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignActivityPerfecInfoChinaBinding
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.StringUtils
import kotlin.jvm.JvmField
import java.util.UUID

@Route(path = "/sign/SignPerfectInfoChinaActivity")
class SignPerfectInfoChinaActivity() : BaseGaGaActivity<SignActivityPerfecInfoChinaBinding, SignPerFectInfoViewModel>() {
    /**
     * Prefix of every stored draft key; with gagaId "42" the nickname is stored under
     * "42nickname".
     */
    @JvmField
    @Autowired(name = "gagaId")
    var gagaId = ""

    @JvmField
    @Autowired(name = "token")
    var token = ""

    /**
     * JSON parsed into loginInfo in initView. That object is passed to every improveInformation
     * call and supplies mThirdType.
     */
    @JvmField
    @Autowired(name = "currentLoginInfo")
    var loginInfoStr = ""

    @JvmField
    @Autowired(name = "gagaShortId")
    var gagaShortId = ""


    /**
     * Once it holds a non-empty token, later submissions upload directly and skip the fileUpload
     * request.
     */
    var qiNiutoken: QiNiuTokenResponse? = null
    lateinit var navController: NavController
    var loginInfo: LoginInfo? = null
    var currentPageId = ""
    /**
     * Sent as thirdType with every reported event; stays empty when loginInfo or its loginMethod
     * is null or empty.
     */
    var mThirdType: String = ""




    override fun getLayoutId(): Int {
        return R.layout.sign_activity_perfec_info_china
    }

    /**
     * Only the four basic fields count here, not the avatar. For example, gender, nickname and
     * country set but birthday empty gives false.
     */
    fun initBtnEnable() {
        viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.gender.value) &&
                !StringUtils.isEmpty(viewModel.nickname.value) &&
                !StringUtils.isEmpty(viewModel.countryId.value) &&
                !StringUtils.isEmpty(viewModel.birthday.value)

    }

    /**
     * Each field observer stores its value as a draft and recomputes btnEnable. The position
     * observer only switches the button label.
     */
    override fun initData() {
        viewModel.gender.observe(this) { onGenderChanged(it) }

        viewModel.nickname.observe(this) { onNicknameChanged(it) }

        viewModel.countryId.observe(this) { onCountryChanged(it) }

        viewModel.birthday.observe(this) { onBirthdayChanged(it) }

        viewModel.avatarUrl.observe(this) { onAvatarUrlChanged(it) }

        viewModel.position.observe(this) { onPositionChanged(it) }

    }

    override fun initView() {
        dataBinding.viewModel = viewModel

        // Drafts are restored only when gagaId is known; without it the view model keeps its own
        // defaults.
        if (!StringUtils.isEmpty(this.gagaId)) {
            viewModel.gagaId.value = this.gagaId
            viewModel.gender.value =
                UserManager.getUnLoginUserInfo("${this.gagaId}gender")
            viewModel.nickname.value =
                UserManager.getUnLoginUserInfo("${this.gagaId}nickname")
            viewModel.countryId.value =
                UserManager.getUnLoginUserInfo("${this.gagaId}countryId")
            viewModel.countryName.value =
                UserManager.getUnLoginUserInfo("${this.gagaId}countryName")

            viewModel.avatarUrl.value =
                UserManager.getUnLoginUserInfo("${this.gagaId}avatarUrl")

            viewModel.birthday.value =
                UserManager.getUnLoginUserInfo("${this.gagaId}birthday")
        }

        loginInfo = GsonUtils.fromJson<LoginInfo>(loginInfoStr, LoginInfo::class.java)

        viewModel.token.value = token

        // The graph is inflated by hand so its start destination can be chosen before it is
        // assigned to navController.
        navController = this.findNavController(R.id.mainFragmentView)
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.sign_perfect_info_china)
        dataBinding.click = PerfectInfoProxyClickChina()

        viewModel.btnText.value = getString(R.string.next)

        //基本信息已填完则直接进入选择头像，否则从第一步开始
        if (!StringUtils.isEmpty(viewModel.nickname.value) && !StringUtils.isEmpty(viewModel.countryId.value)
            && !StringUtils.isEmpty(viewModel.birthday.value) && !StringUtils.isEmpty(viewModel.gender.value)
        ) {
            // Step 1 is the avatar step. The button shows the final "open" label instead of
            // "next".
            dataBinding.step.currentStep = 1
            graph.setStartDestination(R.id.signSelectAvatarChinaFragment)
            viewModel.btnText.value = getString(R.string.sign_open_gaga)
        } else {
            dataBinding.step.currentStep = 0
            graph.setStartDestination(R.id.signPerfectInfoFragment)
        }

        // Assigning the graph shows its start destination, so setStartDestination must run before
        // this line.
        navController.graph = graph
        viewModel.userInfo.observe(this) { onUserInfoChanged(it) }


        /** 上报 */
        loginInfo?.let {
            // This inner it shadows the LoginInfo. It must run before reportPageEnter so the enter
            // event carries the login method.
            it.loginMethod?.let {
                if (!it.isNullOrEmpty()) {
                    mThirdType = it
                }
            }
        }
        reportPageEnter()
        //登录失败--> 到登录页
        LiveEventBus.get("EVENT_PERFECTINFO_TO_LOGIN", Boolean::class.java).observe(this) {
            onImLoginFailed(it)
        }
    }

    /**
     * Bound as dataBinding.click; the layout's button and skip actions call these commands.
     */
    inner class PerfectInfoProxyClickChina() {
        //下一步
        var toNext = BindingCommand<Any?>(BindingAction {
            onNextClick()
        })

        //跳过
        var toJumpOver = BindingCommand<Any?>(BindingAction {
            onJumpOverClick()
        })


        /**
         * Reports action 3, then submits whatever avatar is present. When no avatar is set,
         * submitInfo sends an empty key.
         */
        private fun onJumpOverClick() {
            val params = ArrayMap<String, Any>()
            params.put("action", 3);
            params.put("pageId", pageId);
            params.put("thirdType", mThirdType);
            DataCollector.uploadCommonEvent(
                "page_perfectInformation",
                "完善信息跳过点击",
                params
            );
            submitInfo(viewModel.avatarUrl.value)
        }

        private fun onNextClick() {
            // Position 0 is the info step. Any other position is the avatar step and submits,
            // reported as action 6.
            if (viewModel.position.value == 0) {
                dataBinding.step.currentStep = 1
                navController.navigate(R.id.action_signPerfectInfoFragment_to_signSelectAvatarChinaFragment)
            } else {
                val params = ArrayMap<String, Any>()
                params.put("action", 6);
                params.put("pageId", pageId);
                params.put("thirdType", mThirdType);
                DataCollector.uploadCommonEvent(
                    "page_perfectInformation",
                    "开启GaGa之旅点击",
                    params
                );
                submitInfo(viewModel.avatarUrl.value)
            }
        }
    }


    /**
     * Three paths: with no avatar it submits an empty key at once. With a cached token it uploads
     * at once. Otherwise it first requests a token with the intent's token. Each failure path here
     * dismisses the dialog and shows the upload-failure toast.
     */
    private fun submitInfo(avatarPath: String?) {
        showDialog("")
        if (StringUtils.isEmpty(avatarPath)) {
            viewModel.improveInformation(
                loginInfo,
                "",
                pageId!!,
                mThirdType,
                gagaId,
                gagaShortId
            )
            return;
        }
        if (qiNiutoken != null && !TextUtils.isEmpty(qiNiutoken?.token)) {
            uploaPic(avatarPath!!, qiNiutoken!!)
            return
        }
        CommonApi.getInstance()
            .fileUpload(token, object : ApiCallback<NewBasePojo<QiNiuTokenResponse>>() {
                override fun onFailure(errorType: Int, msg: String?) {
                    super.onFailure(errorType, msg)
                    dismissDialog()
                    CustomToast.showMessage(getString(R.string.upload_fail))
                }

                override fun onSuccess(
                    rc: Int,
                    result: NewBasePojo<QiNiuTokenResponse>
                ) {
                    // rc 0 means success. result.data is cached so a retry skips the token
                    // request.
                    if (rc == 0) {
                        qiNiutoken = result.data
                        uploaPic(avatarPath!!, qiNiutoken!!)
                    } else {
                        dismissDialog()
                        CustomToast.showMessage(getString(R.string.upload_fail))
                    }
                }
            })


    }

    /**
     * The object key is keyPrefix plus the UUID without its four dashes, 32 hex characters. With
     * prefix "a/" it is "a/" followed by those 32 characters.
     */
    fun uploaPic(picPath: String, token: QiNiuTokenResponse) {
        val keyPrefix = token.keyPrefix
        val s = keyPrefix + UUID.randomUUID().toString().replace("-", "");
        UploadPic.getInstance()
            .startUpload(picPath, s, token.token) { key, info, _ ->

                if (info.isOK) {
                    // The key passed by the upload callback is what gets submitted, not the local
                    // s.
                    viewModel.improveInformation(
                        loginInfo,
                        key,
                        pageId!!,
                        mThirdType,
                        gagaId,
                        gagaShortId
                    )
                } else {
                    dismissDialog()
                    CustomToast.showMessage(getString(R.string.upload_fail))
                }

            }

    }

    private fun onImLoginFailed(it: Boolean) {
        JumpSignUtils.toLogin(this)
        CustomToast.showMessage(resources.getString(R.string.sign_finish_imlogin_failed))
        finish()
    }

    /**
     * Any emission of userInfo opens the home screen, whatever its content.
     */
    private fun onUserInfoChanged(it: UserLoginInfo) {
        MainJumpUtils.toHome(this)

    }

    /**
     * Reads the LiveData rather than the parameter; any non-zero position shows the final "open"
     * label.
     */
    private fun onPositionChanged(it: Int?) {
        if (viewModel.position.value != 0) {
            viewModel.btnText.value = getString(R.string.sign_open_gaga)
        } else {
            viewModel.btnText.value = getString(R.string.next)
        }
    }

    /**
     * Stores the avatar draft under gagaId plus "avatarUrl" so a reopened screen can start on the
     * avatar step.
     */
    private fun onAvatarUrlChanged(it: String?) {
        UserManager.setUnLoginUserInfo(
            "${this.gagaId}avatarUrl",
            viewModel.avatarUrl.value!!
        )
        viewModel.avatarUrl.observe(this) {
            // Enablement here depends only on a non-empty avatarUrl, replacing the four-field
            // result from initBtnEnable.
            viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.avatarUrl.value)

        }
    }

    /**
     * Stores the birthday draft so a reopened screen can restore it.
     */
    private fun onBirthdayChanged(it: String?) {
        UserManager.setUnLoginUserInfo(
            "${this.gagaId}birthday",
            viewModel.birthday.value!!
        )

        initBtnEnable()
    }

    /**
     * The country name is stored alongside the id so a restored draft can show the name again
     * without a lookup.
     */
    private fun onCountryChanged(it: String?) {
        UserManager.setUnLoginUserInfo(
            "${this.gagaId}countryId",
            viewModel.countryId.value!!
        )

        UserManager.setUnLoginUserInfo(
            "${this.gagaId}countryName",
            viewModel.countryName.value!!
        )


        initBtnEnable()

    }

    /**
     * Stores the nickname draft so a reopened screen can restore it.
     */
    private fun onNicknameChanged(it: String?) {
        UserManager.setUnLoginUserInfo(
            "${this.gagaId}nickname",
            viewModel.nickname.value!!
        )

        initBtnEnable()
    }

    /**
     * Stores the gender draft so a reopened screen can restore it.
     */
    private fun onGenderChanged(it: String?) {
        UserManager.setUnLoginUserInfo(
            "${this.gagaId}gender",
            viewModel.gender.value!!
        )
        initBtnEnable()
    }

//region 上报
    private fun reportPageEnter() {
        // A fresh 32-character id for each entry. reportPageLeave sends the same id, which pairs
        // the enter and leave events.
        currentPageId = UUID.randomUUID().toString().replace("-", "")
        val params = ArrayMap<String, Any>()
        params.put("action", 1);
        params.put("pageId", currentPageId);
        params.put("thirdType", mThirdType);
        DataCollector.uploadCommonEvent(
            "page_perfectInformation",
            "完善信息页面进入",
            params
        );
    }

    override fun onDestroy() {
        // Reports the leave event before the base class runs its destroy logic, using the id set
        // by reportPageEnter.
        reportPageLeave()
        super.onDestroy()
    }

    private fun reportPageLeave() {
        val params = ArrayMap<String, Any>()
        params.put("action", 2);
        params.put("pageId", currentPageId);
        params.put("thirdType", mThirdType);
        DataCollector.uploadCommonEvent(
            "page_perfectInformation",
            "完善信息页面离开",
            params
        );
    }

    /**
     * 不让返回
     */
    override fun onBackPressed() {
    }
}
//endregion
