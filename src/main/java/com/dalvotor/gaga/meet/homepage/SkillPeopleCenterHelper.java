/*
 * Drives the skill card on a user's profile page inside a BaseMenuActivity. The constructor finds
 * the views and hides them, wires click handlers according to modifyMode, then calls
 * bindSkillInfo. That method asks SkillCache for the target user's skill, and its callback either
 * hides the card or fills in the colors, icon, name, tag, service count and description. In modify
 * mode the setting button first runs a server check whose result code chooses between opening
 * skill settings, offering a chat to reward a service, or a toast. Outside modify mode, tapping
 * the card opens a chat with the target user. toggleDesc collapses or expands the description.
 */
package com.dalvotor.gaga.meet.homepage;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.skill.bean.SkillColor;
import com.dalvotor.gaga.base.skill.bean.SkillData;
import com.dalvotor.gaga.base.skill.bean.SkillInfo;
import com.dalvotor.gaga.base.skill.bean.SkillServiceCheckBean;
import com.dalvotor.gaga.base.skill.dialog.CustomMessageDialog;
import com.dalvotor.gaga.base.skill.utils.DrawableUtils;
import com.dalvotor.gaga.base.skill.utils.SkillCache;
import com.dalvotor.gaga.base.skill.utils.SkillResLoader;
import com.dalvotor.gaga.base.skill.utils.SkillUtils;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;

import org.json.JSONException;

public class SkillPeopleCenterHelper implements View.OnClickListener {

    private View skillLayout;
    private View dividerView;
    private View skillBgView;

    private ImageView skillLogoView;
    private ImageView skillArrowView;
    private TextView skillNameView;
    private TextView skillTagView;
    private TextView serverTimesView;

    /**
     * Tracks whether toggleDesc last expanded the description; it starts false to match the
     * collapsed state, and each toggle flips it.
     */
    private boolean descExpanded = false;
    private TextView skillDescView;
    private Button descExpandButton;//展开/收起描述

    private TextView skillSettingButton;

    private BaseMenuActivity activity;

    /**
     * Assigned only in the loadSkillInfo success callback, so it stays null until a non-null
     * SkillInfo arrives.
     */
    private SkillInfo.Info skillInfo;

    /**
     * Copied from skillInfo; a value of zero or below is treated as no skill and keeps the card
     * hidden.
     */
    private int skillType = 0;

    /**
     * When true, the card and setting button lead to skill settings and updateUI takes effect;
     * when false, the card opens a chat instead.
     */
    private boolean modifyMode = false;
    private String targetGagaId;

    private String nickName;
    private String avatarUrl;
    private String imUserId;


    public SkillPeopleCenterHelper(BaseMenuActivity activity, String gagaId, boolean modifyMode, String nickName, String avatarUrl, String imUserId) {
        this.activity = activity;
        this.targetGagaId = gagaId;
        this.modifyMode = modifyMode;

        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.imUserId = imUserId;

        // Order matters: findSkillViews fills the view fields that bindActions and bindSkillInfo
        // dereference, and it hides the card and setting button so nothing shows until the
        // asynchronous skill result decides.
        findSkillViews();

        bindActions();

        bindSkillInfo();

        // The getSkill lookup in bindSkillInfo's callback is null-checked, so if no matching skill
        // is cached the name text is simply left unset.
        SkillCache.getInstance().loadSkillData();
    }

    private void bindActions() {
        if (modifyMode) {
            serverTimesView.setOnClickListener(this);
            skillSettingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The wait dialog is cancelled in both onFailure and onSuccess, so it is
                    // closed whichever way the check ends.
                    activity.showWaitDialog();
                    BaseApi.getInstance().setSkillInfoCheck(new ApiCallback<SkillServiceCheckBean>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            activity.cancelWaitDialog();
                        }

                        @Override
                        public void onSuccess(int code, SkillServiceCheckBean data) throws JSONException {
                            activity.cancelWaitDialog();
                            // Result codes: 0 opens settings directly; 816 offers to chat with the
                            // user named by the response's server fields so the earlier service
                            // can be rewarded; 824, 810 and 815 show a toast; any other code does
                            // nothing beyond closing the wait dialog.
                            if (code == 0) {
                                JumpUtils.navigation("/skill/SkillSettingActivity");
                            } else if (code == 816) {
                                if (data != null && data.getData() != null) {
                                    int skillId = data.getData().getSkillType();
                                    SkillData.Skill skill = SkillCache.getInstance().getSkill(skillId);

                                    // The dialog needs a cached skill for the returned type;
                                    // without one, code 816 shows nothing.
                                    if (skill != null) {
                                        new CustomMessageDialog.Builder(activity)
                                                .setTitle(activity.getString(R.string.chat_skill_reward_your_service_and_continue))
                                                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton(R.string.skill_go_and_reward, (dialog, which) -> {
                                                    dialog.dismiss();
                                                    JumpChatUtils.INSTANCE.push(data.getData().getServerImUser(),
                                                            data.getData().getServerGagaId(), data.getData().getServerAvatarUrl(), data.getData().getServerNickName(), activity);
                                                })
                                                .create()
                                                .show();
                                    }
                                }
                            } else if (code == 824 || code == 810 || code == 815) {
                                CustomToast.showMessage(activity.getString(R.string.chat_skill_end_your_service_and_continue));
                            }
                        }
                    });
                }
            });
            // In modify mode the card itself also opens skill settings, passing isModifyMode as
            // true.
            skillLayout.setOnClickListener(view -> JumpUtils.navigation(JumpUtils.create("/skill/SkillSettingActivity")
                    .withBoolean("isModifyMode", true)));
        } else {
            // Outside modify mode the setting button is disabled as well as hidden, and the card
            // opens a chat with the target user.
            skillSettingButton.setEnabled(false);
            skillLayout.setOnClickListener(this::openChat);
        }
    }

    private void findSkillViews() {
        skillLayout = activity.findViewById(R.id.cl_skill_layout);
        skillSettingButton = activity.findViewById(R.id.skill_setting);
        dividerView = activity.findViewById(R.id.divider_skill);
        // Hidden before anything else so the page shows no skill UI until bindSkillInfo's callback
        // decides.
        skillSettingButton.setVisibility(View.GONE);
        hideSkillLayout();

        // These are resolved inside skillLayout, so the card layout must contain each id;
        // descExpandButton starts hidden until updateDescExpandVisibility has measured the text.
        skillLogoView = skillLayout.findViewById(R.id.iv_skill_logo);
        skillBgView = skillLayout.findViewById(R.id.fl_skill_bg);
        skillArrowView = skillLayout.findViewById(R.id.iv_skill_arrow_detail);
        skillNameView = skillLayout.findViewById(R.id.tv_skill_name);
        skillTagView = skillLayout.findViewById(R.id.tv_skill_tag);
        serverTimesView = skillLayout.findViewById(R.id.tv_skill_server_times);
        skillDescView = skillLayout.findViewById(R.id.tv_skill_desc);
        descExpandButton = skillLayout.findViewById(R.id.btn_skill_desc_expand);
        descExpandButton.setVisibility(View.GONE);
    }

    private void openChat(View view) {
        // Uses the identity passed to the constructor, not anything from the loaded skill info.
        JumpChatUtils.INSTANCE.push(imUserId, targetGagaId, avatarUrl, nickName, activity);
    }

    public void updateUI(boolean isSkillOpen, int skillType) {
        // Does nothing outside modify mode. When the skill is open it reloads from the server
        // through bindSkillInfo; otherwise it shows the tag and introduction of the locally cached
        // own skill.
        if (modifyMode) {
            if (isSkillOpen) {
                bindSkillInfo();
            } else {
                // 显示自己的技能
                SkillInfo.Info skillInfo = SkillCache.getInstance().getMySkillInfo();
                // The cached info is dereferenced directly, so this branch expects getMySkillInfo
                // to return a value.
                skillTagView.setText(skillInfo.getTag());
                skillDescView.setText(skillInfo.getIntroduce());
                // Posted so the check runs after the new text has been laid out; before that,
                // getLayout can return null.
                skillDescView.post(this::updateDescExpandVisibility);
                descExpandButton.setOnClickListener(this::toggleDesc);
            }
        }
    }

    private void bindSkillInfo() {
        // With the skill switch off, nothing is requested and the card keeps its current
        // visibility, which is hidden right after construction.
        if (!SkillCache.getInstance().isSkillSwitchOpen()) {
            return;
        }

        SkillCache.getInstance().loadSkillInfo(targetGagaId, new SkillCache.OnSkillInfoCallBack() {
            @Override
            public void onSuccess(SkillInfo skillInfo) {
                L.d("loadSkillInfo-->info: " + new Gson().toJson(skillInfo));

                // A null result hides both the card and the setting button.
                if (skillInfo == null) {
                    skillSettingButton.setVisibility(View.GONE);
                    hideSkillLayout();
                    return;
                }

                SkillPeopleCenterHelper.this.skillInfo = skillInfo.getData();
                SkillPeopleCenterHelper.this.skillType = SkillPeopleCenterHelper.this.skillInfo.getSkillType();
                // A skillType of 0 or below means no skill: the card stays hidden, and the setting
                // button appears only in modify mode so a skill can be set up.
                if (SkillPeopleCenterHelper.this.skillType <= 0) {
                    if (modifyMode) {
                        skillSettingButton.setVisibility(View.VISIBLE);
                        hideSkillLayout();
                    } else {
                        skillSettingButton.setVisibility(View.GONE);
                        hideSkillLayout();
                    }
                } else {
                    skillSettingButton.setVisibility(View.GONE);
                    showSkillLayout();

                    ArrayList<String> gagaIds = new ArrayList<>();
                    SkillCache.getInstance().querySkillerList(gagaIds, null);

                    // Colors and icon are applied only when a color set exists for this skill
                    // type; Color.parseColor throws IllegalArgumentException if one of its color
                    // strings is malformed.
                    SkillColor.Colors colorBean = SkillUtils.getInstance().getColorBean(skillType);
                    if (colorBean != null) {
                        int startColor = Color.parseColor(colorBean.getCommonBgColors().getStartColor());
                        int endColor = Color.parseColor(colorBean.getCommonBgColors().getEndColor());
                        // The background gets a start-to-end gradient with 8dp corners; below, the
                        // tag uses the tag start color as a solid fill, and that same color tints
                        // the service-count text.
                        GradientDrawable gd = DrawableUtils.getGradientDrawable(DisplayUtils.dp2px(8.0F, activity), new int[]{startColor, endColor});//创建drawable

                        skillBgView.setBackground(gd);

                        int tagColor = Color.parseColor(colorBean.getTagBgColors().getStartColor());
                        GradientDrawable tagGd = DrawableUtils.getDrawable(DisplayUtils.dp2px(8.0F, activity), tagColor, 0, 0);
                        skillTagView.setBackground(tagGd);

                        serverTimesView.setTextColor(tagColor);

                        skillLogoView.setImageDrawable(SkillResLoader.getInstance(activity).getDrawable(colorBean.getIconName()));
                    }

                    SkillData.Skill skill = SkillCache.getInstance().getSkill(skillType);
                    if (skill != null) {
                        skillNameView.setText(skill.getSkillName());
                    }
                    skillTagView.setText(SkillPeopleCenterHelper.this.skillInfo.getTag());
                    // The order count is turned into a string and placed into the
                    // skill_server_times format, so an order count of 12 fills the template with
                    // "12".
                    serverTimesView.setText(activity.getString(R.string.skill_server_times, String.valueOf(SkillPeopleCenterHelper.this.skillInfo.getOrderNum())));
                    skillDescView.setText(SkillPeopleCenterHelper.this.skillInfo.getIntroduce());


                    skillDescView.post(SkillPeopleCenterHelper.this::updateDescExpandVisibility);//设置展开/收起按钮的显示和隐藏
                    descExpandButton.setOnClickListener(SkillPeopleCenterHelper.this::toggleDesc);

                }
            }

            @Override
            public void onFailed(String data, int code) {
                L.d("code:", code, "<<<>>>>message: " + data);
                skillSettingButton.setVisibility(View.GONE);
                hideSkillLayout();
            }

            @Override
            public void onSkillNotSet() {
                // Same outcome as a skillType of 0 or below in onSuccess: the card stays hidden,
                // and the setting button shows only in modify mode.
                if (modifyMode) {
                    skillSettingButton.setVisibility(View.VISIBLE);
                    hideSkillLayout();
                } else {
                    skillSettingButton.setVisibility(View.GONE);
                    hideSkillLayout();
                }
            }
        });


    }

    private void updateDescExpandVisibility() {
        //判断是否隐藏省略
        Layout layout = skillDescView.getLayout();
        // A null layout or zero lines leaves the button's visibility unchanged.
        if (layout != null) {
            int lineCount = layout.getLineCount();
            if (lineCount > 0) {
                if (layout.getEllipsisCount(lineCount - 1) > 0) {
                    descExpandButton.setVisibility(View.VISIBLE);
                } else {
                    descExpandButton.setVisibility(View.GONE);
                }
            }
        }
    }


    public void showSkillLayout() {
        skillLayout.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
    }

    public void hideSkillLayout() {
        skillLayout.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
    }

    public void hideSettingButton() {
        skillSettingButton.setVisibility(View.GONE);
    }

    public void showSettingButton() {
        skillSettingButton.setVisibility(View.VISIBLE);
    }

    private void refreshSkillLayout() {
        skillLayout.invalidate();
    }

    private void toggleDesc(View v) {
        // Collapsed shows at most 2 lines and expanded up to 30. Each branch posts a redraw of the
        // card after the new limit applies and sets the button label to the opposite action.
        if (descExpanded) {
            skillDescView.setMaxLines(2);
            skillDescView.post(this::invalidateSkillLayout);
            descExpanded = false;
            descExpandButton.setText(activity.getString(R.string.skill_desc_expand_text));
        } else {
            skillDescView.setMaxLines(30);
            skillDescView.post(this::refreshSkillLayout);
            descExpanded = true;
            descExpandButton.setText(activity.getString(R.string.skill_desc_fold_text));
        }
    }

    private void invalidateSkillLayout() {
        skillLayout.invalidate();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != skillArrowView.getId()) {
            serverTimesView.getId();
        }
    }
}
