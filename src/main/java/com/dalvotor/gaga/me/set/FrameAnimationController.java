/*
 * Runs animation frame tasks after a delay by posting them as messages to one shared Handler.
 * requestAnimationFrame waits one 16 ms frame, and requestFrameDelay waits a delay the caller
 * gives. The handler calls each task's run() when its message arrives.
 */
package com.dalvotor.gaga.me.set;

import android.os.Handler;
import android.os.Message;

/**
 * 动画过渡控制器
 */
public class FrameAnimationController {

    public static final int ANIMATION_FRAME_DURATION = 16; // 动画帧持续时长16毫秒

    private static final int MESSAGE_FRAME = 1000;

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that first initializes this class, and every task runs on that thread.
     */
    private static final Handler handler = new MessageHandler(); // 消息处理器

    private FrameAnimationController() {
        throw new UnsupportedOperationException();
    }

    /**
     * 申请一个动画帧
     *
     * @param task 帧任务
     */
    public static void requestAnimationFrame(Runnable task) {
        Message msg = new Message();
        msg.what = MESSAGE_FRAME;
        msg.obj = task;
        handler.sendMessageDelayed(msg, ANIMATION_FRAME_DURATION);
    }

    /**
     * 延迟指定时间后执行帧任务
     *
     * @param task
     * @param delay
     */
    public static void requestFrameDelay(Runnable task, long delay) {
        Message msg = new Message();
        msg.what = MESSAGE_FRAME;
        msg.obj = task;
        handler.sendMessageDelayed(msg, delay);
    }

    /**
     * 消息处理器
     */
    public static class MessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_FRAME && msg.obj != null) {
                ((Runnable) msg.obj).run(); // 接收到消息后执行新的帧任务
            }
        }
    }
}
