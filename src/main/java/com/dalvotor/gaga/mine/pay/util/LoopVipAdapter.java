/*
 * Shows a list of VipHeadBean entries as pages of a ViewPager that can be swiped without end. With
 * two or more entries it reports Integer.MAX_VALUE pages and maps each page index to an entry by
 * modulo. startUpdate moves the pager back to the middle of that range whenever it sits on the
 * first or last index. Each page view is inflated on demand, added in instantiateItem and removed
 * in destroyItem.
 */
package com.dalvotor.gaga.mine.pay.util;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.mine.R;

import java.util.List;

public class LoopVipAdapter extends PagerAdapter {
    private List<VipHeadBean> beans;

    public LoopVipAdapter(List<VipHeadBean> list) {
        beans = list;
    }

    /**
     * A multiple of the entry count near the middle of the range, so it maps to entry 0; with 3
     * entries, 2147483647 / 3 = 715827882, halved to 357913941, times 3 gives 1073741823.
     */
    private int getStartPosition() {
        return (Integer.MAX_VALUE / getBeanCount()) / 2 * getBeanCount();
    }

    /**
     * One index before the start position, so it maps to the last entry; with 3 entries this is
     * 1073741822, and 1073741822 % 3 = 2.
     */
    private int getEndPosition() {
        return (Integer.MAX_VALUE / getBeanCount()) / 2 * getBeanCount() - 1;
    }

    private int getBeanCount() {
        return beans.size();
    }

    private int getBackgroundResource(int position) {
        int realPosition = getRealPosition(position);
        switch (realPosition) {
            case 0:
                return R.drawable.mine_bg_vip;
            case 1:
                return R.drawable.mine_bg_svip;
            default:
                return R.drawable.mine_bg_svip;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A single entry gets one page and no looping; otherwise the huge virtual range lets
        // swiping continue in both directions.
        return beans.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    public View primaryItem;

    public View getPrimaryItem() {
        return primaryItem;
    }

    //convert position to real position
    public int getRealPosition(int position) {
        return position % getBeanCount();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Kept so getPrimaryItem can return the view of the page the pager currently treats as
        // current.
        this.primaryItem = (View) object;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-create every page on notifyDataSetChanged,
        // so changed entries are rebound.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.mine_item_vp_vip_head, null);
        ImageView ivLogo = view.findViewById(R.id.iv_logo);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvTime = view.findViewById(R.id.tv_time);
        VipHeadBean headBean = beans.get(getRealPosition(position));
        ivLogo.setImageResource(headBean.getIcon());
        tvTitle.setText(headBean.getTitle());
        String time = headBean.getTime();
        // A missing time or "0" hides the label with INVISIBLE, which keeps its space in the
        // layout; otherwise the coupon_time text is put before the value.
        if (TextUtils.isEmpty(time) || TextUtils.equals(time, "0")) {
            tvTime.setVisibility(View.INVISIBLE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(view.getContext().getString(R.string.coupon_time) + time);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        if (beans.size() <= 1) return;
        ViewPager vp = (ViewPager) container;
        int position = vp.getCurrentItem();
        // jump back to the middle when reaching either end of the virtual range
        if (position == 0) {
            position = getStartPosition();
        } else if (position == getCount() - 1) {
            position = getEndPosition();
        }
        // The jump has no animation; from index 0 it lands on the start index, which shows the
        // same entry.
        vp.setCurrentItem(position, false);
    }
}
