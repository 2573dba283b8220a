/*
 * Binds a list row with a LinearLayout root holding three BurnView slots, iv_circle_1 to
 * iv_circle_3, plus line and tv_content. The inflate overloads load list_item_circle_3 and pass
 * the root to bind. bind looks the five children up in that order and throws naming the first one
 * absent, so every field of a returned binding is set.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.sys.view.BurnView;
import com.dalvotor.gaga.base.sys.view.LongClickTextView;
import com.dalvotor.gaga.find.R;

public final class ListItemCircle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BurnView ivCircle1;

  @NonNull
  public final BurnView ivCircle2;

  @NonNull
  public final BurnView ivCircle3;

  @NonNull
  public final View line;

  @NonNull
  public final LongClickTextView tvContent;

  private ListItemCircle3Binding(@NonNull LinearLayout rootView, @NonNull BurnView ivCircle1,
      @NonNull BurnView ivCircle2, @NonNull BurnView ivCircle3, @NonNull View line,
      @NonNull LongClickTextView tvContent) {
    this.rootView = rootView;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent only supplies layout params during inflation. The root is added by hand afterwards,
   * so a null parent with attachToParent true makes addView throw.
   */
  @NonNull
  public static ListItemCircle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_circle_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircle3Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error below can name a missing one.
    int id;
    // The order of lookups decides both what is reported and what is searched. Example: if
    // iv_circle_3 is absent, iv_circle_1 and iv_circle_2 are found, id equals R.id.iv_circle_3 at
    // the break, and line and tv_content are never looked up.
    missingId: {
      id = R.id.iv_circle_1;
      // The cast assumes the view under iv_circle_1 is a BurnView. A view of another type there
      // throws ClassCastException instead of the missing-view error.
      BurnView ivCircle1 = (BurnView) rootView.findViewById(id);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.iv_circle_2;
      BurnView ivCircle2 = (BurnView) rootView.findViewById(id);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.iv_circle_3;
      BurnView ivCircle3 = (BurnView) rootView.findViewById(id);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LongClickTextView tvContent = (LongClickTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ListItemCircle3Binding((LinearLayout) rootView, ivCircle1, ivCircle2, ivCircle3,
          line, tvContent);
    }
    // Reached only after a failed lookup; getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
