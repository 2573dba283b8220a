/*
 * Runs the account settings screen, whose back control closes it and whose logout row opens a
 * confirmation dialog. Confirming calls the logout API. On status 0 it sends the user to login,
 * signs out of both IM services, shows a toast, dismisses the dialog, clears the app's activities
 * and finishes this one. On any other status the dialog stays open and nothing is shown.
 */
package com.dalvotor.gaga.mine.set

import android.view.View
import android.widget.Toast
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.setting.SettingApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.tencent.IMManager
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityAccountManagerBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.titlebar.TitleBar

class MineAccountManagerActivity : BaseGaGaActivity<MineActivityAccountManagerBinding, BaseMvvmViewModel>() {
    var layout_title: TitleBar? = null
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_account_manager
    }

    override fun initView() {
        super.initView()
        layout_title = findViewById<TitleBar>(R.id.layout_title)
        // NoDoubleClickListener routes taps to onNoDoubleClick, so finish is called from there.
        layout_title?.setLeftLayoutClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                finish()
            }
        })
        findViewById<View>(R.id.logout).setOnClickListener { this.onLogoutClick(it) }
    }

    private fun onLogoutClick(view: View?) {
        showExitDialog()
    }

    private fun showExitDialog() {
        val dialog = ConfirmDialog(this, R.style.dialogstyle)
        dialog.show()
        val ensureLogout: String = resources.getString(R.string.ensure_logout)
        // Formatted with no arguments, so the resource text must not contain placeholders that
        // need an argument, or String.format throws.
        val text = java.lang.String.format(ensureLogout)
        dialog.setConfirmText(text, resources.getString(R.string.ok), resources.getString(R.string.cancel))
        dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
            override fun cancel() {
                dialog.dismiss()
            }

            override fun ok() {
                // Only onSuccess is overridden, so a failed request leaves the dialog open with no
                // message.
                SettingApi.getInstance().logoutAccount(object : ApiCallback<String>() {
                    override fun onSuccess(status: Int, response: String) {
                        // A non-zero status is ignored: the dialog stays up and the user stays
                        // signed in on this device.
                        if (status == 0) {
                            JumpSignUtils.exitToLogin()
                            IMManager.getInstance().logout(null)
                            chatService().imLogout(true, null)
                            val activity = this@MineAccountManagerActivity
                            Toast.makeText(activity, activity.getString(R.string.logout_success), Toast.LENGTH_SHORT).show()
                            // Dismissed before the activities are cleared so the dialog is not
                            // left attached to a finishing window.
                            dialog.dismiss()
                            BaseManager.cleanAllActivity(activity)
                            // Finishes this screen explicitly after cleanAllActivity.
                            activity.finish()
                        }
                    }
                })
            }
        })
    }
}
