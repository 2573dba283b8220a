/*
 * Binds the list_item_circle_8 layout to typed fields: its top LinearLayout, eight BurnView
 * fields, a plain View and a LongClickTextView. The inflate overloads inflate the layout and hand
 * the root to bind, which callers can also use directly on a root they inflated themselves. bind
 * looks up each child by id in a fixed order and throws at the first one it cannot find, so a
 * returned instance has every field set and a failed bind produces no instance.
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

public final class ListItemCircle8Binding implements ViewBinding {
  /**
   * Top view of the layout, private and exposed only through getRoot; it is the same object that
   * was given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BurnView ivCircle1;

  @NonNull
  public final BurnView ivCircle2;

  @NonNull
  public final BurnView ivCircle3;

  @NonNull
  public final BurnView ivCircle4;

  @NonNull
  public final BurnView ivCircle5;

  @NonNull
  public final BurnView ivCircle6;

  @NonNull
  public final BurnView ivCircle7;

  @NonNull
  public final BurnView ivCircle8;

  @NonNull
  public final View line;

  @NonNull
  public final LongClickTextView tvContent;

  private ListItemCircle8Binding(@NonNull LinearLayout rootView, @NonNull BurnView ivCircle1,
      @NonNull BurnView ivCircle2, @NonNull BurnView ivCircle3, @NonNull BurnView ivCircle4,
      @NonNull BurnView ivCircle5, @NonNull BurnView ivCircle6, @NonNull BurnView ivCircle7,
      @NonNull BurnView ivCircle8, @NonNull View line, @NonNull LongClickTextView tvContent) {
    this.rootView = rootView;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivCircle4 = ivCircle4;
    this.ivCircle5 = ivCircle5;
    this.ivCircle6 = ivCircle6;
    this.ivCircle7 = ivCircle7;
    this.ivCircle8 = ivCircle8;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircle8Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircle8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attaching is
    // left to addView; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_item_circle_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircle8Binding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before every search, a break leaves it holding the id of the first
    // view not found; the search order is iv_circle_1 to iv_circle_8, then line, then tv_content.
    missingId: {
      id = R.id.iv_circle_1;
      // A view with this id that is not a BurnView makes the cast throw ClassCastException, so
      // such a layout fails before the null check.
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

      id = R.id.iv_circle_4;
      BurnView ivCircle4 = (BurnView) rootView.findViewById(id);
      if (ivCircle4 == null) {
        break missingId;
      }

      id = R.id.iv_circle_5;
      BurnView ivCircle5 = (BurnView) rootView.findViewById(id);
      if (ivCircle5 == null) {
        break missingId;
      }

      id = R.id.iv_circle_6;
      BurnView ivCircle6 = (BurnView) rootView.findViewById(id);
      if (ivCircle6 == null) {
        break missingId;
      }

      id = R.id.iv_circle_7;
      BurnView ivCircle7 = (BurnView) rootView.findViewById(id);
      if (ivCircle7 == null) {
        break missingId;
      }

      id = R.id.iv_circle_8;
      BurnView ivCircle8 = (BurnView) rootView.findViewById(id);
      if (ivCircle8 == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here: any view type with this id passes.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LongClickTextView tvContent = (LongClickTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast needs a LinearLayout at the top
      // of the layout.
      return new ListItemCircle8Binding((LinearLayout) rootView, ivCircle1, ivCircle2, ivCircle3,
          ivCircle4, ivCircle5, ivCircle6, ivCircle7, ivCircle8, line, tvContent);
    }
    // Example: if iv_circle_1 through iv_circle_7 are found but iv_circle_8 is not, id equals
    // R.id.iv_circle_8 and the message ends with a name of the form package:id/iv_circle_8; if
    // line and tv_content are also missing, only the first gap is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
