/*
 * Binds an already inflated skill dialog under a root view, styles it with the colors of the
 * current user's own skill type, and sets its text for either an apply or a renew prompt. The
 * constructor reads the skill type and colors once, then refreshViews looks up the child views and
 * fills them. After that, bindListeners wires the close and ok buttons to pass clicks, with the
 * current AgreeType, to the registered listener. refreshType switches the mode and arguments and
 * renders again, while show and hide only toggle the root's visibility.
 */
package chat.module.skill.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.module.R;

import com.dalvotor.gaga.base.skill.bean.SkillColor;
import com.dalvotor.gaga.base.skill.bean.SkillData;
import com.dalvotor.gaga.base.skill.utils.DrawableUtils;
import com.dalvotor.gaga.base.skill.utils.SkillCache;
import com.dalvotor.gaga.base.skill.utils.SkillResLoader;
import com.dalvotor.gaga.base.skill.utils.SkillUtils;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * 技能同意帮助类.
 */
public class SkillAgreeHelper {
	/**
	 * Both callbacks receive the type current at click time, so one receiver can tell an apply
	 * prompt from a renew prompt.
	 */
	public interface OnAgreeListener {
		void onCloseClick(SkillAgreeHelper helper, View view, AgreeType type);
		void onAgreeBtnClick(SkillAgreeHelper helper, View view, AgreeType type);
	}

	public enum AgreeType {
		APPLY, RENEW
	}

	/**
	 * Stays APPLY until refreshType is called, and is read both when rendering text and when
	 * forwarding clicks.
	 */
	private AgreeType type = AgreeType.APPLY;
	/**
	 * Only used in RENEW mode, where just the first element is placed into the description; any
	 * further elements are ignored.
	 */
	private String[] extraArgs = null;
	private Context context;
	private View rootView;
	private int skillType;
	private SkillColor.Colors colors;
	private View backgroundView;
	private ImageView closeButton;
	private ImageView logoView;
	private TextView descView;
	private TextView okButton;
	private OnAgreeListener listener;

	public SkillAgreeHelper(Context context, View root) {
		this.context = context;
		this.rootView = root;

		// The skill type and colors are fixed here; refreshType does not reload them, so it only
		// changes wording, not styling.
		skillType = SkillCache.getInstance().getMySkillType();
		colors = SkillUtils.getInstance().getColorBean(this.skillType);

		// Has to run before bindListeners, because refreshViews is what assigns closeButton and
		// okButton.
		refreshViews();
		bindListeners();
	}

	private void refreshViews() {
		// The views are looked up again on every refresh, so the root must keep these ids for the
		// helper's whole life.
		backgroundView = rootView.findViewById(R.id.rl_skill_2_bg);
		closeButton = (ImageView) rootView.findViewById(R.id.iv_skill_2_close);
		logoView = (ImageView) rootView.findViewById(R.id.iv_skill_2_logo);
		descView = (TextView) rootView.findViewById(R.id.tv_skill_2_desc);
		okButton = (TextView) rootView.findViewById(R.id.tv_skill_2_btn_ok);

		// Without colors for the skill type, the layout's own backgrounds and logo stay as they
		// are; Color.parseColor throws on a malformed color string and nothing here catches it.
		if (null != colors) {
			int startColor = Color.parseColor(colors.getCommonBgColors().getStartColor());
			int endColor = Color.parseColor(colors.getCommonBgColors().getEndColor());
			// The dialog background gets 20dp corners and the button 13dp corners, converted to
			// pixels for the current screen.
			GradientDrawable dialogBgDrawable = DrawableUtils.getGradientDrawable(DisplayUtils.dp2px(20.0F, context), new int[]{startColor, endColor});
			backgroundView.setBackground(dialogBgDrawable);

			int buttonColor = Color.parseColor(colors.getButtonBgColor());
			GradientDrawable buttonDrawable = DrawableUtils.getDrawable(DisplayUtils.dp2px(13.0F, context), buttonColor, 0, 0);
			okButton.setBackground(buttonDrawable);

			logoView.setImageDrawable(SkillResLoader.getInstance(context).getDrawable(colors.getIconName()));
		}

		SkillData.Skill skill = SkillCache.getInstance().getSkill(skillType);

		// With no cached skill, both texts keep whatever they showed before, including the
		// previous mode's wording.
		if (null != skill) {
			String serverName = null;

			switch (type) {
				case APPLY:
					serverName = skill.getSkillName();
					descView.setText(context.getString(R.string.chat_skill_service_received, serverName));
					okButton.setText(context.getString(R.string.chat_skill_start_service));
					break;
				case RENEW:
					String time = "0";

					// A call of refreshType(RENEW) with no extra arguments passes an empty array,
					// so time stays "0"; refreshType(RENEW, "30") gives "30".
					if (null != extraArgs && extraArgs.length > 0) {
						time = extraArgs[0];
					}

					descView.setText(context.getString(R.string.chat_renew_apply_for_skiller, time));
					okButton.setText(context.getString(R.string.chat_accept));
					break;
			}
		}
	}

	private void bindListeners() {
		closeButton.setOnClickListener(this::onCloseClicked);
		okButton.setOnClickListener(this::onAgreeClicked);
	}

	private void onCloseClicked(View v) {
		if (null != listener) {
			listener.onCloseClick(this, v, type);
		}
	}

	private void onAgreeClicked(View v) {
		if (null != listener) {
			listener.onAgreeBtnClick(this, v, type);
		}
	}
	
	public void hide () {
		rootView.setVisibility(View.GONE);
	}

	public boolean isShowing() {
		return rootView.getVisibility() == View.VISIBLE;
	}

	/**
	 * Fields are set before refreshViews reads them; visibility is left unchanged, so call show
	 * separately.
	 */
	public void refreshType(AgreeType type, String... extraArgs) {
		this.extraArgs = extraArgs;
		this.type = type;
		refreshViews();
	}

	public void setOnAgreeListener(OnAgreeListener listener) {
		this.listener = listener;
	}

	public void show () {
		rootView.setVisibility(View.VISIBLE);
	}
}
