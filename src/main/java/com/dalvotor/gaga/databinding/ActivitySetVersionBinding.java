/*
 * Ties the activity_set_version layout to typed fields for a settings screen's version page.
 * inflate builds the view tree from the layout, optionally adds it to a parent, and passes its
 * root to bind. bind finds six required views by ID and wraps them, with the root, in one holder
 * whose fields never change. Callers can also skip inflate and pass an already inflated root
 * straight to bind. Either way, a missing view fails with a NullPointerException naming its ID,
 * and a root that is not a LinearLayout fails the cast.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivitySetVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final View layoutSetting;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final Button update;

  @NonNull
  public final TextView versionDescribe;

  @NonNull
  public final TextView versionNumber;

  /**
   * Private, so instances come only from bind, which passes only views it has already found; every
   * field is therefore non-null.
   */
  private ActivitySetVersionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull View layoutSetting, @NonNull ScrollView scrollView1,
      @NonNull Button update, @NonNull TextView versionDescribe, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.layoutSetting = layoutSetting;
    this.scrollView1 = scrollView1;
    this.update = update;
    this.versionDescribe = versionDescribe;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached because attaching here would make inflate return the parent
    // instead of the layout root that bind needs; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_set_version, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetVersionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      View layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.version_describe;
      TextView versionDescribe = rootView.findViewById(id);
      if (versionDescribe == null) {
        break missingId;
      }

      id = R.id.version_number;
      TextView versionNumber = rootView.findViewById(id);
      if (versionNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySetVersionBinding((LinearLayout) rootView, imageView1, layoutSetting,
          scrollView1, update, versionDescribe, versionNumber);
    }
    // Reached only through a break, so id holds the ID that failed: if imageView1 and
    // layout_setting are found but scrollView1 is not, the message names the scrollView1 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
