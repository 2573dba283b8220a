/*
 * ItemTouchHelper callback that lets the user reorder emoticons by long-press dragging up or down.
 * Each move swaps the two entries in the list given to the constructor, tells the adapter to
 * animate the move, and passes the whole reordered list to the SortDataCallBack if one is set.
 * Dragging stays off until setmIsDrag(true) is called.
 */
package chat.module.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel;

import java.util.Collections;
import java.util.List;

public class MyEmotionItemTochHelper extends ItemTouchHelper.Callback {

  private RecyclerView.Adapter adapter;
  private boolean isDrag;
  private List<EmoticonModel> emoticons;
  // 数据排序回调
  private SortDataCallBack sortDataCallBack;

  public void setmSortDataCallBack(SortDataCallBack mSortDataCallBack) {
    this.sortDataCallBack = mSortDataCallBack;
  }

  public MyEmotionItemTochHelper(RecyclerView.Adapter adapter, List<EmoticonModel> emoticons) {
    this.adapter = adapter;
    this.emoticons = emoticons;
  }

  /** 是否可以拖动 */
  @Override
  public boolean canDropOver(
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder current,
      @NonNull RecyclerView.ViewHolder target) {
    return super.canDropOver(recyclerView, current, target);
  }

  /** 拖拽标识 */
  @Override
  public int getMovementFlags(
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    int dragFlag =
        ItemTouchHelper.UP
            | ItemTouchHelper.DOWN; // 表示上下都可以拖拽
    int dragFlag1 = 0;
    // Swipe flags are 0, so items cannot be swiped away even though the superclass leaves swiping
    // enabled.
    return makeMovementFlags(dragFlag | dragFlag1, 0);
  }

  /** 滑动监听 */
  @Override
  public boolean isItemViewSwipeEnabled() {
    return super.isItemViewSwipeEnabled();
  }

  /** 侧滑时回调 */
  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {}

  /** 是否可以长按拖动 item */
  @Override
  public boolean isLongPressDragEnabled() {
    // Starts false, so a long press does nothing until setmIsDrag enables it.
    return isDrag;
  }

  /** 拖动监听回调，重置 adapter 数据顺序 */
  @Override
  public boolean onMove(
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder,
      @NonNull RecyclerView.ViewHolder target) {
    // Both positions are read before notifyItemMoved, so they still refer to the two slots being
    // exchanged; the list is changed in place, so the adapter must show this same list.
    Collections.swap(
        emoticons, viewHolder.getAdapterPosition(), target.getAdapterPosition()); // 交换位置
    adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    if (sortDataCallBack != null) {
      // Runs on every step of a drag, not only when the finger is lifted.
      sortDataCallBack.sortData(emoticons);
    }
    return true;
  }

  public void setmIsDrag(boolean drag) {
    isDrag = drag;
  }

  public interface SortDataCallBack {
    void sortData(List<EmoticonModel> allEmoticons);
  }
}
