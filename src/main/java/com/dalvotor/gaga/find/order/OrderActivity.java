/*
 * Shows a title bar above a tab strip and a pager of order lists, with one OrderTypeFragment per
 * tab, each filtered by a status code. initView binds the views, sizes the tabs from the titles'
 * text width and wires the fragments through NewTabLayoutViewHelper. The title bar's left button
 * goes back.
 */
package com.dalvotor.gaga.find.order;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.order.fragment.OrderTypeFragment;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.tablayout.NewTabLayoutViewHelper;
import com.dalvotor.lib.titlebar.TitleBar;

@Route(path = "/discoverorder/OrderActivity")
public class OrderActivity extends BaseMenuActivity {

    private TitleBar titleBar;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    public NewTabLayoutViewHelper tabHelper;
    private String[] tabTitles;
    private AppBarLayout appBarLayout;


    private void bindView() {
        tabLayout = findViewById(R.id.tablayout_x);
        viewPager = findViewById(R.id.viewpager);
        titleBar = findViewById(R.id.layout_title);
        appBarLayout = findViewById(R.id.appbar);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_shop_order;
    }

    @Override
    public void initView() {
        bindView();

        // A limit of 4 keeps every tab page alive once created, so switching tabs does not rebuild
        // the lists.
        viewPager.setOffscreenPageLimit(4);

        tabTitles = getResources().getStringArray(R.array.shop_order);
        StringBuilder sb = new StringBuilder();
        for (String s : tabTitles) {
            sb.append(s);
        }
        // The titles are joined and measured at size 16. When the total is narrower than the
        // screen, the tabs share its width equally; otherwise they keep their own widths.
        int tabSize = (int) DisplayUtils.getFontWidth(this, 16.0F, sb.toString());
        tabLayout.setTabSpaceEqual(tabSize < DisplayUtils.getScreenWidth(this) ? true : false);

        tabHelper = new NewTabLayoutViewHelper(getSupportFragmentManager(), tabLayout, viewPager, tabTitles) {
            @Override
            public Fragment getItemFragment(int position) {
                // each tab lists the orders for one status code
                switch (position) {
                    case 0:
                        // All four lists are created with the same false flag; only the status
                        // code differs.
                        return OrderTypeFragment.getInstance(100, false);
                    case 1:
                        return OrderTypeFragment.getInstance(-1, false);
                    case 2:
                        return OrderTypeFragment.getInstance(0, false);
                    case 3:
                        return OrderTypeFragment.getInstance(2, false);
                    default:
                        // Positions past the fourth tab get no fragment.
                        return null;

                }
            }

        };

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }


}
