/*
 * Wraps an inflated password input layout and gives typed access to its root card layout, its edit
 * text, and its clear and eye image views. The inflate methods create the view and pass it to
 * bind. Callers with an existing view can call bind directly, which looks up each child by id in a
 * fixed order and throws if any child is absent.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.sign.R;
import com.dalvotor.lib.res.widget.edittext.DalvotorEditText;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class PasswordEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private final CardLinearLayout root;

  @NonNull
  public final DalvotorEditText etContent;

  @NonNull
  public final DalvotorImageView ivClear;

  @NonNull
  public final DalvotorImageView ivEye;

  private PasswordEdittextLayoutBinding(@NonNull CardLinearLayout root,
      @NonNull DalvotorEditText etContent, @NonNull DalvotorImageView ivClear,
      @NonNull DalvotorImageView ivEye) {
    this.root = root;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivEye = ivEye;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PasswordEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout params a parent would supply are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the value passed to
    // bind is the layout's own root and not the parent; when attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.password_edittext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordEdittextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, and id still holds the
    // id that failed; for example, if iv_clear is absent the block exits there and iv_eye is never
    // searched.
    missingId: {
      id = R.id.et_content;
      DalvotorEditText etContent = (DalvotorEditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      DalvotorImageView ivClear = (DalvotorImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      DalvotorImageView ivEye = (DalvotorImageView) rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      // rootView itself must be the card layout, or this cast throws a ClassCastException.
      return new PasswordEdittextLayoutBinding((CardLinearLayout) rootView, etContent, ivClear,
          ivEye);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
