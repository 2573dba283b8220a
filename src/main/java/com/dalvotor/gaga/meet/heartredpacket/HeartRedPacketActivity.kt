/*
 * Shows a screen whose message text fades out and back in with the next entry from a string array,
 * repeating on a timer while the activity is resumed. initView binds the views, wires their clicks
 * to handleClick and loads the messages. onResume starts the RxTimerUtil interval that calls
 * cycleMessage, and onPause cancels it. The counter i persists across pauses, so the text carries
 * on from where it stopped.
 */
package com.dalvotor.gaga.meet.heartredpacket

import android.animation.Animator
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.RxTimerUtil
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.meet.R
import com.dalvotor.gaga.meet.databinding.MeetActHeartRedPacketBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

@Route(path = "/meet/HeartRedPacketActivity")
class HeartRedPacketActivity : BaseGaGaActivity<MeetActHeartRedPacketBinding, BaseMvvmViewModel>() {

    var ivJinbi:ImageView ?= null
    var tvMessage : TextView?= null
    var messages: Array<String>? = null
    /**
     * Counts finished fade-outs; i % 3 turns it into the message index.
     */
    var i = 0

    /**
     * Fades the text to 0 over 1500 ms, swaps the text when that ends, then fades back to 1 over
     * 800 ms; initView must have set tvMessage and messages first or the !! throws.
     */
    private fun cycleMessage(t: Long?){
        tvMessage!!.clearAnimation()
        tvMessage!!.animate().alpha(0f).setDuration(1500).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                i++
                tvMessage!!.clearAnimation()
                // Starting from i = 0, the first tick shows index 1, then 2, then 0, so only the
                // first three array entries are used.
                tvMessage!!.text = messages!!.get(i % 3)
                // Setting this empty listener replaces the fade-out listener on the view's
                // animator, so the end of the fade-in does not swap the text again.
                tvMessage!!.animate().alpha(1f).setDuration(800).setListener(object :Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                }).start()

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        }).start()
    }

    override fun getLayoutId(): Int {

        // Runs as a side effect whenever the base class asks for the layout id.
        setDarkFont(false)

        return R.layout.meet_act_heart_red_packet
    }

    private var tvSend : View ?= null
    private var rightLayout : View ?= null
    private var tvRule : View ?= null

    private fun bindView() {
        ivJinbi = findViewById(R.id.iv_jinbi)
        tvMessage = findViewById(R.id.tv_message)
        tvSend = findViewById(R.id.tv_send)
        rightLayout = findViewById(R.id.right_layout)
        tvRule = findViewById(R.id.tv_rule)

        tvSend?.setOnClickListener {
            handleClick(it)
        }

        rightLayout?.setOnClickListener {
            handleClick(it)
        }

        tvRule?.setOnClickListener {
            handleClick(it)
        }

    }

    /**
     * All three bound views share this handler; the view id picks the action.
     */
    private fun handleClick(view: View) {
        when(view.id) {
            R.id.tv_send -> {
                var intent = Intent(this, SendHeartRedPacketActivity::class.java)
                startActivity(intent)
            }
            R.id.right_layout -> {
                onBackPressed()
            }
            R.id.tv_rule ->{
                ARouter.getInstance()
                    .build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.redpacket_help_center))
                    .withString("url", Util.getRedPacketHeartUrl(BaseManager.getCurrentGagaInfo().langId))
                    .navigation(this)
            }
        }

    }

    override fun initView() {
        bindView()
        messages = resources.getStringArray(R.array.heart_red_message)
        mImmersionBar?.statusBarColor(R.color.c_ec4656)?.init()


    }

    override fun onPause() {
        super.onPause()

        // Stops the message cycle while the screen is not in the foreground; onResume starts a new
        // one.
        RxTimerUtil.obtain(this).cancel()
    }
    override fun onResume() {
        super.onResume()

        // Each tick of the interval of 4 runs one fade-out/fade-in cycle, 2300 ms of animation in
        // total.
        RxTimerUtil.obtain(this).interval(4) {
            cycleMessage(it)
        }


    }
}
