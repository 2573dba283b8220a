/*
 * Draws a two-state switch from four stacked images, a bottom pair and a top pair each with an
 * open and a closed picture, and animates between them. A click goes through switchButtonClick,
 * which reads secretSwitchOpen and runs one of two mirror animations. Each animation fades the
 * current pair out and the other pair in while sliding the top images. The two busy flags are
 * shared between the animations, so a click made while one direction is running is dropped by the
 * other. secretSwitchOpen flips as soon as an animation starts, not when it ends.
 */
package com.dalvotor.gaga.me.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalvotor.gaga.R
import com.dalvotor.gaga.base.sys.util.Util

class SecretChatSwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    var ivSecretSwitchCloseBottom: ImageView? = null
    var ivSecretSwitchOpenBottom: ImageView? = null
    var ivSecretSwitchCloseTop: ImageView? = null
    var ivSecretSwitchOpenTop: ImageView? = null
    /**
     * Logical state. The animate methods set it when they start their animators; writing it
     * directly changes no image.
     */
    var secretSwitchOpen = false
    /**
     * True from the start to the end of the opening slide; animateToClosed does nothing while it
     * holds, and isClosingAnimating does the same for animateToOpened.
     */
    private var isOpeningAnimating = false
    private var isClosingAnimating = false

    init {
        initViews()
    }

    private fun initViews() {
        // The inflated layout must hold all four ids, because the animate methods dereference
        // these fields with !!.
        View.inflate(context, R.layout.layout_secret_chat_switch_button, this)
        ivSecretSwitchCloseBottom = findViewById<ImageView>(R.id.iv_secret_chat_switch_close_bottom)
        ivSecretSwitchOpenBottom = findViewById<ImageView>(R.id.iv_secret_chat_switch_open_bottom)
        ivSecretSwitchCloseTop = findViewById<ImageView>(R.id.iv_secret_chat_switch_close_top)
        ivSecretSwitchOpenTop = findViewById<ImageView>(R.id.iv_secret_chat_switch_open_top)
    }

    /**
     * 动画修改为 关闭
     */
    private fun animateToClosed() {
        if (isOpeningAnimating) {
            return
        }
        // The closed images start transparent and are made visible so that their fade from 0 to 1
        // can be seen; the open images are left as they are and faded out.
        ivSecretSwitchCloseBottom!!.alpha = 0F
        ivSecretSwitchCloseTop!!.alpha = 0F
        ivSecretSwitchCloseBottom!!.visibility = View.VISIBLE
        ivSecretSwitchCloseTop!!.visibility = View.VISIBLE
        val openColorBot = ObjectAnimator.ofFloat(ivSecretSwitchOpenBottom, "alpha", 1f, 0f)
        val closeColorBot = ObjectAnimator.ofFloat(ivSecretSwitchCloseBottom, "alpha", 0f, 1f)

        // With a single value, the animator starts from the current translationX, so the top
        // images slide back from the ±50 offset set by animateToOpened to 0.
        val openTransX = ObjectAnimator.ofFloat(ivSecretSwitchOpenTop, "translationX", 0f)
        val closeTransX = ObjectAnimator.ofFloat(ivSecretSwitchCloseTop, "translationX", 0f)
        val openColorTop = ObjectAnimator.ofFloat(ivSecretSwitchOpenTop, "alpha", 1f, 0f)
        val closeColorTop = ObjectAnimator.ofFloat(ivSecretSwitchCloseTop, "alpha", 0f, 1f)


        openColorBot.duration = 500
        closeColorBot.duration = 500
        openTransX.duration = 500
        closeTransX.duration = 500
        openColorTop.duration = 200
        closeColorTop.duration = 200
        // openTransX drives the set. Its start callback raises the closing flag and starts the
        // other five animators, and its end callback clears the flag after 500 ms; the top fades
        // finish at 200 ms, well before the slide ends.
        openTransX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                isClosingAnimating = false
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {
                isClosingAnimating = true
                openColorBot.start()
                closeColorBot.start()
                closeTransX.start()
                openColorTop.start()
                closeColorTop.start()
            }
        })
        openTransX.start()
        // Set right after starting, so a second click during the slide reads false and goes to
        // animateToOpened, which returns while isClosingAnimating is true.
        secretSwitchOpen = false
    }

    /**
     * 动画修改为 开启
     */
    private fun animateToOpened() {
        if (isClosingAnimating) {
            return
        }
        ivSecretSwitchOpenBottom!!.alpha = 0F
        ivSecretSwitchOpenTop!!.alpha = 0F
        ivSecretSwitchOpenBottom!!.visibility = View.VISIBLE
        ivSecretSwitchOpenTop!!.visibility = View.VISIBLE
        val closeColorBot = ObjectAnimator.ofFloat(ivSecretSwitchCloseBottom, "alpha", 1f, 0f)
        val openColorBot = ObjectAnimator.ofFloat(ivSecretSwitchOpenBottom, "alpha", 0f, 1f)

        // The slide offset is -50 pixels when the server language string contains "ar" and 50
        // otherwise, so the top images move left instead of right.
        val closeTransX = if (Util.getLanguage_Server(context).contains("ar"))ObjectAnimator.ofFloat(ivSecretSwitchCloseTop, "translationX", -50f) else ObjectAnimator.ofFloat(ivSecretSwitchCloseTop, "translationX", 50f)
        val openTransX = if (Util.getLanguage_Server(context).contains("ar"))ObjectAnimator.ofFloat(ivSecretSwitchOpenTop, "translationX", -50f) else ObjectAnimator.ofFloat(ivSecretSwitchOpenTop, "translationX", 50f)
        val closeColorTop = ObjectAnimator.ofFloat(ivSecretSwitchCloseTop, "alpha", 1f, 0f)
        val openColorTop = ObjectAnimator.ofFloat(ivSecretSwitchOpenTop, "alpha", 0f, 1f)
        closeColorBot.duration = 500
        openColorBot.duration = 500
        closeTransX.duration = 500
        openTransX.duration = 500
        closeColorTop.duration = 200
        openColorTop.duration = 200
        // closeTransX drives the opening set in the same way, holding isOpeningAnimating true
        // until its 500 ms slide ends.
        closeTransX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                isOpeningAnimating = false
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {
                isOpeningAnimating = true
                closeColorBot.start()
                openColorBot.start()
                openTransX.start()
                closeColorTop.start()
                openColorTop.start()
            }
        })
        closeTransX.start()
        secretSwitchOpen = true
    }


    /**
     * Toggles the state; for example, with secretSwitchOpen false it runs animateToOpened, which
     * sets it to true.
     */
    fun switchButtonClick() {
        if (secretSwitchOpen) {
            animateToClosed()
        } else {
            animateToOpened()
        }
    }
    /**
     * Animates only when the state differs from isOpen. Called with true while already open, it
     * returns at once; called with false, it toggles to closed.
     */
    fun switchButtonClick(isOpen:Boolean) {
        if (secretSwitchOpen==isOpen){
            return
        }else{
            switchButtonClick()
        }
    }

}
