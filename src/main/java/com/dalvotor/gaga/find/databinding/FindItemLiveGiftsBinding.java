/*
 * Wraps the root of the find_item_live_gifts layout, a ConstraintLayout, without holding any child
 * views; inflate builds the tree and bind only checks and casts the root.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class FindItemLiveGiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FindItemLiveGiftsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemLiveGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemLiveGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.find_item_live_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemLiveGiftsBinding bind(@NonNull View rootView) {
    // The explicit check is needed because nothing else here dereferences rootView. Casting null
    // succeeds in Java, so without the check a binding with a null root could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FindItemLiveGiftsBinding((ConstraintLayout) rootView);
  }
}
