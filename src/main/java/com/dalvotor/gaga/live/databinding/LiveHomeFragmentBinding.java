/*
 * Inflates the home fragment layout and checks that its one required text view exists. It exposes
 * that view and the `RelativeLayout` root, and throws if the view is missing.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class LiveHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvTitleSmall;

  private LiveHomeFragmentBinding(@NonNull RelativeLayout root, @NonNull TextView tvTitleSmall) {
    this.root = root;
    this.tvTitleSmall = tvTitleSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with `attachToParent` false and added by hand afterwards, so `parent` must be
    // non-null whenever `attachToParent` is true, or `addView` throws.
    View root = inflater.inflate(R.layout.live_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup `break` out to the shared error path while `id` still
    // holds the id that was missing.
    missingId: {
      id = R.id.tv_title_small;
      TextView tvTitleSmall = rootView.findViewById(id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      // The cast requires the root to be a `RelativeLayout`; any other root type throws
      // `ClassCastException` here.
      return new LiveHomeFragmentBinding((RelativeLayout) rootView, tvTitleSmall);
    }
    // Turns the numeric id into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
