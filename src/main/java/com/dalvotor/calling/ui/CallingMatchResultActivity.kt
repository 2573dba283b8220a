/*
 * Shows the match result screen with an entrance animation. On Lollipop and later, initView sets
 * an arc-motion shared-element enter transition whose end starts a circular reveal of the
 * container, plus a 300 ms fade as the return transition. Older versions skip transitions and only
 * fade in the result image. The image is loaded from a fixed address, and getLayoutId also makes
 * the status bar translucent.
 */
package com.dalvotor.calling.ui

import android.annotation.TargetApi
import android.os.Build
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.View
import android.view.animation.AnimationUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.calling.R
import com.dalvotor.calling.databinding.CallingActivityMatchResultBinding
import com.dalvotor.calling.view.ViewAnimUtils
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader

@Route(path = "/calling/CallingMatchResultActivity")
class CallingMatchResultActivity :
    BaseGaGaActivity<CallingActivityMatchResultBinding, BaseMvvmViewModel>() {
    override fun initView() {

        //添加窗口可进行动画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The enter and return transitions are set on the window here, inside initView.
            setupSharedElementTransition()
            setupReturnFade()
        } else {
            // Without shared-element transitions on older versions, the image is simply faded in.
            showFadeInMatchAll()
        }
        ImageLoader.getInstance().loadImage(dataBinding!!.ivMatchAll,"https://static.example/app/res/secretchat/secret_pic_01.webp")
        dataBinding!!.titleBar.leftLayout.setOnClickListener {
            finish()
        }
        dataBinding!!.titleBar.rightLayout.setOnClickListener {

        }
    }

    override fun initData() {
    }

    private fun showFadeInMatchAll() {
        // fade_in is shortened to 300 ms, and the image is made visible right after the animation
        // starts.
        val fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        fadeIn.duration = 300
        dataBinding!!.ivMatchAll.startAnimation(fadeIn)
        dataBinding!!.ivMatchAll.visibility = View.VISIBLE
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun startRevealAnimation() {
        // Reveals the container in main_bg through ViewAnimUtils; both listener callbacks are
        // empty.
        ViewAnimUtils.animateRevealShow(this, dataBinding!!.container, 0, R.color.main_bg,
            object : ViewAnimUtils.OnRevealAnimationListener {
                override fun onRevealHide() {
                }

                override fun onRevealShow() {
                }
            })
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setupSharedElementTransition() {
        val arcTransition = TransitionInflater.from(this).inflateTransition(R.transition.arc_motion)
        window.sharedElementEnterTransition = arcTransition

        arcTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {

            }

            override fun onTransitionEnd(transition: Transition) {
                // The listener removes itself first, so the reveal runs only on the first
                // completed run of this transition.
                transition.removeListener(this)
                startRevealAnimation()
            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }
        })
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setupReturnFade() {
        val returnFade = Fade()
        // The duration is set after the assignment; this still applies because the window holds
        // the same Fade object.
        window.returnTransition = returnFade
        returnFade.duration = 300
    }

    override fun getLayoutId(): Int {
        // Setting the status bar translucent is a side effect that runs on every call to
        // getLayoutId.
        setStatusBarTranslucent(true)

        return R.layout.calling_activity_match_result
    }
}
