/*
 * Builds the web-fragment view from R.layout.fragment_agentweb and binds a status-bar view and a
 * toolbar. The toolbar's own children are bound by ToorbarMainBinding, which this class holds as a
 * nested binding. The root doubles as the linearLayout field, so getRoot and linearLayout return
 * the same object.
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

public final class FragmentAgentwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View stateBar;

  @NonNull
  public final ToorbarMainBinding toolbar;

  private FragmentAgentwebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull View stateBar,
      @NonNull ToorbarMainBinding toolbar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.stateBar = stateBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the parent must
    // be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_agentweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentwebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no lookup because this is the root itself. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.state_bar;
      // Typed as plain View, so a view of any class with this ID is accepted.
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is first located and null-checked as a plain View, so a missing toolbar is
      // reported by this class's own message. Only then is it handed to the nested binding.
      ToorbarMainBinding binding_toolbar = ToorbarMainBinding.bind(toolbar);

      return new FragmentAgentwebBinding((LinearLayout) rootView, linearLayout, stateBar,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
