/*
 * Wraps the count-down layout, whose root is itself a `CardTextView`. There are no child views to
 * look up, so `bind` only checks for null and casts.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class LiveViewCountDownBinding implements ViewBinding {
  @NonNull
  private final CardTextView root;

  private LiveViewCountDownBinding(@NonNull CardTextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public CardTextView getRoot() {
    return root;
  }

  @NonNull
  public static LiveViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When `attachToParent` is true, `parent` must be non-null because the view is added with
    // `addView` after inflation.
    View root = inflater.inflate(R.layout.live_view_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewCountDownBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only guard against a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws `ClassCastException` if the root view is not a `CardTextView`.
    return new LiveViewCountDownBinding((CardTextView) rootView);
  }
}
