/*
 * Binds the activity_me_translate_new layout, whose root is a FrameLayout, to typed fields. bind
 * treats the root itself as flRoot and wraps the view with id include_bottom in its own
 * MineIncludeBottomBinding. It then finds a RecyclerView and a TextView. Any missing id ends in a
 * NullPointerException that names it.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.mine.databinding.MineIncludeBottomBinding;

public final class ActivityMeTranslateNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final MineIncludeBottomBinding includeBottom;

  @NonNull
  public final RecyclerView rvTransList;

  @NonNull
  public final TextView tvBigTitle;

  private ActivityMeTranslateNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull MineIncludeBottomBinding includeBottom,
      @NonNull RecyclerView rvTransList, @NonNull TextView tvBigTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.includeBottom = includeBottom;
    this.rvTransList = rvTransList;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeTranslateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeTranslateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is added to it afterwards, and
    // only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_me_translate_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeTranslateNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // No lookup is needed because the root itself is flRoot. The cast therefore has no null
      // check and throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.include_bottom;
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Anything
      // MineIncludeBottomBinding.bind throws therefore propagates before rv_trans_list or
      // tv_big_title are checked.
      MineIncludeBottomBinding binding_includeBottom = MineIncludeBottomBinding.bind(includeBottom);

      id = R.id.rv_trans_list;
      RecyclerView rvTransList = (RecyclerView) rootView.findViewById(id);
      if (rvTransList == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = (TextView) rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the public flRoot.
      return new ActivityMeTranslateNewBinding((FrameLayout) rootView, flRoot, binding_includeBottom,
          rvTransList, tvBigTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
