/*
 * Draws a horizontal, scrollable strip of emoji-group tabs, with an add button and a settings
 * button beside it. initView inflates the layout, wires both buttons and sets up a RecyclerView
 * backed by an EmojiconTabAdapter that starts empty. Tab clicks go through the adapter's own
 * callback to the single listener stored by setTabBarItemClickListener, which the two buttons also
 * use. Callers add and remove tabs through this view, and selectedTo scrolls to a tab and
 * highlights it.
 */
package chat.module.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.widget.emojicon.adapter.EmojiconTabAdapter;
import chat.module.widget.emojicon.model.EmojiconTabBean;

import java.util.ArrayList;

public class EaseEmojiconScrollTabBar extends RelativeLayout {
    private Context context;
    private RecyclerView recyclerView;
    private ImageView settingButton, addButton;
    /**
     * The only outside receiver of tab, add and settings clicks; it stays null until
     * setTabBarItemClickListener is called.
     */
    private EaseScrollTabBarItemClickListener tabBarItemClickListener;
    private EmojiconTabAdapter tabAdapter;

    public EaseEmojiconScrollTabBar(Context context) {
        this(context, null);
    }


    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ease_widget_emojicon_tab_bar, this);
        recyclerView = findViewById(R.id.recycleView);
        addButton = findViewById(R.id.btn_toshop);
        settingButton = findViewById(R.id.setting);

        addButton.setOnClickListener(view -> onAddButtonClick(view));
        settingButton.setOnClickListener(view -> onSettingButtonClick(view));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // The adapter only ever calls onItemClick, so only that method forwards; the add and
        // settings buttons reach the outer listener directly instead.
        tabAdapter = new EmojiconTabAdapter(new ArrayList<EmojiconTabBean>(), new EaseScrollTabBarItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // There is no null check here, so the outer listener must be set before any tab
                // can be clicked.
                tabBarItemClickListener.onItemClick(position);
            }

            @Override
            public void onAddClick() {

            }

            @Override
            public void onSettingClick() {

            }
        });
        recyclerView.setAdapter(tabAdapter);
    }

    /**
     * The defStyle argument is dropped; the call goes through the two-argument constructor, so
     * initView still runs exactly once.
     */
    public EaseEmojiconScrollTabBar(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    /**
     * Every constructor chains here, so this is the only place the layout is inflated and the
     * adapter is created.
     */
    public EaseEmojiconScrollTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void onAddButtonClick(View v) {
        if (tabBarItemClickListener != null) {
            tabBarItemClickListener.onAddClick();
        }
    }

    private void onSettingButtonClick(View v) {
        if (tabBarItemClickListener != null) {
            tabBarItemClickListener.onSettingClick();
        }
    }

    /**
     * The URL stays null, so the adapter shows this drawable resource.
     */
    public void addTab(int iconRes) {
        tabAdapter.addTab(new EmojiconTabBean().setIconPath(iconRes));
    }

    /**
     * A non-empty URL takes precedence over the icon resource when the adapter binds the tab.
     */
    public void addTab(String url) {
        tabAdapter.addTab(new EmojiconTabBean().setUrl(url));
    }

    public View getAdd() {
        return addButton;
    }

    /**
     * The adapter ignores positions at or past the current tab count.
     */
    public void removeTab(int position) {
        tabAdapter.removeTab(position);
    }

    /**
     * This only notifies the listener and needs it to be set; it neither highlights nor scrolls,
     * which is what selectedTo does.
     */
    public void selectedPosition(int position) {
        tabBarItemClickListener.onItemClick(position);
    }

    /**
     * Scrolls only when the target lies outside the visible range, and always moves the highlight.
     * For example, with tabs 0 to 4 visible, position 7 scrolls and highlights, while position 3
     * just highlights.
     */
    public void selectedTo(int position) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (null != linearLayoutManager) {
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            if (position < firstPosition || position > lastPosition) {
                recyclerView.smoothScrollToPosition(position);
            }
        }
        tabAdapter.setSelectPosition(position);

    }

    public void setTabBarItemClickListener(EaseScrollTabBarItemClickListener tabBarItemClickListener) {
        this.tabBarItemClickListener = tabBarItemClickListener;
    }

    public interface EaseScrollTabBarItemClickListener {
        void onItemClick(int position);

        void onAddClick();

        void onSettingClick();
    }
}
