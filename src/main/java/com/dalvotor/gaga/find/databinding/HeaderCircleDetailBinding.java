/*
 * Binds the circle detail header layout, holding the root LinearLayout and four children: a
 * LinearLayout, a RecyclerView, a like-count TextView and a ViewStub. `inflate` creates the tree
 * unattached and hands it to `bind`. `bind` resolves each child by id in a fixed order and throws
 * on the first one missing. Because an inflated ViewStub replaces itself in the hierarchy, the
 * viewstub field keeps pointing to the stub, not to what it inflates.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class HeaderCircleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDianzan;

  @NonNull
  public final RecyclerView peopleDianzan;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final ViewStub viewstub;

  private HeaderCircleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDianzan, @NonNull RecyclerView peopleDianzan,
      @NonNull TextView tvLikeCount, @NonNull ViewStub viewstub) {
    this.rootView = rootView;
    this.layoutDianzan = layoutDianzan;
    this.peopleDianzan = peopleDianzan;
    this.tvLikeCount = tvLikeCount;
    this.viewstub = viewstub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned root is the header's own LinearLayout even when
    // a parent is given.
    View root = inflater.inflate(R.layout.header_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCircleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order layout_dianzan, people_dianzan, tv_like_count, viewstub; the first null
    // ends the block with id naming that view.
    missingId: {
      id = R.id.layout_dianzan;
      LinearLayout layoutDianzan = rootView.findViewById(id);
      if (layoutDianzan == null) {
        break missingId;
      }

      id = R.id.people_dianzan;
      RecyclerView peopleDianzan = rootView.findViewById(id);
      if (peopleDianzan == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // findViewById finds a ViewStub only before it is inflated, so calling bind on a header
      // whose stub was already expanded fails here.
      id = R.id.viewstub;
      ViewStub viewstub = rootView.findViewById(id);
      if (viewstub == null) {
        break missingId;
      }

      // Reached only when all four children resolved; the root must be a LinearLayout for this
      // cast.
      return new HeaderCircleDetailBinding((LinearLayout) rootView, layoutDianzan, peopleDianzan,
          tvLikeCount, viewstub);
    }
    // The NullPointerException message carries the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
