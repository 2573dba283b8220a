/*
 * Binds the widget_burn_view layout, rooted in a FrameLayout, to a holder with four children: a
 * SquareImageView, an ImageView, an AppCompatTextView and a plain View. Callers reach bind either
 * through inflate or directly. bind resolves the four ids in order and builds the holder only if
 * each one is found; otherwise it throws, naming the first id that was missing.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public final class WidgetBurnViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivBurn;

  @NonNull
  public final ImageView ivBurnMe;

  @NonNull
  public final AppCompatTextView tvBurn;

  @NonNull
  public final View viewTop;

  private WidgetBurnViewBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView ivBurn,
      @NonNull ImageView ivBurnMe, @NonNull AppCompatTextView tvBurn, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBurn = ivBurn;
    this.ivBurnMe = ivBurnMe;
    this.tvBurn = tvBurn;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBurnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBurnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment waits until after inflation, so
    // the returned root is the layout's own FrameLayout.
    View root = inflater.inflate(R.layout.widget_burn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBurnViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_burn;
      SquareImageView ivBurn = rootView.findViewById(id);
      if (ivBurn == null) {
        break missingId;
      }

      id = R.id.iv_burn_me;
      ImageView ivBurnMe = rootView.findViewById(id);
      if (ivBurnMe == null) {
        break missingId;
      }

      id = R.id.tv_burn;
      AppCompatTextView tvBurn = rootView.findViewById(id);
      if (tvBurn == null) {
        break missingId;
      }

      id = R.id.view_top;
      // viewTop is typed as plain View, so any view type carrying this id satisfies the lookup;
      // the other three are assigned to narrower types.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout.
      return new WidgetBurnViewBinding((FrameLayout) rootView, ivBurn, ivBurnMe, tvBurn, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
