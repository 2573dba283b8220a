/*
 * Wraps an inflated activity_facedetails view tree and keeps typed references to ten of its child
 * views, so callers can use fields instead of repeated findViewById calls. Both inflate overloads
 * end in bind. bind checks every required id in a fixed order and either builds the binding or
 * throws. The constructor is private, so any instance holds only non-null views, and the root must
 * be a RelativeLayout because bind casts it.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.R;

public final class ActivityFacedetailsBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its type narrowed to RelativeLayout, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout cursorLl;

  @NonNull
  public final TextView faceDetailsDetail;

  @NonNull
  public final TextView faceDetailsGold;

  @NonNull
  public final TextView faceDetailsName;

  @NonNull
  public final LinearLayout faceGoldLayout;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View top;

  private ActivityFacedetailsBinding(@NonNull RelativeLayout root, @NonNull LinearLayout cursorLl,
      @NonNull TextView faceDetailsDetail, @NonNull TextView faceDetailsGold,
      @NonNull TextView faceDetailsName, @NonNull LinearLayout faceGoldLayout,
      @NonNull FrameLayout fl, @NonNull View line, @NonNull ViewPager parentLayout,
      @NonNull ProgressBar progressBar, @NonNull View top) {
    this.root = root;
    this.cursorLl = cursorLl;
    this.faceDetailsDetail = faceDetailsDetail;
    this.faceDetailsGold = faceDetailsGold;
    this.faceDetailsName = faceDetailsName;
    this.faceGoldLayout = faceGoldLayout;
    this.fl = fl;
    this.line = line;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFacedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no container to build layout params from, and the result
    // stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's own root, not the parent;
    // passing parent still lets the inflater size layout params for it.
    View root = inflater.inflate(R.layout.activity_facedetails, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent is dereferenced here, so that flag
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacedetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On the first null lookup the code leaves this labeled block with id still set to the failed
    // lookup, skips the constructor and falls through to the throw. For example, if cursor_ll and
    // face_details_detail resolve but face_details_gold does not, the message names
    // face_details_gold, and no later id is checked.
    missingId: {
      id = R.id.cursor_ll;
      LinearLayout cursorLl = rootView.findViewById(id);
      if (cursorLl == null) {
        break missingId;
      }

      id = R.id.face_details_detail;
      TextView faceDetailsDetail = rootView.findViewById(id);
      if (faceDetailsDetail == null) {
        break missingId;
      }

      id = R.id.face_details_gold;
      TextView faceDetailsGold = rootView.findViewById(id);
      if (faceDetailsGold == null) {
        break missingId;
      }

      id = R.id.face_details_name;
      TextView faceDetailsName = rootView.findViewById(id);
      if (faceDetailsName == null) {
        break missingId;
      }

      id = R.id.face_gold_layout;
      LinearLayout faceGoldLayout = rootView.findViewById(id);
      if (faceGoldLayout == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ViewPager parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast still throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityFacedetailsBinding((RelativeLayout) rootView, cursorLl, faceDetailsDetail,
          faceDetailsGold, faceDetailsName, faceGoldLayout, fl, line, parentLayout, progressBar,
          top);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
