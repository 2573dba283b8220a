/*
 * Binds the activity_translation_pay_new layout and exposes only its root, which must be a
 * LinearLayout. Both inflate overloads end in bind, and because bind looks up no children it can
 * fail only on a null or wrongly typed root.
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

public final class ActivityTranslationPayNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTranslationPayNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslationPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_translation_pay_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslationPayNewBinding bind(@NonNull View rootView) {
    // With no findViewById calls to dereference rootView, this explicit check is what rejects a
    // null root, naming the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTranslationPayNewBinding((LinearLayout) rootView);
  }
}
