/*
 * Lets the user create or edit their own skill entry: pick a skill type, write a tag and an
 * introduction, turn the skill on or off, accept an agreement, and toggle a secret-chat switch.
 * onCreate sets the layout, then initView finds views and wires listeners, then initData starts
 * two loads whose callbacks fill the form and the secret-chat icon. The fields skillType,
 * isModifyMode, isSkillOpen and isMichatOpen are shared by listeners and network callbacks and
 * feed submitSkillInfo; the skill picker changes skillType and updateSkillView redraws from it. A
 * successful save updates SkillCache, posts a SkillUpdateEvent on EventBus and closes the page,
 * sometimes after a notice dialog.
 */
package chat.module.skill;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.skill.adapter.SkillChooseAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.live.LiveCallBack;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.skill.bean.SkillColor;
import com.dalvotor.gaga.base.skill.bean.SkillData;
import com.dalvotor.gaga.base.skill.bean.SkillInfo;
import com.dalvotor.gaga.base.skill.bean.SkillServiceCheckBean;
import com.dalvotor.gaga.base.skill.dialog.CustomMessageDialog;
import com.dalvotor.gaga.base.skill.event.SkillUpdateEvent;
import com.dalvotor.gaga.base.skill.utils.ByteLimitWatcher;
import com.dalvotor.gaga.base.skill.utils.DrawableUtils;
import com.dalvotor.gaga.base.skill.utils.SkillCache;
import com.dalvotor.gaga.base.skill.utils.SkillCommon;
import com.dalvotor.gaga.base.skill.utils.SkillKeyBoardUtils;
import com.dalvotor.gaga.base.skill.utils.SkillUtils;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.pojo.SecretChatResponse;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.base.NewBasePojo;
import com.dalvotor.gaga.data.model.live.AnchorStatus;
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.VerticalButtonDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

/**
 * 技能设置页面
 */
@Route(path = "/skill/SkillSettingActivity")
public class SkillSettingActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 3021;

    private ImageView backImage, confirmImage, arrowImage, skillSwitch, michatSwitch;
    /**
     * Progress dialog shown while the save request runs; showWaitDialog creates a new one on each
     * call and cancelWaitDialog closes it from both request callbacks.
     */
    private AlertDialog waitDialog;
    private RelativeLayout michatLayout;
    private NestedScrollView scrollView;
    private View rootBgView;
    private LinearLayout contentLayout;
    private FrameLayout agreeLayout;

    private TextView titleText, asoText, skillNameText;
    private EditText descEdit, tagEdit;
    private CheckBox agreeCheckBox;

    /**
     * Transition animation ids assigned in onCreate; the open pair is applied as the page enters
     * and the close pair in finish.
     */
    public int activityOpenEnterAnimation;
    public int activityOpenExitAnimation;
    public int activityCloseEnterAnimation;
    public int activityCloseExitAnimation;

    /**
     * Current skill type; 0 is treated as no skill (no modify mode, no name background). Seeded
     * from SkillCache in initView, then replaced by the saved info and by picker choices, and sent
     * as a string on save.
     */
    private int skillType = 0;
    /**
     * Type at page start, kept so updateSkillView can tell when the picker has returned to the
     * saved skill and restore its saved tag and text.
     */
    private int originalSkillType = 0;
    /**
     * Starts from the intent extra, then loadMySkillInfo sets it from whether a saved skill
     * exists; it decides the update event flag and which text updateSkillView fills in.
     */
    private boolean isModifyMode = false;
    /**
     * Skill switch state, open by default; sent as "1" or "0" and cached as 1 or 0 on a successful
     * save.
     */
    private boolean isSkillOpen = true;
    /**
     * Secret-chat state as last reported by the server; both load requests and each successful
     * patch write it, so whichever response arrives last sets the icon.
     */
    private boolean isMichatOpen = false;
    /**
     * Self reference used as the Context inside anonymous listeners and callbacks.
     */
    private SkillSettingActivity activity;

    /**
     * Closes the wait dialog after a save response; does nothing when the activity is finishing or
     * no dialog was ever created.
     */
    public void cancelWaitDialog() {
        if (isFinishing()) {
            return;
        }
        if (waitDialog != null) {
            waitDialog.cancel();
        }
    }

    /**
     * Applies the close transition after every finish, so the back button, the back arrow and the
     * notice dialog button all leave with the same slide.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Must run after setContentView, since every findViewById here reads that layout; it also
     * wires all click and touch listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        //获取activity对象
        activity = this;
        // Snapshot taken before any load or picker change, so originalSkillType holds the type the
        // page started with.
        skillType = SkillCache.getInstance().getMySkillType();
        originalSkillType = skillType;
        isModifyMode = getIntent().getBooleanExtra("isModifyMode", false);
        rootBgView = findViewById(R.id.ll_skill_root_bg);

        //设置状态栏占位的高度
        Space spaceStatusBarHeight = (Space) findViewById(R.id.space_status_bar_height);
        // Sizes the spacer to the status bar height so the content starts below it.
        ViewGroup.LayoutParams params = spaceStatusBarHeight.getLayoutParams();
        params.height = DisplayUtils.getStatusBarHeight(this);
        spaceStatusBarHeight.setLayoutParams(params);

        //返回按钮
        backImage = (ImageView) findViewById(R.id.iv_back);
        //标题文字
        titleText = (TextView) findViewById(R.id.tv_title);

        //确认按钮
        confirmImage = (ImageView) findViewById(R.id.iv_confirm);
        //修改模式下不显示选项的箭头icon
        arrowImage = (ImageView) findViewById(R.id.iv_arrow_1);
        // In modify mode the skill type is fixed, so the arrow hint is hidden.
        if (isModifyMode) {
            arrowImage.setVisibility(View.GONE);
        } else {
            arrowImage.setVisibility(View.VISIBLE);
        }
        scrollView = (NestedScrollView) findViewById(R.id.nestedscrollview);
        contentLayout = (LinearLayout) findViewById(R.id.skill_content_layout);
        skillSwitch = (ImageView) findViewById(R.id.skill_switch);
        //密聊
        michatLayout = (RelativeLayout) findViewById(R.id.rl_michat);
        michatSwitch = (ImageView) findViewById(R.id.michat_switch);


        // Full-screen top-to-bottom gradient with corner radius 0 between the two blue resource
        // colors.
        GradientDrawable gradientDrawable = DrawableUtils.getGradientDrawable(0,
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        ContextCompat.getColor(this, R.color.skill_blue_bg_start_color),
                        ContextCompat.getColor(this, R.color.skill_blue_bg_end_color)
                });
        rootBgView.setBackground(gradientDrawable);

        backImage.setOnClickListener(this::onBackClicked);
        confirmImage.setOnClickListener(this::onConfirmClicked);

        descEdit = (EditText) findViewById(R.id.et_skill_desc);
        asoText = (TextView) findViewById(R.id.tv_skill_aso);
        agreeCheckBox = (CheckBox) findViewById(R.id.cbox_agree_aso);
        // The agreement starts ticked, so the final submit check passes unless the user unticks
        // it.
        agreeCheckBox.setChecked(true);
        agreeLayout = (FrameLayout) findViewById(R.id.fl_agree_aso);
        skillNameText = (TextView) findViewById(R.id.tv_skill_name);
        tagEdit = (EditText) findViewById(R.id.et_skill_tag);
        skillNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseSkillDialog();
            }
        });

        // A disabled view does not fire its click listener, so the picker cannot open and the type
        // stays locked.
        if (isModifyMode) {
            skillNameText.setEnabled(false);
        }

        /**
         * 限制输入框内容的字节长度
         */
        descEdit.addTextChangedListener(new ByteLimitWatcher(descEdit, null, 120));
        // Introduction limited to 120 and tag to 8, by the watcher's own measure.
        tagEdit.addTextChangedListener(new ByteLimitWatcher(tagEdit, null, 8));

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 隐藏键盘
                hideKeyboard();

                // Every touch on the scroll area hides the keyboard. Returning false lets the
                // scroll view's own touch handling run for the event.
                return false;
            }
        });

        asoText.setOnClickListener(v -> openAssociationPage(v));
        skillSwitch.setOnClickListener(v -> toggleSkillSwitch(v));

        // Secret-chat state is only fetched when the live service exists and the secret chat
        // feature switch is on; this return also ends initView early, so in that case the michat
        // switch gets no click listener.
        if (ServiceManagerKt.liveService() != null) {
            if (!Util.secretChatSwitch()) {
                return;
            }
            ServiceManagerKt.liveService()
                    .getMiChatSwitch(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),
                            new LiveCallBack<SecretChatResponse>() {
                                @Override
                                public void onSuccess(SecretChatResponse secretChatResponse) {
                                    // The row is made visible only on a successful reply; an error
                                    // leaves the row and the state as they were.
                                    michatLayout.setVisibility(View.VISIBLE);
                                    if (secretChatResponse.getSwitch() == 1) {
                                        isMichatOpen = true;
                                    } else {
                                        isMichatOpen = false;
                                    }
                                    michatSwitch.setImageResource(isMichatOpen ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
                                }

                                @Override
                                public void onError(int code, @NotNull String message) {

                                }
                            });
        }


        michatSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog depends on the current state: open offers closing, closed offers
                // opening. In both cases state and icon change only when the patch reports
                // errorType 0, so a failed request leaves the switch as it was.
                if (isMichatOpen) {
                    new VerticalButtonDialog.Builder(activity)
                            .setMessageTextSize(16)
                            .setMessage(getString(R.string.michat_close_switch_tips))
                            .setButton1BackgroundStartColor(ContextCompat.getColor(activity, R.color.base_5d5fea))
                            .setButton1BackgroundEndColor(ContextCompat.getColor(activity, R.color.base_759bfd))
                            .setButton1Text(getString(R.string.chat_michat_close_switch))
                            .setOnButton1ClickListener(new VerticalButtonDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseNiceDialog baseNiceDialog, View view) {
                                    baseNiceDialog.dismiss();
                                    BaseApi.getInstance().patchAnchor(AnchorStatus.UNSECRETCHAT.name(),
                                            new ApiCallback<String>() {
                                                @Override
                                                public void onSuccess(int errorType, String response) throws JSONException {
                                                    // Any non-zero errorType leaves the switch unchanged
                                                    // and shows no message.
                                                    if (errorType == 0) {
                                                        isMichatOpen = false;
                                                        michatSwitch.setImageResource(isMichatOpen ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
                                                    }
                                                }
                                            });

                                }
                            })
                            .setCancelButtonText(getString(R.string.cancel))
                            .setOnCancelClickListener(new VerticalButtonDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseNiceDialog baseNiceDialog, View view) {
                                    baseNiceDialog.dismiss();
                                }
                            })
                            .build().show();
                } else {
                    new VerticalButtonDialog.Builder(activity)
                            .setMessage(getString(R.string.chat_michat_open_switch_tips))
                            .setButton1Text(getString(R.string.chat_michat_open_switch))
                            .setMessageTextSize(16)
                            .setButton1BackgroundStartColor(ContextCompat.getColor(activity, R.color.base_5d5fea))
                            .setButton1BackgroundEndColor(ContextCompat.getColor(activity, R.color.base_759bfd))
                            .setOnButton1ClickListener(new VerticalButtonDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseNiceDialog baseNiceDialog, View view) {
                                    baseNiceDialog.dismiss();
                                    BaseApi.getInstance().patchAnchor(AnchorStatus.SECRETCHAT.name(),
                                            new ApiCallback<String>() {

                                                @Override
                                                public void onSuccess(int errorType, String response) throws JSONException {
                                                    if (errorType == 0) {
                                                        isMichatOpen = true;
                                                        michatSwitch.setImageResource(isMichatOpen ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
                                                    }
                                                }
                                            });

                                }
                            })
                            .setCancelButtonText(getString(R.string.cancel))
                            .setOnCancelClickListener(new VerticalButtonDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseNiceDialog baseNiceDialog, View view) {
                                    baseNiceDialog.dismiss();
                                }
                            })
                            .build().show();
                }

            }
        });

    }

    /**
     * Opens the skill association agreement address from SkillCommon through JumpChromeUtils.
     */
    private void openAssociationPage(View v) {
        JumpChromeUtils.INSTANCE.jumpToChrome(this, SkillCommon.USER_SKILL_ASSOCIATION_URL);
    }

    /**
     * Changes only the local flag and icon; the value reaches the server when the form is
     * submitted.
     */
    private void toggleSkillSwitch(View v) {
        isSkillOpen = !isSkillOpen;
        skillSwitch.setImageResource(isSkillOpen ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before the default back handling finishes the page.
        hideKeyboard();
        super.onBackPressed();
    }

    private int initLayout() {
        return R.layout.activity_skill_setting;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Animations are chosen and applied before super.onCreate so the entering transition uses
        // the slide-in pair.
        activityOpenEnterAnimation = R.anim.slide_right_in;
        activityOpenExitAnimation = R.anim.slide_left_out;
        activityCloseEnterAnimation = R.anim.slide_left_in;
        activityCloseExitAnimation = R.anim.slide_right_out;
        overridePendingTransition(activityOpenEnterAnimation, activityOpenExitAnimation);

        // Order matters: initView needs the inflated layout, and initData's callbacks write into
        // views that initView found.
        super.onCreate(savedInstanceState);
        //初始化使用的布局
        setContentView(initLayout());
        //初始化控件
        initView();
        //初始化数据
        initData();
    }

    /**
     * Starts two independent loads. Skill data goes into SkillCache first, and its callback then
     * loads the user's saved skill whether or not that load succeeded. In parallel, the anchor
     * info request sets the secret-chat state from secretChat == 1.
     */
    private void initData() {
        SkillCache.getInstance().loadSkillData(isSuccess -> onSkillDataLoaded(isSuccess));
        BaseApi.getInstance().getAnchorsInfo("0", new ApiCallback<NewBasePojo<LiveAnchorsInfoResponse>>() {
            @Override
            public void onSuccess(int errorType, NewBasePojo<LiveAnchorsInfoResponse> response) throws JSONException {
                // A null response or body leaves the switch as the other request set it.
                if (null != response && null != response.getData()) {
                    LiveAnchorsInfoResponse one = response.getData();
                    isMichatOpen = one.getSecretChat() == 1 ? true : false;
                    michatSwitch.setImageResource(isMichatOpen ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
                }
            }
        });
    }

    /**
     * Logs the outcome and goes on to loadMySkillInfo in both cases, so the form is filled from
     * whatever the cache holds.
     */
    private void onSkillDataLoaded(boolean isSuccess) {
        L.d("loadSkillData: isSuccess=" + isSuccess);
        loadMySkillInfo();
    }

    private void onBackClicked(View view) {
        //返回上一个页面
        finish();
    }

    private void onConfirmClicked(View view) {
        submitSkillInfo();
    }

    /**
     * Validates and sends the form. Checks run in order: tag empty, introduction empty, tag
     * sensitive, introduction sensitive, agreement ticked. The first failure shows its toast and
     * stops; for example, an empty tag with an empty introduction reports only the tag.
     */
    private void submitSkillInfo() {
        // Both inputs are trimmed, so text of only spaces counts as empty.
        String desc = descEdit.getText().toString().trim();
        String tag = tagEdit.getText().toString().trim();
        /**
         * 检测输入内容是否符合要求
         */

        if (TextUtils.isEmpty(tag)) {
            CustomToast.showMessage(getString(R.string.chat_skill_tag_cant_be_null));
            return;
        }

        if (TextUtils.isEmpty(desc)) {
            CustomToast.showMessage(getString(R.string.chat_skill_desc_cant_be_null));
            return;
        }

        if (SkillUtils.isContainsSensitiveWordFor107(tag)) {
            CustomToast.showMessage(getString(R.string.chat_skill_tag_has_sensitive_words));
            return;
        }

        if (SkillUtils.isContainsSensitiveWordFor107(desc)) {
            CustomToast.showMessage(getString(R.string.chat_skill_introduce_has_sensitive_words));
            return;
        }

        if (!agreeCheckBox.isChecked()) {
            CustomToast.showMessage(getString(R.string.chat_skill_agree_association_first));
            return;
        }
        // Shown only after every check passes; both request callbacks close it.
        showWaitDialog();
        //提交技能信息
        BaseApi.getInstance().setSkillInfo(skillType + "", desc, tag, isSkillOpen ? "1" : "0", new ApiCallback<SkillServiceCheckBean>() {

            @Override
            public void onSuccess(int errorType, SkillServiceCheckBean response) throws JSONException {
                //取消等待框
                cancelWaitDialog();
                L.d("setSkillInfo", "response: " + new Gson().toJson(response));
                // Cache, event and keyboard are handled before any dialog, so listeners see the
                // new info even while the notice is still open.
                if (errorType == 0) {//成功
                    //更新本地缓存
                    SkillCache.getInstance().setMySkillInfo(skillType, tag, desc, 2, isSkillOpen ? 1 : 0);
                    //通知技能信息已更新
                    EventBus.getDefault().post(new SkillUpdateEvent(!isModifyMode, skillType));
                    hideKeyboard();

                    if (null != response && null != response.getData()) {
                        // sendVip 0 shows a notice before leaving; any other value, or a missing
                        // response body, finishes at once.
                        if (response.getData().getSendVip() == 0) {
                            String message =
                                    activity.getString(R.string.chat_skill_3_month_vip_tips,
                                            SkillCache.getInstance().getSkillName(skillType));
                            // A non-empty server tip replaces the built-in message that names the
                            // chosen skill.
                            if (!TextUtils.isEmpty(response.getData().getTips())) {
                                message = response.getData().getTips();
                            }
                            Dialog dialog = new CustomMessageDialog.Builder(activity)
                                    .setTitle(message)
                                    .setPositiveButton(R.string.konw, (dialog1, which) -> closeDialog(dialog1, which)).create();
                            // Not cancellable, so the button's closeDialog, which also finishes
                            // the page, is the only way out.
                            dialog.setCancelable(false);
                            dialog.show();
                        } else
                            finish();
                    } else
                        finish();
                } else if (errorType == 810) {//服务中的技能提示
                    // Here and in the 811 and 824 branches the page stays open with its input. 811
                    // also marks the skill offline in the cache, and any other non-zero code only
                    // closes the wait dialog.
                    CustomToast.showMessage(getString(R.string.chat_skill_servicing_cant_set_skill));
                } else if (errorType == 811) {//技能已下线提示
                    CustomToast.showMessage(getString(R.string.chat_skill_has_offline));
                    SkillCache.getInstance().setSkillOffLine(true);
                } else if (errorType == 824) {//正在申请服务的技能提示
                    CustomToast.showMessage(getString(R.string.chat_skill_has_applying_service_cant_commit));
                }
            }

            // After the base handling, the wait dialog closes and a generic failure toast shows;
            // the form keeps its input for another try.
            @Override
            public void onFailure(int errorType, String msg) {
                super.onFailure(errorType, msg);
                //取消等待框
                cancelWaitDialog();
                L.d("setSkillInfo--> onFailure: errorType:" + errorType + "<->msg:" + msg);
                CustomToast.showMessage(getString(R.string.operation_faile));
            }
        });

    }

    /**
     * Button handler of the notice dialog: dismisses it, then finishes the page.
     */
    private void closeDialog(DialogInterface dialog1, int which) {
        dialog1.dismiss();
        finish();
    }


    /**
     * Fills the form from the user's saved skill through SkillCache. Type 0 means none is saved:
     * modify mode is cleared and the form is left as it is. Otherwise the name is locked and
     * dimmed to 0.5 alpha, tag and introduction are filled, and the name background and tag color
     * follow the skill's colors.
     */
    private void loadMySkillInfo() {
        SkillCache.getInstance().getMySkillInfo(new SkillCache.OnMySkillInfoCallback() {
            @Override
            public void onFailed(int errorType, String message) {
                // A failure is only logged, and the form keeps its current contents.
                L.d("onFailed： errorType:" + errorType + " message:" + message);
            }

            @Override
            public void onInfoCallback(SkillInfo.Info info) {

                skillType = info.getSkillType();
                if (skillType == 0) {
                    isModifyMode = false;
                    return;
                } else {
                    isModifyMode = true;
                    skillNameText.setEnabled(false);
                    descEdit.setText(info.getIntroduce());
                    tagEdit.setText(info.getTag());
                    skillNameText.setAlpha(0.5f);
                    // The name is shown only when the type is found in the cached skill list.
                    SkillData.Skill skill = SkillCache.getInstance().getSkill(skillType);
                    if (null != skill) {
                        skillNameText.setText(skill.getSkillName());
                    }
                }
                if (info.getServerState() == 0) {
                    isSkillOpen = !isSkillOpen;
                    skillSwitch.setImageResource(isSkillOpen ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
                }

                SkillColor.Colors colorBean = SkillUtils.getInstance().getColorBean(skillType);
                if (null != colorBean) {
                    if (skillType == 0) {
                        skillNameText.setBackground(null);
                    } else {
                        String startColor = colorBean.getCommonBgColors().getStartColor();
                        String endColor = colorBean.getCommonBgColors().getEndColor();
                        // Gradient with a 4dp corner radius from the skill's start and end colors;
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse.
                        GradientDrawable gradientDrawable = DrawableUtils.getGradientDrawable(
                                DisplayUtils.dp2px(4f, SkillSettingActivity.this),
                                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
                        skillNameText.setBackground(gradientDrawable);
                        // Only the tag text takes the skill's text color.
                        int txtColor = Color.parseColor(colorBean.getTextColor());
                        tagEdit.setTextColor(txtColor);
                    }
                }
            }
        });
    }

    /**
     * 更新技能视图，包含技能名称背景的渐变颜色、标签字体颜色、技能名称与描述
     */
    private void updateSkillView() {
        // Runs after the picker changes skillType; the color step matches the one in
        // loadMySkillInfo.
        SkillColor.Colors colorBean = SkillUtils.getInstance().getColorBean(skillType);
        if (null != colorBean) {
            if (skillType == 0) {
                skillNameText.setBackground(null);
            } else {
                String startColor = colorBean.getCommonBgColors().getStartColor();
                String endColor = colorBean.getCommonBgColors().getEndColor();
                GradientDrawable gradientDrawable = DrawableUtils.getGradientDrawable(
                        DisplayUtils.dp2px(4f, SkillSettingActivity.this),
                        new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
                skillNameText.setBackground(gradientDrawable);
                int txtColor = Color.parseColor(colorBean.getTextColor());
                tagEdit.setTextColor(txtColor);
            }
        }
        //更新技能名称
        SkillData.Skill skill = SkillCache.getInstance().getSkill(skillType);
        // Text changes only when the type is in the cached list. Still on the saved type in modify
        // mode, the saved tag and introduction come back and the name is dimmed. Otherwise the
        // introduction becomes the chosen skill's default and the tag keeps what was typed. For
        // example, with saved type 3, picking 5 loads skill 5's introduction at alpha 1.0, and
        // picking 3 again restores the saved text at 0.5.
        if (null != skill) {
            skillNameText.setText(skill.getSkillName());
            if (isModifyMode) {
                if (originalSkillType == skillType) {
                    SkillInfo.Info info = SkillCache.getInstance().getMySkillInfo();
                    descEdit.setText(info.getIntroduce());
                    tagEdit.setText(info.getTag());
                    skillNameText.setAlpha(0.5f);
                } else {
                    descEdit.setText(skill.getIntroduce());
                    skillNameText.setAlpha(1.0f);
                }
            } else {
                descEdit.setText(skill.getIntroduce());
                skillNameText.setAlpha(1.0f);
            }
        }
    }

    /**
     * 选择技能的Dialog
     */
    private void showChooseSkillDialog() {
        // Bottom picker built from the cached skill list; tapping a row closes it, stores that
        // row's type in skillType and redraws the form.
        NiceDialog.init()
                .setLayoutId(R.layout.skill_dialog_choose_skill_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.skill_dialog_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();
                            }
                        });
                        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity,
                                RecyclerView.VERTICAL, false));
                        // Before the adapter is built, each skill whose type equals skillType is
                        // flagged selected and the rest cleared, so the adapter receives the
                        // current choice. The flags are set on the objects returned by
                        // getAllSkill.
                        List<SkillData.Skill> allSkill = SkillCache.getInstance().getAllSkill();
                        for (SkillData.Skill skill : allSkill) {
                            if (skillType == skill.getSkillType()) {
                                skill.setSelected(true);
                            } else {
                                skill.setSelected(false);
                            }
                        }
                        SkillChooseAdapter skillChooseAdapter = new SkillChooseAdapter(R.layout.item_skill_type_choose, allSkill);
                        recyclerView.setAdapter(skillChooseAdapter);
                        skillChooseAdapter.setOnItemClicked(new SkillChooseAdapter.OnItemClicked() {
                            @Override
                            public void onClick(SkillData.Skill skill) {
                                dialog.dismiss();
                                L.d("SkillSettings pop-->skill:" + new Gson().toJson(skill));
                                // No server call here; the new type is sent only on submit.
                                skillType = skill.getSkillType();
                                updateSkillView();
                            }
                        });
                    }
                })
                .setMargin(0)
                .setWidth(0)
                .setHeight(0)
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.5f)
                .show(getSupportFragmentManager());

    }

    @Override
    public void onDestroy() {
        // Removes the soft-input change listener tied to this window before the activity is torn
        // down.
        SkillKeyBoardUtils.unregisterSoftInputChangedListener(getWindow());
        super.onDestroy();
    }


    /**
     * Returns without a dialog when the activity is finishing. The back key can cancel it, but
     * touches outside cannot.
     */
    public void showWaitDialog() {
        if (isFinishing()) {
            return;
        }

        waitDialog = new AlertDialog.Builder(activity, R.style.dialogstyle).create();
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.setCancelable(true);
        waitDialog.show();

        View dialogView = activity.getLayoutInflater().inflate(R.layout.alert_dialog, null);
        // Set after show(), because showing an AlertDialog installs its own content, which would
        // replace a view set earlier.
        waitDialog.setContentView(dialogView);
    }
}
