/*
 * Binds the line edit text layout, a name label, an edit field and a bottom line view, under a
 * LinearLayout root. Both inflate overloads end in bind, which checks the three children by id and
 * stops at the first one missing. The bottom line is held as a plain View, so only its presence is
 * checked, not its type.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class LayoutViewLineEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so a view of any class with this id passes bind.
   */
  @NonNull
  public final View ettBottomLine;

  @NonNull
  public final EditText ettContent;

  @NonNull
  public final TextView ettName;

  private LayoutViewLineEditTextBinding(@NonNull LinearLayout rootView, @NonNull View ettBottomLine,
      @NonNull EditText ettContent, @NonNull TextView ettName) {
    this.rootView = rootView;
    this.ettBottomLine = ettBottomLine;
    this.ettContent = ettContent;
    this.ettName = ettName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLineEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_view_line_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLineEditTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The bottom line is looked up first, so when it and the edit field are both missing, only
      // the bottom line is reported.
      id = R.id.ett_bottomLine;
      View ettBottomLine = rootView.findViewById(id);
      if (ettBottomLine == null) {
        break missingId;
      }

      id = R.id.ett_content;
      EditText ettContent = rootView.findViewById(id);
      if (ettContent == null) {
        break missingId;
      }

      id = R.id.ett_name;
      TextView ettName = rootView.findViewById(id);
      if (ettName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutViewLineEditTextBinding((LinearLayout) rootView, ettBottomLine, ettContent,
          ettName);
    }
    // id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
