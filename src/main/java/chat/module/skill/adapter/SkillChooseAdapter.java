/*
 * Binds each skill to a single text row: the name, a background built from the color entry for the
 * skill's type, and a selected state copied from the item. Taps are forwarded to one listener that
 * the host sets. The adapter never changes an item's selection itself, so the host must update the
 * item and rebind for the highlight to move.
 */
package chat.module.skill.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import chat.module.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.skill.bean.SkillColor;
import com.dalvotor.gaga.base.skill.bean.SkillData;
import com.dalvotor.gaga.base.skill.utils.DrawableUtils;
import com.dalvotor.gaga.base.skill.utils.SkillUtils;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;

/**
 * 技能选择列表适配器
 */
public class SkillChooseAdapter extends BaseQuickAdapter<SkillData.Skill, BaseViewHolder> {

    /**
     * Read at tap time rather than at bind time, so a listener set after rows are bound still
     * receives their taps. While it is null, taps do nothing.
     */
    private OnItemClicked onItemClicked;

    public SkillChooseAdapter(int layoutResId, @Nullable List<SkillData.Skill> data) {
        super(layoutResId, data);
    }

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    @Override
    public void convert(BaseViewHolder helper, SkillData.Skill item) {
        TextView tvSkillName = helper.getView(R.id.tv_skill_name);
        tvSkillName.setText(item.getSkillName());
        // The background is replaced only when a color entry exists for the skill type. Otherwise
        // it is cleared, as the layout gives the row none.
        SkillColor.Colors colorBody = SkillUtils.getInstance().getColorBean(item.getSkillType());
        if (colorBody != null) {
            // This translucent white goes into the plain shape, which is paired with the gradient
            // in the state drawable below. Both shapes share the same 8dp corner radius.
            int selectedStroke = Color.parseColor("#33FFFFFF");
            GradientDrawable unselectedShape = DrawableUtils.getDrawable(DisplayUtils.dp2px(8.0F, getContext()), selectedStroke, 0, 0);

            // Color.parseColor throws IllegalArgumentException on a string it cannot read, so a
            // malformed start or end color in the entry stops this row from binding.
            int[] colors = new int[2];
            colors[0] = Color.parseColor(colorBody.getCommonBgColors().getStartColor());
            colors[1] = Color.parseColor(colorBody.getCommonBgColors().getEndColor());
            GradientDrawable gradientDrawable = DrawableUtils.getGradientDrawable(DisplayUtils.dp2px(8.0F, getContext()), colors);
            tvSkillName.setBackground(DrawableUtils.getSelector(unselectedShape, gradientDrawable, new int[]{android.R.attr.state_selected}));
        } else {
            tvSkillName.setBackground(null);
        }

        // Applied after the background so the state drawable shows the item's current flag,
        // including on a recycled view whose last item had a different flag.
        tvSkillName.setSelected(item.isSelected());
        // A fresh listener is attached on each bind and captures this item, so a recycled view
        // reports the skill it now shows, not the one it showed before.
        tvSkillName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClicked) {
                    onItemClicked.onClick(item);
                }
            }
        });
    }

    /**
     * Receives the tapped skill itself, not its position.
     */
    public interface OnItemClicked {
        void onClick(SkillData.Skill skill);
    }
}
