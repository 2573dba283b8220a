/*
 * Shows guardian chat messages as banners that slide across the screen on three reusable rows.
 * addMessage queues each message and calls showNextMessage to fill one free row. A row's tag is
 * true while its 6-second animation runs, and the end listener frees the row and pulls the next
 * message, so the queue drains as rows finish. Before sliding, each row is given an avatar, name,
 * shortened text and guardian-level icon.
 */
package com.dalvotor.live.common.widget.danmaku

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.data.model.live.GuardianLevelName
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.glide.GlideApp
import com.dalvotor.lib.res.widget.imageview.CircleImageView
import com.dalvotor.live.liveroom.message.LiveGuardianDanmakuMessage
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.regex.Pattern

class GuardianDanmakuLayout : HorizontalScrollView {

    private lateinit var mContext: Context
    private var layoutDanmakuOne: View? = null
    private var layoutDanmakuTwo: View? = null
    private var layoutDanmakuThree: View? = null

    //消息队列、队列中每一次出队会显示一条弹幕
    private var messageQueue: ConcurrentLinkedQueue<LiveGuardianDanmakuMessage>? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        initViews()
    }

    /**
     * The slide starts at the screen's right edge; fromX sets only the end point, at -fromX.
     */
    private fun createSlideAnimation(fromX: Float): Animation {
        val toX = -fromX
        val translateAnimation = TranslateAnimation(screenWidth(context).toFloat(), toX, 0f, 0f)
        translateAnimation.duration = 6000
        return translateAnimation
    }

    //初始化弹幕布局
    private fun initViews() {
        View.inflate(mContext, R.layout.layout_guardian_danmaku, this)
        isFillViewport = true

        layoutDanmakuOne = this.findViewById<View>(R.id.layout_danmaku_one)
        layoutDanmakuTwo = this.findViewById<View>(R.id.layout_danmaku_two)
        layoutDanmakuThree = this.findViewById<View>(R.id.layout_danmaku_three)

        // The tag marks a row busy (true) or free (false); showNextMessage casts it to Boolean, so
        // it must be set before any message arrives.
        layoutDanmakuOne!!.tag = false
        layoutDanmakuTwo!!.tag = false
        layoutDanmakuThree!!.tag = false
    }

    private fun showMessage(danmakuView: View, message: LiveGuardianDanmakuMessage) {
        bindMessageView(danmakuView, message)
        startSlideAnimation(danmakuView)
    }

    /**
     * Cuts text to about 40 visible characters, where bracketed tokens such as emoticon codes do
     * not count. For 50 plain characters, str is 50 long, limit is 40 and offset is 0, so text
     * becomes the first 37 characters plus "...", 40 in all.
     */
    private fun truncateText(content: String): String {
        //检查内容是否包含表情
        var text = content
        val pattern_e = Pattern.compile("\\[[^\\[\\]]+\\]", Pattern.CASE_INSENSITIVE)
        val matcher_e = pattern_e.matcher(text)

        var str = ""
        var offset = 0
        var total_len_e = 0
        var len_e = 0
        //去掉表情后统计文字长度
        while (matcher_e.find()) {
            len_e = matcher_e.end() - matcher_e.start()
            str += text.substring(offset, matcher_e.start())
            offset = matcher_e.end()
            total_len_e += len_e
            // Once the visible text passes 41 characters the scan stops, so total_len_e counts
            // only the tokens before that point.
            if (str.length > 41) {
                break
            }
        }
        str += text.substring(offset, text.length)
        if (str.length > 40) {
            val limit = total_len_e + 40
            // When the last scanned token ends past the limit, the cut moves back by that token's
            // length as well as three for the ellipsis.
            if (offset > limit) {
                val head = 0
                val tail = limit - len_e - 3

                text = text.substring(head, tail)
                text += "..."
            } else {//只截掉尾部
                val tail = limit - 3
                text = text.substring(0, tail)
                text += "..."
            }
        }
        //去掉被截断的不完整表情
        var index_e = 0
        var last_index = -1
        // If no ']' follows the last '[', the cut split a token, so the text is cut again at that
        // bracket.
        for (i in text.indices.reversed()) {
            if (text[i].toString() == "[") {
                last_index = i
                break
            }
        }
        if (last_index != -1 && str.length > 40) {
            index_e = text.substring(last_index, text.length).indexOf("]")
            if (index_e == -1) {
                text = text.substring(0, last_index)
                text += "..."
            }
        }
        return text
    }

    //绑定弹幕数据
    private fun bindMessageView(danmakuView: View, message: LiveGuardianDanmakuMessage) {
        val ivUserAvatar =  danmakuView.findViewById<CircleImageView>(R.id.iv_danmaku_avatar)
        val tvUserName =  danmakuView.findViewById<TextView>(R.id.tv_danmaku_name)
        val ivGuardianIcon =  danmakuView.findViewById<ImageView>(R.id.iv_danmaku_guardian_icon)
        val tvDanmakuMessage =  danmakuView.findViewById<TextView>(R.id.tv_danmaku_msg)

        GlideApp.with(mContext)
                .load(Util.getVoiceUrl(message.userAvatar))
                .into(ivUserAvatar)
        tvUserName.setText(message.userName)
        tvDanmakuMessage.setText(SmileUtils.getMessage(truncateText(message.msg)), TextView.BufferType.SPANNABLE)

        // Rows are reused, so the icon is made visible again before the level check may hide it.
        ivGuardianIcon.setVisibility(View.VISIBLE)
        val level = message.guardLevel
        if (level == GuardianLevelName.SILVER) {
            ivGuardianIcon.setBackgroundResource(R.drawable.ic_guard_little_icon_silver)
        } else if (level == GuardianLevelName.GOLD) {
            ivGuardianIcon.setBackgroundResource(R.drawable.ic_guard_little_icon_golden)
        } else if (level == GuardianLevelName.SUPREME) {
            ivGuardianIcon.setBackgroundResource(R.drawable.ic_guard_little_icon_supreme)
        } else {
            ivGuardianIcon.setVisibility(View.GONE)
        }
    }

    //开始弹幕动画
    private fun startSlideAnimation(danmakuView: View) {
        val objectAnimator: ObjectAnimator
        // Measured with an unspecified spec to get the row's full content width, so the slide ends
        // with the row wholly off screen.
        val viewWidth = getMeasuredWidth(danmakuView).toFloat()
        val currentLang = Util.getLanguage_Server(mContext)
        // For a language containing "ar" the row enters on the left and leaves on the right;
        // otherwise the direction is reversed.
        if (currentLang.contains("ar")) {
            objectAnimator = ObjectAnimator.ofFloat(danmakuView, "translationX", -screenWidth(context).toFloat(), viewWidth)
        }else {
            objectAnimator = ObjectAnimator.ofFloat(danmakuView, "translationX", screenWidth(context).toFloat(), -viewWidth)
        }

        objectAnimator.duration = 6000
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                danmakuView?.let {
                    it.setVisibility(View.VISIBLE)
                    it.setTag(true)
                }
            }

            // Freeing the row and calling showNextMessage here moves the queue on; otherwise
            // queued messages would wait for the next addMessage.
            override fun onAnimationEnd(animator: Animator) {
                danmakuView?.let {
                    it.setVisibility(View.INVISIBLE)
                    it.setTag(false)
                    showNextMessage()
                }
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })

        objectAnimator.start()
    }


    /**
     * 显示队列里的下一条消息，一次最多显示3条消息，如果有消息显示完了，则会显示队列里的
     * 下一条消息，如果队列是空的，等着消息队列来新消息
     */
    internal fun showNextMessage() {
        // Rows are tried in the order two, one, three, and the method returns after the first free
        // row, so one call starts at most one banner. messageQueue must already exist, and
        // addMessage creates it.
        if (!(layoutDanmakuTwo!!.tag as Boolean)) {
            val message = messageQueue!!.poll()
            if (message != null) {
                layoutDanmakuTwo!!.visibility = View.VISIBLE
                // Marking the row busy now, not in onAnimationStart, makes a second call before
                // the animation starts skip this row.
                layoutDanmakuTwo!!.tag = true
                showMessage(layoutDanmakuTwo!!, message)
            }
            return
        }
        if (!(layoutDanmakuOne!!.tag as Boolean)) {
            val message = messageQueue!!.poll()
            if (message != null) {
                layoutDanmakuOne!!.visibility = View.VISIBLE
                layoutDanmakuOne!!.tag = true
                showMessage(layoutDanmakuOne!!, message)
            }
            return
        }

        if (!(layoutDanmakuThree!!.tag as Boolean)) {
            val message = messageQueue!!.poll()
            if (message != null) {
                layoutDanmakuThree!!.visibility = View.VISIBLE
                layoutDanmakuThree!!.tag = true
                showMessage(layoutDanmakuThree!!, message)
            }
            return
        }
    }

    fun addMessage(data: LiveGuardianDanmakuMessage) {
        if (messageQueue == null) {
            messageQueue = ConcurrentLinkedQueue()
        }
        messageQueue!!.offer(data)
        showNextMessage()
    }

    //获取组件的实际宽度
    fun getMeasuredWidth(view: View?): Int {
        // A null view gives 0.
        var width = 0
        if (view != null) {
            val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            width = view.measuredWidth
        }
        return width
    }

    fun screenWidth(context: Context): Int {
        // Pixel width of the default display, used as the off-screen start or end of each slide.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }
}
