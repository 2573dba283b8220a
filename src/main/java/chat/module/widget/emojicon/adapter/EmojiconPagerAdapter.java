/*
 * Pages through a list of prebuilt page views. instantiateItem attaches the view at a position and
 * uses that same view as the page key. isViewFromObject then matches by identity, and destroyItem
 * detaches the view. Because getItemPosition always reports POSITION_NONE, setList makes the pager
 * drop and recreate every page.
 */
package chat.module.widget.emojicon.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class EmojiconPagerAdapter extends PagerAdapter {
    private List<View> views;

    public EmojiconPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem returned, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // 返回 POSITION_NONE，使 notifyDataSetChanged 时重建所有页面
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * Replaces the list reference and refreshes, which rebuilds every page through
     * getItemPosition.
     */
    public void setList(List<View> views) {
        this.views = views;
        notifyDataSetChanged();
    }
}
