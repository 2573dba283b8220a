/*
 * Receives text shared from other apps, turns it into a share body and lets the user forward it to
 * a friend or to the international circle. initData handles only ACTION_SEND intents. It extracts
 * the first URL-like token from the shared text and hands it to ShareHelper.parseUrl. In the
 * callback it stores the result and calls initView to fill the preview. initView closes the
 * activity when the policy is not agreed or the user is not logged in. Otherwise it binds the
 * views and shows only the parts of the preview that have content. A ShareEvent marked as over
 * closes the activity without animation.
 */
package com.dalvotor.gaga.base.share

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.databinding.ExternalShareLayoutBinding
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.share.body.JumpFromType
import com.dalvotor.gaga.base.share.body.JumpToType
import com.dalvotor.gaga.base.share.body.ShareBody
import com.dalvotor.gaga.base.share.event.ShareEvent
import com.dalvotor.gaga.base.share.help.ShareHelper
import com.dalvotor.gaga.base.share.help.ShareType
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.transformation.GlideRoundTransform
import com.dalvotor.lib.res.utils.click.AntiShake
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.regex.Pattern

class ExternalShareActivity : BaseGaGaActivity<ExternalShareLayoutBinding, BaseMvvmViewModel>(),
    View.OnClickListener {
    /**
     * Null until parseUrl's callback delivers a result; every use below checks it first.
     */
    private var shareBody: ShareBody? = null
    private var closeView: TextView? = null
    var shareImage: ImageView? = null
    var sharePlay: ImageView? = null
    var shareImageLayout: RelativeLayout? = null
    var shareTitle: TextView? = null
    var space: Space? = null
    var shareDescription: TextView? = null
    private var shareFriendLayout: LinearLayout? = null
    private var shareInternationalCircleLayout: LinearLayout? = null
    override fun getLayoutId(): Int {
        return R.layout.external_share_layout
    }

    /**
     * Runs on the main thread; only an event with isShareOver set finishes the activity, and the
     * zero transitions suppress the exit animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hasShared(shareEvent: ShareEvent?) {
        if (null != shareEvent) {
            if (shareEvent.isShareOver) {
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun initData() {
        // Intents with any other action never set shareBody, so the share buttons do nothing.
        if (TextUtils.equals(intent.action, Intent.ACTION_SEND)) {
            var content = intent.getStringExtra(Intent.EXTRA_TEXT)
            var isUrl = false
            if (!TextUtils.isEmpty(content)) {
                val matcher = Pattern.compile("[a-zA-Z]+://[^\\s]*").matcher(content)
                if (matcher.find()) {
                    isUrl = true
                    content = matcher.group()
                }
            }
            // content may still be null or empty here when EXTRA_TEXT was missing; parseUrl
            // receives it as is.
            ShareHelper.getInstance()
                .parseUrl(this, content, isUrl) { result ->
                    shareBody = result.setJumpFrom(JumpFromType.OUT_APP)
                    initView()
                }
        }
    }

    override fun initView() {
        // Policy and login are checked before any view work. A user who has not logged in is sent
        // to login, and then this activity closes.
        if (!BaseManager.isAgreePolicy()) {
            finish()
            return
        }
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(this)
            finish()
            return
        }
        // Views are looked up by id rather than through the binding, and each one is null-checked
        // before use.
        closeView = findViewById<TextView>(R.id.close)
        shareImage = findViewById<ImageView>(R.id.share_image)
        sharePlay = findViewById<ImageView>(R.id.share_play)
        shareImageLayout = findViewById<RelativeLayout>(R.id.share_image_layout)
        shareTitle = findViewById<TextView>(R.id.share_title)
        space = findViewById<Space>(R.id.space)
        shareDescription = findViewById<TextView>(R.id.share_description)
        shareFriendLayout = findViewById<LinearLayout>(R.id.share_friend)
        shareInternationalCircleLayout = findViewById<LinearLayout>(R.id.share_gjq)
        if (null != closeView) {
            closeView!!.setOnClickListener(this)
        }
        if (null != shareFriendLayout) {
            shareFriendLayout!!.setOnClickListener(this)
        }
        if (null != shareInternationalCircleLayout) {
            shareInternationalCircleLayout!!.setOnClickListener(this)
        }
        // Without a parsed body, the views keep their layout defaults.
        if (null != shareBody) {
            if (null != shareImageLayout) {
                shareImageLayout!!.visibility =
                    if (TextUtils.isEmpty(shareBody!!.imagePath)) View.GONE else View.VISIBLE
            }
            // Only music shares show the play overlay.
            if (shareBody!!.shareType === ShareType.MUSIC) {
                if (null != sharePlay) {
                    sharePlay!!.visibility = View.VISIBLE
                }
            } else {
                if (null != sharePlay) {
                    sharePlay!!.visibility = View.GONE
                }
            }
            if (null != shareTitle) {
                shareTitle!!.visibility =
                    if (TextUtils.isEmpty(shareBody!!.title)) View.GONE else View.VISIBLE
            }
            if (null != space) {
                // The spacer between title and description appears only when both are non-empty.
                space!!.visibility =
                    if (TextUtils.isEmpty(shareBody!!.title) || TextUtils.isEmpty(shareBody!!.description)) View.GONE else View.VISIBLE
            }
            if (null != shareDescription) {
                shareDescription!!.visibility =
                    if (TextUtils.isEmpty(shareBody!!.description)) View.GONE else View.VISIBLE
            }
            // Loading is skipped once the activity is destroyed, because Glide rejects loads for a
            // destroyed activity.
            if (!mActivity.isDestroyed) {
                Glide.with(mActivity).load(shareBody!!.imagePath)
                    .apply(
                        RequestOptions()
                            .transforms(CenterCrop(), GlideRoundTransform(6))
                            .dontAnimate()
                    )
                    .into(shareImage!!)
            }
            if (null != shareTitle) {
                shareTitle!!.text = shareBody!!.title
            }
            if (null != shareDescription) {
                shareDescription!!.text = shareBody!!.description
            }
        }
    }

    override fun onClick(v: View) {
        // A click that AntiShake.check flags is ignored.
        if (AntiShake.check(v.id)) {
            return
        }
        val i = v.id
        if (i == R.id.close) {
            finish()
        } else if (i == R.id.share_friend) {
            // Both targets follow the same flow: set the destination on the body, then pass it to
            // ShareHelper. The body is changed in place, so the last chosen target stays set on
            // it.
            if (null != shareBody) {
                shareBody!!.setJumpTo(JumpToType.FRIEND)
                ShareHelper.getInstance()
                    .share(this, shareBody, 0)
            }
        } else if (i == R.id.share_gjq) {
            if (null != shareBody) {
                shareBody!!.setJumpTo(JumpToType.INTERNATIONAL_CIRCLE)
                ShareHelper.getInstance()
                    .share(this, shareBody, 0)
            }
        }
    }
}
