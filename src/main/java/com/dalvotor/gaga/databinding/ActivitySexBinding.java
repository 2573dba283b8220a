/*
 * Ties the activity_sex layout, which holds a title bar and two checkbox rows, to typed fields.
 * The two inflate overloads create the view tree unattached, add it to a parent if asked, and then
 * call bind. bind looks up five required views by ID and builds a holder over them and the
 * LinearLayout root. A missing view or a root of another type stops construction with an
 * exception, so a returned binding always has every field set.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gagahi.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivitySexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxBoy;

  @NonNull
  public final CheckBox checkboxGirl;

  @NonNull
  public final LinearLayout llBoy;

  @NonNull
  public final LinearLayout llGirl;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySexBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxBoy,
      @NonNull CheckBox checkboxGirl, @NonNull LinearLayout llBoy, @NonNull LinearLayout llGirl,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.checkboxBoy = checkboxBoy;
    this.checkboxGirl = checkboxGirl;
    this.llBoy = llBoy;
    this.llGirl = llGirl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is passed unattached so that inflate returns the layout root itself; bind needs
    // that root, not the parent.
    View root = inflater.inflate(com.dalvotor.gaga.R.layout.activity_sex, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkbox_boy;
      CheckBox checkboxBoy = rootView.findViewById(id);
      if (checkboxBoy == null) {
        break missingId;
      }

      id = R.id.checkbox_girl;
      CheckBox checkboxGirl = rootView.findViewById(id);
      if (checkboxGirl == null) {
        break missingId;
      }

      id = R.id.ll_boy;
      LinearLayout llBoy = rootView.findViewById(id);
      if (llBoy == null) {
        break missingId;
      }

      id = R.id.ll_girl;
      LinearLayout llGirl = rootView.findViewById(id);
      if (llGirl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before any binding
      // exists.
      return new ActivitySexBinding((LinearLayout) rootView, checkboxBoy, checkboxGirl, llBoy,
          llGirl, titleBar);
    }
    // id still holds the last ID tried: if both checkboxes are found but ll_boy is not, the
    // message names ll_boy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
