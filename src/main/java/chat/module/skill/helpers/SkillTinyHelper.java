/*
 * Shows a small skill icon that slides in and out horizontally by the icon's own width. Tapping
 * the icon slides it out, and only when that animation ends does the listener get the current
 * skillId and the tapped view. animatorShow and show(int) reload the icon only for a nonzero id
 * that differs from the stored one.
 */
package chat.module.skill.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import chat.module.R;

import com.dalvotor.gaga.base.skill.bean.SkillColor;
import com.dalvotor.gaga.base.skill.utils.SkillResLoader;
import com.dalvotor.gaga.base.skill.utils.SkillUtils;

/**
 * 技能小icon
 */
public class SkillTinyHelper {

    // ===========================================================
    // Fields
    // ===========================================================

    private final Context context;

    /**
     * Both the click target and the measure for the slide distance; getWidth() is 0 before layout,
     * so slides before then do not move.
     */
    private ImageView iconView;
    private View rootView;
    private int pendingSkill;
    /**
     * Starts at 0, so the first nonzero id passed to show or animatorShow always loads an icon.
     */
    private int skillId = 0;

    private OnItemClickListener itemClickListener;

    // ===========================================================
    // Constructors
    // ===========================================================

    public SkillTinyHelper(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;

        bindListeners();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /**
     * 控件监听初始化
     */
    private void bindListeners() {

        // The click handler is set once in the constructor. Each tap starts a new slide-out and
        // reports only after it ends.
        iconView = rootView.findViewById(R.id.iv_skill_tiny_img);
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animatorHide(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (itemClickListener != null) {
                            itemClickListener.onClick(skillId, view);
                        }
                    }
                });

            }
        });
    }

    /**
     * 展示隐藏动画
     */
    public void animatorHide(AnimatorListenerAdapter listener) {
        // Moves the whole root, not only the icon, right by the icon's width over 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationX", 0f, iconView.getWidth());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }

                // The caller's listener runs first; the root is then marked GONE.
                rootView.setVisibility(View.GONE);

                // Moves the translation back to 0 over 10 ms once hidden, so a later show()
                // appears in place.
                ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationX",
                        iconView.getWidth(), 0F);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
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
        animator.setDuration(200).start();
    }

    /**
     * 展示显示动画
     */
    public void animatorShow(int skillId) {

        // skillId is stored before the color lookup, so if colors is null the old icon stays and
        // the same id will not trigger another load.
        if (skillId != 0 && this.skillId != skillId) {// 刷新图标
            this.skillId = skillId;
            SkillColor.Colors colors = SkillUtils.getInstance().getColorBean(this.skillId);
            if (colors != null) {
                SkillResLoader resLoader = SkillResLoader.getInstance(context);
                // The drawable comes from SkillResLoader, using the tiny-icon name stored in the
                // skill's colors.
                iconView.setImageDrawable(resLoader.getDrawable(colors.getIconTinyName()));
            }
        }

        // Slides in from the icon's width back to 0 over 200 ms, keeping the root visible at the
        // start and at the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationX", iconView.getWidth(), 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rootView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                rootView.setVisibility(View.VISIBLE);
            }
        });
        animator.setDuration(200).start();
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新图标并显示
     *
     * @param skillId 技能id
     */
    public void show(int skillId) {
        // Same icon refresh as animatorShow, but the root appears at once with no animation.
        if (skillId != 0 && this.skillId != skillId) {// 刷新图标
            this.skillId = skillId;
            SkillColor.Colors colors = SkillUtils.getInstance().getColorBean(this.skillId);
            if (colors != null) {
                SkillResLoader resLoader = SkillResLoader.getInstance(context);
                iconView.setImageDrawable(resLoader.getDrawable(colors.getIconTinyName()));
            }
        }

        rootView.setVisibility(View.VISIBLE);
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    public interface OnItemClickListener {
        /**
         * Receives the stored skillId and the tapped icon view after the slide-out has finished.
         */
        void onClick(int skillId, View view);
    }
}
