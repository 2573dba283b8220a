/*
 * Shows and edits the signed-in user's profile. Each resume fetches the profile from the server,
 * copies its fields into the shared record that BaseManager holds, and redraws every row from that
 * record in setInfo. Tapping a row opens a picker screen, mostly through startActivityForResult
 * with the request codes in the companion object; onActivityResult writes the returned "data"
 * extra into both the row and the shared record. The avatar row runs a camera-permission check, a
 * picture dialog, an OcrHelper check and an upload before storing the new key as the avatar URL.
 * Saving stores the signature and closes the page only once the signature request reports status
 * 0.
 */
package com.dalvotor.gaga.mine.info.edit

import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.UpdateNickNameEvent
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.arouter.mine.JumpMineUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.help.OcrHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.api.setting.SettingApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.other.FlowItemDecoration
import com.dalvotor.gaga.base.sys.uploadpic.UploadPic
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.UploadPicDialog
import com.dalvotor.gaga.base.ui.CountryListActivity
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.data.model.pojo.TokenResponse
import com.dalvotor.gaga.data.model.pojo.UploadPicToken
import com.dalvotor.gaga.data.model.pojo.User
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.action.MyPageAction
import com.dalvotor.gaga.mine.databinding.MineActivityEditInfoBinding
import com.dalvotor.gaga.mine.info.MineAgeSettingActivity
import com.dalvotor.gaga.mine.info.MineHobbyActivity
import com.dalvotor.gaga.mine.info.MineWorkActivity
import com.dalvotor.gaga.mine.set.MineLanguageActivity
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.DisplayUtils

import java.util.Locale

/**
 *
 *@描述:  个人编辑资料
 */
@Route(path = "/mine/EditInfoActivity")
class MineEditInfoActivity : BaseGaGaActivity<MineActivityEditInfoBinding, BaseMvvmViewModel>(),
    View.OnTouchListener {


    private var hobbyLayout: LinearLayout? = null
    private var nationalityLayout: LinearLayout? = null
    private var nationalityText: TextView? = null
    private var nationalityFlag: ImageView? = null
    private var languageLayout: LinearLayout? = null
    private var languageText: TextView? = null
    /**
     * Reassigned from BaseManager.getCurrentGagaInfo() in initView, setInfo and onNickNameUpdated.
     * onSaveClick writes the signature into it and hands it back to setCurrentgagainfo.
     */
    private var userInfo: UserLoginInfo? = null
    private var hobbyList: RecyclerView? = null
    /**
     * The adapter is built over the hobbies list object itself. Later code therefore changes that
     * list in place with clear and addAll, then calls notifyDataSetChanged, and never assigns a
     * new list.
     */
    private var hobbyAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    /**
     * Created on the first granted permission and reused for later taps, so its result callback is
     * set up only once.
     */
    private var uploadPicDialog: UploadPicDialog? = null
    private var pageAction: MyPageAction? = null
    private var avatarLayout: LinearLayout? = null
    private var avatarImage: ImageView? = null
    private var signatureEdit: EditText? = null
    private var nicknameLayout: LinearLayout? = null

    //昵称
    private var nicknameText: TextView? = null
    private var sexLayout: LinearLayout? = null

    //性别
    private var sexText: TextView? = null
    private var professionLayout: LinearLayout? = null
    private var professionText: TextView? = null
    private var ageLayout: LinearLayout? = null
    private var ageText: TextView? = null
    private var heightLayout: LinearLayout? = null
    private var heightText: TextView? = null
    private var weightLayout: LinearLayout? = null
    private var weightText: TextView? = null
    private val hobbies: MutableList<String> = ArrayList()

    /**
     * Parses the success payload into User with Gson. When Gson yields null, the stored record and
     * the screen keep their current values.
     */
    private fun loadMyInfo() {
        pageAction!!.getMyInfo(object : MyPageAction.GetmyinfoCallback {
            override fun sucess(result: String) {
                val user = Gson().fromJson(result, User::class.java)
                if (user != null) {
                    // Fields are copied one by one onto the current record instead of replacing
                    // it, so fields not copied here, such as langId and gagaId, keep their local
                    // values.
                    val info = BaseManager.getCurrentGagaInfo()
                    val data = info
                    data.avatarUrl = (user.getAvatarUrl())
                    data.email = (user.getEmail())
                    data.isEmailIsAuth = (user.isEmailIsAuth)
                    data.genderId = (user.genderId)
                    data.interest = (user.interest)
                    data.username = (user.username)
                    data.nickName = (user.nickName)
                    data.birthday = (user.birthday)
                    data.height = (user.height)
                    data.weight = (user.weight)
                    data.signature = (user.signature)
                    data.countryId = (user.countryId)
                    data.job = (user.job)
                    data.countryName = (user.countryName)
                    data.avatarAuditStatus = (user.avatarAuditStatus)
                    data.rawAvatarUrl = (user.rawAvatarUrl)
                    // Stored before setInfo runs, because setInfo reads the record from
                    // BaseManager again rather than using this object.
                    BaseManager.setCurrentgagainfo(data)
                    val bean = Gson().fromJson(result, User::class.java)
                    setInfo()
                }
            }

            // A failed fetch is ignored, and the rows keep whatever the shared record already
            // held.
            override fun fial(error: Int) {}
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.mine_activity_edit_info
    }

    /**
     * Request codes sent with the picker launches and matched in onActivityResult. Each must stay
     * distinct so that a result updates the right row and field.
     */
    companion object {
        private val TAG = MineEditInfoActivity::class.java.name
        const val codeHeight = 10
        const val codeWeight = 11
        const val codeIntroduce = 12
        const val codeNickName = 13
        const val codeHobbit = 15
        const val codeLanguage = 16
        const val codeWork = 17
        const val ageCode = 18
        const val codeCoutry = 19
        const val codeAlrum = 20
        const val codeZone = 21
    }

    /**
     * Binds views by id, fills the signature once, sets up the hobby chips and wires each row's
     * click handler. Row text is not filled here; it comes from setInfo, which loadMyInfo calls
     * after onResume.
     */
    override fun initView() {
        super.initView()
        userInfo = BaseManager.getCurrentGagaInfo()
        pageAction = MyPageAction(this)
        dataBinding.titleBar.setTitle(getString(R.string.edit_persion))
        dataBinding.titleBar.setLeftLayoutClickListener { onBackClick(it) }
        hobbyList = findViewById<RecyclerView>(R.id.select_list)
        avatarLayout = findViewById<LinearLayout>(R.id.ll_avatar)
        avatarImage = findViewById<ImageView>(R.id.iv_avatar)
        signatureEdit = findViewById<EditText>(R.id.et_info)
        nicknameLayout = findViewById<LinearLayout>(R.id.ll_edit_nickname)
        nicknameText = findViewById<TextView>(R.id.tv_edit_des_nickname)
        sexLayout = findViewById<LinearLayout>(R.id.ll_edit_sex)
        sexText = findViewById<TextView>(R.id.tv_edit_des_sex)
        professionLayout = findViewById<LinearLayout>(R.id.ll_edit_profession)
        professionText = findViewById<TextView>(R.id.tv_edit_des_profession)
        ageLayout = findViewById<LinearLayout>(R.id.ll_edit_age)
        ageText = findViewById<TextView>(R.id.tv_edit_des_age)
        heightLayout = findViewById<LinearLayout>(R.id.ll_edit_height)
        heightText = findViewById<TextView>(R.id.tv_edit_des_height)
        weightLayout = findViewById<LinearLayout>(R.id.ll_edit_weight)
        weightText = findViewById<TextView>(R.id.tv_edit_des_weight)
        hobbyLayout = findViewById<LinearLayout>(R.id.ll_edit_hobby)
        nationalityLayout = findViewById<LinearLayout>(R.id.ll_edit_nationality)
        nationalityText = findViewById<TextView>(R.id.tv_edit_des_nationality)
        nationalityFlag = findViewById<ImageView>(R.id.iv_edit_flag)
        languageLayout = findViewById<LinearLayout>(R.id.ll_edit_language)
        languageText = findViewById<TextView>(R.id.tv_edit_des_language)
        // The signature box is filled only here, since setInfo never touches it. Text typed by the
        // user therefore survives the reload that runs on every resume.
        signatureEdit!!.setText(pageAction!!.dataValid(userInfo!!.signature))
        dataBinding.titleBar.setRightLayoutClickListener { onSaveClick(it) }
        // The hobby chips wrap onto as many lines as needed, with 10dp spacing added by
        // FlowItemDecoration.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        hobbyList!!.layoutManager = flexboxLayoutManager
        hobbyList!!.addItemDecoration(FlowItemDecoration(DisplayUtils.dp2px(10f, this)))
        hobbyAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.mine_item_edit_info_flow_view,
            hobbies
        ) {
            override fun convert(
                helper: BaseViewHolder,
                item: String
            ) {
                val des = helper.getView<TextView>(R.id.tv_des)
                des.text = item
                // Every chip is drawn unselected, so the list only displays values and takes no
                // selection.
                des.isSelected = false
            }
        }
        hobbyList!!.adapter = hobbyAdapter
        avatarLayout!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                updateHead()
            }
        })
        nicknameLayout!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // Passes the nickname currently shown. The new name comes back through the event
                // bus in observeNickNameEvent, not through onActivityResult, so no request code is
                // used.
                JumpMineUtils.toNickNameActivity(
                    this@MineEditInfoActivity,
                    nicknameText!!.text.toString(),
                    0,
                    ""
                )
            }
        })
        sexLayout!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // The gender screen is opened as a route with no result expected. A newly chosen
                // value appears only when onResume reloads the profile.
                if (userInfo != null) {
                    //如果没有设置性别则支持进入
                    if (!StringUtils.equals(userInfo!!.genderId, "F") && !StringUtils.equals(
                            userInfo!!.genderId, "M"
                        )
                    ) {
                        JumpUtils.navigation("/mine/SexActivity")
                    }
                }
            }
        })
        professionLayout!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // The current job text goes out as "work", and the reply comes back under
                // codeWork.
                startActivityForResult(
                    Intent(
                        this@MineEditInfoActivity,
                        MineWorkActivity::class.java
                    ).putExtra("work", professionText!!.text.toString()), codeWork
                )
            }
        })
        ageLayout!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // Reads the birthday from BaseManager rather than userInfo, so the latest stored
                // value is passed to the age screen under ageCode.
                pageAction!!.Intent(
                    "birthday",
                    ageCode,
                    BaseManager.getCurrentGagaInfo().birthday,
                    MineAgeSettingActivity::class.java
                )
            }
        })

        heightLayout!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // Passes the stored height as formatted by dataValidHeightWeight; the reply is
                // matched under codeHeight.
                pageAction!!.IntentTo(
                    codeHeight,
                    "height",
                    pageAction!!.dataValidHeightWeight(userInfo!!.height)
                )
            }
        })
        weightLayout!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // Same as the height row, using the stored weight and the codeWeight request code.
                pageAction!!.IntentTo(
                    codeWeight,
                    "weight",
                    pageAction!!.dataValidHeightWeight(userInfo!!.weight)
                )
            }
        })
        hobbyLayout!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // Passes the stored comma-separated interest string as "hobbits", and the reply
                // comes back under codeHobbit.
                startActivityForResult(
                    Intent(
                        this@MineEditInfoActivity,
                        MineHobbyActivity::class.java
                    ).putExtra("hobbits", BaseManager.getCurrentGagaInfo().interest), codeHobbit
                )
            }
        })
        nationalityLayout!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // onActivityResult reads no extras for codeCoutry. It only reruns setInfo, which
                // redraws the country row from BaseManager.
                startActivityForResult(
                    Intent(
                        this@MineEditInfoActivity,
                        CountryListActivity::class.java
                    ).putExtra(
                        "language", BaseManager.getCurrentGagaInfo().langId
                    ).putExtra(
                        "type",
                        0
                    ).putExtra("issetcountry", true), codeCoutry
                )
            }
        })
        languageLayout!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // Launched with no extras; the chosen language id returns as "data" under
                // codeLanguage.
                startActivityForResult(
                    Intent(
                        this@MineEditInfoActivity,
                        MineLanguageActivity::class.java
                    ), codeLanguage
                )
            }
        })
        // Lets onTouch decide whether the signature box or its scrolling parent handles a drag.
        signatureEdit!!.setOnTouchListener(this)
        // On first creation hobbies is still empty, so the list starts hidden until setInfo or
        // addHobbitStr fills it.
        if (hobbies.size == 0) {
            hobbyList!!.visibility=(View.GONE)
        } else {
            hobbyList!!.visibility=(View.VISIBLE)
        }
        //监听页面昵称的刷新
        observeNickNameEvent()
    }

    private fun onBackClick(view: View) {
        this.finish()
    }

    /**
     * The trimmed text is stored in the shared record before the sensitive-word check, while the
     * check and the request use the untrimmed field text. The trim drops leading and trailing
     * characters up to space, so "  hi\n" is stored as "hi".
     */
    private fun onSaveClick(view: View) {

        userInfo!!.signature = signatureEdit!!.text.toString().trim { it <= ' ' }
        BaseManager.setCurrentgagainfo(userInfo!!)
        if (Util.isContaintSensitiveWord(signatureEdit!!.text.toString())) {
            CustomToast.showMessage(
                resources
                    .getString(R.string.content_not_match)
            )
        } else {
            setSigature(signatureEdit!!.text.toString())
        }
    }

    /**
     * Observing with this activity as lifecycle owner ties the subscription to the page, so events
     * stop arriving once the page is destroyed.
     */
    private fun observeNickNameEvent() {
        LiveEventBus.get(EventConstant.EVENT_UPDATE_NICK_NAME, UpdateNickNameEvent::class.java)
            .observe(this) { updateNickNameEvent: UpdateNickNameEvent ->
                onNickNameUpdated(
                    updateNickNameEvent
                )
            }
    }

    /**
     * 监听 昵称的保存成功
     *
     * @param updateNickNameEvent 发送的事件
     */
    private fun onNickNameUpdated(updateNickNameEvent: UpdateNickNameEvent) {
        // Updates the visible row first, then re-reads the shared record so the nickname is
        // written into the latest copy before storing it.
        nicknameText!!.text = updateNickNameEvent.currentNickName
        userInfo = BaseManager.getCurrentGagaInfo()
        userInfo!!.nickName = updateNickNameEvent.currentNickName
        BaseManager.setCurrentgagainfo(userInfo!!)
    }

    /**
     * picPath must be non-null, because the !! throws otherwise. The first lambda passed to
     * startOcr runs the upload, and the second only shows the violation message. The upload asks
     * for a token and sends the file with the first token. It stores that token's key as avatarUrl
     * and redraws the page.
     */
    fun uploadHead(picPath: String?) {
        val ocrHelper = OcrHelper()
        ocrHelper.init(mActivity).startOcr(picPath!!, {
            CustomToast.showMessage(getString(R.string.upload_start))
            val gagaId = BaseManager.getCurrentGagaInfo().gagaId
            // The fixed string arguments are sent as they are; only gagaId varies per user.
            CommonServiceApi.getInstance().fileUploadToken(gagaId, "1", "AV", "1", object : ApiCallback<TokenResponse>() {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    CustomToast.showMessage(
                        getString(R.string.upload_fail)
                    )
                }

                override fun onSuccess(status: Int, tokenResponse: TokenResponse) {
                    // A non-zero status ends the flow with no message shown.
                    if (0 == status) {
                        val userTokenResponse = tokenResponse.tokens
                        UploadPic.getInstance().startUpload(
                            picPath,
                            (userTokenResponse[0] as UploadPicToken).token
                        ) { key, info, res ->
                            L.d("uploadHead", key)
                            L.d("uploadHead", res)
                            L.d("uploadHead", info.isOK())
                            L.d("uploadHead", info.toString())
                            if (info.isOK()) {
                                CustomToast.showMessage(
                                    getString(R.string.uplaod_success)
                                )
                                // The value stored as the avatar is the key from the token
                                // response. setInfo later turns it into a loadable address through
                                // DataBeanHelper and Util.getPicUrl.
                                val url =
                                    (userTokenResponse[0] as UploadPicToken).key
                                val userLoginInfo = BaseManager.getCurrentGagaInfo()
                                userLoginInfo.avatarUrl = url
                                BaseManager.setCurrentgagainfo(userLoginInfo)

                                // The completion can arrive after the page has closed. The shared
                                // record is still updated, but views are redrawn only while the
                                // activity is alive.
                                if (!isDestroyed()) {
                                    setInfo()
                                }
                            } else {
                                CustomToast.showMessage(
                                    getString(R.string.upload_fail)
                                )
                            }
                        }
                    }
                }
            })
        }, {
            CustomToast.showMessage(
                getString(R.string.violation_photo)
            )
        })
    }

    /**
     * Computes the scroll range as the laid-out text height minus the visible text area. Example:
     * layout 300px, view 200px, paddings 20px and 20px give a visible area of 160px and a range of
     * 140; at offset 0, 0 < 139 returns true. With layout 100px the range is -60, so at offset 0
     * both tests fail and it returns false.
     */
    private fun canScrollText(text: EditText): Boolean {
        val offset = text.scrollY
        val height =
            (text.layout.height - (text.height - text.compoundPaddingTop - text.compoundPaddingBottom))
        return height != 0 && (offset > 0 || offset < height - 1)
    }

    /**
     * Splits the string on commas, so "music,travel" becomes two chips. Kotlin's split keeps empty
     * pieces, so "a," gives "a" and an empty chip.
     */
    fun addHobbitStr(hobby: String?) {
        if (TextUtils.isEmpty(hobby)) {
            return
        }
        if (TextUtils.isEmpty(hobby)) {
            return
        }
        // The list is cleared and refilled in place because the adapter holds this exact list
        // object.
        hobbies.clear()
        hobbies.addAll(
            listOf(
                *hobby!!
                    .split(",")
                    .toTypedArray())
        )
        for (tab in hobbies) {
            L.e("设置", tab)
        }
        if (hobbies.size == 0) {
            hobbyList!!.visibility=(View.GONE)
        } else {
            hobbyList!!.visibility=(View.VISIBLE)
        }
        // The adapter is null until initView has run, so the refresh is skipped before then.
        if (hobbyAdapter != null) {
            hobbyAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Only RESULT_OK is handled. Each branch reads the "data" extra through data!!, so an OK
     * result without an Intent throws. Because onActivityResult runs before onResume, the local
     * value shows first and is then redrawn from the server copy that loadMyInfo fetches.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                codeHeight -> {
                    pageAction!!.setResultData(data, heightText)
                    val info = BaseManager.getCurrentGagaInfo()
                    info.setHeight(data!!.getStringExtra("data"))
                    BaseManager.setCurrentgagainfo(info)
                }
                codeWork -> {
                    pageAction!!.setResultData(data, professionText)
                    val info = BaseManager.getCurrentGagaInfo()
                    info.setJob(data!!.getStringExtra("data"))
                    BaseManager.setCurrentgagainfo(info)
                }
                codeWeight -> {
                    // The weight row is given a "kg" suffix, while the record stores the raw
                    // returned value.
                    pageAction!!.setResultData(data, weightText, "kg")
                    val info = BaseManager.getCurrentGagaInfo()
                    info.setWeight(data!!.getStringExtra("data"))
                    BaseManager.setCurrentgagainfo(info)
                }
                codeLanguage -> {
                    pageAction!!.setResultData(data, languageText)
                    val info = BaseManager.getCurrentGagaInfo()
                    info.setLangId(data!!.getStringExtra("data"))
                    BaseManager.setCurrentgagainfo(info)
                }
                codeHobbit -> {
                    // Redraws the chips from the returned string and stores the same raw
                    // comma-separated string as interest.
                    addHobbitStr(data!!.getStringExtra("data"))
                    val info = BaseManager.getCurrentGagaInfo()
                    info.setInterest(data.getStringExtra("data"))
                    BaseManager.setCurrentgagainfo(info)
                }
                ageCode -> {
                    // The row shows an age computed from the returned birthday, and the record
                    // keeps the birthday itself.
                    ageText!!.text = Util.getAge(data!!.getStringExtra("data"))
                    val info = BaseManager.getCurrentGagaInfo()
                    info.setBirthday(data.getStringExtra("data"))
                    BaseManager.setCurrentgagainfo(info)
                }
                codeCoutry -> {
                    // No extras are read for the country screen; the rows are redrawn from the
                    // shared record.
                    setInfo()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Runs on first display and on every return, including after each picker, so rows always end
     * on the server's copy of the profile.
     */
    override fun onResume() {
        super.onResume()
        loadMyInfo()
    }

    /**
     * While the signature box has text to scroll, the parent is told not to intercept, so a drag
     * scrolls the box instead of the page. The flag is cleared on ACTION_UP. Returning false
     * leaves the event for the EditText's own handling.
     */
    override fun onTouch(
        view: View,
        event: MotionEvent
    ): Boolean {
        if (view.id == R.id.et_info) {
            if (canScrollText(signatureEdit!!)) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    view.parent
                        .requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return false
    }

    /**
     * Hides the keyboard before closing, which covers the back button and the successful save,
     * since both end here.
     */
    override fun finish() {
        if (null != mActivity) {
            KeyboardUtils.hideSoftInput(mActivity)
        }
        super.finish()
    }

    /**
     * Redraws every row from the record in BaseManager. Only the signature box and the nickname
     * event are handled elsewhere.
     */
    fun setInfo() {
        userInfo = BaseManager.getCurrentGagaInfo()
        if (userInfo == null) {
            return
        }
        nicknameText!!.text = pageAction!!.dataValid(userInfo!!.nickName)
        // Compares without case, so "m" or "f" also match. When genderId is any other value, the
        // gender row keeps its previous text and drawable.
        if ("M".equals(
                userInfo!!.genderId,
                ignoreCase = true
            )
        ) {
            sexText!!.text = resources.getString(
                R.string.boy
            )
            sexText?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else if ("F".equals(
                userInfo!!.genderId,
                ignoreCase = true
            )
        ) {
            sexText!!.text = resources.getString(
                R.string.girl
            )
            sexText?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        // Height text is replaced every time. Weight text is replaced only when non-empty, getting
        // "kg" appended, so "70" shows as "70kg".
        heightText!!.text = pageAction!!.dataValidHeightWeight(userInfo!!.height)
        val weight = pageAction!!.dataValidHeightWeight(userInfo!!.weight)
        if (!TextUtils.isEmpty(weight)) {
            weightText!!.text = "" + weight + "kg"
        }
        professionText!!.text = pageAction!!.dataValid(userInfo!!.job)
        val coutry =
            pageAction!!.dataValid(BaseManager.getCurrentGagaInfo().countryName)
        // The flag image loads only when countryId is non-empty and not "-". The id is lowercased
        // with Locale.ROOT so the lookup does not depend on the device's language rules.
        if (!TextUtils.isEmpty(coutry)) {
            nationalityText!!.text = coutry
            nationalityFlag!!.setVisibility(View.VISIBLE)
            if (!TextUtils.isEmpty(userInfo!!.countryId) && !TextUtils.equals(
                    "-",
                    userInfo!!.countryId
                )
            ) {
                if (nationalityFlag!!.context != null) {
                    ImageLoader.getInstance().loadImage(
                        nationalityFlag,
                        Util.getImageResource(this, pageAction!!.dataValid(userInfo!!.countryId).lowercase(Locale.ROOT))
                    )
                }
            }
        }
        languageText!!.text = Util.setLangudge(
            this,
            pageAction!!.dataValid(userInfo!!.langId)
        )
        // Hobbies are split on commas the same way as in addHobbitStr. An empty interest hides the
        // list but leaves the old entries in hobbies.
        val hobby = pageAction!!.dataValid(userInfo!!.interest)
        if (!TextUtils.isEmpty(hobby)) {
            hobbies.clear()
            if (!TextUtils.isEmpty(hobby)) {
                hobbies.addAll(
                    listOf(
                        *hobby
                            .split(",")
                            .toTypedArray())
                )
                if (hobbies.size == 0) {
                    hobbyList!!.visibility=(View.GONE)
                } else {
                    hobbyList!!.visibility=(View.VISIBLE)
                }
            }
            if (hobbyAdapter != null) {
                hobbyAdapter!!.notifyDataSetChanged()
            }
        } else {
            hobbyList!!.visibility=(View.GONE)
        }
        ageText!!.text = Util.getAge(userInfo!!.birthday)
        // While avatarAuditStatus is "AUDITING", the raw avatar URL is shown instead of avatarUrl.
        // Images load only while the activity is neither finishing nor destroyed.
        if (avatarImage!!.context != null && !this.isFinishing && !isDestroyed) {
            //审核中，显示审核中头像
            val url: String = if ("AUDITING" == userInfo!!.avatarAuditStatus) {
                userInfo!!.rawAvatarUrl
            } else {
                userInfo!!.avatarUrl
            }
            ImageLoader.getInstance().loadCircleImage(
                avatarImage,
                Util.getPicUrl(DataBeanHelper.getUserLoginInfoAvatarUrl(url))
            )
        }
    }

    /**
     * Null or empty content is sent as "". The progress dialog is dismissed in both callbacks, and
     * the page closes only on status 0; other statuses or failures show a message and keep the
     * page open.
     */
    fun setSigature(content: String?) {
        showDialog()
        SettingApi.getInstance()
            .userSignature(
                BaseManager.getCurrentGagaInfo().gagaId,
                if (TextUtils.isEmpty(content)) "" else content!!, object : ApiCallback<String>(mActivity) {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        dismissDialog()
                        CustomToast.showMessage(msg)
                    }

                    override fun onSuccess(status: Int, response: String) {
                        dismissDialog()
                        if (0 == status) {
                            finish()
                        } else {
                            CustomToast.showMessage(getString(R.string.operation_faile))
                        }
                    }
                })
    }

    /**
     * 更新头像
     */
    fun updateHead() {
        // Runs only after the camera permission is granted. The picture dialog prefers cutPath,
        // then compressPath, then path; with cutPath empty and compressPath "/x/c.jpg", "/x/c.jpg"
        // is uploaded. An empty result list uploads nothing.
        RxPermissionUtil.checkPermissionRequestCamera(this.mActivity, object : PermissionListenerCallBack(){
            override fun success() {
                if (uploadPicDialog == null) {
                    uploadPicDialog =
                        UploadPicDialog(this@MineEditInfoActivity.mActivity) { mResultsList ->
                            if (mResultsList.size > 0) {
                                var picPath = mResultsList[0].cutPath
                                if (TextUtils.isEmpty(picPath)) {
                                    picPath = mResultsList[0].compressPath
                                }
                                if (TextUtils.isEmpty(picPath)) {
                                    picPath = mResultsList[0].path
                                }
                                uploadHead(picPath)
                            }
                        }
                }
                uploadPicDialog!!.show()
            }
        })
    }
}
