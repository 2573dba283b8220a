/*
 * Holds typed references to the twelve named child views of the fragment_chat_new layout and its
 * FrameLayout root, so callers reach them through fields instead of repeated lookups. Either
 * inflate overload inflates the layout without attaching it, adds it to a parent only on request,
 * and then hands the tree to bind. bind looks up each view by ID in a fixed order and builds the
 * object only when every lookup succeeds. A single absent view stops construction with an
 * exception naming that view's resource ID.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the private constructor, so each instance comes from bind
 * and refers to views that were all found.
 */
public final class FragmentChatNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivHeartRed;

  @NonNull
  public final ImageView ivRightBig;

  @NonNull
  public final ImageView ivRightSmall;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvMessageBig;

  @NonNull
  public final TextView tvMessageSmall;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null before this runs.
   */
  private FragmentChatNewBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivHeartRed,
      @NonNull ImageView ivRightBig, @NonNull ImageView ivRightSmall,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topView, @NonNull TextView tvMessageBig,
      @NonNull TextView tvMessageSmall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivHeartRed = ivHeartRed;
    this.ivRightBig = ivRightBig;
    this.ivRightSmall = ivRightSmall;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvMessageBig = tvMessageBig;
    this.tvMessageSmall = tvMessageSmall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is inflated without a parent's layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attachToParent is true, because inflate with true
    // would return the parent instead of the layout root. The manual addView below keeps the
    // returned view as the root that bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_chat_new, parent, false);
    // When attachToParent is true the caller must supply a non-null parent; with a null parent the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report below with id
    // still holding the failing ID. Reaching the return inside means all twelve lookups succeeded.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and its descendants, so these views may be nested anywhere
      // in the layout. The first null skips every remaining lookup.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_heart_red;
      ImageView ivHeartRed = rootView.findViewById(id);
      if (ivHeartRed == null) {
        break missingId;
      }

      id = R.id.iv_right_big;
      ImageView ivRightBig = rootView.findViewById(id);
      if (ivRightBig == null) {
        break missingId;
      }

      id = R.id.iv_right_small;
      ImageView ivRightSmall = rootView.findViewById(id);
      if (ivRightSmall == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_message_big;
      TextView tvMessageBig = rootView.findViewById(id);
      if (tvMessageBig == null) {
        break missingId;
      }

      id = R.id.tv_message_small;
      TextView tvMessageSmall = rootView.findViewById(id);
      if (tvMessageSmall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout. Binding a view of another type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentChatNewBinding((FrameLayout) rootView, appbar, collapsingToolbar,
          ivHeartRed, ivRightBig, ivRightSmall, recyclerView, refreshLayout, toolbar, topView,
          tvMessageBig, tvMessageSmall, tvTitle);
    }
    // Example: if the recycler_view lookup returns null, id still holds R.id.recycler_view and the
    // message ends with its full resource name in the form package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
