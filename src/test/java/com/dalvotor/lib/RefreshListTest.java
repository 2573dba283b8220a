/*
 * Drives the list helpers through Robolectric's main looper. The first test builds a refresh
 * layout around a RecyclerView, lets the helper's own refresh ask for page 1, and checks that the
 * refresh ends, the data list fills and the first row binds. The other tests give the same helpers
 * an OnVerticalScrollListener and scroll a 60-row list, checking which callbacks fire. Callbacks
 * write into lists owned by each test, and every assertion waits until the looper has been idled
 * long enough for the posted work to run.
 */
package com.dalvotor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.widget.OnVerticalScrollListener;
import com.dalvotor.lib.emptyview.EmptyRefreshLayout;
import com.dalvotor.lib.recyclerview.R;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.recycleview.RecyclerViewHelperRevise;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A paged list in a pull-to-refresh layout, as the app's list screens build it. */
@RunWith(RobolectricTestRunner.class)
public class RefreshListTest {

  @Test
  public void listRefreshesItselfLoadsItsFirstPageAndFinishesTheRefresh() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    EmptyRefreshLayout refreshLayout = new EmptyRefreshLayout(activity);
    // Both views carry the recyclerview module's ids; the helper is handed only the refresh
    // layout, yet the test later reads rows from this recyclerView.
    refreshLayout.setId(R.id.refresh_layout);
    RecyclerView recyclerView = new RecyclerView(activity);
    recyclerView.setId(R.id.recycler_view);
    refreshLayout.addView(recyclerView);
    activity.setContentView(refreshLayout);

    List<Integer> pagesAsked = new ArrayList<>();
    // pageNo is the helper's page field as it stands when loadList runs; recording it shows the
    // first request is for page 1.
    RecyclerViewHelper<String> helper = new RecyclerViewHelper<String>(refreshLayout, R.layout.list_item_simple_string) {
      @Override
      public void loadList() {
        pagesAsked.add(pageNo);
        // A new mutable list is passed on each call, rather than a fixed-size Arrays.asList view.
        addDatas(new ArrayList<>(Arrays.asList("Anna", "Ben", "Carl")));
      }

      @Override
      public void convertView(BaseViewHolder holder, String name) {
        holder.setText(R.id.tv, name);
      }
    };
    // Nothing is loaded until the posted auto refresh fires.
    assertTrue(pagesAsked.isEmpty());

    // After 100 ms of looper time the posted refresh has already called loadList exactly once.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    assertEquals(Arrays.asList(1), pagesAsked);
    // A further 3 s lets the refresh layout finish its refresh, so its state is back to None
    // before the checks.
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

    assertEquals(RefreshState.None, refreshLayout.getState());
    assertEquals(Arrays.asList("Anna", "Ben", "Carl"), helper.getDataList());
    View firstRow = recyclerView.getLayoutManager().findViewByPosition(0);
    assertEquals("Anna", ((TextView) firstRow.findViewById(R.id.tv)).getText().toString());
    // A non-zero height shows the list was actually measured and laid out inside the refresh
    // layout.
    assertTrue(recyclerView.getHeight() > 0);
  }

  /** Both list helpers hand the list's scrolling to the screen's vertical scroll listener. */
  @Test
  public void theScreensVerticalScrollListenerHearsTheListScroll() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    List<String> rows = new ArrayList<>();
    // Sixty rows make the content taller than the screen, so scrollBy has room to move.
    for (int i = 0; i < 60; i++) rows.add("Row " + i);
    List<String> heard = new ArrayList<>();
    // Only onScrolledUp is overridden; the other callbacks keep their inherited bodies and add
    // nothing to heard.
    OnVerticalScrollListener listener = new OnVerticalScrollListener() {
      @Override
      public void onScrolledUp() {
        heard.add("up");
      }
    };

    RecyclerView list = new RecyclerView(activity);
    activity.setContentView(list);
    // This helper is built straight on a bare RecyclerView with no refresh layout around it.
    new RecyclerViewHelper<String>(list, R.layout.list_item_simple_string) {
      @Override
      public void loadList() {
        addDatas(new ArrayList<>(rows));
      }

      @Override
      public void convertView(BaseViewHolder holder, String name) {
        holder.setText(R.id.tv, name);
      }
    }.setOnVerticalScrollListener(listener);
    // The looper is idled first so loadList has delivered the rows; an empty list could not
    // scroll.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // A positive dy moves the content toward later rows, and that is reported as onScrolledUp.
    list.scrollBy(0, 100);
    assertEquals(Arrays.asList("up"), heard);

    RecyclerView revised = new RecyclerView(activity);
    // The second list replaces the first as content. heard is shared, so the expected list grows
    // to two entries.
    activity.setContentView(revised);
    new RecyclerViewHelperRevise<String>(revised, R.layout.list_item_simple_string) {
      @Override
      public void loadList() {
        // RecyclerViewHelperRevise's addDatas takes an extra int, passed here as 0.
        addDatas(new ArrayList<>(rows), 0);
      }

      @Override
      public void convertView(BaseViewHolder holder, String name) {
        holder.setText(R.id.tv, name);
      }

      @Override
      public void setEmptyView(int errorType, String errorMsg) {
      }
    }.setOnVerticalScrollListener(listener);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    revised.scrollBy(0, 100);
    assertEquals(Arrays.asList("up", "up"), heard);
  }

  /** The screen's vertical scroll listener hears the list reach its last row, and come back to its first. */
  @Test
  public void theScreensVerticalScrollListenerHearsTheListsEnds() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < 60; i++) rows.add("Row " + i);
    List<String> heard = new ArrayList<>();
    RecyclerView list = new RecyclerView(activity);
    activity.setContentView(list);
    new RecyclerViewHelper<String>(list, R.layout.list_item_simple_string) {
      @Override
      public void loadList() {
        addDatas(new ArrayList<>(rows));
      }

      @Override
      public void convertView(BaseViewHolder holder, String name) {
        holder.setText(R.id.tv, name);
      }
    }.setOnVerticalScrollListener(new OnVerticalScrollListener() {
      @Override
      public void onScrolledToTop() {
        heard.add("top");
      }

      @Override
      public void onScrolledToBottom() {
        heard.add("bottom");
      }
    });
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // 100000 px is far beyond the height of 60 rows, so the list stops at its last row. Only the
    // final event is checked, because other callbacks may fire on the way.
    list.scrollBy(0, 100000);
    assertEquals("bottom", heard.get(heard.size() - 1));
    // The same distance back stops the list at its first row.
    list.scrollBy(0, -100000);
    assertEquals("top", heard.get(heard.size() - 1));
  }
}
