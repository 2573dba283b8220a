/*
 * Shows a login request started by scanning a QR code and lets the user confirm or reject it,
 * keyed by the "uuid" string passed in the launching intent. Opening the screen sends a bind
 * request for that uuid. Back and cancel both send an unbind request and close at once. Confirm
 * sends a confirm request and closes only once the server answers with success; on failure it
 * stays open.
 */
package com.dalvotor.gaga.mine.qrcode

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.sign.SignApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityScanLoginBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.res.widget.textview.CardTextView

class ScanLoginActivity : BaseGaGaActivity<MineActivityScanLoginBinding, BaseMvvmViewModel>() {
    /**
     * Read from the intent in initView; each request below uses uuid!!, so a launch without the
     * "uuid" extra throws at the bind call in initView.
     */
    var uuid: String? = null
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_scan_login
    }

    override fun initView() {
        super.initView()
        uuid = intent.getStringExtra("uuid")
        // Fire-and-forget: the bind reply is ignored and nothing waits on it before the buttons
        // become usable.
        SignApi.getInstance().getLoginQrAppBind(uuid!!, object : ApiCallback<String?>() {
            override fun onSuccess(status: Int, response: String?) {}
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { this.onBackClick(it) }
        findViewById<CardTextView>(R.id.tv_scan_login).setOnClickListener { this.confirmLogin(it) }
        findViewById<TextView>(R.id.tv_scan_login_cancel).setOnClickListener { this.cancelLogin(it) }
    }

    private fun onBackClick(view: View?) {
        SignApi.getInstance().getLoginQrAppUnBind(uuid!!, object : ApiCallback<String?>() {
            override fun onFailure(type: Int, response: String?) {
            }

            override fun onSuccess(status: Int, response: String?) {}
        })
        // Runs right after the unbind request is queued, so the screen closes without waiting for
        // the server, whose replies are ignored.
        finish()
    }

    private fun cancelLogin(view: View?) {
        SignApi.getInstance().getLoginQrAppUnBind(uuid!!, object : ApiCallback<String?>() {
            override fun onFailure(type: Int, response: String?) {
            }

            override fun onSuccess(status: Int, response: String?) {}
        })
        // Same as the back button: unbind is sent, its result is ignored, and the screen closes
        // straight away.
        finish()
    }

    private fun confirmLogin(view: View?) {
        SignApi.getInstance().getLoginQrAppConfirm(uuid!!, object : ApiCallback<String?>() {
            override fun onSuccess(status: Int, response: String?) {
                // 10100: the scanned QR code has expired
                if (status == 10100) {
                    CustomToast.showMessage(resources.getString(R.string.qr_expired))
                }
                // Any success status closes the screen, including 10100 after its expiry toast.
                finish()
            }

            override fun onFailure(type: Int, response: String?) {
                // The screen is not closed here, so the user can tap confirm again.
                CustomToast.showMessage(response)
            }
        })
    }
}
