/*
 * Feeds the recharge-card ViewPager an endless row of card pages. getCount reports
 * Integer.MAX_VALUE, and getRealPosition folds every position onto the bean list with modulo.
 * instantiateItem inflates a fresh card per position, sets its background and shows texts by bean
 * type; destroyItem removes that view again. startUpdate moves the pager off either end of the
 * virtual range to near its middle, and setPrimaryItem keeps the current page's view in
 * primaryItem.
 */
package com.dalvotor.gaga.me.rechargecard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.R;

import java.util.List;

public class RechargeCardAdapter extends PagerAdapter {
    /**
     * The list is kept as the caller passed it, not copied.
     */
    private List<RechargeCardHeadBean> headBeans;
    public View primaryItem;

    public RechargeCardAdapter(List<RechargeCardHeadBean> headBeans) {
        this.headBeans = headBeans;
    }

    /**
     * Returns a multiple of the real count near the middle of the int range, so it maps to real
     * position 0. With 2 cards this is 2147483647/2/2*2 = 1073741822.
     */
    private int centerPosition() {
        return Integer.MAX_VALUE / getRealCount() / 2 * getRealCount();
    }

    /**
     * Returns the position one before the center, which maps to the last card. With 2 cards this
     * is 1073741821, real position 1.
     */
    private int previousCenterPosition() {
        return (Integer.MAX_VALUE / getRealCount() / 2 * getRealCount()) - 1;
}

    /**
     * An empty list makes the divisions in the center methods and the modulo in getRealPosition
     * throw ArithmeticException.
     */
    private int getRealCount() {
        return headBeans.size();
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed on notifyDataSetChanged, so the pager destroys and
        // recreates all of them.
        return POSITION_NONE;
    }
    public View getPrimaryItem() {
        return primaryItem;
}

    public int getRealPosition(int position) {
        return position % getRealCount();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_head_recharge_card, null);
        RelativeLayout flBg = (RelativeLayout) view.findViewById(R.id.fl_bg);
        TextView tvCharNum = (TextView) view.findViewById(R.id.tv_char_num);
        TextView tvCharDes = (TextView) view.findViewById(R.id.tv_char_des);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        RechargeCardHeadBean headBean = headBeans.get(getRealPosition(position));
        flBg.setBackgroundResource(headBean.getIcon());
        tvCharNum.setVisibility(View.VISIBLE);
        // Type 0 shows only the title, and type 1 shows the count and description without the
        // title; any other type hides all three texts.
        if(headBean.getType() == 0){
            tvTitle.setVisibility(View.VISIBLE);
            tvCharNum.setVisibility(View.GONE);
            tvCharDes.setVisibility(View.GONE);
        }else if(headBean.getType() == 1){
            tvCharNum.setVisibility(View.VISIBLE);
            tvCharDes.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setVisibility(View.GONE);
            tvCharNum.setVisibility(View.GONE);
            tvCharDes.setVisibility(View.GONE);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        primaryItem = (View) object;
    }


    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        int position = ((ViewPager) container).getCurrentItem();
        // Only the two ends of the range are moved. With 2 cards, position 0 jumps to 1073741822
        // (real 0) and the last position, 2147483646, jumps to 1073741821 (real 1); every other
        // position is set again unchanged, without smooth scrolling.
        if (position == 0) {
            position = centerPosition();
        } else if (position == getCount() - 1) {
            position = previousCenterPosition();
        }
        ((ViewPager) container).setCurrentItem(position, false);
}

}
