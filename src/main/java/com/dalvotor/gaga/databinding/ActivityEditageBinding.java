/*
 * Binds the activity_editage layout, a LinearLayout root with three TextViews, a SwitchView and a
 * LinearLayout, to typed fields. The inflate overloads create the view, attach it by hand when
 * asked, and delegate to bind, which also accepts a view inflated elsewhere. bind looks up five
 * children in a fixed order and throws a NullPointerException naming the first missing id, so a
 * built instance always holds all five.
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
import com.dalvotor.gaga.base.sys.view.SwitchView;

public final class ActivityEditageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTextview;

  @NonNull
  public final TextView editFlagTv;

  /**
   * The only non-standard widget here; bind requires a view with id iv_open_myage that is a
   * SwitchView.
   */
  @NonNull
  public final SwitchView ivOpenMyage;

  @NonNull
  public final LinearLayout llInputParent;

  @NonNull
  public final TextView setFriends;

  /**
   * Private: only bind creates instances, once all five views have been found.
   */
  private ActivityEditageBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTextview,
      @NonNull TextView editFlagTv, @NonNull SwitchView ivOpenMyage,
      @NonNull LinearLayout llInputParent, @NonNull TextView setFriends) {
    this.rootView = rootView;
    this.ageTextview = ageTextview;
    this.editFlagTv = editFlagTv;
    this.ivOpenMyage = ivOpenMyage;
    this.llInputParent = llInputParent;
    this.setFriends = setFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_editage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditageBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to it; with edit_flag_tv and set_friends both
    // absent, the message names edit_flag_tv, the earlier lookup.
    missingId: {
      id = R.id.age_textview;
      TextView ageTextview = rootView.findViewById(id);
      if (ageTextview == null) {
        break missingId;
      }

      id = R.id.edit_flag_tv;
      TextView editFlagTv = rootView.findViewById(id);
      if (editFlagTv == null) {
        break missingId;
      }

      id = R.id.iv_open_myage;
      SwitchView ivOpenMyage = rootView.findViewById(id);
      if (ivOpenMyage == null) {
        break missingId;
      }

      id = R.id.ll_input_parent;
      LinearLayout llInputParent = rootView.findViewById(id);
      if (llInputParent == null) {
        break missingId;
      }

      id = R.id.set_friends;
      TextView setFriends = rootView.findViewById(id);
      if (setFriends == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityEditageBinding((LinearLayout) rootView, ageTextview, editFlagTv,
          ivOpenMyage, llInputParent, setFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
