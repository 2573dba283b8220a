/*
 * Binds the list_item_circle_7 layout to typed fields: the top LinearLayout, seven BurnView
 * fields, a plain View and a LongClickTextView. The two inflate overloads inflate the layout and
 * feed the root to bind, and bind can also be called on a root inflated elsewhere. bind walks the
 * required ids in a fixed order, stops at the first one it cannot find and throws, so every
 * instance it returns has all of its fields set.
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

public final class ListItemCircle7Binding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given root to LinearLayout to fill
   * it.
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
  public final View line;

  @NonNull
  public final LongClickTextView tvContent;

  private ListItemCircle7Binding(@NonNull LinearLayout rootView, @NonNull BurnView ivCircle1,
      @NonNull BurnView ivCircle2, @NonNull BurnView ivCircle3, @NonNull BurnView ivCircle4,
      @NonNull BurnView ivCircle5, @NonNull BurnView ivCircle6, @NonNull BurnView ivCircle7,
      @NonNull View line, @NonNull LongClickTextView tvContent) {
    this.rootView = rootView;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivCircle4 = ivCircle4;
    this.ivCircle5 = ivCircle5;
    this.ivCircle6 = ivCircle6;
    this.ivCircle7 = ivCircle7;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircle7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root receives no layout params from a parent and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircle7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while attaching is always done by the
    // addView call below; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_item_circle_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircle7Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so when the block is left by break it names the first
    // required view that was not found; the order is iv_circle_1 to iv_circle_7, then line, then
    // tv_content.
    missingId: {
      id = R.id.iv_circle_1;
      // The cast throws ClassCastException if a view with this id exists but is not a BurnView, so
      // only a truly absent view reaches the null check.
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

      id = R.id.line;
      // Unlike the other lookups this one has no cast, so a view of any type carrying this id is
      // accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LongClickTextView tvContent = (LongClickTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the LinearLayout cast requires that type
      // at the top of the layout.
      return new ListItemCircle7Binding((LinearLayout) rootView, ivCircle1, ivCircle2, ivCircle3,
          ivCircle4, ivCircle5, ivCircle6, ivCircle7, line, tvContent);
    }
    // Example: if the lookups succeed up to iv_circle_4 and iv_circle_5 is missing, id holds
    // R.id.iv_circle_5 and the message ends with a resource name like package:id/iv_circle_5; any
    // later missing views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
