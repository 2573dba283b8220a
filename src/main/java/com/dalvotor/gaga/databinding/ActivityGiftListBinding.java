/*
 * Binds the activity_gift_list layout under a RelativeLayout root, holding its list, no-data hint,
 * top, line and the root itself. inflate creates the tree and passes it to bind, which fails with
 * the first missing id's name. The public rootView field is the same object getRoot() returns.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityGiftListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as plain View, so callers must cast it to whatever list class the layout declares.
   */
  @NonNull
  public final View list;

  @NonNull
  public final LinearLayout noDataHint;

  /**
   * The root itself, not a child: bind casts the root instead of looking up an id, so this equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View top;

  @NonNull
  public final View viewLine;

  private ActivityGiftListBinding(@NonNull RelativeLayout root, @NonNull View list,
      @NonNull LinearLayout noDataHint, @NonNull RelativeLayout rootView, @NonNull View top,
      @NonNull View viewLine) {
    this.root = root;
    this.list = list;
    this.noDataHint = noDataHint;
    this.rootView = rootView;
    this.top = top;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_data_hint;
      LinearLayout noDataHint = rootView.findViewById(id);
      if (noDataHint == null) {
        break missingId;
      }

      // The local needs a trailing underscore because the parameter already uses the name
      // rootView. A non-RelativeLayout root fails here with ClassCastException, after list and
      // no_data_hint were already found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // If top is missing, the block is left with id set to R.id.top and view_line is never
      // searched.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice: as the private root behind getRoot and as the public rootView
      // field.
      return new ActivityGiftListBinding((RelativeLayout) rootView, list, noDataHint, rootView_,
          top, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
