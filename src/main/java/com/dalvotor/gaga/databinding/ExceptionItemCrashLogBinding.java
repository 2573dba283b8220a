/*
 * Binds the exception_item_crash_log layout: a root LinearLayout with three TextViews, content,
 * copy and title. The inflate overloads produce the view tree and pass it to bind. bind looks the
 * three ids up in a fixed order and builds the holder only when all are found.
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

public final class ExceptionItemCrashLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView title;

  private ExceptionItemCrashLogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView copy, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.copy = copy;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExceptionItemCrashLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExceptionItemCrashLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exception_item_crash_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExceptionItemCrashLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run content, copy, title, and the first null breaks out. If both copy and title are
    // missing, only copy's id is reported and title is never looked up.
    missingId: {
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      TextView copy = rootView.findViewById(R.id.copy);
      if (copy == null) {
        id = R.id.copy;
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new ExceptionItemCrashLogBinding((LinearLayout) rootView, content, copy, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
