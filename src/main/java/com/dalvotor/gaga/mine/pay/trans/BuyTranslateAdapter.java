/*
 * Feeds a ViewPager with translation header cards from a list of TranslateHeadBean, looping
 * endlessly when there is more than one entry. getCount reports Integer.MAX_VALUE, and
 * getRealPosition folds each virtual position back onto the list with a modulo. instantiateItem
 * binds the bean at that index and picks a card layout from the parity of the virtual position.
 * startUpdate moves the pager off either end of the virtual range. The list must not be empty,
 * since a size of zero makes the modulo and the divisions throw ArithmeticException.
 */
package com.dalvotor.gaga.mine.pay.trans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.base.utils.NumUtil;

import java.util.List;

public class BuyTranslateAdapter extends PagerAdapter {
    private List<TranslateHeadBean> heads;
    public View primaryView;

    /**
     * 初始化是设置到中间位置
     */
    private int getStartPosition() {
        // Integer division leaves a multiple of the list size near the middle, so this maps to
        // index 0; with three heads, 2147483647 / 3 / 2 * 3 = 1073741823, and 1073741823 % 3 = 0.
        return Integer.MAX_VALUE / getRealCount() / 2 * getRealCount();
    }

    /**
     * One below the start position, so it maps to the last index: with three heads, 1073741822 % 3
     * = 2.
     */
    private int getEndPosition() {
        return Integer.MAX_VALUE / getRealCount() / 2 * getRealCount() - 1;
    }

    /**
     * 获取实际的大小
     */
    private int getRealCount() {
        return heads.size();
    }

    public BuyTranslateAdapter(List<TranslateHeadBean> heads) {
        this.heads = heads;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A single head gets a one-page pager that does not loop; startUpdate also skips
        // repositioning in that case.
        if (heads.size() == 1) {
            return 1;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public View getPrimaryItem() {
        return primaryView;
    }

    public int getRealPosition(int position) {
        return position % getRealCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and attached by addView below; the returned view is the key
        // that isViewFromObject and destroyItem compare against.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.mine_item_head_translation, null);

        RelativeLayout flBg = view.findViewById(R.id.fl_bg);
        RelativeLayout rl1 = view.findViewById(R.id.rl_1);
        TextView tvCharNum2 = view.findViewById(R.id.tv_char_num2);
        TextView tvVip = view.findViewById(R.id.tv_num_vip);
        TextView tvNum = view.findViewById(R.id.tv_num_char);
        TextView tvCharNum = view.findViewById(R.id.tv_char_num);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TranslateHeadBean bean = heads.get(getRealPosition(position));
        flBg.setBackgroundResource(bean.getIcon());



        if (bean.getTranslate() != null) {
            // Parity comes from the virtual position, not the list index, so odd pages show the
            // character package and even pages the VIP value; a lone head always takes this
            // branch.
            if (position % 2 == 1 || heads.size() == 1) {
                int chars = bean.getTranslate().getChars();
                int freeChars = bean.getTranslate().getFreeChars();
                // The breakdown row is shown when the level equals 30, free characters remain, or
                // the result is a group one; the large number is then chars plus freeChars, so
                // 1000 and 200 display as the formatted 1200.
                if (SharedPreferencesManager.getInstance().getLevel() == 30 || freeChars > 0
                        || bean.getTranslate().isGroup()) {
                    tvCharNum.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    tvCharNum2.setVisibility(View.VISIBLE);
                    if (bean.getTranslate().isGroup()) {
                        tvVip.setText(container.getContext().getString(R.string.chat_group_chars) + "：" + freeChars);
                    } else {
                        tvVip.setText("SVIP" + container.getContext().getString(R.string.me_fanyi_buys_tv1) + "：" + freeChars);
                    }
                    tvNum.setText(container.getContext().getString(R.string.translate_package) + "：" + chars);
                    tvCharNum2.setText(NumUtil.processDateWithDot(chars + freeChars));
                } else {
                    rl1.setVisibility(View.GONE);
                    tvCharNum2.setVisibility(View.GONE);
                    tvCharNum.setVisibility(View.VISIBLE);
                    tvCharNum.setText(NumUtil.processDateWithDot(chars));
                }
            } else if (position % 2 == 0) {
                tvCharNum.setVisibility(View.VISIBLE);
                rl1.setVisibility(View.GONE);
                tvCharNum2.setVisibility(View.GONE);
                tvCharNum.setText(NumUtil.processDateWithDot(bean.getTranslate().getTranslationVip()) + "min");
            }
        } else {
            // Without a translate result only the title changes, following the same parity rule,
            // and tvCharNum keeps its layout text.
            rl1.setVisibility(View.GONE);
            tvCharNum2.setVisibility(View.GONE);
            tvCharNum.setVisibility(View.VISIBLE);
            if (position % 2 == 1 || heads.size() == 1) {
                tvTitle.setText(R.string.translate_package);
            } else {
                tvTitle.setText(R.string.translate_vip);
            }
        }

        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so changed
        // beans are bound again through instantiateItem.
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        primaryView = ((View) object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        // Requires the adapter to be attached to a ViewPager; any other container makes this cast
        // throw ClassCastException.
        ViewPager viewPager = (ViewPager) container;
        if (heads.size() > 1) {
            // Jump back toward the middle when reaching either edge of the virtual range
            int currentPosition = viewPager.getCurrentItem();
            // Position 0 jumps to getStartPosition, which keeps list index 0, and the last virtual
            // position jumps to getEndPosition; any other position is set to itself.
            if (currentPosition == 0) {
                currentPosition = getStartPosition();
            } else if (currentPosition == getCount() - 1) {
                currentPosition = getEndPosition();
            }
            // Passing false skips the scroll animation, so the jump is not seen.
            viewPager.setCurrentItem(currentPosition, false);
        }
    }
}
