/*
 * Binds the group_trans_no_gold layout to typed fields: a LinearLayout root holding four
 * TextViews, tvBuyGold, tvBuyTranslate, tvCancel and tvText. Both inflate overloads end in bind,
 * and callers can also pass an already inflated root straight to bind. bind finds every child
 * before the private constructor runs, so a returned binding never holds a null field; otherwise
 * it throws.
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

public final class GroupTransNoGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyGold;

  @NonNull
  public final TextView tvBuyTranslate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvText;

  private GroupTransNoGoldBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyGold,
      @NonNull TextView tvBuyTranslate, @NonNull TextView tvCancel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvBuyGold = tvBuyGold;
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
  public static GroupTransNoGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupTransNoGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root rather than the
    // parent, and bind needs that root. The parent still supplies layout parameters. Attaching is
    // then done by hand, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.group_trans_no_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTransNoGoldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this block skips the return and lands on the throw below, with id still holding
    // the lookup that came back null. For example, if tv_cancel is absent, the first two lookups
    // succeed, id is set to tv_cancel, and the message names it.
    missingId: {
      id = R.id.tv_buy_gold;
      TextView tvBuyGold = rootView.findViewById(id);
      if (tvBuyGold == null) {
        break missingId;
      }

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

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // rather than the missing-view error.
      return new GroupTransNoGoldBinding((LinearLayout) rootView, tvBuyGold, tvBuyTranslate,
          tvCancel, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
