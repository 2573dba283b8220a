/*
 * Binds the seek bar indicator layout: an arrow view, an inner container and a progress text under
 * a LinearLayout root. Creation goes through bind, which checks the three ids in order and throws
 * on the first one the view tree lacks.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.hybird.R;
import com.dalvotor.gaga.hybird.agentweb.chrome.seekbar.ArrowView;

public final class BrowserIsbIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowView indicatorArrow;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TextView isbProgress;

  private BrowserIsbIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowView indicatorArrow, @NonNull LinearLayout indicatorContainer,
      @NonNull TextView isbProgress) {
    this.rootView = rootView;
    this.indicatorArrow = indicatorArrow;
    this.indicatorContainer = indicatorContainer;
    this.isbProgress = isbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserIsbIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserIsbIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to parent only on request; attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.browser_isb_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserIsbIndicatorBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so it records which view failed when control breaks out of the
    // block.
    int id;
    missingId: {
      id = R.id.indicator_arrow;
      ArrowView indicatorArrow = rootView.findViewById(id);
      if (indicatorArrow == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // If the arrow and the container exist but isb_progress does not, the break leaves id at
      // isb_progress and the thrown message carries its resource name.
      id = R.id.isb_progress;
      TextView isbProgress = rootView.findViewById(id);
      if (isbProgress == null) {
        break missingId;
      }

      return new BrowserIsbIndicatorBinding((LinearLayout) rootView, indicatorArrow,
          indicatorContainer, isbProgress);
    }
    // The name is resolved through the root's Resources, and only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
