/*
 * Binds the activity_logcat_controller layout, whose root is a NestedScrollView holding TextViews
 * with IDs tv_back and tv_content_log. inflate creates the tree and calls bind. bind checks
 * tv_back and then tv_content_log, returning the binding when both exist. Otherwise it throws a
 * NullPointerException naming the first ID it missed.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

/**
 * logcat
 */
public final class ActivityLogcatControllerBinding implements ViewBinding {
  /**
   * getRoot returns this NestedScrollView, so callers reach the scroll container through getRoot
   * rather than a separate field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContentLog;

  private ActivityLogcatControllerBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvBack, @NonNull TextView tvContentLog) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvContentLog = tvContentLog;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogcatControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogcatControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the root's layout_width and layout_height are not applied, since there
    // is no parent to create layout params from.
    View root = inflater.inflate(R.layout.activity_logcat_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogcatControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        id = R.id.tv_back;
        break missingId;
      }

      TextView tvContentLog = rootView.findViewById(R.id.tv_content_log);
      if (tvContentLog == null) {
        id = R.id.tv_content_log;
        break missingId;
      }

      // The cast succeeds only if the tree's root really is a NestedScrollView. Calling bind on
      // any other view throws ClassCastException here.
      return new ActivityLogcatControllerBinding((NestedScrollView) rootView, tvBack, tvContentLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
