/*
 * Binds the activity_photo_list layout, whose root is a RelativeLayout, to its three required
 * children no_data_hint, photoGrid and top. Both inflate overloads end in bind, which looks the
 * children up in that order and either builds the instance or stops at the first absent one and
 * throws a NullPointerException carrying its resource name.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityPhotoListBinding implements ViewBinding {
  /**
   * Held as the concrete RelativeLayout so getRoot can return that type; bind casts the incoming
   * root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noDataHint;

  @NonNull
  public final GridView photoGrid;

  @NonNull
  public final View top;

  private ActivityPhotoListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noDataHint, @NonNull GridView photoGrid, @NonNull View top) {
    this.rootView = rootView;
    this.noDataHint = noDataHint;
    this.photoGrid = photoGrid;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_list, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout noDataHint = rootView.findViewById(R.id.no_data_hint);
      if (noDataHint == null) {
        id = R.id.no_data_hint;
        break missingId;
      }

      // Reached only when no_data_hint exists; if both photoGrid and top are absent, the exception
      // names photoGrid, because the later check never runs.
      GridView photoGrid = rootView.findViewById(R.id.photoGrid);
      if (photoGrid == null) {
        id = R.id.photoGrid;
        break missingId;
      }

      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        id = R.id.top;
        break missingId;
      }

      return new ActivityPhotoListBinding((RelativeLayout) rootView, noDataHint, photoGrid, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
