/*
 * Plays guardian entrance animations for a live room one at a time. addMessage adds each
 * LiveEnterMessage to a concurrent queue and calls playNext, which only proceeds when the
 * SVGAImageView's Boolean tag is false. playNext marks the view busy and hands the message to
 * playSVGA, which picks an animation URL from the guard level and server language, decodes it
 * asynchronously, writes the shortened user name into the "nickname" slot and plays it once. A
 * finished animation, a decode error or an unmatched level sets the tag back to false and calls
 * playNext, so queued messages play in arrival order.
 */
package com.dalvotor.live.common.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.RequiresApi

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil
import com.dalvotor.gaga.data.model.live.GuardianLevelName
import com.dalvotor.gaga.live.R
import com.dalvotor.live.liveroom.message.LiveEnterMessage

import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue

class EnterRoomGuardianLayout : RelativeLayout {
    /**
     * Saved by the three-argument constructor; the parser, string resources and language lookups
     * use it, and the !! calls depend on it being set there.
     */
    private var mContext: Context? = null
    private var svgaEnterRoom: SVGAImageView? = null
    /**
     * Created on the first addMessage call; playNext dereferences it with !!, and every path into
     * playNext starts from addMessage.
     */
    private var messageQueue: ConcurrentLinkedQueue<LiveEnterMessage>? = null

    /**
     * The one- and two-argument constructors pass null attrs and defStyleAttr 0 on to the
     * three-argument constructor, which runs initView.
     */
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.mContext = context
        initView()
    }

    /**
     * A replacement view must carry a Boolean tag, because playNext casts it; playNext always
     * plays on this field.
     */
    var mSvgaEnterRoom: SVGAImageView?
        get() = svgaEnterRoom
        set(svgaEnterRoom) {
            this.svgaEnterRoom = svgaEnterRoom
        }

    /**
     * Returns an empty string for any level other than SILVER, GOLD or SUPREME, and playSVGA skips
     * such messages. The Arabic check comes first, so GOLD with a server language containing "ar"
     * resolves to ARhuangjin even when isCNServer is true.
     */
    private fun resolveSvgaUrl(mResPeerageLevelName: String): String {
        var mResPeerageURL = ""
        // True when GaGaHelper.language equals the element at index 2 of Common.languages_server.
        val isCNServer = Common.languages_server[2] == GaGaHelper.language
        var mResPeerageLanguage: String
        if (mResPeerageLevelName.equals(GuardianLevelName.SILVER)) {
            mResPeerageLanguage = Util.getLanguage_Server(mContext)
            // This is a substring test, so any language string containing "ar" selects the Arabic
            // asset.
            mResPeerageURL = if (mResPeerageLanguage.contains("ar")) {
                "https://static.example/app/res/live/enter_room/ARbaiyin.svga"
            } else if (isCNServer) {
                "https://static.example/app/res/live/enter_room/CNbaiyin.svga"
            } else {
                "https://static.example/app/res/live/enter_room/ENbaiyin.svga"
            }
        } else if (mResPeerageLevelName.equals(GuardianLevelName.GOLD)) {
            mResPeerageLanguage = Util.getLanguage_Server(mContext)
            mResPeerageURL = if (mResPeerageLanguage.contains("ar")) {
                "https://static.example/app/res/live/enter_room/ARhuangjin.svga"
            } else if (isCNServer) {
                "https://static.example/app/res/live/enter_room/CNhuangjin.svga"
            } else {
                "https://static.example/app/res/live/enter_room/ENhuangjin.svga"
            }
        } else if (mResPeerageLevelName.equals(GuardianLevelName.SUPREME)) {
            mResPeerageLanguage = Util.getLanguage_Server(mContext)
            mResPeerageURL = if (mResPeerageLanguage.contains("ar")) {
                "https://static.example/app/res/live/enter_room/ARzhizun.svga"
            } else if (isCNServer) {
                "https://static.example/app/res/live/enter_room/CNzhizun.svga"
            } else {
                "https://static.example/app/res/live/enter_room/ENzhizun.svga"
            }
        }
        return mResPeerageURL
    }

    /**
     * 排队机制：每一个 SVGAImageView 都设置一个 tag
     * - false 可播放
     * - true 正在播放，则要进行排队，等上一个播放结束回调之后再播放下一个
     */
    private fun initView() {
        inflate(mContext, R.layout.layout_guard_enter_room, this)
        svgaEnterRoom = findViewById<SVGAImageView>(R.id.svga_enter_room)
        // The tag serves as the busy flag: false means free. With loops set to 1, onFinished fires
        // after a single pass, and that callback moves the queue on.
        svgaEnterRoom!!.tag = false
        svgaEnterRoom!!.loops = 1
    }

    /**
     * The caller has already set the tag to true; every exit from here must reset it, or the queue
     * stalls.
     */
    private fun playSVGA(svgaImageView: SVGAImageView?, mEnterMessages: LiveEnterMessage) {
        val mLevel: String = mEnterMessages.guardLevel
        val mResPeerageLevelName = resolveSvgaUrl(mLevel)
        // Frees the view and moves to the next message, so an unknown level does not block later
        // entries.
        if (TextUtils.isEmpty(mResPeerageLevelName)) {
            svgaImageView?.tag = false
            playNext()
            return
        }
        // Decoding runs asynchronously and the tag stays true meanwhile, so addMessage calls made
        // during the download only enqueue.
        val parser = SVGAParser(mContext)
        parser.decodeFromURL(URL(mResPeerageLevelName), object : SVGAParser.ParseCompletion {
            @RequiresApi(Build.VERSION_CODES.P)
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (svgaImageView != null) {
                    svgaImageView.visibility = VISIBLE
                    svgaImageView.tag = true
                    val dynamicEntity = SVGADynamicEntity()
                    val userName = mEnterMessages.userName
                    var showUserName: String
                    // Names longer than 9 characters keep their first 6 plus "...": a 12-character
                    // name shows 6 characters, "...", a space and the coming text. A 9-character
                    // name is kept whole.
                    if (userName.length > 9) {
                        showUserName = userName.substring(0, 6)
                        showUserName = showUserName + "..." + " " + mContext!!.resources.getString(R.string.live_guard_coming)
                    } else {
                        showUserName = userName + " " + mContext!!.resources.getString(R.string.live_guard_coming)
                    }
                    val spannableStringBuilder =
                        SpannableStringBuilder(showUserName)
                    val textPaint = TextPaint()
                    textPaint.color = Color.WHITE
                    // The text size is 12sp, converted to pixels with the context's density.
                    textPaint.textSize = DensityUtil.sp2px(mContext, 12f).toFloat()
                    val staticLayout: StaticLayout
                    // From API 23 the builder makes a single-line layout. Older versions use the
                    // constructor, which ellipsizes at the end. On both paths, Arabic server
                    // languages get ALIGN_OPPOSITE.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        val builder = StaticLayout.Builder.obtain(
                            spannableStringBuilder,
                            0,
                            spannableStringBuilder.length,
                            textPaint,
                            0
                        )
                            .setLineSpacing(0f, 1f)
                            .setIncludePad(true)
                            .setMaxLines(1)
                        val language: String = Util.getLanguage_Server(mContext)
                        staticLayout = builder.setAlignment(if (language.contains("ar")) { Layout.Alignment.ALIGN_OPPOSITE } else { Layout.Alignment.ALIGN_NORMAL })
                            .build()
                    } else {
                        staticLayout = StaticLayout(
                            spannableStringBuilder,
                            0,
                            spannableStringBuilder.length,
                            textPaint,
                            0,
                            if (Util.getLanguage_Server(mContext).contains("ar"))
                                Layout.Alignment.ALIGN_OPPOSITE
                            else Layout.Alignment.ALIGN_NORMAL,
                            1f,
                            0f,
                            false, TextUtils.TruncateAt.END, 3
                        )
                    }
                    // Binds the text layout to the element keyed "nickname" in the decoded
                    // animation.
                    dynamicEntity.setDynamicText(
                        staticLayout,
                        "nickname"
                    )
                    svgaImageView.setVideoItem(videoItem, dynamicEntity)
                    // Starts playback from frame 0.
                    svgaImageView.stepToFrame(0, true)
                    svgaImageView.setCallback(object: SVGACallback {
                        override fun onPause() {
                        }

                        // Hides the view, frees it and pulls the next queued message. The other
                        // callbacks do nothing.
                        override fun onFinished() {
                            svgaImageView.visibility = View.INVISIBLE
                            svgaImageView.tag = false
                            playNext()
                        }

                        override fun onRepeat() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }

                    })
                }
            }

            // A failed download or decode frees the view and continues with the next message
            // instead of retrying.
            override fun onError() {
                svgaImageView?.tag = false
                playNext()
            }
        })

    }

    /**
     * Safe to call while an animation plays: the message waits in the queue until the current one
     * finishes.
     */
    fun addMessage(data: LiveEnterMessage) {
        if (messageQueue == null) {
            messageQueue = ConcurrentLinkedQueue<LiveEnterMessage>()
        }
        messageQueue!!.offer(data)
        playNext()
    }

    private fun playNext() {
        // A free view reads false and moves on to poll the queue. An empty queue leaves the view
        // free.
        val messageTag = svgaEnterRoom!!.tag as Boolean
        if (messageTag) {
            return
        } else {
            val mEnterMessage = messageQueue!!.poll()
            if (mEnterMessage != null) {
                // Marked busy before the asynchronous decode starts, so calls to playNext made
                // meanwhile return early.
                svgaEnterRoom!!.tag = true
                playSVGA(svgaEnterRoom, mEnterMessage)
            }
        }
    }
}
