/*
 * Wraps the views of the live_dialog_translate layout in one object. Inflate builds the view tree
 * and hands it to bind. Bind finds each child by id and stops at the first one that is absent. The
 * resulting fields give direct typed access to those views without further lookups.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Instances exist only through bind, because the constructor is private, so every held reference
 * has already passed the null checks there.
 */
public final class LiveDialogTranslateBinding implements ViewBinding {
  @NonNull
  private final com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root view for both parameters; this
   * field is the root under a public name.
   */
  @NonNull
  public final com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout llParentLayout;

  @NonNull
  public final com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout llTrans;

  @NonNull
  public final DalvotorTextview tvDialogMessage;

  @NonNull
  public final DalvotorTextview tvDialogTitle;

  @NonNull
  public final DalvotorTextview tvNegativeButton;

  @NonNull
  public final DalvotorTextview tvPositiveButton;

  @NonNull
  public final DalvotorTextview tvTips;

  private LiveDialogTranslateBinding(
      @NonNull com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout rootView,
      @NonNull com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout llParentLayout,
      @NonNull com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout llTrans,
      @NonNull DalvotorTextview tvDialogMessage, @NonNull DalvotorTextview tvDialogTitle,
      @NonNull DalvotorTextview tvNegativeButton, @NonNull DalvotorTextview tvPositiveButton,
      @NonNull DalvotorTextview tvTips) {
    this.rootView = rootView;
    this.llParentLayout = llParentLayout;
    this.llTrans = llTrans;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the result is left detached.
   */
  @NonNull
  public static LiveDialogTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added afterwards
    // with addView, so parent must be non-null in that case or the call throws.
    View root = inflater.inflate(R.layout.live_dialog_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogTranslateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a break leaves the labelled block, id names exactly
    // the first missing view. Lookups run in the order listed and report only the first gap, even
    // if several views are absent.
    missingId: {
      id = R.id.ll_trans;
      com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout llTrans = rootView.findViewById(id);
      if (llTrans == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      DalvotorTextview tvDialogMessage = rootView.findViewById(id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      DalvotorTextview tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_negative_button;
      DalvotorTextview tvNegativeButton = rootView.findViewById(id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_positive_button;
      DalvotorTextview tvPositiveButton = rootView.findViewById(id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      DalvotorTextview tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root itself is cast, so bind throws ClassCastException if the given view is not a
      // CardLinearLayout, even when every child is found.
      return new LiveDialogTranslateBinding((com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) rootView,
          (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) rootView, llTrans, tvDialogMessage,
          tvDialogTitle, tvNegativeButton, tvPositiveButton, tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing tv_tips yields a message ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
