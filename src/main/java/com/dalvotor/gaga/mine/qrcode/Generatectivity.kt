/*
 * Shows the signed-in user's personal QR code together with their nickname, GaGaID and avatar, and
 * offers a shortcut to the scanner. getLayoutId, initParameters, initView and initData are
 * overrides of BaseGaGaActivity; initView must bind the views before initData fills them, because
 * initData dereferences them with !!. initData builds the payload "dalvotor_gaga_" plus the
 * gagaId, Base64-encodes it, and encodes that into a bitmap off the main thread. ScanActivity
 * reverses exactly this: it Base64-decodes a scan and strips the prefix to recover the id.
 */
package com.dalvotor.gaga.mine.qrcode

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityGenerateBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.rsa.Base64
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.glide.image.ImageOption
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.utils.shadow.ShadowConfig
import com.dalvotor.lib.res.utils.shadow.ShadowHelper
import com.dalvotor.lib.titlebar.TitleBar

/**
 * 二维码
 */

class Generatectivity:BaseGaGaActivity<MineActivityGenerateBinding, BaseMvvmViewModel>() {

    private var titleBar: TitleBar? = null

    /**
     * Receives the finished QR bitmap in onPostExecute; it is null until bindView runs.
     */
    var englishLogoView: ImageView? = null

    private var nicknameView:TextView? = null
    private var gagahiIdView:TextView? = null
    private var avatarView:ImageView? = null
    private var userInfoLayout:RelativeLayout? = null
    private var addFriendView:View? = null

    /**
     * Encodes content into a black QR bitmap on a background AsyncTask, then shows it on the main
     * thread; despite the name, no logo is drawn on the code.
     */
    private fun createEnglishQRCodeWithLogo(content: String) {
        object : AsyncTask<Void?, Void?, Bitmap?>() {
            protected override fun doInBackground(vararg params: Void?): Bitmap? {
                // The side length is 150 dp converted to pixels for this screen, so the code keeps
                // the same physical size on any density.
                return QRCodeEncoder.syncEncodeQRCode(
                    content,
                    BGAQRCodeUtil.dp2px(this@Generatectivity, 150f),
                    Color.BLACK
                )
            }
            /**
             * onPostExecute runs on the main thread, so the view can be updated here; a null
             * bitmap means encoding failed, and only a toast is shown.
             */
            override fun onPostExecute(bitmap: Bitmap?) {
                if (bitmap != null) {
                    englishLogoView!!.setImageBitmap(bitmap)
                } else {
                    Toast.makeText(this@Generatectivity, "生成带logo的英文二维码失败", Toast.LENGTH_SHORT).show()
                }
            }
        }.execute()
    }

    /**
     * Looks up every view the screen uses; it must run before initData or goToScan, which depend
     * on these fields.
     */
    private fun bindView() {
        titleBar = findViewById(R.id.layout_title)
        englishLogoView = findViewById(R.id.iv_english_logo)
        nicknameView = findViewById(R.id.tv_mine_name)
        gagahiIdView = findViewById(R.id.tv_mine_gagahi)
        avatarView = findViewById(R.id.iv_mine_avatar)
        userInfoLayout = findViewById(R.id.rl_user_info)
        addFriendView = findViewById(R.id.ll_add_friend)
        // The click is routed through onClick so that further ids can be handled in its when
        // block.
        addFriendView?.setOnClickListener { v -> onClick(v) }
    }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.ll_add_friend -> {
                goToScan()
            }
        }
    }

    /**
     * Besides returning the layout, this makes the status bar translucent as a side effect of
     * being called.
     */
    override fun getLayoutId(): Int {
        setStatusBarTranslucent(true)
        return R.layout.mine_activity_generate
    }

    /**
     * Opens ScanActivity only through the success callback, so the camera screen is never started
     * without the camera permission.
     */
    fun goToScan(){
        RxPermissionUtil.checkPermissionRequestCamera(mActivity,object :PermissionListenerCallBack(){
            override fun success() {
                startActivity(Intent(mActivity,ScanActivity::class.java))
            }
        })
    }


    /**
     * Fills the QR image, the name labels and the avatar from BaseManager.getCurrentGagaInfo();
     * any exception while building the QR payload is only logged, and the labels are still set.
     */
    override fun initData() {

        try {
            // For example, gagaId 42 gives "dalvotor_gaga_42", which is then Base64-encoded;
            // ScanActivity searches for this same prefix after decoding.
            val text = "dalvotor_gaga_"+BaseManager.getCurrentGagaInfo().gagaId
            val base64Str = Base64.encodeBase64String(text.toByteArray())
            createEnglishQRCodeWithLogo(base64Str)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 设置昵称和GaGaID
        nicknameView!!.text = BaseManager.getCurrentGagaInfo().nickName
        // The label shows username, not gagaId, so the ID text and the ID inside the QR code come
        // from different fields.
        gagahiIdView!!.text = "GaGaID: ${BaseManager.getCurrentGagaInfo().username}"

        // 加载头像
        ImageLoader.getInstance()
            .loadCircleImage(avatarView,

                    Util.getPicUrl(
                        DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.getCurrentGagaInfo().avatarUrl),120,120),

                ImageOption().
                        setDefaultImg(R.drawable.mypage_defalut_icon).
                        setErrorImg(R.drawable.mypage_defalut_icon))

    }

    /**
     * Switches off the base class's MVVM handling, since this screen binds its views by hand.
     */
    override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
        isMVVM = false
    }

    override fun initView() {
        bindView()
        titleBar!!.setLeftLayoutClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                finish()
            }
        })

        // A white card with a 10 dp corner radius and a 10 dp shadow; zero offsets keep the shadow
        // even on all sides.
        val config = ShadowConfig.Builder()
            .setColor(ContextCompat.getColor(mActivity, R.color.white))
            .setShadowColor(ContextCompat.getColor(mActivity, R.color.shadow))
            .setShadowRadius(DisplayUtils.dp2px(10f, this))
            .setRadius(DisplayUtils.dp2px(10f, this)).setOffsetX(0).setOffsetY(0)

        // The shadow is drawn as the background of the user-info card, replacing any background it
        // had.
        ShadowHelper.setShadowBgForView(userInfoLayout, config)
    }
}
