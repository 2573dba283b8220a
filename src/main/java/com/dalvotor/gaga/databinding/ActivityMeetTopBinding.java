/*
 * Maps the activity_meet_top layout, with a LinearLayout root, onto six typed fields: a
 * LinearLayout, a RecyclerView and four NiceImageView instances. Both inflate variants inflate the
 * layout detached and hand the root to bind. bind either fills every field or throws a
 * NullPointerException carrying the resource name of the first id it cannot find.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class ActivityMeetTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvMeetTop;

  /**
   * The four image fields come from the ids v_1 to v_4, looked up in that order.
   */
  @NonNull
  public final NiceImageView v1;

  @NonNull
  public final NiceImageView v2;

  @NonNull
  public final NiceImageView v3;

  @NonNull
  public final NiceImageView v4;

  private ActivityMeetTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvMeetTop, @NonNull NiceImageView v1, @NonNull NiceImageView v2,
      @NonNull NiceImageView v3, @NonNull NiceImageView v4) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rvMeetTop = rvMeetTop;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. A non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meet_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetTopBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checks run in the order ll_more, rv_meet_top, then v_1 through v_4. If v_2 and v_4 are
      // both absent, the exception names v_2 only.
      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_meet_top;
      RecyclerView rvMeetTop = (RecyclerView) rootView.findViewById(id);
      if (rvMeetTop == null) {
        break missingId;
      }

      id = R.id.v_1;
      // The cast is checked only at runtime. A view with id v_1 of another class raises
      // ClassCastException instead of reaching the missing-view path.
      NiceImageView v1 = (NiceImageView) rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      NiceImageView v2 = (NiceImageView) rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      NiceImageView v3 = (NiceImageView) rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      NiceImageView v4 = (NiceImageView) rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children have been found, so a root of
      // the wrong type is detected last.
      return new ActivityMeetTopBinding((LinearLayout) rootView, llMore, rvMeetTop, v1, v2, v3, v4);
    }
    // Reached only through a break, so id holds whichever of the six ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
