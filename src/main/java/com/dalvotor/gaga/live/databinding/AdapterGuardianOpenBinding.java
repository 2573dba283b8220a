/*
 * Wraps the adapter_guardian_open layout, exposing its ConstraintLayout root and three TextViews
 * as typed fields. Both inflate overloads build the tree and funnel into bind. bind resolves the
 * three TextViews by id in a fixed order and throws on the first one absent. The root itself is
 * also published as openItem, so openItem and getRoot return the same object.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class AdapterGuardianOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so anything set on it applies to
   * the whole inflated item.
   */
  @NonNull
  public final ConstraintLayout openItem;

  @NonNull
  public final TextView tvGuardExperience;

  @NonNull
  public final TextView tvGuardOpenGold;

  @NonNull
  public final TextView tvGuardOpenTime;

  private AdapterGuardianOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout openItem, @NonNull TextView tvGuardExperience,
      @NonNull TextView tvGuardOpenGold, @NonNull TextView tvGuardOpenTime) {
    this.rootView = rootView;
    this.openItem = openItem;
    this.tvGuardExperience = tvGuardExperience;
    this.tvGuardOpenGold = tvGuardOpenGold;
    this.tvGuardOpenTime = tvGuardOpenTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuardianOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGuardianOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; the explicit addView below does the attaching when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adapter_guardian_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGuardianOpenBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-id check can run.
      ConstraintLayout openItem = (ConstraintLayout) rootView;

      id = R.id.tv_guard_experience;
      TextView tvGuardExperience = rootView.findViewById(id);
      if (tvGuardExperience == null) {
        break missingId;
      }

      id = R.id.tv_guard_open_gold;
      TextView tvGuardOpenGold = rootView.findViewById(id);
      if (tvGuardOpenGold == null) {
        break missingId;
      }

      id = R.id.tv_guard_open_time;
      TextView tvGuardOpenTime = rootView.findViewById(id);
      if (tvGuardOpenTime == null) {
        break missingId;
      }

      return new AdapterGuardianOpenBinding((ConstraintLayout) rootView, openItem,
          tvGuardExperience, tvGuardOpenGold, tvGuardOpenTime);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if the
    // experience view was found but the gold view was not, id is tv_guard_open_gold, and
    // getResourceName turns it into the package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
