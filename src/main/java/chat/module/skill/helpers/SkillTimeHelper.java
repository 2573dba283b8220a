/*
 * Drives a skill-topic timer card. The card can show a countdown of remaining service time, or a
 * tag with the skill name, and it slides in and out. The show(...) overloads store the skill
 * state, restyle the views through refreshView and restart the SkillTimer. The SkillTimer is built
 * with this class's handler, and a message with what == 1 starts the slide-out. startTimer runs a
 * separate Rx countdown held in countDisposable; each tick updates the label and calls the
 * listener for renewal and close. check() restarts that countdown after a pause using values kept
 * in SkillTimeManager.
 */
package chat.module.skill.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import chat.module.R;
import chat.module.manager.skillTime.SkillTimeManager;

import com.dalvotor.gaga.base.skill.bean.SkillColor;
import com.dalvotor.gaga.base.skill.utils.DrawableUtils;
import com.dalvotor.gaga.base.skill.utils.SkillCache;
import com.dalvotor.gaga.base.skill.utils.SkillCommon;
import com.dalvotor.gaga.base.skill.utils.SkillTimer;
import com.dalvotor.gaga.base.skill.utils.SkillUtils;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.lib.base.utils.rx2.exception.RxException;
import com.dalvotor.lib.base.utils.rx2.rxjava.RxJavaUtils;
import com.dalvotor.lib.base.utils.rx2.subsciber.BaseSubscriber;
import com.dalvotor.lib.res.utils.DisplayUtils;

import io.reactivex.disposables.Disposable;

/**
 * 技能话题 刷新计时
 */
public class SkillTimeHelper {

    // ===========================================================
    // Constants
    // ===========================================================

    public static final int RENEW_TIP_TIME = 120; // 剩余2分钟续费提醒

    // ===========================================================
    // Fields
    // ===========================================================

    private Context context;

    /**
     * Root of the card: click target, animation target, and the view whose visibility isShowing
     * reports.
     */
    private View rootView;
    private View countLayout;

    /**
     * Compared with TextUtils.equals in show(status, locked, skillId, entryText), so a null and a
     * null count as unchanged.
     */
    private String tagText;
    private TextView nameView;
    private TextView tagView;
    private TextView countView;
    private ImageView finishView;

    // 秒
    private long countTime = 0;

    // 秒(10 minute)
    private final long limitTime = 10 * 60;

    // 是否锁定，锁定时不可点击取消
    private boolean locked = false;

    // 技能状态：0 未计时，1 计时中
    private int status = 0;

    /**
     * Colors for the current skillId. They may be null, and then refreshView leaves the existing
     * backgrounds and text as they are.
     */
    private SkillColor.Colors colors;

    /**
     * Handle of the running Rx countdown. cancelTimer disposes it and sets it to null, so there is
     * at most one live countdown.
     */
    private Disposable countDisposable;

    private int skillId;
    private OnTimeClickListener clickListener;

    /**
     * Separate from countDisposable: it only feeds the hide handler and is started or cancelled by
     * show, hide and the animators.
     */
    private SkillTimer timer;

    /**
     * Last positive countdown value seen, updated on every tick that does not end the countdown;
     * it stays at the previous value when the countdown finishes.
     */
    public int lastCountTime = 0;

    // ===========================================================
    // Constructors
    // ===========================================================

    public SkillTimeHelper(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;

        // The handler is passed in here, so the handler field must already be set; field
        // initializers run before the constructor body, so it is.
        timer = new SkillTimer(handler, 1000, 1000, 3);

        // View lookups happen once. Every later method assumes these fields point at the views
        // inside rootView.
        findViews();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /**
     * 界面初始化
     */
    private void refreshView() {

        if (colors != null) {
            // Color.parseColor throws IllegalArgumentException on a malformed color string, and
            // nothing here catches it.
            int startColor = Color.parseColor(colors.getCommonBgColors().getStartColor());
            int endColor = Color.parseColor(colors.getCommonBgColors().getEndColor());
            GradientDrawable drawable = DrawableUtils.getGradientDrawable(
                    DisplayUtils.dp2px(8, context),
                    new int[]{startColor, endColor});
            rootView.setBackground(drawable);

            // The start color is used for both gradient stops, so the tag gets a solid fill rather
            // than a gradient.
            startColor = Color.parseColor(colors.getTagBgColors().getStartColor());
            drawable = DrawableUtils.getGradientDrawable(
                    DisplayUtils.dp2px(8, context),
                    0, 0,
                    DisplayUtils.dp2px(8, context),
                    new int[]{startColor, startColor});

            tagView.setBackground(drawable);
            // The tag always starts hidden. show(status, ...) makes it visible again only in the
            // status 0 branch.
            tagView.setVisibility(View.GONE);

            if (tagText != null) {
                tagView.setText(tagText);
            }

            // The name is read from SkillCache by skillId even when tagText is null.
            nameView.setText(SkillCache.getInstance().getSkillName(skillId));
        }

        // The listener is set again on every refresh, even when colors is null, replacing the
        // previous one.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A locked card never reaches the listener; below limitTime the click is only
                // logged.
                if (locked) {
                    if (countTime < limitTime) {
                        L.d("SkillTimeHelper： 小于10分钟，不能取消： " + countTime);
                    }
                } else {
                    // An unlocked click always reports locked as false, whatever the field holds.
                    if (clickListener != null) {
                        clickListener.onViewClick(status, false);
                    }
                }
            }
        });
    }

    /**
     * 控件初始化
     */
    private void findViews() {
        nameView = rootView.findViewById(R.id.tv_skill_timer_name);
        countView = rootView.findViewById(R.id.tv_skill_timer_count);
        tagView = rootView.findViewById(R.id.tv_skill_timer_tag);
        finishView = rootView.findViewById(R.id.iv_skill_timer_finish);
        countLayout = rootView.findViewById(R.id.ll_timer_count);
    }

    /**
     * 开始CountDownTimer,并持有它的引用
     *
     * @param time 倒计时展示时间
     */
    public void startTimer(final int time) {

        try {
            // Any countdown already running is disposed first, so calling startTimer again
            // replaces it instead of running two.
            cancelTimer();

            // -1 ends the session at once: no countdown starts, and onCloseListener gets the
            // current status and locked values.
            if (-1 == time) {
                if (clickListener != null) {
                    clickListener.onCloseListener(status, locked);
                }
            } else {
                // Covers a start at or below RENEW_TIP_TIME. Example: startTimer(90) fires
                // onRenewListener immediately, because the ticks below will never equal 120.
                if (!SkillCache.getInstance().isSkiller() && time <= RENEW_TIP_TIME) {
                    if (clickListener != null) {
                        clickListener.onRenewListener();
                    }
                }
                // Each emitted value is treated as seconds left. A value of 0 or less ends the
                // countdown; any other value is shown as mm:ss.
                this.countDisposable = RxJavaUtils.countDown(time, new BaseSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        // The countdown disposes itself before reporting the close, so the
                        // listener may call startTimer again without a second countdown running
                        // alongside.
                        if (aLong <= 0) {
                            cancelTimer();

                            if (clickListener != null) {
                                clickListener.onCloseListener(status, locked);
                            }
                        } else {
                            countView.setText(SkillCommon.formatTimeMMss(aLong));

                            // Uses exact equality, so the reminder fires only on the tick that
                            // equals 120. Example: a start at 300 fires it once, 180 ticks in.
                            if (!SkillCache.getInstance().isSkiller() && aLong == RENEW_TIP_TIME) {
                                if (clickListener != null) {
                                    clickListener.onRenewListener();
                                }
                            }
                            lastCountTime = aLong.intValue();
                        }
                    }

                    @Override
                    public void onError(RxException e) {
                    }
                });
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 倒计时开关
     */
    public void cancelCutDownTimer() {
        timer.cancelTimer();
    }

    /**
     * 结束Timer
     */
    public void cancelTimer() {
        if (countDisposable != null) {
            countDisposable.dispose();
            countDisposable = null;
        }
    }

    /**
     * 计时结束后隐藏
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only what == 1 is handled; any other message is ignored.
            if (msg.what == 1) {

                animatorHide(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (clickListener != null) {
                            clickListener.onViewAnimHide(skillId);
                        }
                    }
                });
            }
        }
    };

    /**
     * 检查是否需要根据上次暂停时的剩余时间重新启动倒计时
     */
    public void check() {
        synchronized (this) {

            // 恢复定时器
            if (status == 1) {

                // Remaining seconds = seconds left at pause − whole seconds since pause. Example:
                // 300 left, paused 45 000 ms ago → 300 − 45 = 255 → startTimer(255). Math.abs
                // keeps a clock moved backwards from adding time.
                int lastTime = SkillTimeManager.get().getOnPauseLastTime() -
                        ((int)
                                (Math.abs(
                                        (System.currentTimeMillis() - (SkillTimeManager.get().getOnPauseTime()))
                                ) / 1000L)
                        );

                // 0 or less maps to -1, so startTimer takes its immediate-close path instead of
                // starting a countdown from zero. Example: 300 left, 400 s elapsed → −100 →
                // startTimer(-1).
                if (lastTime <= 0) {
                    startTimer(-1);
                } else {
                    startTimer(lastTime);
                }
            }

            // The pause record is cleared even when status is not 1, so a later check() cannot
            // reuse stale pause values.
            SkillTimeManager.get().clear();
        }
    }

    public void hide() {
        // The SkillTimer is stopped before hiding so its handler cannot start a slide-out on a
        // card that is already gone.
        if (timer != null) {
            timer.cancelTimer();
        }
        rootView.setVisibility(View.GONE);
    }

    /**
     * 判断UI状态
     */
    public boolean isShowing() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    public void setOnTimeClickListener(OnTimeClickListener listener) {
        clickListener = listener;
    }

    public void show() {
        // Restarts the SkillTimer without touching the Rx countdown or the styling set by the
        // other show overloads.
        rootView.setVisibility(View.VISIBLE);

        // 启动计时器
        timer.startTimer();
    }

    /**
     * 刷新为技能师样式（加载）
     *
     * @param skillId 技能id
     */
    public void show(int skillId) {
        // Skill-provider layout: the countdown is visible, the finish icon is hidden and clicks
        // are disabled, so status and locked are left as they were.
        this.skillId = skillId;
        this.colors = SkillUtils.getInstance().getColorBean(skillId);

        refreshView();

        countLayout.setVisibility(View.VISIBLE);
        finishView.setVisibility(View.GONE);
        rootView.setEnabled(false);

        rootView.setVisibility(View.VISIBLE);

        // 启动计时器
        timer.startTimer();
    }

    /**
     * 动态刷新
     *
     * @param status    技能师状态
     * @param locked    是否锁定
     * @param skillId   技能id
     * @param entryText 标签文字
     */
    public void show(int status, boolean locked, int skillId, String entryText) {
        // The shortcut applies only when the old and new status are both 0 and every other input
        // matches. It then updates only visibility, hidden for a skill provider and visible
        // otherwise, and skips restyling and the timer restart.
        if (status == 0
                && this.status == 0
                && skillId == this.skillId
                && (this.locked == locked)
                && (TextUtils.equals(this.tagText, entryText))) {
            // 状态未变化不刷新
            rootView.setVisibility(SkillCache.getInstance().isSkiller() ? View.GONE : View.VISIBLE);
            return;
        }

        // State is stored before refreshView, which reads skillId and tagText and captures status
        // and locked for the click listener.
        this.status = status;
        this.locked = locked;
        this.skillId = skillId;
        this.tagText = entryText;
        this.colors = SkillUtils.getInstance().getColorBean(skillId);

        refreshView();

        rootView.setVisibility(View.VISIBLE);

        // While counting, a locked card hides the finish icon and is disabled so taps do not reach
        // onClick. An unlocked card shows the icon and can be tapped to cancel.
        if (status == 1) { // 计时
            tagView.setVisibility(View.GONE);
            countLayout.setVisibility(View.VISIBLE);
            if (locked) {
                finishView.setVisibility(View.GONE);
                rootView.setEnabled(false); // Block click
            } else {
                finishView.setVisibility(View.VISIBLE);
                rootView.setEnabled(true);
            }
        } else {
            // In the idle state the card stays enabled and shows the tag, but it is hidden
            // entirely when the user is a skill provider.
            rootView.setEnabled(true);

            tagView.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            finishView.setVisibility(View.GONE);

            if (SkillCache.getInstance().isSkiller()) {
                rootView.setVisibility(View.GONE);
            } else {
                rootView.setVisibility(View.VISIBLE);
            }
        }

        // 启动计时器
        timer.startTimer();
    }

    /**
     * 展示隐藏动画
     */
    public void animatorHide(AnimatorListenerAdapter listener) {

        // The SkillTimer is cancelled first so a hide it started cannot run again during the
        // animation.
        timer.cancelTimer();

        AnimatorSet set = new AnimatorSet();

        // Slides right by the measured width plus 16 dp so the card fully leaves its slot.
        // Example: width 300 px at density 2 → offset 300 + 32 = 332 px.
        set.playTogether(
                ObjectAnimator.ofFloat(rootView, "translationX",
                        0f, rootView.getMeasuredWidth() + (DisplayUtils.dp2px(16, context)))
        );
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }

                // The caller's listener runs before the view is marked GONE.
                rootView.setVisibility(View.GONE);

                // Once hidden, the translation is moved back to 0 over 10 ms so the next show
                // starts in place rather than off screen.
                ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationX",
                        rootView.getMeasuredWidth() + (DisplayUtils.dp2px(16, context)), 0F);

                animator.setDuration(10).start();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                rootView.setVisibility(View.VISIBLE);

                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }
        });
        // The slide-out lasts 300 ms, the same length as animatorShow's slide-in.
        set.setDuration(300).start();
    }

    /**
     * 展示显示动画
     */
    public void animatorShow(AnimatorListenerAdapter listener) {
        // Mirrors animatorHide: it starts from the same off-screen offset and returns to 0.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(rootView, "translationX",
                        rootView.getMeasuredWidth() + (DisplayUtils.dp2px(16, context)), 0f
                )
        );
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // The SkillTimer restarts only after the slide-in has finished, so a hide cannot
                // begin mid-entry.
                timer.startTimer();

                rootView.setVisibility(View.VISIBLE);

                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                rootView.setVisibility(View.VISIBLE);

                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }
        });
        set.setDuration(300);
        set.start();
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    public interface OnTimeClickListener {

        /**
         * Called at most once from startTimer when it starts at or below RENEW_TIP_TIME, and once
         * more when a tick equals RENEW_TIP_TIME; never called for a skill provider.
         */
        void onRenewListener();

        /**
         * Comes from a click on an unlocked card, with the status as it was at the last
         * refreshView.
         */
        void onViewClick(int mySkillStatus, boolean locked);

        /**
         * Runs after the handler-triggered slide-out finishes, with the current skillId.
         */
        void onViewAnimHide(int skillId);

        /**
         * Runs when the countdown reaches 0 or less, or when startTimer gets -1.
         */
        void onCloseListener(int mySkillStatus, boolean locked);
    }
}
