package com.dalvotor.gaga.meet.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.find.flutter.FindFlutterActivity;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * From the Meet tab's search, a search by name lists the users the server
 * finds, the keyword marked in their names, a search by ID the user of that ID; an empty search
 * gets the app's own no-result message; a found user's row opens their page; a new search replaces
 * the rows of the last one, however many of its pages were loaded. The filter search lists only the gender picked.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExactlySearchActivityTest {

  @Test
  public void searchByNameListsTheMatchingUsers() throws Exception {
    StubServer.start();
    StubServer.store().createUser("lotte@example.com", "pw", "Lotte Search");
    String max = StubServer.store().createUser("max@example.com", "pw", "Max Other");
    SignedIn.as("searcher@example.com", "Searcher");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    SignedIn.tapOnce(main.findViewById(R.id.iv_search));
    SearchActivity search = SignedIn.next(SearchActivity.class).get();
    search.findViewById(R.id.et_search).performClick();
    ExactlySearchActivity activity = SignedIn.next(ExactlySearchActivity.class).get();

    EditText input = activity.findViewById(R.id.et_search);
    RecyclerView list = activity.findViewById(R.id.search_list);
    // the screen's own first search (its list's, of the empty box): no user for an empty name, the
    // list shows only its empty view (a second empty search sent meanwhile could answer after the
    // next one's, and a first page's answer replaces the list)
    SignedIn.await(() -> list.getAdapter().getItemCount() == 1);
    assertEquals(0, activity.getResultRecyclerViewHelper().getDataList().size());
    View empty = activity.getResultRecyclerViewHelper().emptyView;
    assertEquals(activity.getString(R.string.no_search_result),
        ((TextView) empty.findViewById(R.id.tv_emty)).getText().toString());

    input.setText("lotte");
    input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    SignedIn.await(() -> !activity.getResultRecyclerViewHelper().getDataList().isEmpty());
    assertEquals(1, activity.getResultRecyclerViewHelper().getDataList().size());
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    TextView nick = list.getChildAt(0).findViewById(R.id.tv_nick_name);
    assertEquals("Lotte Search", nick.getText().toString());

    // by ID: the user whose ID it is
    input.setText(max);
    input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    SignedIn.await(() -> activity.getResultRecyclerViewHelper().getDataList().size() == 1
        && max.equals(activity.getResultRecyclerViewHelper().getDataList().get(0).getGagaId()));
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    list.getChildAt(0).performClick();
    Intent page = SignedIn.next(FindFlutterActivity.class).get().getIntent();
    assertEquals(max, page.getStringExtra("userGagaId"));
  }

  @Test
  public void aNewSearchReplacesTheRowsOfTheLastOne() throws Exception {
    StubServer.start();
    StubServer.store().createUser("again-greta@example.com", "pw", "Greta Again");
    for (int i = 0; i < 21; i++) {
      StubServer.store().createUser("crowd" + i + "@example.com", "pw", "Crowd " + i);
    }
    SignedIn.as("again-searcher@example.com", "Searcher");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    SignedIn.tapOnce(main.findViewById(R.id.iv_search));
    SearchActivity search = SignedIn.next(SearchActivity.class).get();
    search.findViewById(R.id.et_search).performClick();
    ExactlySearchActivity activity = SignedIn.next(ExactlySearchActivity.class).get();
    EditText input = activity.findViewById(R.id.et_search);
    RecyclerView list = activity.findViewById(R.id.search_list);
    SignedIn.await(() -> list.getAdapter().getItemCount() == 1);

    // a first search of 21 users: a page of 20, and the second page as the list's end loads it
    input.setText("crowd");
    input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    SignedIn.await(() -> activity.getResultRecyclerViewHelper().getDataList().size() == 20);
    activity.getResultRecyclerViewHelper().onLoadMore();
    SignedIn.await(() -> activity.getResultRecyclerViewHelper().getDataList().size() == 21);

    // the text edited and searched again: only the new search's user
    input.setText("greta again");
    input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    SignedIn.await(() -> activity.getResultRecyclerViewHelper().getDataList().stream()
        .anyMatch(u -> "Greta Again".equals(u.getNickname())));
    assertEquals(1, activity.getResultRecyclerViewHelper().getDataList().size());
  }

  @Test
  public void filterSearchFindsOnlyTheGenderPicked() throws Exception {
    StubServer.start();
    StubServer.store().createUser("filter-boy@example.com", "pw", "Filter Boy");
    SignedIn.as("filter-searcher@example.com", "Searcher");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    SignedIn.tapOnce(main.findViewById(R.id.iv_search));
    SearchActivity search = SignedIn.next(SearchActivity.class).get();
    // a boy searching has girls picked first; every account here is a boy: the app's own message
    search.findViewById(R.id.btn_search).performClick();
    SearchResultActivity girls = SignedIn.next(SearchResultActivity.class).get();
    RecyclerView list = girls.findViewById(R.id.search_list);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    assertEquals(0, girls.getRecyclerViewHelper().getDataList().size());
    assertEquals(girls.getString(R.string.no_search_result),
        ((TextView) girls.getRecyclerViewHelper().emptyView.findViewById(R.id.tv_emty)).getText().toString());

    search.findViewById(R.id.cb_boy).performClick();
    search.findViewById(R.id.btn_search).performClick();
    SearchResultActivity boys = SignedIn.next(SearchResultActivity.class).get();
    SignedIn.await(() -> !boys.getRecyclerViewHelper().getDataList().isEmpty());
  }

  @Test
  public void keywordIsMarkedLiterallyAndWithoutOverlap() {
    SpannableString text = ExactlySearchActivity.Companion.getHighLightKeyWord(Color.BLUE, "a.b axb aaaa", "a.b");
    ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
    assertEquals(1, spans.length);
    assertEquals(0, text.getSpanStart(spans[0]));

    text = ExactlySearchActivity.Companion.getHighLightKeyWord(Color.BLUE, "aaaa", "aa");
    spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
    int[] starts = new int[spans.length];
    for (int i = 0; i < spans.length; i++) starts[i] = text.getSpanStart(spans[i]);
    java.util.Arrays.sort(starts);
    assertArrayEquals(new int[] {0, 2}, starts);
  }
}
