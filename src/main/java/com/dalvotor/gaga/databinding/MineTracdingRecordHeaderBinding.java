/*
 * Binds the mine_tracding_record_header layout, which exposes a single text view under a
 * LinearLayout root. inflate creates the view tree and calls bind, which either finds
 * tv_record_choose_value or throws a NullPointerException naming it.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class MineTracdingRecordHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecordChooseValue;

  private MineTracdingRecordHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecordChooseValue) {
    this.rootView = rootView;
    this.tvRecordChooseValue = tvRecordChooseValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTracdingRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTracdingRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_tracding_record_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTracdingRecordHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_record_choose_value;
      TextView tvRecordChooseValue = rootView.findViewById(id);
      // This is the only required child, so any failure message names tv_record_choose_value.
      if (tvRecordChooseValue == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of another type throws ClassCastException
      // only once the child has been found.
      return new MineTracdingRecordHeaderBinding((LinearLayout) rootView, tvRecordChooseValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
