/*
 * Resizes an activity's content view so it stays above the soft keyboard. assistActivity creates a
 * helper that takes the first child of android.R.id.content and registers a global layout listener
 * on it; the listener keeps the helper alive, so the returned object is not needed. The first
 * layout records the view's original height, and every layout then compares the window's visible
 * frame height with the root view height to pick a new height.
 */
package com.dalvotor.gaga.base.sys.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftHideKeyBoardUtil {
  private View contentView;

  private int contentHeight;

  /**
   * Stays true only until the first layout pass, so contentHeight holds the height from before any
   * keyboard resize.
   */
  private boolean firstLayout = true;

  /**
   * Starts at 0, so the first layout always runs the height check.
   */
  private int lastVisibleHeight;

  private FrameLayout.LayoutParams contentParams;

  private int statusBarOffset;

  public static void assistActivity(Activity activity) {
    new SoftHideKeyBoardUtil(activity);
  }

  private SoftHideKeyBoardUtil(Activity activity) {
    FrameLayout frameLayout = (FrameLayout)activity.findViewById(android.R.id.content);
    this.contentView = frameLayout.getChildAt(0);
    this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          public void onGlobalLayout() {
            if (SoftHideKeyBoardUtil.this.firstLayout) {
              SoftHideKeyBoardUtil softHideKeyBoardUtil = SoftHideKeyBoardUtil.this;
              SoftHideKeyBoardUtil.this.contentHeight = softHideKeyBoardUtil.contentView.getHeight();
              SoftHideKeyBoardUtil.this.firstLayout = false;
            }
            SoftHideKeyBoardUtil.this.adjustContentForKeyboard();
          }
        });
    // The parent is a FrameLayout, so its child's params are FrameLayout.LayoutParams; later
    // changes write straight into this object.
    this.contentParams = (FrameLayout.LayoutParams)this.contentView.getLayoutParams();
    // The platform status bar height resource is looked up by name; if it is not found,
    // statusBarOffset stays 0.
    int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0)
      this.statusBarOffset = activity.getResources().getDimensionPixelSize(resourceId);

  }

  private int getVisibleFrameHeight() {
    Rect rect = new Rect();
    this.contentView.getWindowVisibleDisplayFrame(rect);
    return rect.bottom - rect.top;
  }

  // Shrinks the content to the visible frame while the keyboard covers more than a quarter of the root view.
  private void adjustContentForKeyboard() {
    int i = getVisibleFrameHeight();
    // requestLayout below triggers another global layout, so skipping unchanged heights stops that
    // pass from resizing again.
    if (i != this.lastVisibleHeight) {
      int j = this.contentView.getRootView().getHeight();
      int m = j - i;
      // Example: root 2000 px, visible 1200 px gives m = 800, which exceeds 500, so the height
      // becomes 1200 plus the status bar offset on KitKat and later.
      if (m > j / 4) {
          if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
          {
              this.contentParams.height = j - m + this.statusBarOffset;
          }
          else
          {
              this.contentParams.height = j - m;
          }
      } else {
          // A small or zero covered area counts as the keyboard being hidden, so the recorded
          // first height is restored.
          this.contentParams.height = this.contentHeight;
      }
      this.contentView.requestLayout();
      this.lastVisibleHeight = i;

    }
  }
}
