/*
 * Binds a RelativeLayout bar holding two image views and a Space. inflate loads the layout
 * resource and passes its root to bind, which looks up iv_forward, iv_goback and space_base_line
 * in that order and stores them with the root. The root fills two fields, root and
 * rlBrowserBottomBackForward, so both name one view. A child missing at bind time produces a
 * NullPointerException naming its resource ID.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.hybird.R;

/**
 * A view Binding class for the layout include_bottom_back_forward_layout.xml
 *
 */
public final class IncludeBottomBackForwardLayoutBinding implements ViewBinding {
  /**
   * The same object as rlBrowserBottomBackForward; bind assigns both from rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivGoback;

  /**
   * Not looked up by ID: bind casts the root into this field, so it and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlBrowserBottomBackForward;

  @NonNull
  public final Space spaceBaseLine;

  /**
   * Private; instances come only from bind, after each required child has been found.
   */
  private IncludeBottomBackForwardLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivForward, @NonNull ImageView ivGoback,
      @NonNull RelativeLayout rlBrowserBottomBackForward, @NonNull Space spaceBaseLine) {
    this.root = root;
    this.ivForward = ivForward;
    this.ivGoback = ivGoback;
    this.rlBrowserBottomBackForward = rlBrowserBottomBackForward;
    this.spaceBaseLine = spaceBaseLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeBottomBackForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the bar detached and without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomBackForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds parent-typed layout params without attaching, so the
    // returned view is the bar's root, not the parent.
    View root = inflater.inflate(R.layout.include_bottom_back_forward_layout, parent, false);
    // Requires a non-null parent when true; addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomBackForwardLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = rootView.findViewById(id);
      if (ivGoback == null) {
        break missingId;
      }

      // Cast without a null check because the root is always present; a root of another type
      // throws ClassCastException here, before space_base_line is checked.
      RelativeLayout rlBrowserBottomBackForward = (RelativeLayout) rootView;

      id = R.id.space_base_line;
      Space spaceBaseLine = rootView.findViewById(id);
      if (spaceBaseLine == null) {
        break missingId;
      }

      return new IncludeBottomBackForwardLayoutBinding((RelativeLayout) rootView, ivForward,
          ivGoback, rlBrowserBottomBackForward, spaceBaseLine);
    }
    // For example, without the Space the message ends in id/space_base_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
