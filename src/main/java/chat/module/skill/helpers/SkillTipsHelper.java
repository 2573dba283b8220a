/*
 * Shows a tip bar for the current user's own skill. The skill type and its colors are read once in
 * the constructor and tint the bar. show(type) then picks the message text or hides the bar, and
 * the close icon hides it.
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
import com.dalvotor.gaga.base.skill.utils.DrawableUtils;
import com.dalvotor.gaga.base.skill.utils.SkillCache;
import com.dalvotor.gaga.base.skill.utils.SkillUtils;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * skiller 提示语
 */
@Deprecated
public class SkillTipsHelper {

    // ===========================================================
    // Fields
    // ===========================================================

    private Context context;

    private View rootView;

    private TextView messageView;
    private ImageView closeView;
    private View tipsLayout;

    /**
     * Read once from SkillCache when the object is built, so later changes to the user's skill
     * type are not picked up.
     */
    private int skillType;
    private SkillColor.Colors colors;

    // ===========================================================
    // Constructors
    // ===========================================================

    public SkillTipsHelper(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;

        skillType = SkillCache.getInstance().getMySkillType();
        colors = SkillUtils.getInstance().getColorBean(skillType);

        setupViews();
        bindListeners();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /**
     * 控件监听初始化
     */
    private void bindListeners() {
        // The close icon only hides the bar; nothing else is notified.
        closeView.setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * 控件初始化
     */
    private void setupViews() {
        tipsLayout = rootView.findViewById(R.id.ll_skill_tips);
        closeView = rootView.findViewById(R.id.iv_skill_tips_close);
        messageView = rootView.findViewById(R.id.tv_skill_tips_msg);

        // With null colors the layout keeps its default background. A malformed color string makes
        // Color.parseColor throw here, inside the constructor.
        if (colors != null) {
            int startColor = Color.parseColor(colors.getCommonBgColors().getStartColor());
            int endColor = Color.parseColor(colors.getCommonBgColors().getEndColor());
            GradientDrawable drawable = DrawableUtils.getGradientDrawable(
                    DisplayUtils.dp2px(20, context),
                    new int[]{startColor, endColor});
            tipsLayout.setBackground(drawable);
        }
    }

    /**
     * 关闭事件
     * @param view
     */
    private void onCloseClick(View view) {
        hide();
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    public void show(int type) {
        rootView.setVisibility(View.VISIBLE);

        // Only 817 and 818 set a message. Any other type undoes the visibility set just above, so
        // the bar ends up hidden.
        if (type == 817) {
            messageView.setText(context.getString(R.string.chat_skill_skiller_tips_service_time_over));
        } else if (type == 818) {
            messageView.setText(context.getString(R.string.chat_skill_skiller_tips_service_member_over));
        } else {
            rootView.setVisibility(View.GONE);
        }
    }
}
