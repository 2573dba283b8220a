package com.dalvotor.gaga.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import chat.module.ui.activity.bubble.BubbleShopFragment;
import chat.module.ui.activity.bubble.MyBubbleManageActivity;
import chat.module.ui.activity.emoticon.EmoticonRecommendFragment;
import chat.module.ui.activity.emoticon.MyEmoticonActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.lib.tablayout.NewTabLayoutViewHelper;
import com.dalvotor.lib.tablayout.TabLayoutViewHelper;

public class DressUpActivity extends BaseMenuActivity {
    private SlidingTabLayout tabLayout;
    private ImageView rightIcon;
    private ViewPager viewPager;
    /**
     * One slot per tab, indexed by pager position. Each fragment is created on first request and
     * then reused.
     */
    private Fragment[] fragments = new Fragment[2];
    public NewTabLayoutViewHelper tabHelper;
    /**
     * The tab to open first, taken from the "current" extra and defaulting to 0.
     */
    public int currentTab = 0;
    public String gagaId;

    private void bindView() {
        tabLayout = findViewById(R.id.tab_layout);
        rightIcon = findViewById(R.id.btn_right);
        viewPager = findViewById(R.id.view_pager);
        // Both toolbar buttons route through handleClick, which dispatches on the view id.
        findViewById(R.id.btn_right).setOnClickListener(this::onRightClicked);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
    }

    private void onRightClicked(View v) {
        handleClick(v);
    }

    private void onBackClicked(View v) {
        handleClick(v);
    }

    private void handleClick(View view) {
        switch (view.getId()) {
            case R.id.btn_right:
                // The target screen follows the tab shown at click time: 0 opens
                // MyEmoticonActivity, 1 opens MyBubbleManageActivity, and any other position does
                // nothing.
                if (tabHelper.getSelectedPosition() == 0) {
                    Intent intent = new Intent(activity, MyEmoticonActivity.class);
                    startActivity(intent);
                } else if (tabHelper.getSelectedPosition() == 1) {
                    Intent intent = new Intent(activity, MyBubbleManageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_back:
                back();
                break;
        }
    }

    @Override
    public void initView() {
        bindView();
        if (getIntent() != null) {
            currentTab = getIntent().getIntExtra("current", 0);
            gagaId = getIntent().getStringExtra("gagaId");
        }
        // An empty or missing "gagaId" extra falls back to the id of the current user held by
        // BaseManager. Both shop fragments then always receive an id.
        if (TextUtils.isEmpty(gagaId)) {
            gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        }
        // The tab titles are passed in pager order, so title index 0 pairs with the emoticon
        // fragment and index 1 with the bubble fragment in getItemFragment.
        tabHelper = new NewTabLayoutViewHelper(getSupportFragmentManager(), tabLayout, viewPager, new String[]{getResources().getString(R.string.emoticonshop), getResources().
                getString(R.string.bubble_shop)}, false, false) {

            @Override
            public Fragment getItemFragment(int position) {
                // Only positions 0 and 1 are filled; both fragments receive the resolved gagaId
                // and false.
                if (fragments[position] == null) {
                    if (position == 0) {
                        fragments[position] = EmoticonRecommendFragment.getInstance(gagaId, false);
                    } else if (position == 1) {
                        fragments[position] = BubbleShopFragment.getInstance(gagaId, false);
                    }
                }
                return fragments[position];
            }
        };
        tabHelper.setOnPageChanged(new TabLayoutViewHelper.OnPageChanged() {
            @Override
            public void onChanged(int position) {
                // Keeps the right-hand icon in step with the page, using the same mapping as the
                // initial setup below.
                if (position == 0) {
                    rightIcon.setImageResource(R.drawable.icon_emoji);
                } else if (position == 1) {
                    rightIcon.setImageResource(R.drawable.icon_bubble_r);
                }
            }
        });
        // Selects the starting tab, then sets its icon directly with the same position-to-icon
        // mapping. A currentTab other than 0 or 1 leaves the icon as the layout defines it.
        viewPager.setCurrentItem(currentTab);
        if (currentTab == 0) {
            rightIcon.setImageResource(R.drawable.icon_emoji);
        } else if (currentTab == 1) {
            rightIcon.setImageResource(R.drawable.icon_bubble_r);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_dress_up;
    }
}
