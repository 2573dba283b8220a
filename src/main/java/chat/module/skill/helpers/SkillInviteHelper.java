/*
 * Drives an invite dialog whose wording and button action depend on whether the current user is a
 * skiller: skillers are offered to send an active invite, and others to accept one. The
 * constructor finds the views and wires the clicks first. It then renders immediately only for a
 * skiller, using their own skill type; for anyone else, rendering waits until refreshData supplies
 * a skill type. Clicks go to the listener, which picks the callback from the role checked at click
 * time. Separately, showInviteTip makes a single check of recent received chat messages to decide
 * whether a tip should appear.
 */
package chat.module.skill.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.module.R;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.help.chat.ChatApi;
import chat.module.ui.help.message.IMMessageUtil;

import com.dalvotor.gaga.base.skill.bean.SkillColor;
import com.dalvotor.gaga.base.skill.bean.SkillData;
import com.dalvotor.gaga.base.skill.utils.DrawableUtils;
import com.dalvotor.gaga.base.skill.utils.SkillCache;
import com.dalvotor.gaga.base.skill.utils.SkillResLoader;
import com.dalvotor.gaga.base.skill.utils.SkillUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 技能邀请.
 *
 */
public class SkillInviteHelper {
	/**
	 * onActiveInviteListener fires for skillers and onAcceptInviteListener for everyone else;
	 * onCloseClick receives the skiller flag as active.
	 */
	public interface OnInviteListener {
		void onActiveInviteListener(SkillInviteHelper helper, View invite);
		void onAcceptInviteListener(SkillInviteHelper helper, View invite);
		void onCloseClick(SkillInviteHelper helper, View view, boolean active);
	}

	private Context context;
	private View rootView;
	private int skillType;
	private SkillColor.Colors colors;
	private View backgroundView;
	private ImageView closeButton;
	private ImageView logoView;
	private TextView descView;
	private TextView okButton;
	private OnInviteListener listener;
	/**
	 * Cleared the first time showInviteTip runs with a valid chat API, so the history check
	 * happens at most once per helper, whatever its outcome.
	 */
	private boolean tipPending = true;

	public SkillInviteHelper(Context context, View root) {
		this.context = context;
		this.rootView = root;

		initViews();
		bindListeners();

		// For a non-skiller, skillType stays 0 and colors stays null until refreshData is called.
		if (SkillCache.getInstance().isSkiller()) {
			skillType = SkillCache.getInstance().getMySkillType();
			colors = SkillUtils.getInstance().getColorBean(this.skillType);

			refreshViews();
		}
	}

	/**
	 * Relies on initViews having already assigned the view fields; unlike the agree helper, it
	 * does not look them up again.
	 */
	private void refreshViews() {

		if (null != colors) {
			int startColor = Color.parseColor(colors.getCommonBgColors().getStartColor());
			int endColor = Color.parseColor(colors.getCommonBgColors().getEndColor());
			GradientDrawable dialogBgDrawable = DrawableUtils.getGradientDrawable(DisplayUtils.dp2px(20.0F, context), new int[]{startColor, endColor});
			backgroundView.setBackground(dialogBgDrawable);

			int buttonColor = Color.parseColor(colors.getButtonBgColor());
			GradientDrawable buttonDrawable = DrawableUtils.getDrawable(DisplayUtils.dp2px(13.0F, context), buttonColor, 0, 0);
			okButton.setBackground(buttonDrawable);

			logoView.setImageDrawable(SkillResLoader.getInstance(context).getDrawable(colors.getIconName()));
		}

		SkillData.Skill skill = SkillCache.getInstance().getSkill(skillType);

		if (null != skill) {
			// The role is read again on every refresh, so a role change shows up on the next
			// render even without a new skill type.
			if (SkillCache.getInstance().isSkiller()) {
				descView.setText(context.getString(R.string.chat_skill_service_active_invite));
				okButton.setText(context.getString(R.string.chat_active_invite));
			} else {
				String serverName = skill.getSkillName();
				descView.setText(context.getString(R.string.chat_active_invite_for_user, serverName));
				okButton.setText(context.getString(R.string.chat_accept_invite));
			}
		}
	}

	private void bindListeners() {
		closeButton.setOnClickListener(this::onCloseClicked);
		okButton.setOnClickListener(this::onOkClicked);
	}

	private void initViews() {
		backgroundView = rootView.findViewById(R.id.rl_skill_2_bg);
		closeButton = (ImageView) rootView.findViewById(R.id.iv_skill_2_close);
		logoView = (ImageView) rootView.findViewById(R.id.iv_skill_2_logo);
		descView = (TextView) rootView.findViewById(R.id.tv_skill_2_desc);
		okButton = (TextView) rootView.findViewById(R.id.tv_skill_2_btn_ok);
	}

	private void onCloseClicked(View v) {
		if (null != listener) {
			listener.onCloseClick(this, v, SkillCache.getInstance().isSkiller());
		}
	}

	private void onOkClicked(View v) {
		// The role is checked when the click happens, not when the helper was built.
		if (SkillCache.getInstance().isSkiller()) {
			if (null != listener) {
				listener.onActiveInviteListener(this, v);
			}
		} else {
			if (null != listener) {
				listener.onAcceptInviteListener(this, v);
			}
		}
	}

	public void hide () {
		rootView.setVisibility(View.GONE);
	}

	public boolean isShowing() {
		return rootView.getVisibility() == View.VISIBLE;
	}

	/**
	 * Replaces both the skill type and its colors, then renders again; for a skiller this
	 * overrides the own skill type taken in the constructor.
	 */
	public void refreshData(int skillType) {
		this.skillType = skillType;
		this.colors = SkillUtils.getInstance().getColorBean(skillType);

		refreshViews();
	}

	public void setOnInviteListener(OnInviteListener listener) {
		this.listener = listener;
	}

	public void show () {
		rootView.setVisibility(View.VISIBLE);
	}

	public boolean showInviteTip() {
		// If the chat API is not valid, tipPending stays true, so a later call can still run the
		// check.
		if (ChatApi.get().isValid() && tipPending) {
			tipPending = false;

			try {
				ChatInfo chatInfo = ChatApi.get().getChatApiData().getChatInfo();
				// Reads at most 100 stored messages of the current chat conversation.
				List<IMMessage> list = IMChatManager.getInstance().pullMessagesFromDb(chatInfo.getChatImId(), "", 100);

				// Messages this user sent are dropped, so only received messages can trigger the
				// tip.
				if (null != list && list.size() > 0) {
					List<IMMessage> newList = new ArrayList<>();

					for (IMMessage message : list) {
						if (!IMMessageUtil.isSendMessage(message)) {
							newList.add(message);
						}
					}

					if (newList.size() > 0) {
						// The loop returns on the first message that passes the filter, so the
						// reversal decides which end of the query's order is examined first.
						Collections.reverse(newList);
						IMMessage message;

						for(int i = 0; i < newList.size(); ++i) {
							message = newList.get(i);

							// A message is skipped if it is flagged serverSend "1" or its
							// messagetype equals any listed code; a message with no messagetype
							// attribute passes this test.
							if (!TextUtils.equals("1", message.getAttribute("serverSend", "0"))
									&& !TextUtils.equals("44", message.getAttribute("messagetype", ""))
									&& !TextUtils.equals("45", message.getAttribute("messagetype", ""))
									&& !TextUtils.equals("46", message.getAttribute("messagetype", ""))
									&& !TextUtils.equals("47", message.getAttribute("messagetype", ""))
									&& !TextUtils.equals("48", message.getAttribute("messagetype", ""))
									&& !TextUtils.equals("49", message.getAttribute("messagetype", ""))
									&& !TextUtils.equals("51", message.getAttribute("messagetype", ""))
									&& !TextUtils.equals("52", message.getAttribute("messagetype", ""))
									&& !TextUtils.equals("53", message.getAttribute("messagetype", ""))
									&& !TextUtils.equals("54", message.getAttribute("messagetype", ""))
								) {
								// Only the latest ordinary received message decides: it must be within the last hour
								return Math.abs(message.getDate() - System.currentTimeMillis()) <= 3600000L;
							}
						}
					}
				}
			} catch (Exception e) {
				// Any exception, for example from a missing chat info, is printed and the method
				// falls through to false; tipPending is already cleared, so it is not retried.
				e.printStackTrace();
			}
		}

		// Also reached when the check already ran, when no received message passes the filter, or
		// when the chat API is invalid.
		return false;
	}
}
