/*
 * Binds the dialog_guide layout, whose root view is itself a GuideView. Both getRoot and the
 * guideView field return that same object, so bind needs no child lookups.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.GuidePager.GuideView;

public final class DialogGuideBinding implements ViewBinding {
  @NonNull
  private final GuideView root;

  @NonNull
  public final GuideView guideView;

  /**
   * root and guideView always receive the same reference from bind.
   */
  private DialogGuideBinding(@NonNull GuideView root, @NonNull GuideView guideView) {
    this.root = root;
    this.guideView = guideView;
  }

  @Override
  @NonNull
  public GuideView getRoot() {
    return root;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching happens in addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    // Guards the cast below, which would otherwise let a null root through without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up, so this field is the very object getRoot returns; a
    // root of another type throws ClassCastException.
    GuideView guideView = (GuideView) rootView;

    return new DialogGuideBinding((GuideView) rootView, guideView);
  }
}
