/*
 * Runs a random match screen: tapping start loads the club list if none is cached, fills a radar
 * with up to 12 clubs that have different image urls, and asks the match API 3 seconds after each
 * round begins. A one-second timer on a background executor counts elapsed time, and each failed
 * round checks that count to decide between another round and the failed state. On success, the
 * match photos fill a banner pager and a chain of animations reveals the result card; tapping
 * continue or pressing back hides it again. The normalLoad flag blocks a second start while the
 * list request is pending, and a looping value animator drifts four meteor images across the
 * screen until it is cancelled.
 */
package com.dalvotor.calling.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.collection.ArrayMap

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.calling.R
import com.dalvotor.calling.databinding.CallingActivityMatchBinding
import com.dalvotor.calling.view.ViewAnimUtils
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.service.manager.callingService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.calling.CallingApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.base.BaseResponse
import com.dalvotor.gaga.data.model.calling.Club
import com.dalvotor.gaga.data.model.calling.MatchResponse
import com.dalvotor.lib.banner.viewpager.BannerViewPagerViewHelper
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.glide.GlideApp
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.click.AntiShake

import java.util.ArrayList
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

@Route(path = "/calling/CallingMatchActivity")
class CallingMatchActivity : BaseGaGaActivity<CallingActivityMatchBinding, BaseMvvmViewModel>() {
    /**
     * Seconds since the current match began, counted by onTimerTick on the executor thread;
     * requestMatch starts another round only while it is below 15.
     */
    var time: Int = 0
    /**
     * Executor driving the timer; it is null when no timer runs, which cancelTimer checks before
     * shutting it down.
     */
    var scheduled: ScheduledThreadPoolExecutor? = null
    var bannerHelper: BannerViewPagerViewHelper<String>? = null
    /**
     * Every club from the list request; it stays filled between matches, so later starts skip the
     * request.
     */
    var matchList: MutableList<Club> = ArrayList()
    /**
     * Clubs shown on the radar in the current match; pickRandomClub reads it to avoid showing the
     * same image url twice.
     */
    var useData: MutableList<Club> = ArrayList()
    /**
     * True while the club list request is pending; startMatch returns early while it is set, and
     * both list response paths clear it.
     */
    var normalLoad = false

    /**
     * Replaced by startMeteorAnimation; onBackPressed and onDestroy cancel whichever instance is
     * current.
     */
    var animatorMeteor = ValueAnimator()
    /**
     * The four sets below are reused from one match to the next, and onBackPressed checks all of
     * them.
     */
    var animationBigImg = AnimatorSet()
    var animationSmallImg = AnimatorSet()
    var animationUserInfo = AnimatorSet()
    var animationCancle = AnimatorSet()

    override fun getLayoutId(): Int {
        /*需要状态栏沉浸*/
        setStatusBarTranslucent(true)
        return R.layout.calling_activity_match
    }

    override fun initData() {
        startMeteorAnimation()
    }

    override fun initView() {
        dataBinding.titleBar.leftLayout.setOnClickListener {
            onBackPressed()
        }
        dataBinding.titleBar.rightLayout.setOnClickListener {
            onHistoryClick(it)
        }
        dataBinding.radar.setiRadarClickListener {
            onRadarClick(it)
        }
        dataBinding.tvStartMatch.setOnClickListener {
            onStartMatchClick(it)
        }
        dataBinding.tvContinueMatch.setOnClickListener {
            onContinueClick(it)
        }
    }

    override fun onBackPressed() {
        // Back is ignored while any result animation runs, so the card is never hidden halfway
        // through showing or hiding.
        if (animationSmallImg.isRunning || animationBigImg.isRunning || animationUserInfo.isRunning || animationCancle.isRunning) {
            return
        }
        // The meteor loop stops here even when back only closes the result card.
        animatorMeteor.cancel()
        // A visible banner means a result card is showing; back closes it with false, so no new
        // match starts, and only leaves the screen otherwise.
        if (dataBinding.viewpagerBanner.visibility == View.VISIBLE) {
            hideMatchResult(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        cancelTimer()
        animatorMeteor.cancel()
        // Drops timer messages still queued for the main thread after the executor is stopped.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun onStartMatchClick(view: View) {
        if (AntiShake.check(view.id)) {
            return
        }
        //点击开始匹配
        val params: ArrayMap<String, Any> = ArrayMap()
        // The start event always reports action 0 for this button.
        params["action"] = 0
        DataCollector.insertCommonEvent("click_GaGaClub_match", "GaGaClub开始匹配点击", params)
        startMatch(true)
    }

    private fun onContinueClick(view: View) {
        if (AntiShake.check(view.id)) {
            return
        }
        // Passing true makes the hide animation tap the start button when it ends, which begins a
        // new match.
        hideMatchResult(true)
    }

    private fun hideMatchResult(boolean: Boolean) {
        var startMatch = boolean
        // The info panel slides down by its own height plus 200 px while the banner shrinks and
        // fades out, all within 300 ms.
        animationCancle.playTogether(
            ObjectAnimator.ofFloat(dataBinding.rlInfo, "translationY", 0f, dataBinding.rlInfo.height.toFloat() + 200f),
            ObjectAnimator.ofFloat(dataBinding.viewpagerBanner, "scaleX", 1f, 0f),
            ObjectAnimator.ofFloat(dataBinding.viewpagerBanner, "scaleY", 1f, 0f),
            ObjectAnimator.ofFloat(dataBinding.viewpagerBanner, "alpha", 1f, 0f),
        )
        animationCancle.duration = 300
        animationCancle.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dataBinding.llMatchResult.visibility = View.GONE
                dataBinding.viewpagerBanner.visibility = View.GONE
                // The flag is cleared after the first click because this listener stays attached
                // to the shared set and would otherwise click again the next time the set ends.
                if (startMatch) {
                    startMatch = false
                    // performClick runs through onStartMatchClick, so the anti-shake check and the
                    // click event apply just as they do for a real tap.
                    dataBinding.tvStartMatch.performClick()
                }
            }
        })
        animationCancle.start()
    }

    private fun onRadarClick(position: Int) {

    }

    private fun onHistoryClick(view: View) {
        JumpUtils.navigation("/calling/CallingMatchHistoryActivity")
    }

    fun startTimer() {
        // Any earlier executor is shut down and the count resets to 0; the first tick comes after
        // one second, then one every second.
        cancelTimer()
        time = 0
        scheduled = ScheduledThreadPoolExecutor(2)
        scheduled!!.scheduleAtFixedRate({ onTimerTick() }, 1000, 1000, TimeUnit.MILLISECONDS)
    }

    /**
     * Runs on an executor thread; the empty message passes each tick on to the main-thread
     * handler.
     */
    private fun onTimerTick() {
        time++
        handler.sendEmptyMessage(0)
    }

    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    private fun cancelTimer() {
        if (scheduled != null) {
            // shutdownNow stops further ticks, and nulling the field lets the next startTimer
            // build a fresh executor.
            scheduled!!.shutdownNow()
            scheduled = null
        }
    }

    private fun startMatch(boolean: Boolean) {
        // With no network this shows a toast and leaves normalLoad untouched, so a later tap can
        // try again.
        if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(getString(R.string.net_error))
            return
        }
        if (normalLoad) return
        normalLoad = true
        // A cached list starts the round at once; an empty one is fetched first, and on any
        // non-zero status or failure the flag is cleared without starting a round.
        if (matchList.size > 0) {
            startMatchRound(boolean)
        } else {
            CallingApi.getInstance().getMatchList(object : ApiCallback<String>() {
                override fun onSuccess(status: Int, response: String) {
                    if (status == 0) {
                        matchList = GsonUtils.jsonToList(response, Club::class.java)
                        for (element in matchList) {
                            // Each club image is preloaded through Glide so the radar images can
                            // come from cache.
                            GlideApp.with(this@CallingMatchActivity).load(element.url).preload()
                        }
                        startMatchRound(boolean)
                    } else {
                        normalLoad = false
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    super.onFailure(errorCode, msg)
                    normalLoad = false
                }
            })
        }
    }

    private fun startMatchRound(boolean: Boolean) {
        //开始匹配
        normalLoad = false
        if (isDestroyed) return
        // True means a new match: the timer restarts and the radar gets up to 12 fresh clubs. False
        // means a retry that keeps the running timer and the shown radar.
        if (boolean) {
            //启动计时器
            startTimer()
            //开始匹配
            useData.clear()
            dataBinding.tvMatchingNo.visibility = View.GONE
            dataBinding.tvStartMatch.visibility = View.GONE
            dataBinding.tvMatching.visibility = View.VISIBLE
            // The count is capped by the number of distinct urls because pickRandomClub never
            // repeats a url: 20 clubs sharing 8 urls give 8 radar entries, and an empty list gives
            // none.
            for (i in 1..minOf(12, matchList.distinctBy { it.url }.size)) {
                useData.add(pickRandomClub())
            }
            dataBinding.radar.setDatas(useData)
        }
        // Each round waits 3 s on the scan view before asking the server; the destroyed check
        // stops the request once the screen is gone.
        dataBinding.idScanCircle.postDelayed({
            if (!isDestroyed) requestMatch()
        }, 3000)
    }

    private fun requestMatch() {
        CallingApi.getInstance().match(object : ApiCallback<BaseResponse<MatchResponse>>() {
            override fun onFailure(errorCode: Int, msg: String?) {
                // The timer keeps running across rounds, so with at least 3 s per round, a match
                // gives up after about five rounds once time reaches 15.
                if (time < 15) {
                    startMatchRound(false)
                } else {
                    showMatchFailed()
                }
            }

            override fun onSuccess(status: Int, response: BaseResponse<MatchResponse>) {
                if (status == 0) {
                    showMatchSuccess(response.data)
                } else {
                    // A non-zero status is handled the same way as a failure.
                    if (time < 15) {
                        startMatchRound(false)
                    } else {
                        showMatchFailed()
                    }
                }
            }
        })
    }

    private fun showMatchFailed() {
        cancelTimer()
        dataBinding.tvStartMatch.visibility = View.VISIBLE
        // The start button comes back with the next-match text, and the scan circle stops.
        dataBinding.tvStartMatch.text = getString(R.string.calling_match_next)
        dataBinding.tvMatching.visibility = View.GONE
        dataBinding.tvMatchingNo.visibility = View.VISIBLE
        dataBinding.idScanCircle.stopScan()
    }

    private fun showMatchSuccess(matchResponse: MatchResponse) {
        cancelTimer()
        val images = mutableListOf<String>()
        dataBinding.tvMatching.visibility = View.GONE
        dataBinding.ivMatch.visibility = View.VISIBLE
        // Thumbnails of all images are used; when there are none, the avatar alone fills the list,
        // so images[0] always exists.
        if (matchResponse.images.isNotEmpty()) {
            for (element in matchResponse.images) {
                images.add(element.thumbnailUrl)
            }
        } else {
            images.add(matchResponse.avatarUrl)
        }
        ImageLoader.getInstance().loadImage(dataBinding.ivMatch, images[0])
        // The helper receives the window's root view and the page layout; each page loads its url
        // into iv_image.
        bannerHelper = object : BannerViewPagerViewHelper<String>(window.decorView, R.layout.calling_fragment_image) {
            override fun onItemClick(view: View, item: String) {
            }

            override fun convertView(view: View, item: String) {
                ImageLoader.getInstance().loadImage(view.findViewById(R.id.iv_image), item)
            }
        }
        bannerHelper?.setData(images, true)
        bannerHelper?.setIndicatorVisible(false)

        GaGaHelper.setCountry(matchResponse.countryId, dataBinding.ivCountry, this)
        dataBinding.tvName.text = matchResponse.nickname

        dataBinding.ivStartVideo.setOnClickListener {
            // The video invite is sent with the match's gagaId only after the audio permission is
            // granted.
            RxPermissionUtil.checkPermissionRequestAudio(this, object : PermissionListenerCallBack() {
                override fun success() {
                    callingService().inviteCallBig(this@CallingMatchActivity, matchResponse.gagaId, "")
                }

                override fun fail() {
                    super.fail()
                }
            })
        }

        // The small image grows from nothing to double size while fading to 30 % over 1.5 s.
        animationSmallImg.playTogether(
            ObjectAnimator.ofFloat(dataBinding.ivMatch, "scaleX", 0f, 2f),
            ObjectAnimator.ofFloat(dataBinding.ivMatch, "scaleY", 0f, 2f),
            ObjectAnimator.ofFloat(dataBinding.ivMatch, "alpha", 1f, 0.3f),
        )
        animationSmallImg.interpolator = AccelerateDecelerateInterpolator()
        animationSmallImg.duration = 1500
        animationSmallImg.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
            }
        })
        animationSmallImg.start()

        // The banner starts 800 ms in, while the small image is still growing, so the two
        // animations overlap.
        dataBinding.ivMatch.postDelayed({
            showMatchBanner()
        }, 800)
    }

    private fun showMatchBanner() {
        dataBinding.llMatchResult.visibility = View.VISIBLE
        dataBinding.viewpagerBanner.visibility = View.VISIBLE
        // The banner grows from 20 % to full size and fades in over 500 ms; when it ends, the scan
        // stops and the small image is removed.
        animationBigImg.playTogether(
            ObjectAnimator.ofFloat(dataBinding.viewpagerBanner, "scaleX", 0.2f, 1f),
            ObjectAnimator.ofFloat(dataBinding.viewpagerBanner, "scaleY", 0.2f, 1f),
            ObjectAnimator.ofFloat(dataBinding.viewpagerBanner, "alpha", 0f, 1f),
        )
        animationBigImg.interpolator = AccelerateDecelerateInterpolator()
        animationBigImg.duration = 500
        animationBigImg.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dataBinding.idScanCircle.stopScan()
                dataBinding.ivMatch.visibility = View.GONE
            }
        })
        animationBigImg.start()
        // The result card's reveal starts together with the banner animation, not after it.
        showMatchResult()
    }

    private fun showMatchResult() {
        if (isFinish) {
            return
        }
        // Once the reveal finishes, the start button and info panel appear, and the panel slides
        // from 200 px below to 100 px above its laid-out spot in 300 ms.
        ViewAnimUtils.animateRevealShow(this, dataBinding.llMatchResult, 0, R.color.calling_match, object : ViewAnimUtils.OnRevealAnimationListener {
            override fun onRevealHide() {
            }

            override fun onRevealShow() {
                dataBinding.tvStartMatch.visibility = View.VISIBLE
                dataBinding.rlInfo.visibility = View.VISIBLE
                animationUserInfo.playTogether(
                    ObjectAnimator.ofFloat(dataBinding.rlInfo, "translationY", 200f, -100f),
                )
                animationUserInfo.duration = 300
                animationUserInfo.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                    }
                })
                animationUserInfo.start()
            }
        })
    }

    private fun pickRandomClub(): Club {
        // Picks a uniform index from 0 up to size minus one.
        val index = (Math.random() * matchList.size).toInt()
        val club = matchList[index]
        for (element in useData) {
            // A url already on the radar triggers a new random pick by recursion; the cap in
            // startMatchRound keeps an unused url available, so this ends.
            if (element.url.equals(club.url)) {
                return pickRandomClub()
            }
        }
        // The distance is from 0 to 10 with two decimals. For example, a
        // random 0.4567 gives 456.7, rounds to 457, and 457 / 100.0 is 4.57.
        club.distance = ((Math.random() * 10 * 100).roundToInt() / 100.0).toFloat()
        // The distance is written onto the club object held in matchList, so each later match
        // overwrites it.
        return club
    }

    private fun startMeteorAnimation() {
        // The value sweeps from -1200 to 1200 every 3.5 s and repeats until onBackPressed or
        // onDestroy cancels it.
        animatorMeteor = ValueAnimator.ofInt(-1200, 1200)
        animatorMeteor.duration = 3500
        animatorMeteor.repeatCount = ValueAnimator.INFINITE
        animatorMeteor.addUpdateListener { animator ->
            updateMeteorPosition(animator)
        }
        animatorMeteor.start()
    }

    private fun updateMeteorPosition(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        // All four meteors share x = -value and differ only in their vertical offset, so they move
        // down and left on parallel paths: meteor01 goes from (1200, -1000) at -1200 to (-1200,
        // 1400) at 1200.
        dataBinding.ivMeteor01.y = value + 200f
        dataBinding.ivMeteor01.x = -value.toFloat()
        dataBinding.ivMeteor02.y = value + 600f
        dataBinding.ivMeteor02.x = -value.toFloat()
        dataBinding.ivMeteor03.y = value + 1200f
        dataBinding.ivMeteor03.x = -value.toFloat()
        dataBinding.ivMeteor04.y = value + 1800f
        dataBinding.ivMeteor04.x = -value.toFloat()
    }

}
