/*
 * Typed access to dialog_privacy under a LinearLayout root: two CardTextView controls, a
 * QMUISpanTouchFixTextView and two plain TextViews. The inflate overloads inflate detached, add
 * the root to parent only when attachToParent is true, and then call bind. bind looks up all five
 * IDs in field order and builds the binding only when each is found. Otherwise it throws a
 * NullPointerException with the missing resource name.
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

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardTextView cancel;

  @NonNull
  public final CardTextView ok;

  @NonNull
  public final QMUISpanTouchFixTextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull CardTextView cancel,
      @NonNull CardTextView ok, @NonNull QMUISpanTouchFixTextView tvContent,
      @NonNull TextView tvContent1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached so that bind gets the layout root; manual attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      CardTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      CardTextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // findViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException at this assignment instead of at the null check.
      QMUISpanTouchFixTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all five lookups succeed. rootView must be a LinearLayout or the cast
      // throws.
      return new DialogPrivacyBinding((LinearLayout) rootView, cancel, ok, tvContent, tvContent1,
          tvTitle);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
