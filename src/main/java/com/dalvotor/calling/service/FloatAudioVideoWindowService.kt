/*
 * Shows a draggable floating window for an ongoing audio or video call while the service is bound,
 * using call details taken from the bind Intent. Status updates arrive through Binder.setData and
 * go to updateStatus. updateStatus changes the state text, the blurred avatar and the banner, and
 * calls updateVideoView. updateVideoView moves a TRTC video view out of the shared
 * CallingManager.mVideoViewLayout into the float's own local or remote container. The service
 * shares state with CallingManager through isShowFloatWindow, the float video view fields and
 * mVideoViewLayout, and onDestroy clears all of them. Views exist only after the float layout
 * callback runs; before that, the safe calls make every update do nothing.
 */
package com.dalvotor.calling.service

import android.app.Service
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.tencent.rtmp.ui.TXCloudVideoView
import com.dalvotor.calling.R
import com.dalvotor.calling.model.TRTCCalling
import com.dalvotor.calling.ui.float_.CallingManager
import com.dalvotor.calling.ui.videocall.CallingVideoCallActivity
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.data.model.calling.CallingAudioVideoStatus
import com.dalvotor.gaga.data.model.calling.CallingStatus
import com.dalvotor.lib.banner.viewpager.BannerViewPagerViewHelper
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.glide.transformation.BlurTransformation

class FloatAudioVideoWindowService : Service() {

    /**
     * Camera owner shown when the window is first built and again on the start status.
     */
    var userId: String? = null
    /**
     * Status read from the bind Intent and applied once, after the float layout has been inflated.
     */
    var synStatus: CallingAudioVideoStatus? = null
    /**
     * Set from the Intent in onBind, where a missing extra becomes 0. Any value other than the
     * audio call type gets the video layout.
     */
    var chatType: Int? = null
    /**
     * Only checked for the value 1, in the wait state of a video call.
     */
    var callType: Int? = null
    var avatar: String? = null
    /**
     * Its text also marks the call as ended; the click listener and onDestroy compare it with the
     * two end strings.
     */
    var tv_state: TextView? = null
    var videoAvatar: ImageView? = null
    var videoAvatarTop: View? = null
    /**
     * JSON array of picture paths; the banner is only built when this is non-null.
     */
    var images: String? = null
    var banner: View? = null
    /**
     * The audio or video masking view, chosen by chatType, that fades in when the window closes
     * after a call has ended.
     */
    var animationView: View? = null
    var mVideoViewLocal: TXCloudVideoView? = null
    var mVideoViewRemote: TXCloudVideoView? = null
    /**
     * Makes sure the local stream is moved into mVideoViewLocal at most once per service instance.
     */
    var localisAdd = false

    /**
     * An empty id means no camera is on, so the blurred avatar is shown instead. Otherwise it
     * finds or allocates the user's view in the shared layout and moves its inner video view into
     * the local container when the id is CallingManager.currentUserID, or into the remote
     * container for anyone else.
     */
    private fun updateVideoView(cameraUserId: String?) {
        // With no shared layout there is no view to take. onDestroy nulls it, so updates that
        // arrive late stop here.
        if (CallingManager.mVideoViewLayout == null) {
            return
        }
        if (StringUtils.isEmpty(cameraUserId)) {
            L.d("callingService----切换摄像头", "同时关闭")
            videoAvatar?.visibility = View.VISIBLE
            videoAvatarTop?.visibility = View.VISIBLE
            videoAvatar?.let {
                Glide.with(BaseManager.context)
                        .asBitmap()
                        .load(Util.getPicUrl(avatar))
                        .transform(BlurTransformation(this, 15))
                        .into(it)
            }
        } else {
            videoAvatar?.visibility = View.GONE
            videoAvatarTop?.visibility = View.GONE
            var txCloudVideoView: TXCloudVideoView? = null
            // Reuses a view the layout already holds for this user before allocating a new one.
            val trtcCloudVideoViewLocal = CallingManager.mVideoViewLayout?.findCloudViewView(cameraUserId)
            if (trtcCloudVideoViewLocal != null) {
                txCloudVideoView = trtcCloudVideoViewLocal.videoView
            }
            // Allocate a new view when the user has no video view yet
            if (txCloudVideoView == null) {
                if (CallingManager.mVideoViewLayout != null) {
                    val layout = CallingManager.mVideoViewLayout?.allocCloudVideoView(cameraUserId)
                    if (layout != null) {
                        txCloudVideoView = layout.videoView
                    }
                }
            }
            // For example, if currentUserID is "A" and cameraUserId is "A", the local container is
            // shown and the remote one hidden; for "B" it is the other way round.
            if (CallingManager.currentUserID == cameraUserId) {
                mVideoViewRemote?.visibility = View.GONE
                mVideoViewLocal?.visibility = View.VISIBLE
                // After the first move, a later switch back to the local user only toggles
                // visibility and relies on the stream still being in mVideoViewLocal.
                if (!localisAdd) {
                    localisAdd = true
                    mVideoViewLocal?.removeVideoView()
                    L.d("callingService----切换摄像头", "添加自己")
                    // An Android view can have only one parent, so the stream is detached from its
                    // current container before it is added to the float.
                    if (txCloudVideoView!!.videoView != null && txCloudVideoView.videoView.parent != null) {
                        (txCloudVideoView.videoView.parent as ViewGroup).removeView(txCloudVideoView.videoView)
                        mVideoViewLocal?.addVideoView(txCloudVideoView.videoView)
                    }
                }
            } else {
                L.d("callingService----切换摄像头", "添加对方")
                mVideoViewLocal?.visibility = View.GONE
                mVideoViewRemote?.visibility = View.VISIBLE
                // Unlike the local container, the remote one is cleared on every call, so
                // switching between remote users replaces the shown stream.
                mVideoViewRemote?.removeVideoView()
                if (txCloudVideoView!!.videoView != null) {
                    (txCloudVideoView.videoView.parent as? ViewGroup)?.removeView(txCloudVideoView.videoView)
                    mVideoViewRemote?.addVideoView(txCloudVideoView.videoView)
                }
            }
        }
    }

    /**
     * Publishes the float state, then builds and shows the window. Views are looked up and wired
     * only inside the setLayout callback.
     */
    private fun startFloatWindow() {
        CallingManager.isShowFloatWindow = true
        // The tag "callingFloat" must match the one passed to EasyFloat.dismiss in onDestroy.
        EasyFloat.with(applicationContext)
                .setShowPattern(ShowPattern.FOREGROUND)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setAnimator(DefaultAnimator())
                .setDragEnable(true)
                .setTag("callingFloat")
                .setImmersionStatusBar(true)
                .setGravity(Gravity.END or Gravity.BOTTOM, 0, -110)
                .setLayout(R.layout.alert_float_audio_layout) { view ->
                    rootView = view.findViewById(R.id.fl_float)
                    // A null chatType, or the default 0, also takes the video branch.
                    if (chatType == null || chatType != TRTCCalling.TYPE_AUDIO_CALL) {
                        view.findViewById<View>(R.id.cl_audio).visibility = View.GONE
                        animationView = view.findViewById(R.id.view_video_masking)
                        mVideoViewLocal = view.findViewById(R.id.float_videoview_local)
                        mVideoViewRemote = view.findViewById(R.id.float_videoview_remote)
                        videoAvatar = view.findViewById(R.id.view_video_avatar)
                        videoAvatarTop = view.findViewById(R.id.iv_avatar_bg_top)
                        viewTop = view.findViewById(R.id.view_top)
                        banner = view.findViewById(R.id.viewpager_banner)
                        if (images != null) {
                            // The banner helper works on rootView, so rootView must be assigned
                            // before this line.
                            bannerHelper = object : BannerViewPagerViewHelper<String>(rootView, R.layout.calling_fragment_image) {
                                override fun convertView(view: View, item: String) {
                                    L.d("images---item", item)
                                    Glide.with(BaseManager.context)
                                            .load(Util.getPicUrl(item))
                                            .into(view.findViewById<View>(R.id.iv_image) as ImageView)
                                }

                                override fun onItemClick(view: View, item: String) {}
                            }
                            L.d("images", images)
                            banner?.visibility = View.VISIBLE
                            val list = ArrayList<String>()
                            // An empty string skips JSON parsing, and the banner gets an empty
                            // list.
                            if (this.images!!.isNotEmpty()) {
                                for (image in GsonUtils.jsonToList(this.images, String::class.java)) {
                                    list.add(image)
                                }
                            }
                            bannerHelper?.setData(list, true)
                            bannerHelper?.setIndicatorVisible(false)
                        }
                        // Forwards taps on the top overlay to the root, so they also open the call
                        // screen.
                        viewTop?.setOnClickListener {
                            rootView?.performClick()
                        }
                        // Exposes the float containers to CallingManager. onDestroy resets them to
                        // null.
                        CallingManager.floatVideoViewLocal = mVideoViewLocal
                        CallingManager.floatVideoViewRemote = mVideoViewRemote
                        updateVideoView(userId)
                    } else {
                        view.findViewById<View>(R.id.cl_video).visibility = View.GONE
                        animationView = view.findViewById(R.id.view_audio_masking)
                        // The iv_audio background must be an AnimationDrawable, or this cast
                        // throws.
                        val animaiton = view.findViewById<ImageView>(R.id.iv_audio).background as AnimationDrawable
                        animaiton.start()
                    }
                    tv_state = view.findViewById(R.id.tv_state)
                    // Applies the status taken from the bind Intent now that tv_state exists.
                    updateStatus(synStatus)
                    view.findViewById<FrameLayout>(R.id.fl_float).setOnClickListener {
                        // Opens the call screen unless the text equals one of the two end strings.
                        // If there is no current activity, both strings are null, so the text
                        // never matches them and the screen still opens.
                        if (tv_state == null || (tv_state?.text != GaGaActivityManager.currentActivity?.getString(R.string.ads_state_end) && tv_state?.text != GaGaActivityManager.currentActivity?.getString(R.string.calling_video_end))) {
                            //打开界面
                            bannerHelper?.onPause()
                            val intent = Intent(this, CallingVideoCallActivity::class.java)
                            // NEW_TASK is required to start an activity from a Service context.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                }
                .show()
    }

    /**
     * Reads every extra before starting the window, because the layout callback depends on
     * chatType, images and synStatus. Each bind returns a new Binder.
     */
    override fun onBind(intent: Intent): IBinder? {
        userId = intent.getStringExtra("userId")
        synStatus = intent.getSerializableExtra("synStatus") as CallingAudioVideoStatus?
        avatar = intent.getStringExtra("avatar")
        images = intent.getStringExtra("images")
        chatType = intent.getIntExtra("chatType", 0)
        callType = intent.getIntExtra("callType", 0)
        L.d("callingService----synStatus", GsonUtils.toJson(synStatus))
        startFloatWindow()
        return Binder()
    }

    var rootView: View? = null
    var viewTop: View? = null
    var bannerHelper: BannerViewPagerViewHelper<String>? = null

    override fun onCreate() {
        super.onCreate()
        L.d("callingService----onCreate")
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Clears the shared CallingManager references, then either dismisses the window at once or,
     * for an ended call, shows the blurred avatar and masking and dismisses after a fade.
     */
    override fun onDestroy() {
        super.onDestroy()
        L.d("callingService----onDestroy" + synStatus)
        bannerHelper?.onPause()
        // Reset so CallingManager does not keep views from a window that is being dismissed.
        CallingManager.isShowFloatWindow = false
        CallingManager.floatVideoViewLocal = null
        CallingManager.floatVideoViewRemote = null
        CallingManager.mVideoViewLayout = null
        // The same ended test as the click listener: any text other than the two end strings
        // dismisses the window immediately.
        if (tv_state == null || (tv_state?.text != GaGaActivityManager.currentActivity?.getString(R.string.ads_state_end) && tv_state?.text != GaGaActivityManager.currentActivity?.getString(R.string.calling_video_end))) {
            EasyFloat.dismiss("callingFloat")
        } else {
            videoAvatar?.visibility = View.VISIBLE
            videoAvatarTop?.visibility = View.VISIBLE
            videoAvatar?.let {
                Glide.with(BaseManager.context)
                        .asBitmap()
                        .load(Util.getPicUrl(avatar))
                        .transform(BlurTransformation(this, 15))
                        .into(it)
            }
            animationView?.visibility = View.VISIBLE
            // 400 ms with repeatCount 2 plays three times, about 1200 ms, before onAnimationEnd
            // dismisses the window.
            val alphaAnimation = AlphaAnimation(0f, 1f)
            alphaAnimation.duration = 400
            alphaAnimation.repeatCount = 2
            alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    EasyFloat.dismiss("callingFloat")

                }
            })
            animationView?.startAnimation(alphaAnimation)
        }
    }

    /**
     * Handed out by onBind; clients cast the IBinder to this class and call setData to push each
     * new status.
     */
    inner class Binder : android.os.Binder() {
        fun setData(data: CallingAudioVideoStatus) {
            updateStatus(data)
        }
    }

    /**
     * A null status, or a status not listed below, falls through to else and changes nothing.
     */
    private fun updateStatus(status: CallingAudioVideoStatus?) {
        when (status?.callingStatus) {
            CallingStatus.wait -> {
                tv_state?.text = GaGaActivityManager.currentActivity?.getString(R.string.calling_waiting_answered)
                // Only a video call with callType 1 shows the blurred avatar while waiting.
                if (chatType == TRTCCalling.TYPE_VIDEO_CALL && callType == 1) {
                    videoAvatar?.visibility = View.VISIBLE
                    videoAvatarTop?.visibility = View.VISIBLE
                    videoAvatar?.let {
                        Glide.with(BaseManager.context)
                                .asBitmap()
                                .load(Util.getPicUrl(avatar))
                                .transform(BlurTransformation(this, 15))
                                .into(it)
                    }
                }
            }
            // Audio calls ignore start. Video calls attach userId's stream again and hide the
            // picture banner.
            CallingStatus.start -> {
                if (chatType == TRTCCalling.TYPE_VIDEO_CALL) {
                    updateVideoView(userId)
                    banner?.visibility = View.GONE
                }
            }
            CallingStatus.calling -> {
                banner?.visibility = View.GONE
                // Shows the call time text that comes with each calling update.
                tv_state?.text = status.times
                // When no user has a camera on, the blurred avatar covers the video area;
                // otherwise the current views stay.
                if (StringUtils.isEmpty(status.bigCameraUserId)) {
                    videoAvatar?.visibility = View.VISIBLE
                    videoAvatarTop?.visibility = View.VISIBLE
                    videoAvatar?.let {
                        Glide.with(BaseManager.context)
                                .asBitmap()
                                .load(Util.getPicUrl(avatar))
                                .transform(BlurTransformation(this, 15))
                                .into(it)
                    }
                }
            }
            // The text set here is what the click listener and onDestroy read to decide whether
            // the call has ended.
            CallingStatus.hangup -> {
                if (chatType == TRTCCalling.TYPE_VIDEO_CALL) {
                    tv_state?.text = GaGaActivityManager.currentActivity?.getString(R.string.calling_video_end)
                } else {
                    tv_state?.text = GaGaActivityManager.currentActivity?.getString(R.string.ads_state_end)
                }
            }
            // Switches the shown stream to bigCameraUserId; an empty id shows the blurred avatar
            // instead.
            CallingStatus.cameraChange -> {
                updateVideoView(status.bigCameraUserId)
            }
            // Covers the video area with the blurred avatar without touching the video containers.
            CallingStatus.cameraAllClosed -> {
                videoAvatar?.visibility = View.VISIBLE
                videoAvatarTop?.visibility = View.VISIBLE
                videoAvatar?.let {
                    Glide.with(BaseManager.context)
                            .asBitmap()
                            .load(Util.getPicUrl(avatar))
                            .transform(BlurTransformation(this, 15))
                            .into(it)
                }
            }
            // Handled like cameraChange: whichever camera is still on, or none, decides what is
            // shown.
            CallingStatus.cameraOtherClosed -> {
                updateVideoView(status.bigCameraUserId)
            }
            else -> {}
        }
    }
}
