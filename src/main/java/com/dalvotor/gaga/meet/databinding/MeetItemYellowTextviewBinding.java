/*
 * Binds the meet_item_yellow_textview layout, whose root is itself the TextView, so the binding
 * holds only that root and exposes it through getRoot. bind does no child lookups: it rejects a
 * null view with a NullPointerException and otherwise casts the view to TextView.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;

public final class MeetItemYellowTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private MeetItemYellowTextviewBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static MeetItemYellowTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetItemYellowTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meet_item_yellow_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetItemYellowTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one view, so a root of another type fails here with a
    // ClassCastException.
    return new MeetItemYellowTextviewBinding((TextView) rootView);
  }
}
