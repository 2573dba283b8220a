/*
 * Binds the views of the list_item_circle_5 layout to typed fields: the top LinearLayout, five
 * BurnView fields, a plain View and a LongClickTextView. Callers either use an inflate overload,
 * which inflates the layout and ends in bind, or pass an already inflated root straight to bind.
 * bind looks up every child by id and either returns an instance whose fields are all set or
 * throws, because the private constructor is reached only after every lookup has succeeded.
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

public final class ListItemCircle5Binding implements ViewBinding {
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
  public final View line;

  @NonNull
  public final LongClickTextView tvContent;

  private ListItemCircle5Binding(@NonNull LinearLayout rootView, @NonNull BurnView ivCircle1,
      @NonNull BurnView ivCircle2, @NonNull BurnView ivCircle3, @NonNull BurnView ivCircle4,
      @NonNull BurnView ivCircle5, @NonNull View line, @NonNull LongClickTextView tvContent) {
    this.rootView = rootView;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivCircle4 = ivCircle4;
    this.ivCircle5 = ivCircle5;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircle5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so the root gets layout params from it, and
    // attaching is left to the explicit addView below; with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.list_item_circle_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircle5Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break out of this block leaves id
    // naming the first child not found; the order is iv_circle_1 to iv_circle_5, then line, then
    // tv_content.
    missingId: {
      id = R.id.iv_circle_1;
      // If a view with this id exists but is not a BurnView, the cast throws ClassCastException
      // rather than reaching the null check.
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

      id = R.id.line;
      // This lookup has no cast, so a view of any type with this id is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LongClickTextView tvContent = (LongClickTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast needs the layout's top
      // view to be a LinearLayout.
      return new ListItemCircle5Binding((LinearLayout) rootView, ivCircle1, ivCircle2, ivCircle3,
          ivCircle4, ivCircle5, line, tvContent);
    }
    // Example: if iv_circle_1 and iv_circle_2 are found but iv_circle_3 is not, id still holds
    // R.id.iv_circle_3 and the message ends with its resource name, of the form
    // package:id/iv_circle_3; any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
