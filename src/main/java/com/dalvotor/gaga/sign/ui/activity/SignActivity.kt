/*
 * Hosts the login and registration flow in a navigation graph whose start destination is picked at
 * launch. `initView` chooses it first by whether the IP is in China, then overrides it according
 * to `current`, the phone or email and other extras filled in by the generated injector, and only
 * then installs the graph. Bus events and view-model events later replace the start destination
 * and reinstall the graph, which resets the flow to a new screen. Back presses pop the navigation
 * stack first; only at its root does the activity leave, possibly exiting the app or opening home
 * for users who are not logged in.
 */
package com.dalvotor.gaga.sign.ui.activity

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.AuthFreshEvent
import com.dortavan.imeet.app.event.BaseEvent
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.service.manager.oneCLickService
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignActivitySignBinding
import com.dalvotor.gaga.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.utils.StatusBarHelper
import com.dalvotor.lib.base.utils.StringUtils

import kotlin.jvm.JvmField

/**
 * 登录/注册主页面（Activity托管）
 * <p>
 * 注解@Route标记路由地址
 * 这个页面有点特殊，使用了navigator作为页面的管理
 */
@Route(path = "/sign/SignActivity")
class SignActivity : BaseGaGaActivity<SignActivitySignBinding, SignViewModel>() {
    /**
     * When true, and the user is not logged in and not on GaGaHi, backing out of the root screen
     * opens home.
     */
    @Autowired(name = "exit")
    @JvmField
    var exit = false
    /**
     * With 0, the region-based start destination is kept. With 1, 2 or 3, a fixed set-password,
     * bind-phone or set-phone/email screen is started. Any other value is used directly as a
     * destination id.
     */
    @Autowired(name = "current")
    @JvmField
    var current = 0
    @Autowired(name = "enableAuth")
    @JvmField
    var enableAuth = true
    @Autowired(name = "thirdId")
    @JvmField
    var thirdId: String? = null

    @Autowired(name = "thirdType")
    @JvmField
    var thirdType: String? = null

    @Autowired(name = "setPhone")
    @JvmField
    var currentPhone: String? = null

    @Autowired(name = "setEmail")
    @JvmField
    var currentEmail: String? = null

    //Navigator
    lateinit var navController: NavController
    /**
     * Kept so the event observers can change its start destination and assign it to the controller
     * again.
     */
    lateinit var graph: NavGraph

    override fun getLayoutId(): Int {
        // Runs whenever the base class asks for the layout id, so the translucent status bar is
        // set before the layout is used.
        setStatusBarTranslucent(true)
        return R.layout.sign_activity_sign
    }
    override fun initView() {
         viewModel.langId.value = Util.getUnloginLanguage_Server(this)

        //初始化导航控制器
        navController = findNavController(R.id.mainFragmentView)
        //加载导航图
        val inflater = navController.navInflater
        graph = inflater.inflate(R.navigation.sign_nav)



        // China IP gives location code "86" and the phone-code screen; otherwise location code "1"
        // and the abroad phone-password screen.
        if(SharedPreferencesManager.getInstance().getIsChinaIp()){
            viewModel.locationCode.value = "86"
            graph.setStartDestination(R.id.signPhoneCodeFragment)
        }else{
            viewModel.locationCode.value = "1"
            graph.setStartDestination(R.id.signAbroadPhonePwdFragment)
        }
        // These branches override only the start destination; the location code set above stays.
        // For example, with `current` = 3, an empty phone and a non-empty email, the email
        // code-password screen is the start.
        if(current == 1){
            graph.setStartDestination(R.id.signSetPwdFragment)
        }else if(current == 3){

            viewModel.currentPhone.value = currentPhone
            viewModel.currentEmail.value = currentEmail
            if (!StringUtils.isEmpty(currentPhone)){
                graph.setStartDestination(R.id.signSetPhoneCodePwdFragment)
            }else if(!StringUtils.isEmpty(currentEmail)){
                graph.setStartDestination(R.id.signSetEmailCodePwdFragment)
            }else{
                graph.setStartDestination(R.id.signBindSetPhoneCodePwdFragment)
            }
        }else if(current  == 2){
            graph.setStartDestination(R.id.signBindPhoneCodeFragment)
        }else if(current  == 0){
        }else{
            // Expects a destination id in `sign_nav`; this is reached for any value other than
            // 0–3.
            graph.setStartDestination(current)
        }
        // Assigned only after the start destination is final, because setting the graph navigates
        // to its start destination.
        navController.graph = graph
        if(thirdId!=null){
            viewModel.thirdId.value = thirdId
        }
        if(thirdType!=null){
            viewModel.thirdType.value = thirdType
        }
        var toPwdObs = LiveEventBus.get(EventConstant.EVENT_ToPhoneCode, BaseEvent::class.java)
        // Reassigning the same graph after changing its start destination restarts the flow on the
        // new screen.
        toPwdObs.observe(this, Observer<BaseEvent> { baseEvent ->
            graph.setStartDestination(R.id.signPhoneCodeFragment)
            navController.graph = graph
        })
        var toPhoneObs = LiveEventBus.get(EventConstant.EVENT_ToPhonePwd, BaseEvent::class.java)
        toPhoneObs.observe(this, Observer<BaseEvent> { baseEvent ->
            graph.setStartDestination(R.id.signPhonePwdFragment)
            navController.graph = graph
        })
        var toPhoneAuthObs = LiveEventBus.get(EventConstant.EVENT_ToPhoneAuth, BaseEvent::class.java)
        toPhoneAuthObs.observe(this, Observer<BaseEvent> { baseEvent ->
            var currentActivity =  GaGaActivityManager.getCurrentActivity()
            // One-click login is launched on whatever activity is on top, and only when it is an
            // `AppCompatActivity`.
            if(currentActivity!=null&&currentActivity is AppCompatActivity){
                oneCLickService()?.toAuthLogin(currentActivity)
            }
        })
        // The start destination is set to phone-code before navigating, so back from the bind
        // screen returns to phone-code.
        viewModel.uc.toPhoneBindEvent.observe(this, Observer<String?> { s ->
            graph.setStartDestination(R.id.signPhoneCodeFragment)
            navController.graph = graph
            navController.navigate(R.id.signBindPhoneCodeFragment)
        })
        var toAuthObs = LiveEventBus.get(EventConstant.EVENT_AUTH, AuthFreshEvent::class.java)
        // Stores whether phone authorisation is supported, as reported by the auth event.
        toAuthObs.observe(this, Observer<AuthFreshEvent> { result ->
            viewModel.supportPhoneAuth.value =result.auth
        })
        // Closes this activity when the perfect-info event is posted, whatever its value.
        LiveEventBus.get("EVENT_PERFECTINFO_TO_LOGIN", Boolean::class.java).observe(
            this,
            {
                finish()
            })
    }

    override fun initData() {

    }

    override fun finish() {
        super.finish()
    }

    override fun onBackPressed() {
        // Leaves only when there is no previous entry or popping fails, i.e. at the graph's root
        // screen.
        if(navController.previousBackStackEntry == null || !navController.popBackStack()) {
            // For a user who is not logged in: on GaGaHi the app exits; otherwise, if `exit` is
            // set, home is opened before the activity closes.
            if(!BaseManager.isLogined()){
                if(BaseManager.isGaGaHi){
                    BaseManager.exit()
                }else if(exit){
                    MainJumpUtils.toHome(this)
                }
            }
            super.onBackPressed()
        }
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }
    override fun onResume() {
        super.onResume()
        // Checks the one-click environment again on every resume, then sets the light status-bar
        // mode.
        oneCLickService()?.checkEnvAvailable(this)
        StatusBarHelper.setStatusBarLightMode(this)
    }
}
