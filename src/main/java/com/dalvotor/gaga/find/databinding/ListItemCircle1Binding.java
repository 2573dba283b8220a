/*
 * Binds a list row with a LinearLayout root holding one BurnView slot, iv_circle_1, plus line and
 * tv_content. The inflate overloads load list_item_circle_1 and pass the root to bind. bind finds
 * the three children in that order and throws naming the first one absent. The two-, three- and
 * four-slot bindings repeat this shape with more BurnView fields.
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

public final class ListItemCircle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BurnView ivCircle1;

  @NonNull
  public final View line;

  @NonNull
  public final LongClickTextView tvContent;

  private ListItemCircle1Binding(@NonNull LinearLayout rootView, @NonNull BurnView ivCircle1,
      @NonNull View line, @NonNull LongClickTextView tvContent) {
    this.rootView = rootView;
    this.ivCircle1 = ivCircle1;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent only provides layout params during inflation. It is attached to by hand afterwards,
   * so it must be non-null when attachToParent is true.
   */
  @NonNull
  public static ListItemCircle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_circle_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircle1Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error below can name a missing one.
    int id;
    // Lookup order decides which id is reported. Example: if both iv_circle_1 and tv_content are
    // absent, the break happens at iv_circle_1, and only that name reaches the message.
    missingId: {
      id = R.id.iv_circle_1;
      BurnView ivCircle1 = (BurnView) rootView.findViewById(id);
      if (ivCircle1 == null) {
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

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ListItemCircle1Binding((LinearLayout) rootView, ivCircle1, line, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
