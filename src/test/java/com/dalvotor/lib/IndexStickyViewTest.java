/*
 * Checks the sticky index list end to end: six unsorted names of mixed case and script go into an
 * index adapter, which sorts and groups them under letter rows, and a header adapter is added in
 * front of them. The view is then laid out in a Robolectric activity. Every bind and item click is
 * recorded into the shared rows and clicked lists, so the test can compare the full bind order,
 * the letter list, the click target and a letter's adapter position against one traced layout.
 */
package com.dalvotor.lib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvotor.lib.indexlist.IndexStickyView;
import com.dalvotor.lib.indexlist.adapter.IndexHeaderFooterAdapter;
import com.dalvotor.lib.indexlist.adapter.IndexStickyViewAdapter;
import com.dalvotor.lib.res.modle.BaseEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The contact and member lists: grouped by the first letter of a name's pinyin, "#" first. */
@RunWith(RobolectricTestRunner.class)
public class IndexStickyViewTest {
  /**
   * Entity whose index field is the raw name, so sorting and grouping work on the name exactly as
   * written.
   */
  static class Name implements BaseEntity {
    final String name;
    Name(String name) { this.name = name; }
    @Override public String getIndexField() { return name; }
  }

  /**
   * Every row, index or content, is a bare TextView; the anonymous subclass is needed because
   * RecyclerView.ViewHolder is abstract.
   */
  static RecyclerView.ViewHolder holder(ViewGroup parent) {
    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
  }

  @Test
  public void namesAreGroupedByLetterWithHeaderAndClicks() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<String> rows = new ArrayList<>();
    List<String> clicked = new ArrayList<>();
    // The input order is deliberately mixed; the expected rows show alice before Anna (case
    // ignored), the digits under "#" and the Chinese name under "Z".
    IndexStickyViewAdapter<Name> adapter = new IndexStickyViewAdapter<Name>(
        Arrays.asList(new Name("Bob"), new Name("张三"), new Name("alice"), new Name("123"), new Name("Carl"), new Name("Anna"))) {
      @Override public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent) { return holder(parent); }
      @Override public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) { return holder(parent); }
      @Override public void onBindIndexViewHolder(RecyclerView.ViewHolder h, int position, String indexName) { rows.add("[" + indexName + "]"); }
      @Override public void onBindContentViewHolder(RecyclerView.ViewHolder h, int position, Name item) {
        rows.add(item.name);
        ((TextView) h.itemView).setText(item.name);
      }
    };
    adapter.setOnItemClickListener((v, index, item) -> clicked.add(item.name));
    IndexStickyView view = new IndexStickyView(activity);
    view.setAdapter(adapter);
    view.addIndexHeaderAdapter(new IndexHeaderFooterAdapter<BaseEntity>() {
      @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) { return holder(parent); }
      @Override public void onBindViewHolder(RecyclerView.ViewHolder h, int position, BaseEntity item) { rows.add("header"); }
    });
    // The 4000 px height is tall enough for all twelve rows, so one layout pass binds every
    // position and the rows assertion sees the whole list.
    activity.setContentView(view, new ViewGroup.LayoutParams(480, 4000));
    view.measure(480, 4000);
    view.layout(0, 0, 480, 4000);

    // Each letter appears once, even when it heads two names, as A does.
    assertEquals(Arrays.asList("#", "A", "B", "C", "Z"), adapter.getIndexValueList());
    assertEquals(Arrays.asList("header", "[#]", "123", "[A]", "alice", "Anna", "[B]", "Bob", "[C]", "Carl", "[Z]", "张三"), rows);
    // Position 7 traced from the expected rows: header 0, [#] 1, 123 2, [A] 3, alice 4, Anna 5,
    // [B] 6, Bob 7. Adapter positions therefore count the header row.
    view.getmRecyclerView().findViewHolderForAdapterPosition(7).itemView.performClick();
    assertEquals(Arrays.asList("Bob"), clicked);
    // Continuing that count, [C] is 8, Carl is 9 and [Z] is 10, so the letter position also
    // includes the header offset.
    assertEquals(10, adapter.getIndexValuePosition("Z"));
  }
}
