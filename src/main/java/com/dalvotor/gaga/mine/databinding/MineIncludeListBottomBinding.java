/*
 * Binds the seven views of the mine_include_list_bottom layout to typed fields. The root
 * LinearLayout doubles as the llBottom field. inflate produces the view and passes it to bind.
 * bind checks the six inner IDs in order and throws, naming the first one that is missing.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineIncludeListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMineAudience;

  @NonNull
  public final LinearLayout llMineDongtai;

  @NonNull
  public final LinearLayout llMineOrder;

  @NonNull
  public final LinearLayout llMineQrcode;

  @NonNull
  public final LinearLayout llMineService;

  @NonNull
  public final TextView messageCount;

  private MineIncludeListBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMineAudience,
      @NonNull LinearLayout llMineDongtai, @NonNull LinearLayout llMineOrder,
      @NonNull LinearLayout llMineQrcode, @NonNull LinearLayout llMineService,
      @NonNull TextView messageCount) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llMineAudience = llMineAudience;
    this.llMineDongtai = llMineDongtai;
    this.llMineOrder = llMineOrder;
    this.llMineQrcode = llMineQrcode;
    this.llMineService = llMineService;
    this.messageCount = messageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The view is added to parent only afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_include_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeListBottomBinding bind(@NonNull View rootView) {
    int id;
    // Only the six inner lookups can fail. The llBottom assignment is a cast, not a lookup, so an
    // ID on the root is not required.
    missingId: {
      // The root layout itself is the llBottom view.
      LinearLayout llBottom = (LinearLayout) rootView;

      // Each lookup searches the whole subtree under rootView, so the view only needs to sit
      // somewhere below the root, not as a direct child.
      id = R.id.ll_mine_audience;
      LinearLayout llMineAudience = (LinearLayout) rootView.findViewById(id);
      if (llMineAudience == null) {
        break missingId;
      }

      id = R.id.ll_mine_dongtai;
      LinearLayout llMineDongtai = (LinearLayout) rootView.findViewById(id);
      if (llMineDongtai == null) {
        break missingId;
      }

      id = R.id.ll_mine_order;
      LinearLayout llMineOrder = (LinearLayout) rootView.findViewById(id);
      if (llMineOrder == null) {
        break missingId;
      }

      id = R.id.ll_mine_qrcode;
      LinearLayout llMineQrcode = (LinearLayout) rootView.findViewById(id);
      if (llMineQrcode == null) {
        break missingId;
      }

      id = R.id.ll_mine_service;
      LinearLayout llMineService = (LinearLayout) rootView.findViewById(id);
      if (llMineService == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = (TextView) rootView.findViewById(id);
      if (messageCount == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the root and once through llBottom, so getRoot()
      // and llBottom return one instance.
      return new MineIncludeListBottomBinding((LinearLayout) rootView, llBottom, llMineAudience,
          llMineDongtai, llMineOrder, llMineQrcode, llMineService, messageCount);
    }
    // id still holds the lookup that failed. Its resource name makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
