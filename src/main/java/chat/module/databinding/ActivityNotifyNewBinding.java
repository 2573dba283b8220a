/*
 * Holds typed references to the views of the activity_notify_new layout, with a RelativeLayout as
 * its root. inflate builds the view tree without attaching it, adds it to the parent only when
 * asked, and then passes the root to bind. bind finds each required id in turn, wraps the two
 * included sub-layouts in their own binding classes, and fails with a NullPointerException that
 * names the first id it cannot find.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * Every field is final and set once by the private constructor, so an instance exists only after
 * all its views were found.
 */
public final class ActivityNotifyNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * An included layout, exposed as its own binding rather than as a raw View.
   */
  @NonNull
  public final NotifyNewMsgBinding rlBind;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar tlHomeToolbar;

  /**
   * Another included layout, reached through its own binding.
   */
  @NonNull
  public final ItemNotifyTopBinding top;

  private ActivityNotifyNewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView recycleView,
      @NonNull NotifyNewMsgBinding rlBind, @NonNull TitleBar titleBar,
      @NonNull Toolbar tlHomeToolbar, @NonNull ItemNotifyTopBinding top) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.llHeader = llHeader;
    this.recycleView = recycleView;
    this.rlBind = rlBind;
    this.titleBar = titleBar;
    this.tlHomeToolbar = tlHomeToolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root are not applied by
    // LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root and not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_notify_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyNewBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the error path after the block can name the view that was
    // missing.
    int id;
    // Each break leaves this labeled block and skips straight to the exception below; the return
    // is reached only when every lookup succeeded.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      View rlBind = rootView.findViewById(id);
      if (rlBind == null) {
        break missingId;
      }
      // The sub-binding's bind checks its own ids and can throw on its own before the lookups
      // below run.
      NotifyNewMsgBinding binding_rlBind = NotifyNewMsgBinding.bind(rlBind);

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl_home_toolbar;
      Toolbar tlHomeToolbar = rootView.findViewById(id);
      if (tlHomeToolbar == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      ItemNotifyTopBinding binding_top = ItemNotifyTopBinding.bind(top);

      // The root is cast, so a layout whose root is not a RelativeLayout throws ClassCastException
      // here.
      return new ActivityNotifyNewBinding((RelativeLayout) rootView, appbar, collapsingToolbar,
          coordinator, llHeader, recycleView, binding_rlBind, titleBar, tlHomeToolbar, binding_top);
    }
    // getResourceName gives a package:type/entry string, so a missing title_bar view is reported
    // with the entry title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
