/*
 * Checks whether the companion package is installed and, if it is, shows a warning dialog whose OK
 * button closes the dialog and opens the system uninstall screen for that package. checkOld picks
 * the package to look for, isPacketInstalled asks the package manager, and uninstallPackage sends
 * the delete intent. Callers get the single instance from get(). The test flag starts from
 * Common.isDebug and can be changed through isTest; when it is on, the check targets the TEST
 * package instead.
 */
package com.dalvotor.gaga.base.manager.oldapp

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

class OldAppManager private constructor() {

    companion object {

        /**
         * Read once, when the companion object is first initialised, so BaseManager.context must
         * already be set by then, and a later language change does not update it.
         */
        val tipMsg: String = BaseManager.context.resources.getString(R.string.Welcome_to_GaGa_title)

        private var test = Common.isDebug

        private var instance: OldAppManager? = null

        @JvmStatic
        fun get(): OldAppManager {
            // Double-checked creation: the outer test skips the lock once the instance exists, and
            // the inner test stops two threads that both saw null from each building one.
            if (instance == null) {
                synchronized(OldAppManager::class.java) {
                    if (instance == null) {
                        instance = OldAppManager()
                    }
                }
            }
            return instance!!
        }

        var isTest: Boolean
            get() = test
            set(test) {
                this.test = test
            }

    }


    private fun isPacketInstalled(packetName: String): Boolean {
        var result = false
        // An empty name skips the lookup and returns false.
        if (!TextUtils.isEmpty(packetName)) {
            try {
                BaseManager.context.packageManager
                    .getApplicationInfo(packetName, PackageManager.GET_UNINSTALLED_PACKAGES)
                // Reached only when getApplicationInfo finds the name; a NameNotFoundException
                // leaves result false.
                result = true
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
        }
        return result
    }

    /**
     * Only opens the system uninstall screen; the user still has to confirm, and this returns
     * before any removal happens.
     */
    private fun uninstallPackage(context: Context, packetName: String) {
        val packageURI = Uri.parse("package:${packetName}")
        context.startActivity(Intent(Intent.ACTION_DELETE, packageURI))
    }

    fun checkOld(context: Context) {
        try {
            // Each app looks for the other one: com.dalvotor.gaga looks for gagahi, and any other
            // package looks for gaga.
            val packetName: String =
                if (test) { //测试集判断
                    // With test on, both apps look for com.cxd.tt instead.
                    OldPacketName.TEST.packetName
                } else {
                    if (context.packageName == OldPacketName.GAGA_APPLICATION.packetName) { //gaga 判断gagahi
                        OldPacketName.GAGAHI_APPLICATION.packetName
                    } else { //gagahi 判断
                        OldPacketName.GAGA_APPLICATION.packetName
                    }
                }
            val result = isPacketInstalled(packetName) //是否安装 gagahi gaga apk
            if (result) { //提示卸载
                // Shown only when the target package was found; the text and the OK button are
                // bound in convertView.
                NiceDialog.init()
                    .setLayoutId(R.layout.warndialog)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            holder.setText(R.id.txt, "\n${tipMsg}\n")
                            holder.setText(R.id.ok, R.string.ok)
                            holder.setOnClickListener(R.id.ok) { v ->
                                dialog.dismiss()
                                // packetName is captured from checkOld, so the button removes the
                                // same package that was detected.
                                this@OldAppManager.uninstallPackage(context, packetName)  //删除
                            }
                        }
                    })
                    .setMargin(30)
                    .setOutCancel(true)
                    .show((context as AppCompatActivity).supportFragmentManager)
            }
        } catch (e: Exception) {
            // Any failure, including the cast or the dialog setup, is only printed.
            e.printStackTrace()
        }
    }
}
