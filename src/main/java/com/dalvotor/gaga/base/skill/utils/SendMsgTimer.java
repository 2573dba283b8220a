/*
 * A process-wide singleton that, after a server check, runs a timer and calls a server send API at
 * random seconds within a ten-minute window. SkillTimer reports ticks to timerHandler. From the
 * two-minute mark the handler picks ten distinct random seconds and fires sendMessageFromServer
 * when a tick lands on one. The timer is cancelled on logout, past 600 seconds, or once every
 * picked second has been used. init must run first: it starts the timer only if the skill switch
 * is on and the server answers status 0.
 */
package com.dalvotor.gaga.base.skill.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.RandomUtil;
import com.dalvotor.lib.base.utils.LogUtils;

import java.util.Arrays;
import java.util.TreeSet;

import org.json.JSONException;

/**
 * 技能小助手发送消息的定时器
 */
public class SendMsgTimer {

    /**
     * 单次定时器最长工作的时间
     */
    private static final int MAX_TIME_SECONDS = 10 * 60;

    /**
     * Ticks before 120 seconds do nothing.
     */
    private static final int SEND_START_SECONDS = 2 * 60;

    /**
     * 在一个时间段内,随机发送消息的次数
     */
    private static final int SEND_TIMES_COUNT = 10;

    private SkillTimer skillTimer;

    /**
     * 记录随机发消息的时间点
     */
    private TreeSet<Integer> sendTimes;

    /**
     * what 0 carries the elapsed seconds in arg1; what 1 and 2 drop the timer reference.
     */
    @SuppressLint("HandlerLeak")
    private final Handler timerHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    if (!BaseManager.isLogined()) {
                        cancelTimer();
                        return;
                    }
                    int nowTimeSeconds = msg.arg1;

                    if (nowTimeSeconds > MAX_TIME_SECONDS) {
                        cancelTimer();
                        return;
                    }

                    // The set is filled only once, on the first tick at or after 120 seconds, and
                    // is never reset to null.
                    if (nowTimeSeconds >= SEND_START_SECONDS) {
                        if (sendTimes == null) {
                            sendTimes = new TreeSet<>();
                            // TreeSet discards repeated draws, so the loop keeps drawing until ten
                            // different seconds are held, each later than the current tick.
                            while (sendTimes.size() < SEND_TIMES_COUNT) {
                                int randomSecond = RandomUtil.nextInt(nowTimeSeconds + 1, MAX_TIME_SECONDS);
                                sendTimes.add(randomSecond);
                            }
                        }
                        LogUtils.d("--sendTimes: arr = " + Arrays.toString(sendTimes.toArray()));

                        // remove returns true only when this tick equals a picked second, so each
                        // picked second triggers one send.
                        if (sendTimes.remove(nowTimeSeconds)) {
                            sendMessageFromServer(nowTimeSeconds);
                        }

                        LogUtils.d("--sendTimes: nowTimeSeconds = " + nowTimeSeconds);
                        // After the tenth send the set is empty and the timer stops before the
                        // 600-second limit.
                        if (sendTimes.size() == 0) {
                            cancelTimer();
                        }
                    }
                    break;
                case 1:
                case 2:
                    // With the field null, startTimer and cancelTimer both do nothing from then
                    // on.
                    skillTimer = null;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The holder class is loaded on the first get(), so the instance and its SkillTimer are
     * created lazily, and class loading makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final SendMsgTimer INSTANCE = new SendMsgTimer();
    }

    public static SendMsgTimer get() {
        return InstanceHolder.INSTANCE;
    }

    private SendMsgTimer() {
        skillTimer = new SkillTimer(timerHandler, 1000, 1000, MAX_TIME_SECONDS);
    }

    public void init(Context context) {
        if (!SkillCache.getInstance().isSkillSwitchOpen()) {
            return;
        }
        checkNeedSendMsg(new ApiCallback<String>() {
            @Override
            public void onSuccess(int status, String result) throws JSONException {
                // Any status other than 0 discards the timer, so later startTimer calls do
                // nothing.
                if (status == 0) {
                    startTimer();
                } else {
                    skillTimer = null;
                }
            }
        });
    }

    public void startTimer() {
        if (skillTimer != null) {
            skillTimer.startTimer();
        }
    }

    public void checkNeedSendMsg(ApiCallback<String> callback) {
        BaseApi.getInstance().checkNeedSendMsg(callback);
    }

    public void cancelTimer() {
        if (skillTimer != null) {
            skillTimer.cancelTimer();
        }
    }

    public void sendMessageFromServer(final int seconds) {
        LogUtils.d("--sendTimes: sendMessageFromServer 开始== " + seconds);
        // Only the success callback logs; the result is not used.
        BaseApi.getInstance().sendMsgOnTimeComing(new ApiCallback<String>() {
            @Override
            public void onSuccess(int status, String result) throws JSONException {
                LogUtils.d("--sendTimes: sendMessageFromServer 成功== " + seconds);
            }
        });
    }
}
