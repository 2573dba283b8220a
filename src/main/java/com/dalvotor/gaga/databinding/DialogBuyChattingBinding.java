/*
 * Binds the dialog_buy_chatting layout, exposing its LinearLayout root and three TextViews.
 * inflate produces the view tree, and bind resolves tvCancel, tvOk and tvText by ID in that order.
 * If any lookup fails, bind throws a NullPointerException naming that ID instead of returning a
 * partly filled binding.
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

import com.dalvotor.gaga.R;

public final class DialogBuyChattingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvText;

  /**
   * Called only from bind once all three text views are found.
   */
  private DialogBuyChattingBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvText) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBuyChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_buy_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyChattingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block lands on the throw with id at the failed lookup. For example, if
    // tv_ok is missing, tv_cancel passes and the error names tv_ok; tv_text is never checked.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new DialogBuyChattingBinding((LinearLayout) rootView, tvCancel, tvOk, tvText);
    }
    // Only reachable through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
