/*
 * Binds the empty-state layout, a LinearLayout root holding one TextView, tv_noresult_hint. The
 * inflate overloads load layout_empty and pass the root to bind. bind looks the text view up and
 * throws when it is absent, so a built binding never holds a null field.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoresultHint;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoresultHint) {
    this.rootView = rootView;
    this.tvNoresultHint = tvNoresultHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, if given, only provides layout params during inflation. Attaching happens afterwards
   * and needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error below can name a missing one.
    int id;
    // With a single required view, breaking out here always reports tv_noresult_hint.
    missingId: {
      id = R.id.tv_noresult_hint;
      TextView tvNoresultHint = (TextView) rootView.findViewById(id);
      if (tvNoresultHint == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutEmptyBinding((LinearLayout) rootView, tvNoresultHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
