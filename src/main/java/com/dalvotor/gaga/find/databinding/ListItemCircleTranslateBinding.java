/*
 * Binds list_item_circle_translate, whose LinearLayout root is also the translate container,
 * together with two text views for the translation type and content. Callers go through either
 * inflate overload or bind an existing view. bind returns the object only when both text views are
 * found and otherwise throws naming the missing ID.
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

public final class ListItemCircleTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final TextView tvTranType;

  @NonNull
  public final TextView tvTranslateContent;

  private ListItemCircleTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTranslate, @NonNull TextView tvTranType,
      @NonNull TextView tvTranslateContent) {
    this.rootView = rootView;
    this.llTranslate = llTranslate;
    this.tvTranType = tvTranType;
    this.tvTranslateContent = tvTranslateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircleTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircleTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_circle_translate, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircleTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before id is assigned; llTranslate and getRoot() are the same view.
      LinearLayout llTranslate = (LinearLayout) rootView;

      id = R.id.tv_tran_type;
      TextView tvTranType = (TextView) rootView.findViewById(id);
      if (tvTranType == null) {
        break missingId;
      }

      id = R.id.tv_translate_content;
      TextView tvTranslateContent = (TextView) rootView.findViewById(id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      return new ListItemCircleTranslateBinding((LinearLayout) rootView, llTranslate, tvTranType,
          tvTranslateContent);
    }
    // Reached only through a break, when id holds tv_tran_type or tv_translate_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
