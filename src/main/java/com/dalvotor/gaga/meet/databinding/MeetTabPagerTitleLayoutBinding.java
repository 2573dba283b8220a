/*
 * Binds the meet_tab_pager_title_layout layout, a LinearLayout with one title TextView, to typed
 * fields. inflate creates the tree with the inflater's attach flag fixed to false, adds it to the
 * parent when attachToParent is set, then delegates to bind. bind finds the title by id and
 * returns the binding, or throws a NullPointerException naming the missing id through the view's
 * resources.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;

public final class MeetTabPagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Resolved once in bind, so later reads cost no view lookup.
   */
  @NonNull
  public final TextView titleText;

  private MeetTabPagerTitleLayoutBinding(@NonNull LinearLayout root, @NonNull TextView titleText) {
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeetTabPagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetTabPagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meet_tab_pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetTabPagerTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new MeetTabPagerTitleLayoutBinding((LinearLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
