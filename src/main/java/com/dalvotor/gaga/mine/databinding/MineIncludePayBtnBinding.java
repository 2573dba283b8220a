/*
 * Gives typed access to the pay button and the choose-tip text from the mine_include_pay_btn
 * layout. inflate adds that layout's content into a required parent and binds against the parent,
 * so getRoot returns the parent. bind throws naming the first of the two IDs it cannot find.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

import java.util.Objects;

public final class MineIncludePayBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnTranslatePay;

  @NonNull
  public final TextView tvPayChooseTip;

  private MineIncludePayBtnBinding(@NonNull View rootView, @NonNull Button btnTranslatePay,
      @NonNull TextView tvPayChooseTip) {
    this.rootView = rootView;
    this.btnTranslatePay = btnTranslatePay;
    this.tvPayChooseTip = tvPayChooseTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludePayBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", because the content has nowhere else to
    // go.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.mine_include_pay_btn, parent);
    // The parent, not a newly created root, is searched and stored as the root. A sibling view
    // with the same ID already under parent could be found first.
    return bind(parent);
  }

  @NonNull
  public static MineIncludePayBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_translate_pay;
      Button btnTranslatePay = (Button) rootView.findViewById(id);
      if (btnTranslatePay == null) {
        break missingId;
      }

      id = R.id.tv_pay_choose_tip;
      TextView tvPayChooseTip = (TextView) rootView.findViewById(id);
      if (tvPayChooseTip == null) {
        break missingId;
      }

      // rootView is stored as given, so no cast is needed and any View type may serve as the root.
      return new MineIncludePayBtnBinding(rootView, btnTranslatePay, tvPayChooseTip);
    }
    // id holds whichever of the two lookups failed. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
