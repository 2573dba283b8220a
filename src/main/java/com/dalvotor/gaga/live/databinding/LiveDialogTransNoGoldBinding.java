/*
 * Binds the live_dialog_trans_no_gold layout, whose root is a LinearLayout holding three
 * CardTextViews and a plain TextView. The inflate overloads build the tree and pass it to bind.
 * bind looks up the four views by id in a fixed order and either returns a binding holding them or
 * throws NullPointerException naming the first id it could not find. The fields are final, so a
 * binding keeps the same views for its whole life.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

/**
 * Instances are created only by bind through the private constructor, after all four lookups
 * succeed.
 */
public final class LiveDialogTransNoGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardTextView tvBuyGold;

  @NonNull
  public final CardTextView tvBuyTranslate;

  @NonNull
  public final CardTextView tvBuyVip;

  /**
   * Declared as a plain TextView, unlike the other three CardTextView fields, so it offers only
   * TextView methods.
   */
  @NonNull
  public final TextView tvCancel;

  private LiveDialogTransNoGoldBinding(@NonNull LinearLayout rootView,
      @NonNull CardTextView tvBuyGold, @NonNull CardTextView tvBuyTranslate,
      @NonNull CardTextView tvBuyVip, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvBuyGold = tvBuyGold;
    this.tvBuyTranslate = tvBuyTranslate;
    this.tvBuyVip = tvBuyVip;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogTransNoGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and takes no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogTransNoGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand when asked; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_dialog_trans_no_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogTransNoGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_buy_gold;
      CardTextView tvBuyGold = rootView.findViewById(id);
      if (tvBuyGold == null) {
        break missingId;
      }

      id = R.id.tv_buy_translate;
      CardTextView tvBuyTranslate = rootView.findViewById(id);
      if (tvBuyTranslate == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      CardTextView tvBuyVip = rootView.findViewById(id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of the wrong
      // type fails here with ClassCastException.
      return new LiveDialogTransNoGoldBinding((LinearLayout) rootView, tvBuyGold, tvBuyTranslate,
          tvBuyVip, tvCancel);
    }
    // Only reached by a break; for example, if tv_buy_vip is missing, id holds that resource, the
    // message names it, and tv_cancel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
