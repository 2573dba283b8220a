/*
 * Wires up the mystery-person section of a profile page shown in a BaseMenuActivity. The
 * constructor stores its arguments, looks up the section's views and makes the call button ask for
 * the audio permission. It then shows or hides the section and its divider together according to
 * hasSkill, and finally asks SkillCache to load skill data. The views are resolved once in
 * initViews and every later step reads those fields, so initViews has to run before the other
 * setup calls. showSkillLayout and hideSkillLayout are public, so the section can be toggled again
 * after construction.
 */
package com.dalvotor.gaga.meet.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.base.skill.utils.SkillCache;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack;
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil;
import com.dalvotor.gaga.meet.R;

/**
 * 神秘人主页的控件和功能处理
 */
public class SecretChatPeopleCenterHelper implements View.OnClickListener {

    /*是否需要显示技能*/
    private boolean hasSkill = false;
    /*容器view*/
    private View containerView;
    /*分割线*/
    private View dividerView;
    /*神秘人技能的总约束view*/
    private View secretBarView;

    /*封面图*/
    private ImageView coverImage;
    /*拨打电话*/
    private ImageView callPhoneButton;
    /*播放视频*/
    private ImageView playVideoButton;
    /*标题*/
    private TextView titleView;
    /*标签*/
    private TextView tagView;
    /*次数*/
    private TextView timesView;


    /*activity*/
    private BaseMenuActivity activity;
    /*target用户gagaId*/
    private String userId;

    private String nickName;
    private String avatarUrl;
    private String imUserId;


    /**
     * Stores every argument before initViews runs, because the view lookups go through activity.
     * hasSkill decides whether the skill section is shown.
     */
    public SecretChatPeopleCenterHelper(BaseMenuActivity activity, String userId, boolean hasSkill, String nickName, String avatarUrl, String imUserId) {
        this.activity = activity;
        this.userId = userId;
        this.hasSkill = hasSkill;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.imUserId = imUserId;

        // initViews must come first: bindCallButton dereferences callPhoneButton, and
        // showSkillSection dereferences the container and divider, which are still null until this
        // runs.
        initViews();

        bindCallButton();

        showSkillSection();

        // Started last and not awaited; nothing in the constructor reads what this load produces.
        SkillCache.getInstance().loadSkillData();
    }

    private void showSkillSection() {
        //显示技能控件
        if (hasSkill) {
            showSkillLayout();
        } else {
            hideSkillLayout();
        }
    }

    private void bindCallButton() {
        // A tap only requests the audio permission through RxPermissionUtil; the granted and
        // refused outcomes arrive in the callback below, where a refusal is handed to the base
        // callback's fail.
        callPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxPermissionUtil.checkPermissionRequestAudio(activity, new PermissionListenerCallBack() {
                    @Override
                    public void success() {
                    }

                    @Override
                    public void fail() {
                        super.fail();

                    }
                });
            }
        });
    }

    private void initViews() {
        // The divider and the section's root are looked up on the whole activity layout; the
        // section's own views inside it.
        dividerView = activity.findViewById(R.id.divider_skill);
        containerView = activity.findViewById(R.id.cl_secret_root);
        // If R.id.cl_secret_root is absent from the activity layout, containerView is null and
        // this lookup throws NullPointerException during construction.
        coverImage = containerView.findViewById(R.id.iv_secret_cover);
        playVideoButton = containerView.findViewById(R.id.iv_play_video);
        callPhoneButton = containerView.findViewById(R.id.iv_call_phone);
        titleView = containerView.findViewById(R.id.tv_secret_title);
        tagView = containerView.findViewById(R.id.tv_secret_tag);
        timesView = containerView.findViewById(R.id.tv_secret_times);
    }

    public void showSkillLayout() {
        // The section and its divider always change visibility as a pair here and in
        // hideSkillLayout, so these methods never leave the divider showing without the section.
        containerView.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
    }

    public void hideSkillLayout() {
        containerView.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
