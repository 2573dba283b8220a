/*
 * Wraps the fragment_dalvotor_web layout in an object with typed fields for its title bar, its
 * root LinearLayout and its state bar. Both inflate overloads end in bind, which finds the two
 * child views by id once. After that, callers use the fields without further lookups.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class FragmentDalvotorWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View stateBar;

  private FragmentDalvotorWebBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar layoutTitle, @NonNull LinearLayout linearLayout, @NonNull View stateBar) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.linearLayout = linearLayout;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDalvotorWebBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early.
    int id;
    // The labelled block sends every failed lookup to one error path. A missing title bar exits
    // before the state bar is searched, so the message names only the first missing id.
    missingId: {
      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // No lookup is made here because the root itself serves as linearLayout. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      return new FragmentDalvotorWebBinding((LinearLayout) rootView, layoutTitle, linearLayout,
          stateBar);
    }
    // getResourceName turns the saved numeric id into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDalvotorWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDalvotorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent, which supplies layout params, but attaching is left off.
    // This way the returned view is always the layout's own root, and bind gets the right view. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dalvotor_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
