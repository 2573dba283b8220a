/*
 * Gives typed access to the group_trans_no_chars layout: a LinearLayout root with three TextViews.
 * inflate builds the layout and passes it to bind, which resolves each TextView by id or throws a
 * NullPointerException naming the first one missing.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class GroupTransNoCharsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyTranslate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvText;

  private GroupTransNoCharsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuyTranslate, @NonNull TextView tvCancel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvBuyTranslate = tvBuyTranslate;
    this.tvCancel = tvCancel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupTransNoCharsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupTransNoCharsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment is done explicitly below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.group_trans_no_chars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTransNoCharsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvBuyTranslate, tvCancel, tvText, and the first null breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.tv_buy_translate;
      TextView tvBuyTranslate = rootView.findViewById(id);
      if (tvBuyTranslate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast directly, so a top element that is not a LinearLayout throws
      // ClassCastException here.
      return new GroupTransNoCharsBinding((LinearLayout) rootView, tvBuyTranslate, tvCancel, tvText);
    }
    // getResourceName turns the missing numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
