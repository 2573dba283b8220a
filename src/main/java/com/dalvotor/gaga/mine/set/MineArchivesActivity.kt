/*
 * Lets the user change five privacy settings, each shown as a group of check boxes that act like
 * radio buttons and seeded from the stored current info. initView checks the boxes that match the
 * stored values and routes row clicks to onClick, which keeps one box checked per group and raises
 * the changed flag. The title back arrow and the system back key both go through saveBeforeFinish.
 * It compares each group with its stored value, sends only the ones that differ as strings through
 * SettingApi, and on result code 0 writes them into the current info, stores it and closes. Two
 * text links open an H5 help route with a title and a url.
 */
package com.dalvotor.gaga.mine.set

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.setting.SettingApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityArchivesBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class MineArchivesActivity : BaseGaGaActivity<MineActivityArchivesBinding, BaseMvvmViewModel>(),
    View.OnClickListener {
    /**
     * Set only when a click really switches the checked box of a group; while false,
     * saveBeforeFinish closes at once with no comparison and no request.
     */
    private var changed = false
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_archives
    }

    override fun initView() {
        super.initView()
        dataBinding.layoutTitle.title = getString(R.string.set_archives)
        // The title back arrow goes through the same save path as the system back key.
        dataBinding.layoutTitle.setLeftLayoutClickListener { saveBeforeFinish() }
        // The activity itself is the listener for every row and link, and onClick tells them apart
        // by view id.
        findViewById<View>(R.id.tv_protocl).setOnClickListener(this)
        findViewById<View>(R.id.tv_policy).setOnClickListener(this)
        dataBinding.llArchivesOpen.setOnClickListener(this)
        dataBinding.llArchivesFriend.setOnClickListener(this)
        dataBinding.llArchivesClose.setOnClickListener(this)
        dataBinding.llOnlineOpen.setOnClickListener(this)
        dataBinding.llOnlineClose.setOnClickListener(this)
        dataBinding.llAddFriendOpen.setOnClickListener(this)
        dataBinding.llAddFriendClose.setOnClickListener(this)
        dataBinding.ll03Open.setOnClickListener(this)
        dataBinding.ll03Close.setOnClickListener(this)
        dataBinding.ll04Open.setOnClickListener(this)
        dataBinding.ll04Close.setOnClickListener(this)
        // Stored codes for this group are 1, 3 and 2 for the open, friend and close boxes, later
        // sent as ANY_ONE, FRIEND_ONLY and NO_ONE; any other value leaves all three boxes
        // unchecked.
        when (BaseManager.getCurrentGagaInfo().isOpenArchives) {
            1 -> dataBinding.checkboxArchivesOpen.isChecked = true
            3 -> dataBinding.checkboxArchivesFriend.isChecked = true
            2 -> dataBinding.checkboxArchivesClose.isChecked = true
            else -> {
            }
        }
        // Online uses only 1 and 2; any other stored value leaves both boxes unchecked.
        when (BaseManager.getCurrentGagaInfo().isOnline) {
            1 -> dataBinding.checkboxOnlineOpen.isChecked = true
            2 -> dataBinding.checkboxOnlineClose.isChecked = true
            else -> {
            }
        }
        // Here 0 means closed and 1 open, unlike the first two groups; the 03 and 04 groups below
        // use the same 0 and 1 codes.
        when (BaseManager.getCurrentGagaInfo().isOpenAddFriend) {
            0 -> dataBinding.checkboxAddFriendClose.isChecked = true
            1 -> dataBinding.checkboxAddFriendOpen.isChecked = true
            else -> {
            }
        }
        when (BaseManager.getCurrentGagaInfo().isOpenZonelike) {
            0 -> dataBinding.checkbox03Close.isChecked = true
            1 -> dataBinding.checkbox03Open.isChecked = true
            else -> {
            }
        }
        when (BaseManager.getCurrentGagaInfo().isOpenZoneComment) {
            0 -> dataBinding.checkbox04Close.isChecked = true
            1 -> dataBinding.checkbox04Open.isChecked = true
            else -> {
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
            }
            // Each row acts as a radio button: clicking a row that is already checked does nothing
            // and leaves changed alone; otherwise the click checks its box, clears the rest of its
            // group and sets changed.
            R.id.ll_archives_open -> if (!dataBinding.checkboxArchivesOpen.isChecked) {
                dataBinding.checkboxArchivesOpen.isChecked = true
                dataBinding.checkboxArchivesFriend.isChecked = false
                dataBinding.checkboxArchivesClose.isChecked = false
                changed = true
            }
            R.id.ll_archives_friend -> if (!dataBinding.checkboxArchivesFriend.isChecked) {
                dataBinding.checkboxArchivesFriend.isChecked = true
                dataBinding.checkboxArchivesOpen.isChecked = false
                dataBinding.checkboxArchivesClose.isChecked = false
                changed = true
            }
            R.id.ll_archives_close -> if (!dataBinding.checkboxArchivesClose.isChecked) {
                dataBinding.checkboxArchivesClose.isChecked = true
                dataBinding.checkboxArchivesOpen.isChecked = false
                dataBinding.checkboxArchivesFriend.isChecked = false
                changed = true
            }
            R.id.ll_online_open -> if (!dataBinding.checkboxOnlineOpen.isChecked) {
                dataBinding.checkboxOnlineOpen.isChecked = true
                dataBinding.checkboxOnlineClose.isChecked = false
                changed = true
            }
            R.id.ll_online_close -> if (!dataBinding.checkboxOnlineClose.isChecked) {
                dataBinding.checkboxOnlineClose.isChecked = true
                dataBinding.checkboxOnlineOpen.isChecked = false
                changed = true
            }
            R.id.ll_addFriend_open -> if (!dataBinding.checkboxAddFriendOpen.isChecked) {
                dataBinding.checkboxAddFriendOpen.isChecked = true
                dataBinding.checkboxAddFriendClose.isChecked = false
                changed = true
            }
            R.id.ll_addFriend_close -> if (!dataBinding.checkboxAddFriendClose.isChecked) {
                dataBinding.checkboxAddFriendClose.isChecked = true
                dataBinding.checkboxAddFriendOpen.isChecked = false
                changed = true
            }
            R.id.ll_03_open -> if (!dataBinding.checkbox03Open.isChecked) {
                dataBinding.checkbox03Open.isChecked = true
                dataBinding.checkbox03Close.isChecked = false
                changed = true
            }
            R.id.ll_03_close -> if (!dataBinding.checkbox03Close.isChecked) {
                dataBinding.checkbox03Close.isChecked = true
                dataBinding.checkbox03Open.isChecked = false
                changed = true
            }
            R.id.ll_04_open -> if (!dataBinding.checkbox04Open.isChecked) {
                dataBinding.checkbox04Open.isChecked = true
                dataBinding.checkbox04Close.isChecked = false
                changed = true
            }
            R.id.ll_04_close -> if (!dataBinding.checkbox04Close.isChecked) {
                dataBinding.checkbox04Close.isChecked = true
                dataBinding.checkbox04Open.isChecked = false
                changed = true
            }
            R.id.iv_title_right -> {
            }
            // Both links open the same H5 route and differ only in the title and url extras.
            R.id.tv_protocl -> ARouter.getInstance().build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.agreement_title))
                    .withString("url", GaGaHelper.agreementUrl).navigation()
            R.id.tv_policy -> ARouter.getInstance().build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.policy_title))
                    .withString("url", GaGaHelper.privacyPolicyUrl).navigation()
            else -> {
            }
        }
    }

    /**
     * super is not called, so the activity closes only through saveBeforeFinish or its callback.
     */
    override fun onBackPressed() {
        saveBeforeFinish()
    }

    private fun saveBeforeFinish() {
        if (!changed) {
            finish()
            return
        }
        // One add-friend box must be checked, because an unchecked pair would be read as 1 below;
        // the toast keeps the screen open.
        if (!dataBinding.checkboxAddFriendClose.isChecked && !dataBinding.checkboxAddFriendOpen.isChecked) {
            CustomToast.showMessage(getString(R.string.archives_setting_tip))
            return
        }
        // -1 marks a setting that equals the stored value or has no box checked, and is not sent
        var isOpenArchives = -1
        // The later ifs override in order, so close wins over friend and friend wins over open;
        // with no box checked the value stays -1.
        isOpenArchives = if (dataBinding.checkboxArchivesOpen.isChecked) {
            1
        } else {
            -1
        }
        if (dataBinding.checkboxArchivesFriend.isChecked) isOpenArchives = 3
        if (dataBinding.checkboxArchivesClose.isChecked) isOpenArchives = 2
        // Example: stored 1, user picks friends, so the value 3 differs and is sent; if the user
        // picks friends and then open again, the value 1 matches, becomes -1 and is not sent, even
        // though changed is true.
        if (isOpenArchives == BaseManager.getCurrentGagaInfo().isOpenArchives) isOpenArchives = -1
        var check = -1
        check = if (dataBinding.checkboxOnlineOpen.isChecked) {
            1
        } else {
            -1
        }
        if (dataBinding.checkboxOnlineClose.isChecked) check = 2
        if (check == BaseManager.getCurrentGagaInfo().isOnline) check = -1
        // The add-friend, 03 and 04 groups read only their close box, so a pair with neither box
        // checked yields 1.
        var isOpenAddFriend = if (dataBinding.checkboxAddFriendClose.isChecked) 0 else 1
        if (isOpenAddFriend == BaseManager.getCurrentGagaInfo().isOpenAddFriend) isOpenAddFriend = -1
        var isZonelike = if (dataBinding.checkbox03Close.isChecked) 0 else 1
        if (isZonelike == BaseManager.getCurrentGagaInfo().isOpenZonelike) isZonelike = -1
        var isZoneComment = if (dataBinding.checkbox04Close.isChecked) 0 else 1
        if (isZoneComment == BaseManager.getCurrentGagaInfo().isOpenZoneComment) isZoneComment = -1
        // All five groups match the stored info, so no request is made.
        if (isOpenArchives == -1 && check == -1 && isOpenAddFriend == -1 && isZonelike == -1 && isZoneComment == -1) {
            finish()
            return
        }
        // The dialog stays up until a failure or a non-zero code; on success the activity finishes
        // without dismissing it here.
        showDialog()
        // These vals hold the results so the callback can write back exactly the values that were
        // sent.
        val finalCheck = check
        val finalIsOpenArchives = isOpenArchives
        val finalIsOpenAddFriend = isOpenAddFriend
        val finalIsZonelike = isZonelike
        val finalIsZoneComment = isZoneComment
        // Arguments go in the order online, archives, add-friend, 03, 04, and a -1 becomes an
        // empty string.
        SettingApi.getInstance().commonSetting(when (check) {
                    1 -> "ANY_ONE"
                    2 -> "NO_ONE"
                    3 -> "FRIEND_ONLY"
                    else -> ""
                }, when (isOpenArchives) {
                    1 -> "ANY_ONE"
                    2 -> "NO_ONE"
                    3 -> "FRIEND_ONLY"
                    else -> ""
                }, when (isOpenAddFriend) {
                    1 -> "TRUE"
                    0 -> "FALSE"
                    else -> ""
                }, when (isZonelike) {
                    1 -> "TRUE"
                    0 -> "FALSE"
                    else -> ""
                }, when (isZoneComment) {
                    1 -> "TRUE"
                    0 -> "FALSE"
                    else -> ""
                }, object : ApiCallback<String>(mActivity) {
                    // The parent handling runs first, then the dialog closes and the server
                    // message is shown; the activity stays open so the user can try again.
                    override fun onFailure(code: Int, msg: String) {
                        super.onFailure(code, msg)
                        dismissDialog()
                        CustomToast.showMessage(msg)
                    }

                    override fun onSuccess(code: Int, data: String) {
                        // Only code 0 counts as saved: each value that was sent is copied into the
                        // current info, and that object is then passed to setCurrentgagainfo.
                        if (code == 0) {
                            if (finalIsOpenArchives != -1) BaseManager.getCurrentGagaInfo().isOpenArchives = finalIsOpenArchives
                            if (finalCheck != -1) BaseManager.getCurrentGagaInfo().isOnline = finalCheck
                            if (finalIsOpenAddFriend != -1) BaseManager.getCurrentGagaInfo().isOpenAddFriend = finalIsOpenAddFriend
                            if (finalIsZonelike != -1) BaseManager.getCurrentGagaInfo().isOpenZonelike = finalIsZonelike
                            if (finalIsZoneComment != -1) BaseManager.getCurrentGagaInfo().isOpenZoneComment = finalIsZoneComment
                            BaseManager.setCurrentgagainfo(BaseManager.getCurrentGagaInfo())
                            CustomToast.showMessage(mActivity.getString(R.string.operation_sucess))
                            finish()
                        } else {
                            dismissDialog()
                            CustomToast.showMessage(mActivity.getString(R.string.operation_faile))
                        }
                    }
                })
    }
}
