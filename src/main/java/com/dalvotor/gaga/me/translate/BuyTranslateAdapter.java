/*
 * Feeds a ViewPager with header cards for translation credit, and fakes an endless carousel when
 * there is more than one card. getCount reports Integer.MAX_VALUE pages, and getRealPosition folds
 * any page index back onto the list with modulo. startUpdate moves the pager off either end to a
 * page near the middle. Each page's content is chosen by the parity of the raw page index: even
 * pages show VIP minutes and odd pages show character balances. setPrimaryItem records the page
 * currently shown so callers can read it through getPrimaryItem.
 */
package com.dalvotor.gaga.me.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.lib.base.utils.NumUtil;

import java.util.List;

public class BuyTranslateAdapter extends PagerAdapter {


    private List<TranslateHeadBean> translateHeads;

    /**
     * Last page passed to setPrimaryItem; null until the pager first sets one.
     */
    public View primaryView;

    public BuyTranslateAdapter(List<TranslateHeadBean> translateHeads) {
        this.translateHeads = translateHeads;
    }

    private int getCenterPosition() {
        // Largest multiple of the list size near half of Integer.MAX_VALUE, so its real position
        // is 0; with 2 cards, 2147483647 / 2 / 2 * 2 = 1073741822.
        return Integer.MAX_VALUE / getDataSize() / 2 * getDataSize();
    }

    private int getEndCenterPosition() {
        // One below the center, so its real position is the last card; with 2 cards, 1073741821 %
        // 2 = 1.
        return Integer.MAX_VALUE / getDataSize() / 2 * getDataSize() - 1;
    }

    private int getDataSize() {
        return translateHeads.size();
    }

    @Override
    public int getCount() {
        // A single card gets exactly one page, so it cannot be swiped; any other size reports the
        // endless count.
        return translateHeads.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_head_translation, null);
        RelativeLayout rl_bg = view.findViewById(R.id.fl_bg);
        RelativeLayout rl_1 = view.findViewById(R.id.rl_1);
        TextView tv_num_vip = view.findViewById(R.id.tv_num_vip);
        TextView tv_num_char = view.findViewById(R.id.tv_num_char);
        TextView tv_char_num = view.findViewById(R.id.tv_char_num);
        TextView tv_char_num2 = view.findViewById(R.id.tv_char_num2);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TranslateHeadBean translateHeadBean = translateHeads.get(getRealPosition(position));
        rl_bg.setBackgroundResource(translateHeadBean.getIcon());
        if (translateHeadBean.getTranslate() != null) {
            int type = position % 2;
            // An odd raw page index, or a list with only one card, shows character counts.
            if (type == 1 || translateHeads.size() == 1) {
                int charNum = translateHeadBean.getTranslate().getChars();
                int vipNum = translateHeadBean.getTranslate().getFreeChars();
                // A level other than 30 with no free characters on a non-group result shows only
                // the purchased character total. Otherwise the breakdown row is shown and the
                // large number is the sum: 1000 package characters plus 500 free characters
                // displays the formatted 1500.
                if (SharedPreferencesManager.getInstance().getLevel() != 30 && vipNum <= 0&&!translateHeadBean.getTranslate().isGroup()) {
                    rl_1.setVisibility(View.GONE);
                    tv_char_num2.setVisibility(View.GONE);
                    tv_char_num.setVisibility(View.VISIBLE);
                    tv_char_num.setText(NumUtil.processDateWithDot(charNum));
                } else {
                    tv_char_num.setVisibility(View.GONE);
                    rl_1.setVisibility(View.VISIBLE);
                    tv_char_num2.setVisibility(View.VISIBLE);
                    if(translateHeadBean.getTranslate().isGroup()){
                        tv_num_vip.setText(container.getContext().getString(R.string.chat_group_chars)+"："+vipNum);
                    }else{
                        tv_num_vip.setText("VIP" + container.getContext().getString(R.string.me_fanyi_buys_tv1) + "：" + vipNum);
                    }
                    tv_num_char.setText(container.getContext().getString(R.string.translate_package) + "：" + charNum);
                    tv_char_num2.setText(NumUtil.processDateWithDot(charNum + vipNum));
                }
            } else if (type == 0) {
                // An even raw page index shows the VIP time value with a "min" suffix.
                int vipDate = translateHeadBean.getTranslate().getTranslationVip();
                tv_char_num.setVisibility(View.VISIBLE);
                rl_1.setVisibility(View.GONE);
                tv_char_num2.setVisibility(View.GONE);
                tv_char_num.setText(NumUtil.processDateWithDot(vipDate) + "min");
            }

        } else {
            // With no translate result only the title is set, using the same parity: even pages
            // read as VIP and odd pages as the translation package.
            rl_1.setVisibility(View.GONE);
            tv_char_num2.setVisibility(View.GONE);
            tv_char_num.setVisibility(View.VISIBLE);
            int type = position % 2;
            if (type == 0) {
                tv_title.setText(R.string.translate_vip);
            } else if (type == 1) {
                tv_title.setText(R.string.translate_package);
            }
        }
        container.addView(view);
        return view;
    }


    public int getRealPosition(int position) {
        return position % getDataSize();
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);

        // When there is more than one card, a pager sitting on the first or last page is moved to
        // the middle without animation, so the user can still swipe both ways.
        ViewPager vp = (ViewPager) container;
        int position = vp.getCurrentItem();
        if (translateHeads.size() > 1) {
            if (position == 0) {
                position = getCenterPosition();
            } else if (position == getCount() - 1) {
                position = getEndCenterPosition();
            }
            vp.setCurrentItem(position, false);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so the pages
        // pick up new list data.
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        primaryView = (View) object;
    }

    public View getPrimaryItem() {
        return primaryView;
    }

}
