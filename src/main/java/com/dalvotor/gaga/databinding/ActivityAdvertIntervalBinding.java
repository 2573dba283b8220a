/*
 * Binds the view tree inflated from activity_advert_interval, whose root must be a LinearLayout.
 * It exposes two CheckBoxes, two LinearLayouts, a RangeSeekBar from the jaygoo library, a TextView
 * and a TitleBar as final fields. Both inflate overloads funnel into bind, which looks up each
 * child by ID and constructs the binding only when none is missing.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.dalvotor.gaga.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityAdvertIntervalBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox checkboxTimeAll;

  @NonNull
  public final CheckBox checkboxTimeInterval;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llTimeAll;

  @NonNull
  public final LinearLayout llTimeInterval;

  /**
   * Declared as the library RangeSeekBar type; the assignment in bind throws ClassCastException if
   * the view with ID sb_range is of another class.
   */
  @NonNull
  public final RangeSeekBar sbRange;

  @NonNull
  public final TextView tvTime;

  private ActivityAdvertIntervalBinding(@NonNull LinearLayout root,
      @NonNull CheckBox checkboxTimeAll, @NonNull CheckBox checkboxTimeInterval,
      @NonNull TitleBar layoutTitle, @NonNull LinearLayout llTimeAll,
      @NonNull LinearLayout llTimeInterval, @NonNull RangeSeekBar sbRange,
      @NonNull TextView tvTime) {
    this.root = root;
    this.checkboxTimeAll = checkboxTimeAll;
    this.checkboxTimeInterval = checkboxTimeInterval;
    this.layoutTitle = layoutTitle;
    this.llTimeAll = llTimeAll;
    this.llTimeInterval = llTimeInterval;
    this.sbRange = sbRange;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvertIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned; a non-null parent only supplies
    // layout params until the manual addView below.
    View root = inflater.inflate(R.layout.activity_advert_interval, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertIntervalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Checks run in field order, and the first null breaks out with id naming that view. Example:
    // if ll_time_interval is missing, the three earlier lookups succeed, id is set to
    // R.id.ll_time_interval, and sb_range and tv_time are never looked up.
    missingId: {
      id = R.id.checkbox_time_all;
      CheckBox checkboxTimeAll = rootView.findViewById(id);
      if (checkboxTimeAll == null) {
        break missingId;
      }

      id = R.id.checkbox_time_interval;
      CheckBox checkboxTimeInterval = rootView.findViewById(id);
      if (checkboxTimeInterval == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_time_all;
      LinearLayout llTimeAll = rootView.findViewById(id);
      if (llTimeAll == null) {
        break missingId;
      }

      id = R.id.ll_time_interval;
      LinearLayout llTimeInterval = rootView.findViewById(id);
      if (llTimeInterval == null) {
        break missingId;
      }

      id = R.id.sb_range;
      RangeSeekBar sbRange = rootView.findViewById(id);
      if (sbRange == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached with every child found; the cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityAdvertIntervalBinding((LinearLayout) rootView, checkboxTimeAll,
          checkboxTimeInterval, layoutTitle, llTimeAll, llTimeInterval, sbRange, tvTime);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
