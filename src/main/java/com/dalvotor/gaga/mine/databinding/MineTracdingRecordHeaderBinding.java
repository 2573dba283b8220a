/*
 * Provides the binding for the mine_tracding_record_header layout: a LinearLayout root and one
 * TextView, tvRecordChooseValue. inflate builds the tree and passes it to bind, which looks up
 * that single child and throws, naming its resource, when it is absent.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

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
    // When a view is missing, id still holds the resource id that was not found.
    int id;
    // With a single lookup, the break can only leave id at tv_record_choose_value, so the error
    // path always names that id.
    missingId: {
      id = R.id.tv_record_choose_value;
      TextView tvRecordChooseValue = rootView.findViewById(id);
      if (tvRecordChooseValue == null) {
        break missingId;
      }

      // The root is cast here, so calling bind on a view whose root is not a LinearLayout fails
      // with ClassCastException even when the TextView exists.
      return new MineTracdingRecordHeaderBinding((LinearLayout) rootView, tvRecordChooseValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
