/*
 * Styles and fills a reward prompt view for a given skill type and forwards its button click to a
 * listener. The constructor looks up the content text and the button and wires the click. It then
 * renders once with the default skillType of 0 and null colors, so no styling is applied at that
 * point. show(int) sets the skill type, loads its colors, makes the view visible and renders
 * again, while the plain show only toggles visibility.
 */
package chat.module.skill.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import chat.module.R;

import com.dalvotor.gaga.base.skill.bean.SkillColor;
import com.dalvotor.gaga.base.skill.bean.SkillData;
import com.dalvotor.gaga.base.skill.utils.DrawableUtils;
import com.dalvotor.gaga.base.skill.utils.SkillCache;
import com.dalvotor.gaga.base.skill.utils.SkillUtils;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * 技能奖励提示页面.
 */
@Deprecated
public class SkillRewardHelper {
	/**
	 * The only callback, fired by the reward button with the helper and the clicked view.
	 */
	public interface OnRewardListener {
		void onRewardBtnClick(SkillRewardHelper helper, View view);
	}

	private Context context;
	private View rootView;
	private TextView contentView;
	private TextView rewardButton;
	private OnRewardListener listener;
	private int skillType;
	private SkillColor.Colors colors;

	public SkillRewardHelper(Context context, View rootView) {
		this.context = context;
		this.rootView = rootView;

		initViews();
		refreshViews();
	}

	/**
	 * Unlike the other helpers, the gradient goes on the root view itself, and no logo is set.
	 */
	private void refreshViews() {

		if (null != colors) {
			int startColor = Color.parseColor(colors.getCommonBgColors().getStartColor());
			int endColor = Color.parseColor(colors.getCommonBgColors().getEndColor());
			GradientDrawable dialogBgDrawable = DrawableUtils.getGradientDrawable(DisplayUtils.dp2px(20.0F, context), new int[]{startColor, endColor});
			rootView.setBackground(dialogBgDrawable);

			int buttonColor = Color.parseColor(colors.getButtonBgColor());
			GradientDrawable buttonDrawable = DrawableUtils.getDrawable(DisplayUtils.dp2px(13.0F, context), buttonColor, 0, 0);
			rewardButton.setBackground(buttonDrawable);
		}

		SkillData.Skill skill = SkillCache.getInstance().getSkill(skillType);

		// With no cached skill for the type, the content text keeps its previous value.
		if (null != skill) {
			String serverName = skill.getSkillName();
			contentView.setText(context.getString(R.string.chat_skill_service_finished, serverName));
		}
	}

	private void initViews() {
		contentView = (TextView) rootView.findViewById(R.id.tv_skill_reward_content);
		rewardButton = (TextView) rootView.findViewById(R.id.tv_skill_reward);

		// The click is wired once here; the listener field is read at click time, so
		// setOnRewardListener can be called later.
		rewardButton.setOnClickListener(this::onRewardClicked);
	}

	private void onRewardClicked(View v) {
		if (null != listener) {
			listener.onRewardBtnClick(this, v);
		}
	}

	public void hide () {
		rootView.setVisibility(View.GONE);
	}

	public boolean isShowing() {
		return rootView.getVisibility() == View.VISIBLE;
	}

	public void setOnRewardListener(OnRewardListener listener) {
		this.listener = listener;
	}

	public void show () {
		rootView.setVisibility(View.VISIBLE);
	}

	/**
	 * Colors are loaded before refreshViews so that the styling applies; the view becomes visible
	 * before it is rendered, all within this one call.
	 */
	public void show (int skillType) {
		this.skillType = skillType;
		colors = SkillUtils.getInstance().getColorBean(this.skillType);
		rootView.setVisibility(View.VISIBLE);

		refreshViews();
	}
}
