/*
 * Gives typed access to the ease_widget_emojicon layout. Its LinearLayout root, also exposed as
 * llFaceContainer, contains an indicator view, a pager view and a scroll tab bar from the emojicon
 * widgets. The inflate overloads inflate without attaching, optionally add the view to the parent,
 * and hand the root to bind. bind checks the children in a fixed order, indicator, pager, then tab
 * bar, and reports only the first one that is missing.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;
import chat.module.widget.emojicon.EaseEmojiconIndicatorView;
import chat.module.widget.emojicon.EaseEmojiconPagerView;
import chat.module.widget.emojicon.EaseEmojiconScrollTabBar;

public final class EaseWidgetEmojiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseEmojiconIndicatorView indicatorView;

  @NonNull
  public final LinearLayout llFaceContainer;

  @NonNull
  public final EaseEmojiconPagerView pagerView;

  @NonNull
  public final EaseEmojiconScrollTabBar tabBar;

  private EaseWidgetEmojiconBinding(@NonNull LinearLayout rootView,
      @NonNull EaseEmojiconIndicatorView indicatorView, @NonNull LinearLayout llFaceContainer,
      @NonNull EaseEmojiconPagerView pagerView, @NonNull EaseEmojiconScrollTabBar tabBar) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.llFaceContainer = llFaceContainer;
    this.pagerView = pagerView;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetEmojiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetEmojiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the manual attach below keeps the returned
    // binding rooted at the inflated view.
    View root = inflater.inflate(R.layout.ease_widget_emojicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetEmojiconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id is reported. If both indicator_view and tab_bar are
      // absent, only indicator_view appears in the exception.
      id = R.id.indicator_view;
      EaseEmojiconIndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      // llFaceContainer is the root itself, so it needs no lookup. Because the cast comes after
      // the indicator check, a root of the wrong type surfaces as ClassCastException only when
      // indicator_view was found.
      LinearLayout llFaceContainer = (LinearLayout) rootView;

      // Each id is stored before its lookup so that the error path names this view if it is the
      // first one missing.
      id = R.id.pager_view;
      EaseEmojiconPagerView pagerView = rootView.findViewById(id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      EaseEmojiconScrollTabBar tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      // rootView and llFaceContainer are passed as the same object, so getRoot() and
      // llFaceContainer always refer to one view.
      return new EaseWidgetEmojiconBinding((LinearLayout) rootView, indicatorView, llFaceContainer,
          pagerView, tabBar);
    }
    // The message uses the full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
