/*
 * Lays contacts out as ViewPager pages of four-column grids holding eight contacts each, with a
 * single "all" tab above and a page indicator below. initView inflates the layout, sets up the
 * horizontal tab list, the more button and the page listener, then shows the empty state. addViews
 * must be called with a non-null list to fill the pages. At most 24 contacts, which is three
 * pages, are shown. Longer lists also reveal the more button, which opens FollowActivity with the
 * current chat's details.
 */
package chat.module.widget.bottomselect.card;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import chat.module.R;
import chat.module.ui.activity.FollowActivity;
import chat.module.ui.help.chat.ChatApi;
import chat.module.widget.bottomselect.base.TabAdapter;
import chat.module.widget.bottomselect.base.TabBean;
import chat.module.widget.bottomselect.base.view.LabelGridView;
import chat.module.widget.emojicon.EaseEmojiconIndicatorView;
import chat.module.widget.emojicon.adapter.EmojiconPagerAdapter;

import com.dalvotor.gaga.data.model.pojo.Contact;

import java.util.ArrayList;
import java.util.List;

public class BottomCardView extends LinearLayout {

    private RecyclerView recyclerView;
    private TextView moreButton;
    private LinearLayout emptyLayout;
    private LinearLayout contentLayout;
    private ViewPager viewPager;
    private EaseEmojiconIndicatorView indicatorView;

    private EmojiconPagerAdapter pagerAdapter;
    /**
     * This same list instance goes to pagerAdapter at construction. addViews clears and refills
     * it, then passes it to setList.
     */
    private List<View> pages = new ArrayList<>();

    public BottomCardView(Context context) {
        super(context);
        initView(context);
    }

    public BottomCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bottom_card_layout, this);
        recyclerView = findViewById(R.id.recycleView);
        moreButton = findViewById(R.id.more);
        emptyLayout = findViewById(R.id.noViewLayout);
        contentLayout = findViewById(R.id.hasViewLayout);
        viewPager = findViewById(R.id.viewPager);
        indicatorView = findViewById(R.id.indicator_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);

        moreButton.setOnClickListener((v)-> {
            onMoreClick(v);
        });

        pagerAdapter = new EmojiconPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator on the page the user swiped to.
                getIndicatorView(BottomCardView.this).selectTo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The view starts empty until addViews supplies contacts.
        emptyLayout.setVisibility(VISIBLE);
        contentLayout.setVisibility(GONE);
    }

    public static EaseEmojiconIndicatorView getIndicatorView(BottomCardView contentInputLayout) {
        return contentInputLayout.indicatorView;
    }

    private void onMoreClick(View v) {
        Intent intent = new Intent(getContext(), FollowActivity.class);
        // Passes source 6, the chat's id under "INVALID_USER_GAGAID" and the chat's contact under
        // "shareContact" to FollowActivity.
        intent.putExtra("source", 6);
        intent.putExtra("INVALID_USER_GAGAID",  ChatApi.get().chatApiData.getChatInfo().getChatGaGaId());
        intent.putExtra("shareContact",  ChatApi.get().chatApiData.getContact());
        getContext().startActivity(intent);
    }

    public void addViews(List<Contact> data) {
        // Longer lists are cut to their first 24 entries. For example, 30 contacts show 24 and
        // make the more button visible. subList returns a view of the caller's list, not a copy.
        if (data.size() > 24) {
            data = data.subList(0, 24);
            moreButton.setVisibility(VISIBLE);
            emptyLayout.setVisibility(GONE);
            contentLayout.setVisibility(VISIBLE);
        }else {
            moreButton.setVisibility(GONE);

            // Only an empty list reaches the empty state. Any size from 1 to 24 shows the content
            // layout.
            if(data.size() <= 0) {
                emptyLayout.setVisibility(VISIBLE);
                contentLayout.setVisibility(GONE);
            }else {
                emptyLayout.setVisibility(GONE);
                contentLayout.setVisibility(VISIBLE);
            }
        }

        // The tab strip is rebuilt on each call with one "all" tab, id "0". The new TabAdapter
        // starts at selected index 0, so that tab is drawn as selected.
        List<TabBean> tabs = new ArrayList<>();
        TabBean allLabel = new TabBean().setId("0").setMessage(getResources().getString(R.string.inflaterecord_all));
        tabs.add(allLabel);

        TabAdapter tabAdapter = new TabAdapter(getContext(), tabs);
        recyclerView.setAdapter(tabAdapter);

        //名片分页，每页8个
        int pagesize;
        int length = data.size();
        // This is ceiling division by 8. For example, 24 contacts give 3 pages, 13 give 1 + 1 = 2,
        // and 0 give 0 pages.
        if (length % 8 == 0) {
            pagesize = length / 8;
        } else {
            pagesize = length / 8 + 1;
        }
        pages.clear();
        for (int i = 0; i < pagesize; i++) {
            GridView view = new LabelGridView(getContext());
            // Inside a LinearLayout subclass, LayoutParams resolves to LinearLayout.LayoutParams.
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            view.setNumColumns(4);
            List<Contact> list = new ArrayList<>();
            // Page i covers indices 8i through 8i+7 and skips those past the end. With 13
            // contacts, page 1 gets indices 8 to 12, which is five contacts.
            for (int j = 8 * i; j < 8 * (i + 1); j++) {
                if (j < data.size()) {
                    list.add(data.get(j));
                }
            }
            BottomCardAdapter adapter = new BottomCardAdapter(getContext(), list);
            view.setAdapter(adapter);
            pages.add(view);
        }
        pagerAdapter.setList(pages);
        // The indicator is hidden for zero or one page. Otherwise it is sized to the page count
        // and reset to the first dot.
        if (pagesize <= 1) {
            indicatorView.setVisibility(GONE);
        } else {
            indicatorView.init(pagesize);
            indicatorView.selectTo(0);
            indicatorView.setVisibility(VISIBLE);
        }
    }

}
