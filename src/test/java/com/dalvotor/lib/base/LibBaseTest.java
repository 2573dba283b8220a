/*
 * Robolectric tests of three base-library pieces. The first feeds a ListViewModel pages through
 * its observer's onLoadFinish and onLoadFail and collects every status it posts, under a hand-made
 * resumed lifecycle owner. The second writes an ACache value through one instance, then reads and
 * removes it through another opened on the app cache's ACache folder. The third exercises the
 * edit-text requestFocusCommand binding. The main looper is idled before asserting, so posted
 * LiveData values reach their observers.
 */
package com.dalvotor.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.dalvotor.lib.base.mvvm.binding.viewadapter.edittext.ViewAdapter;
import com.dalvotor.lib.base.mvvm.model.BaseMvvmModel;
import com.dalvotor.lib.base.mvvm.model.PagingResult;
import com.dalvotor.lib.base.mvvm.viewmodel.ListViewModel;
import com.dalvotor.lib.base.mvvm.viewmodel.ViewStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pages loaded into a ListViewModel and the status its screen is told; values kept in ACache. */
@RunWith(RobolectricTestRunner.class)
public class LibBaseTest {
  /**
   * An empty model, there only to give ListViewModel an element type and to give List.of separate
   * instances.
   */
  static class Item extends BaseMvvmModel {
  }

  /**
   * Builds a PagingResult from the empty and first-page flags; the third constructor argument is
   * true for every page here.
   */
  private static PagingResult page(boolean empty, boolean first) {
    return new PagingResult(empty, first, true);
  }

  @Test
  public void pagesAppendARefreshReplacesAndTheScreenIsToldEachStatus() {
    ListViewModel<Item> vm = new ListViewModel<>(RuntimeEnvironment.getApplication());
    // Seeded with an empty list so the loads below have one to fill; its size is read after them.
    vm.getDataList().setValue(new ArrayList<>());
    // Held at RESUMED so observe() treats the observer as active and delivers each status; a
    // LiveData observer under a lifecycle below STARTED gets nothing.
    LifecycleOwner owner = new LifecycleOwner() {
      final LifecycleRegistry registry = new LifecycleRegistry(this);
      {
        registry.setCurrentState(Lifecycle.State.RESUMED);
      }

      @Override
      public Lifecycle getLifecycle() {
        return registry;
      }
    };
    List<ViewStatus> seen = new ArrayList<>();
    // Each load sets its status once; two loads in a row may set the same one.
    vm.getViewChange().getViewStatusEvent().observe(owner, status -> {
      if (seen.isEmpty() || seen.get(seen.size() - 1) != status) seen.add(status);
    });

    // Pages of 2 and 1 items, then an empty later page: the test expects SHOW_CONTENT, then
    // NO_MORE_DATA.
    vm.getObserver().onLoadFinish(List.of(new Item(), new Item()), page(false, true));
    vm.getObserver().onLoadFinish(List.of(new Item()), page(false, false));
    vm.getObserver().onLoadFinish(Collections.emptyList(), page(true, false));
    shadowOf(Looper.getMainLooper()).idle();
    // 2 + 1 + 0 items.
    assertEquals(3, vm.getDataList().getValue().size());

    Item fresh = new Item();
    // A first page again replaces the three items with this one.
    vm.getObserver().onLoadFinish(List.of(fresh), page(false, true));
    assertEquals(List.of(fresh), vm.getDataList().getValue());
    vm.getObserver().onLoadFail(500, "down", page(false, true));
    vm.getObserver().onLoadFinish(Collections.emptyList(), page(true, true));
    shadowOf(Looper.getMainLooper()).idle();

    // The two loads that both showed content collapse into the first SHOW_CONTENT; the refresh
    // shows content again, its failure gives REFRESH_ERROR, and an empty first page gives EMPTY.
    assertEquals(List.of(ViewStatus.SHOW_CONTENT, ViewStatus.NO_MORE_DATA,
        ViewStatus.SHOW_CONTENT, ViewStatus.REFRESH_ERROR, ViewStatus.EMPTY), seen);
  }

  @Test
  public void aCachedValueOutlivesItsInstanceUntilRemoved() {
    ACache.get(RuntimeEnvironment.getApplication()).put("imuser_count_server42", "3");
    ACache again = ACache.get(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "ACache"));
    assertEquals("3", again.getAsString("imuser_count_server42"));
    again.remove("imuser_count_server42");
    assertEquals(null, again.getAsString("imuser_count_server42"));
  }

  /** A requestFocus binding with no value yet (its view model unset) leaves the field as it is. */
  @Test
  public void aFocusBindingWithoutValueLeavesTheFieldAndTrueFocusesIt() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    EditText field = new EditText(activity);
    activity.setContentView(field);
    field.setText("abc");
    ViewAdapter.requestFocusCommand(field, null);
    assertTrue(field.isFocusableInTouchMode());
    // With true the field gets focus and its cursor sits after the three characters of "abc".
    ViewAdapter.requestFocusCommand(field, true);
    assertTrue(field.isFocused());
    assertEquals(3, field.getSelectionStart());
  }
}
