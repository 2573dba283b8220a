/*
 * Binds the list_item_circle_6 layout to typed fields: its top LinearLayout, six BurnView fields,
 * a plain View and a LongClickTextView. Both inflate overloads inflate the layout and pass the
 * root to bind, and callers that already hold an inflated root can call bind directly. bind
 * resolves each child by id in a fixed order and throws on the first one it cannot find, so a
 * returned instance never holds a null field.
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

public final class ListItemCircle6Binding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out only through getRoot as the ViewBinding
   * interface requires.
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
  public final View line;

  @NonNull
  public final LongClickTextView tvContent;

  private ListItemCircle6Binding(@NonNull LinearLayout rootView, @NonNull BurnView ivCircle1,
      @NonNull BurnView ivCircle2, @NonNull BurnView ivCircle3, @NonNull BurnView ivCircle4,
      @NonNull BurnView ivCircle5, @NonNull BurnView ivCircle6, @NonNull View line,
      @NonNull LongClickTextView tvContent) {
    this.rootView = rootView;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivCircle4 = ivCircle4;
    this.ivCircle5 = ivCircle5;
    this.ivCircle6 = ivCircle6;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircle6Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither given layout params from a container
    // nor attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by addView instead, while the parent still
    // supplies layout params; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.list_item_circle_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircle6Binding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the id being looked for, so breaking out leaves the first
    // missing id in it; the search runs iv_circle_1 through iv_circle_6, then line, then
    // tv_content.
    missingId: {
      id = R.id.iv_circle_1;
      // A view with this id that is not a BurnView throws ClassCastException here rather than
      // being reported as missing.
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

      id = R.id.line;
      // No cast is applied, so any view type with this id satisfies the check.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LongClickTextView tvContent = (LongClickTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; casting rootView needs the layout's top view
      // to be a LinearLayout.
      return new ListItemCircle6Binding((LinearLayout) rootView, ivCircle1, ivCircle2, ivCircle3,
          ivCircle4, ivCircle5, ivCircle6, line, tvContent);
    }
    // For example, if the first five circles are found but iv_circle_6 is absent, id equals
    // R.id.iv_circle_6 and the message ends with a name like package:id/iv_circle_6; only that
    // first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
