/*
 * Gives typed access to the dialog_gold layout: four text views under a LinearLayout root. Either
 * inflate overload creates the tree and calls bind on its root. bind fetches the children in a
 * fixed order and throws on the first one that is absent.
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

public final class DialogGoldBinding implements ViewBinding {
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

  private DialogGoldBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyGold,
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
  public static DialogGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is always the layout root. A supplied parent
    // still sets up the root's layout params.
    View root = inflater.inflate(R.layout.dialog_gold, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. A break therefore leaves it pointing at the child that
    // was not found.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogGoldBinding((LinearLayout) rootView, tvBuyGold, tvBuyTranslate, tvCancel,
          tvText);
    }
    // If tv_buy_translate and tv_text are both missing, only tv_buy_translate is named, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
