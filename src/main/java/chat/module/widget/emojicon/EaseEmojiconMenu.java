/*
 * Keeps one list of groups, shared with the pager view, and one tab per group in the same order. A
 * tab click pages to that group. Every page that is shown, whether by swipe or by tab, comes back
 * through onPageShown, which rebuilds the dots only when the group changes and then marks the
 * page. Tabs must be removed before the list shrinks, because removeTabs counts from the list's
 * size.
 */
package chat.module.widget.emojicon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

import chat.module.databinding.EaseWidgetEmojiconBinding;
import chat.module.widget.domain.EaseEmojicon;
import chat.module.widget.domain.EaseEmojiconGroupEntity;

/**
 * The face panel: the pages of every emoji group, the page dots of the shown group and the group
 * tabs with the shop and settings buttons. The first group (the local small emoji) stays when the
 * server's groups are replaced, so a group's place counts from 1 for the server's groups.
 */
public class EaseEmojiconMenu extends EaseEmojiconMenuBase {
    private final EaseWidgetEmojiconBinding binding;
    private final List<EaseEmojiconGroupEntity> groups = new ArrayList<>();
    private EaseScrollTabBarItemAddClickListener itemClickListener;
    /**
     * -1 means no group is indicated yet, so the next shown page rebuilds the dots and selects its
     * tab, even when it is group 0.
     */
    private int currentGroup = -1;

    public EaseEmojiconMenu(Context context) {
        this(context, null);
    }

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = EaseWidgetEmojiconBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tabBar.setTabBarItemClickListener(new EaseEmojiconScrollTabBar.EaseScrollTabBarItemClickListener() {
            @Override
            public void onItemClick(int position) {
                binding.pagerView.setGroupPosition(position);
            }

            @Override
            public void onAddClick() {
                if (itemClickListener != null) itemClickListener.onAddClick();
            }

            @Override
            public void onSettingClick() {
                if (itemClickListener != null) itemClickListener.onSettingClick();
            }
        });
        binding.pagerView.setPagerViewListener(new EaseEmojiconPagerView.EaseEmojiconPagerViewListener() {
            @Override
            public void onPageShown(int groupPosition, int pageInGroup, int pagesOfGroup) {
                // Dots are rebuilt only on entering another group. Paging within a group only
                // moves the selected dot.
                if (groupPosition != currentGroup) {
                    currentGroup = groupPosition;
                    binding.indicatorView.init(pagesOfGroup);
                    binding.tabBar.selectedTo(groupPosition);
                }
                binding.indicatorView.selectTo(pageInGroup);
            }

            @Override
            public void onExpressionClicked(EaseEmojiconGroupEntity group, EaseEmojicon emojicon) {
                if (listener != null) listener.onExpressionClicked(group, emojicon);
            }

            @Override
            public void onDeleteImageClicked() {
                if (listener != null) listener.onDeleteImageClicked();
            }
        });
    }

    public EaseEmojiconScrollTabBar getTabBar() {
        return binding.tabBar;
    }

    public void setItemClickListener(EaseScrollTabBarItemAddClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void init(List<EaseEmojiconGroupEntity> groupEntities) {
        // Tabs are removed while groups still holds the old entries, because removeTabs takes its
        // count from the list. Clearing first would leave the old tabs in place.
        removeTabs(0);
        groups.clear();
        addEmojiconGroup(groupEntities);
    }

    public void addEmojiconGroup(List<EaseEmojiconGroupEntity> groupEntities) {
        for (EaseEmojiconGroupEntity group : groupEntities) {
            groups.add(group);
            if (group.getIcon() != 0) {
                binding.tabBar.addTab(group.getIcon());
            } else {
                binding.tabBar.addTab(group.getIconPath());
            }
        }
        // Stays on the group shown before, or the first group when none was shown. updateViews
        // clamps the position if the list got shorter.
        updateViews(Math.max(currentGroup, 0));
    }

    /** Removes every group but the first, the local small emoji. */
    public void removeAllEmojiconGroup() {
        // Keeps tab 0 and the first group together, so tab and group indexes stay aligned.
        removeTabs(1);
        while (groups.size() > 1) {
            groups.remove(groups.size() - 1);
        }
        updateViews(0);
    }

    /** Rebuilds the pages after a group's emoji changed, showing the group at position. */
    public void updateViews(int position) {
        // The reset makes the page shown after the rebuild always redraw the dots and tab, even
        // for the same group index. The clamp keeps position within the groups: with 3 groups, 5
        // becomes 2; with none it is 0, which matches no page, so nothing is shown or reported.
        currentGroup = -1;
        binding.pagerView.init(groups, Math.min(position, Math.max(groups.size() - 1, 0)));
    }

    /** Shows the group with the given server id. */
    public void scrollBy(String id) {
        for (int i = 0; i < groups.size(); i++) {
            if (TextUtils.equals(groups.get(i).getId(), id)) {
                // Only the tab is selected here. With no group of that id nothing changes, and
                // TextUtils.equals also matches two nulls.
                binding.tabBar.selectedPosition(i);
                return;
            }
        }
    }

    private void removeTabs(int keep) {
        // Goes from the last tab down, so each removed index is still valid. Tabs below keep stay.
        for (int i = groups.size() - 1; i >= keep; i--) {
            binding.tabBar.removeTab(i);
        }
    }

    /**
     * Receives the tab bar's add and settings buttons, forwarded unchanged.
     */
    public interface EaseScrollTabBarItemAddClickListener {
        void onAddClick();

        void onSettingClick();
    }
}
