/*
 * View binding for talk_item_time, whose root is a LinearLayout holding the data_time text and an
 * inner time_linearlayout. inflate always inflates without attaching, adds the view to the parent
 * itself when asked, then calls bind. bind looks up each required id in turn and throws when one
 * is absent.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class TalkItemTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final LinearLayout timeLinearlayout;

  private TalkItemTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView dataTime,
      @NonNull LinearLayout timeLinearlayout) {
    this.rootView = rootView;
    this.dataTime = dataTime;
    this.timeLinearlayout = timeLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params but returns the layout's own root; with true,
    // the inflater would return the parent, not the root.
    View root = inflater.inflate(R.layout.talk_item_time, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkItemTimeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block names the exact view
    // that was missing.
    missingId: {
      id = R.id.data_time;
      TextView dataTime = rootView.findViewById(id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.time_linearlayout;
      LinearLayout timeLinearlayout = rootView.findViewById(id);
      if (timeLinearlayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new TalkItemTimeBinding((LinearLayout) rootView, dataTime, timeLinearlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example package:id/data_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
