/*
 * Plays one muted live stream at a time through a single shared live player object. init creates
 * the player only once, then sets it to volume 0, fill mode and no rotation. It also sets an
 * observer that shows the current render view while playing and hides it when stopped. startPlay
 * stops any earlier stream, makes the given TextureView the rounded render target, starts the URL
 * and resumes audio and video. The pause, resume and stop methods pass straight to the player, and
 * renderView is shared by startPlay, stopPlay and the observer.
 */
package com.dalvotor.gaga.meet.meet

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.TextureView
import android.view.View
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.lib.base.utils.SizeUtils

/*播放*/
@SuppressLint("StaticFieldLeak")
object MeetPlayListenter {

    /**
     * Holds the view from the last startPlay until the next one replaces it; keeping a View in a
     * singleton is why the object suppresses the static-field-leak lint.
     */
    internal var renderView: TextureView? = null  //播放

    private var player: V2TXLivePlayer? = null//播放


    /**
     * 初始化
     */
    fun init(context: Context) {
        // Later calls reuse the same player but still apply the settings again and replace the
        // observer.
        if (this.player == null) {
            //  播放的实现类
            this.player = V2TXLivePlayerImpl(context)
        }
        this.player?.run {
            //  设置播放端静音
            setPlayoutVolume(0)
            //  播放引擎填充模式
            setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)
            //  播放引擎旋转角度(默认)
            setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
            //  播放事件监听
            setObserver(object : V2TXLivePlayerObserver() {
                override fun onVideoPlayStatusUpdate(
                    livePlayer: V2TXLivePlayer,
                    status: V2TXLiveDef.V2TXLivePlayStatus,
                    reason: V2TXLiveDef.V2TXLiveStatusChangeReason,
                    params: Bundle
                ) {
                    super.onVideoPlayStatusUpdate(livePlayer, status, reason, params)
                    // Any status other than Playing or Stopped leaves the view's visibility as it
                    // is.
                    when (status) {
                        //  视频播放中
                        V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying -> {
                            L.d("直播---进行播放", "播放中")
                            //  展示播放渲染视图
                            renderView?.visibility = View.VISIBLE
                        }
                        //  视频结束播放
                        V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusStopped -> {
                            //  关闭播放渲染视图
                            renderView?.visibility = View.GONE
                        }
                    }
                }
            })
        }
    }

    /**
     * 暂停播放
     */
    fun pausePlay() {
        L.d("直播--暂停播放")
        this.player?.pauseVideo()
        this.player?.pauseAudio()
    }

    /**
     * 恢复播放
     */
    fun resumePlay() {
        L.d("直播--恢复播放")
        this.player?.resumeVideo()
        this.player?.resumeAudio()
    }

    /**
     * 开始播放
     * @param view 播放渲染视图
     * @param url 当前播放地址
     */
    fun startPlay(view: TextureView, url: String) {
        // 停止播放
        stopPlay()
        //  设置渲染View
        this.renderView = view
        // The view is shown at once, before the observer reports Playing.
        this.renderView?.visibility = View.VISIBLE
        //  圆角
        renderView?.outlineProvider = TextureVideoViewOutlineProvider(SizeUtils.dp2px(15F))
        //  圆角
        renderView?.clipToOutline = true
        // If init was never called, the player is null and nothing plays, yet the view stays
        // visible.
        this.player?.run {
            L.d("直播---进行播放", url)
            //  设置渲染View
            setRenderView(renderView)
            //  开始播放
            startPlay(url)
            //  设置为静音
            setPlayoutVolume(0)
        }
        //  恢复播放
        resumePlay()
        //  开始播放
        L.d("直播---开始播放", url)
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        // startPlay calls this first, so the earlier view is hidden before renderView is replaced.
        L.d("直播--停止播放")
        //  隐藏渲染布局
        renderView?.visibility = View.GONE
        //  停止播放
        this.player?.stopPlay()
    }
}
