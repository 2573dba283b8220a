/*
 * Flattens every group into one sequence of pages and records in pageOwners, for each page, its
 * group, its place in the group and the group's page count. Whenever a page is shown, by swipe
 * through onPageSelected or by setGroupPosition, that record goes to the listener as onPageShown.
 * Taps in a grid go out as onExpressionClicked or onDeleteImageClicked. init must run before
 * setGroupPosition can find any page.
 */
package chat.module.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import chat.module.widget.domain.EaseEmojicon;
import chat.module.widget.domain.EaseEmojiconGroupEntity;
import chat.module.widget.emojicon.adapter.EmojiconGridAdapter;
import chat.module.widget.emojicon.adapter.EmojiconPagerAdapter;

/**
 * Pages the emoji groups: small emoji 7 x 3 a page with a delete cell last, stickers 4 x 2 a page,
 * and a group with a no-data view (removed or not bought) shows that view as its one page.
 */
public class EaseEmojiconPagerView extends ViewPager {
    /**
     * The delete cell is an ordinary NORMAL emoji carrying this text, and the grid click tells it
     * apart by this text alone.
     */
    static final String DELETE_TEXT = "em_delete_delete_expression";
    private static final int NORMAL_COLUMNS = 7, NORMAL_ROWS = 3, BIG_COLUMNS = 4, BIG_ROWS = 2;

    /**
     * Indexed like the adapter's pages, so a pager position maps straight to its group.
     */
    private final List<int[]> pageOwners = new ArrayList<>(); // per page: group index, page in group, pages of group
    private List<EaseEmojiconGroupEntity> groups = new ArrayList<>();
    private EaseEmojiconPagerViewListener pagerViewListener;

    public EaseEmojiconPagerView(Context context) {
        this(context, null);
    }

    public EaseEmojiconPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyPage(position);
            }
        });
    }

    public void setPagerViewListener(EaseEmojiconPagerViewListener pagerViewListener) {
        this.pagerViewListener = pagerViewListener;
    }

    /** Rebuilds every page from groups and shows the first page of group showGroup. */
    public void init(List<EaseEmojiconGroupEntity> groups, int showGroup) {
        this.groups = groups;
        pageOwners.clear();
        List<View> views = new ArrayList<>();
        for (int g = 0; g < groups.size(); g++) {
            List<View> pages = groupPages(groups.get(g));
            for (int p = 0; p < pages.size(); p++) {
                pageOwners.add(new int[]{g, p, pages.size()});
            }
            views.addAll(pages);
        }
        setAdapter(new EmojiconPagerAdapter(views));
        setGroupPosition(showGroup);
    }

    /** Shows the first page of the group at groupPosition. */
    public void setGroupPosition(int groupPosition) {
        for (int i = 0; i < pageOwners.size(); i++) {
            // Takes the first page whose owner is the group; a group with no page, or an index
            // past the groups, leaves the pager as it is.
            if (pageOwners.get(i)[0] == groupPosition) {
                setCurrentItem(i, false);
                // Reported here as well, because onPageSelected does not fire when the target page
                // is already current, for instance page 0 right after setAdapter.
                notifyPage(i);
                return;
            }
        }
    }

    private void notifyPage(int position) {
        // Ignores positions past the recorded pages.
        if (pagerViewListener != null && position < pageOwners.size()) {
            int[] owner = pageOwners.get(position);
            pagerViewListener.onPageShown(owner[0], owner[1], owner[2]);
        }
    }

    private List<View> groupPages(EaseEmojiconGroupEntity group) {
        List<View> pages = new ArrayList<>();
        // A no-data view replaces all of the group's emoji, even when it has some.
        if (group.getNoDataView() != null) {
            pages.add(group.getNoDataView());
            return pages;
        }
        boolean big = group.getType() == EaseEmojicon.Type.BIG_EXPRESSION;
        int columns = big ? BIG_COLUMNS : NORMAL_COLUMNS;
        // A small page holds 21 cells less the delete cell, so 20 emoji; a sticker page holds 8.
        int perPage = big ? BIG_COLUMNS * BIG_ROWS : NORMAL_COLUMNS * NORMAL_ROWS - 1;
        List<EaseEmojicon> all = group.getEmojiconList() == null ? new ArrayList<>() : group.getEmojiconList();
        // start == 0 still gives an empty group one page. With 45 small emoji, starts 0, 20 and 40
        // make 3 pages, the last with 5 emoji; 10 stickers make pages of 8 and 2.
        for (int start = 0; start == 0 || start < all.size(); start += perPage) {
            // Copied out of the subList, because adding padding to the view would insert into the
            // group's own list.
            List<EaseEmojicon> cells = new ArrayList<>(all.subList(start, Math.min(start + perPage, all.size())));
            if (!big) {
                // Spaces pad a short page to 20, so the delete cell always lands in the 21st,
                // bottom-right cell. Sticker pages get no padding.
                while (cells.size() < perPage) {
                    cells.add(new EaseEmojicon(null, null, EaseEmojicon.Type.SPACE));
                }
                cells.add(new EaseEmojicon(null, DELETE_TEXT, EaseEmojicon.Type.NORMAL));
            }
            pages.add(gridPage(group, cells, columns, big));
        }
        return pages;
    }

    private View gridPage(EaseEmojiconGroupEntity group, List<EaseEmojicon> cells, int columns, boolean big) {
        GridView grid = new GridView(getContext());
        grid.setNumColumns(columns);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        EmojiconGridAdapter adapter = new EmojiconGridAdapter(getContext(), 1, cells,
                big ? EaseEmojicon.Type.BIG_EXPRESSION : EaseEmojicon.Type.NORMAL);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            EaseEmojicon emojicon = adapter.getItem(position);
            // Padding cells, empty positions and taps with no listener do nothing.
            if (pagerViewListener == null || emojicon == null || emojicon.getType() == EaseEmojicon.Type.SPACE) {
                return;
            }
            if (DELETE_TEXT.equals(emojicon.getEmojiText())) {
                pagerViewListener.onDeleteImageClicked();
            } else {
                pagerViewListener.onExpressionClicked(group, emojicon);
            }
        });
        return grid;
    }

    public interface EaseEmojiconPagerViewListener {
        void onPageShown(int groupPosition, int pageInGroup, int pagesOfGroup);

        void onExpressionClicked(EaseEmojiconGroupEntity group, EaseEmojicon emojicon);

        void onDeleteImageClicked();
    }
}
