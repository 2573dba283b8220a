/*
 * Runs a slide-in panel that shows one skill before it is used: the constructor binds every child
 * view once, and the other methods fill and animate them. show(int, String, String, int) stores
 * the skill id, key and tag, looks up the skill's color scheme, and calls refreshViews to paint
 * the background, button, tag and logo and to attach the click handlers. It then sets the start
 * button's text and enabled state from the state code and makes the panel visible. A close click
 * plays the hide animation and tells the listener only once it ends. A start click tells the
 * listener at once.
 */
package chat.module.skill.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import chat.module.R;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.dalvotor.gaga.base.skill.bean.SkillColor;
import com.dalvotor.gaga.base.skill.bean.SkillData;
import com.dalvotor.gaga.base.skill.utils.DrawableUtils;
import com.dalvotor.gaga.base.skill.utils.SkillCache;
import com.dalvotor.gaga.base.skill.utils.SkillResLoader;
import com.dalvotor.gaga.base.skill.utils.SkillUtils;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class SkillUseBeforeHelper {

    private Context context;
    private View view;
    private OnUseBeforeListener listener;

    private View background;
    private ImageView logoView;
    private ImageView closeView;
    private TextView titleView;
    private TextView priceUnitView;
    private TextView descView;
    private TextView tagView;
    private QMUIButton startButton;

    private int skillId = 0;
    private String skillKey;
    private String skillTag = "";
    /**
     * Null when SkillUtils returns no color bean for the skill id; refreshViews then skips all
     * color styling, and the enabled branch of show leaves the button background as it was.
     */
    private SkillColor.Colors colors;
    private int unusedCounterN = 0;
    private int unusedCounterO = 0;

    /**
     * Stays at 1 until setPrice receives a price above 1. After that, setPrice no longer
     * overwrites it, so the first real price sticks.
     */
    public int mFriendSkillFee = 1;

    public SkillUseBeforeHelper(Context context, View view) {
        this.context = context;
        this.view = view;
        bindViews();
    }

    /**
     * Colors go through Color.parseColor, which throws IllegalArgumentException on a malformed
     * color string. Title and description change only when SkillCache holds the skill; otherwise
     * they keep their previous text. Click listeners are set again on every call, which just
     * replaces the previous ones.
     */
    private void refreshViews(){
        if (colors != null){
            int start = Color.parseColor(colors.getCommonBgColors().getStartColor());
            int end = Color.parseColor(colors.getCommonBgColors().getEndColor());
            GradientDrawable gradientDrawable = DrawableUtils.getGradientDrawable(DisplayUtils.dp2px(8, context), new int[]{start, end});
            background.setBackground(gradientDrawable);

            int btnColor = Color.parseColor(colors.getButtonBgColor());
            startButton.setBackgroundColor(btnColor);
            startButton.setShadowAlpha(0.5f);
            startButton.setShadowColor(Color.WHITE);
            startButton.setShadowElevation(DisplayUtils.dp2px(3, context));

            // Passing the same tag start color as both gradient ends gives the tag a flat fill
            // rather than a gradient.
            int tagColor = Color.parseColor(colors.getTagBgColors().getStartColor());
            GradientDrawable gradientDrawable1 = DrawableUtils.getGradientDrawable(DisplayUtils.dp2px(8, context), 0, 0,
                    DisplayUtils.dp2px(8, context), new int[]{tagColor, tagColor});
            tagView.setBackground(gradientDrawable1);
            logoView.setImageDrawable(SkillResLoader.getInstance(context).getDrawable(colors.getIconName()));
        }

        SkillData.Skill skill = SkillCache.getInstance().getSkill(skillId);
        if (skill != null){
            titleView.setText(skill.getSkillName());
            descView.setText(skill.getSimpleIntroduce());
        }

        closeView.setOnClickListener(this::onCloseClicked);
        startButton.setOnClickListener(this::onStartClicked);
    }

    private void bindViews() {
        background = view.findViewById(R.id.rl_skill_bg);
        logoView = view.findViewById(R.id.iv_skill_logo);
        closeView = view.findViewById(R.id.iv_skill_close);
        titleView = view.findViewById(R.id.tv_skill_title);
        priceUnitView = view.findViewById(R.id.tv_skill_price_unit);
        descView = view.findViewById(R.id.tv_skill_desc);
        tagView = view.findViewById(R.id.tv_skill_tag);
        startButton = view.findViewById(R.id.tv_skill_start);
    }

    /**
     * The listener runs from the animation's end callback, so it sees the panel already slid
     * off-screen, and the current skill tag is passed along.
     */
    private void onCloseClicked(View v){
        animatorHide(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null)
                    listener.onCloseClick(SkillUseBeforeHelper.this, v, getSkillTag());
            }
        });
    }

    private void onStartClicked(View v){
        if (listener != null)
            listener.onStartClick(SkillUseBeforeHelper.this, v);
    }

    /**
     * Slides the panel from its resting position to one screen width to the right over 500 ms. On
     * end, the caller's callback runs first, then the view is set to GONE. A 10 ms animation then
     * moves translationX back to 0, so a later plain show() or animatorShow starts from the
     * resting position.
     */
    public void animatorHide(AnimatorListenerAdapter animListener) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", 0, DisplayUtils.getScreenWidth(context)));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animListener != null)
                    animListener.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
                ObjectAnimator.ofFloat(view, "translationX", DisplayUtils.getScreenWidth(context), 0).setDuration(10).start();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Forces visibility at the start, so hiding a panel that was GONE still plays the
                // slide.
                view.setVisibility(View.VISIBLE);
                if (animListener != null)
                    animListener.onAnimationStart(animation);
            }
        });
        animatorSet.setDuration(500).start();
    }

    /**
     * Mirror of animatorHide: slides in from one screen width to 0 over 500 ms. The view is forced
     * visible both at the start and at the end.
     */
    public void animatorShow(AnimatorListenerAdapter animListener) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", DisplayUtils.getScreenWidth(context), 0));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.VISIBLE);
                if (animListener != null)
                    animListener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
                if (animListener != null)
                    animListener.onAnimationStart(animation);
            }


        });
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    public String getSkillTag() {
        return skillTag;
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        // Treats a missing root view as not showing instead of failing.
        if (view == null) return false;
        return view.getVisibility() == View.VISIBLE;
    }

    public void setOnUseBeforeListener(OnUseBeforeListener listener) {
        this.listener = listener;
    }

    /**
     * The text is the fee followed by the unit string. For example, setPrice(0) on a fresh helper
     * keeps 1, then setPrice(5) sets 5, then setPrice(8) still shows 5.
     */
    public void setPrice(int price) {
        if (mFriendSkillFee <= 1) {
            mFriendSkillFee = (price <= 1) ? 1 : price;
        }
        priceUnitView.setText(mFriendSkillFee + context.getString(R.string.chat_skill_price_choose));
    }

    public void show() {
        // A skill id of 0 means show(int, ...) has not run yet, so there is nothing to display.
        if (skillId == 0) return;
        view.setVisibility(View.VISIBLE);
    }

    public void show(int skillId, String skillKey, String skillTag, int state) {
        this.skillId = skillId;
        this.skillTag = skillTag;
        this.skillKey = skillKey;
        colors = SkillUtils.getInstance().getColorBean(skillId);
        refreshViews();
        tagView.setText(this.skillTag);

        // states 1, 2 and 3 do not accept orders
        if (state == 1 ||
                state == 2 ||
                state == 3) {
            startButton.setBackgroundColor(ContextCompat.getColor(context, R.color.skill_cant_start_btn_bg));
            startButton.setText(context.getString(R.string.chat_skill_not_accept_order));
            startButton.setEnabled(false);
        } else {
            startButton.setText(context.getString(R.string.chat_skill_click_pay));
            // Without a color scheme, the button keeps its current background, which may still be
            // the disabled color from an earlier call with state 1 to 3.
            if (colors != null)
                startButton.setBackgroundColor(Color.parseColor(colors.getButtonBgColor()));
            startButton.setEnabled(true);
        }
        // Unlike animatorShow, this shows the panel immediately with no slide.
        view.setVisibility(View.VISIBLE);
    }

    public interface OnUseBeforeListener {
        void onStartClick(SkillUseBeforeHelper helper, View v);
        void onCloseClick(SkillUseBeforeHelper helper, View v, String mSkillTag);
    }
}
