/*
 * Wraps the views of the mine_item_my_order layout, whose root is a CardConstraintLayout, so
 * callers get typed references to its thirteen children. The inflate overloads create the tree
 * from the layout and pass its root to bind. bind looks up each child by id in a fixed order: two
 * plain View dividers, nine AppCompatTextView fields and three CardTextView fields, with getRoot
 * covering the root itself. Only when every lookup succeeds does the private constructor store
 * them in final fields. The first id that is absent stops bind with an exception naming it.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class MineItemMyOrderBinding implements ViewBinding {
  /**
   * The cast in bind requires the inflated layout's root to be a CardConstraintLayout; any other
   * root type throws ClassCastException there.
   */
  @NonNull
  private final CardConstraintLayout rootView;

  /**
   * Kept as plain View because bind looks it up without a more specific type. Only methods of View
   * are reachable through this field without a cast.
   */
  @NonNull
  public final View devider1;

  @NonNull
  public final View devider2;

  @NonNull
  public final AppCompatTextView tvCommodity;

  @NonNull
  public final AppCompatTextView tvCommodityName;

  /**
   * The CardTextView fields (this one, tvDelete and tvRetry) are found through the same generic
   * findViewById as the rest. If the view under that id has another type, the assignment fails
   * with ClassCastException.
   */
  @NonNull
  public final CardTextView tvContactCustomerService;

  @NonNull
  public final CardTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvIdName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceName;

  @NonNull
  public final CardTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeName;

  /**
   * Private, so every instance passes through bind's null checks first. The order of parameters
   * matches the argument order in bind's constructor call.
   */
  private MineItemMyOrderBinding(@NonNull CardConstraintLayout rootView, @NonNull View devider1,
      @NonNull View devider2, @NonNull AppCompatTextView tvCommodity,
      @NonNull AppCompatTextView tvCommodityName,
      @NonNull CardTextView tvContactCustomerService, @NonNull CardTextView tvDelete,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvIdName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceName,
      @NonNull CardTextView tvRetry, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeName) {
    this.rootView = rootView;
    this.devider1 = devider1;
    this.devider2 = devider2;
    this.tvCommodity = tvCommodity;
    this.tvCommodityName = tvCommodityName;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvDelete = tvDelete;
    this.tvId = tvId;
    this.tvIdName = tvIdName;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvRetry = tvRetry;
    this.tvTime = tvTime;
    this.tvTimeName = tvTimeName;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching. The caller must add getRoot to
    // a container itself if the view is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs, while a non-null
    // parent still supplies matching layout params. The optional addView afterwards attaches the
    // root once.
    View root = inflater.inflate(R.layout.mine_item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Before each findViewById the id is stored, so a null result breaks out with the culprit's id
    // still held. For example, if tv_price_name is missing, id is R.id.tv_price_name, and
    // tv_retry, tv_time and tv_time_name are never looked up.
    missingId: {
      id = R.id.devider_1;
      View devider1 = rootView.findViewById(id);
      if (devider1 == null) {
        break missingId;
      }

      id = R.id.devider_2;
      View devider2 = rootView.findViewById(id);
      if (devider2 == null) {
        break missingId;
      }

      id = R.id.tv_commodity;
      AppCompatTextView tvCommodity = rootView.findViewById(id);
      if (tvCommodity == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      AppCompatTextView tvCommodityName = rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_contact_customer_service;
      CardTextView tvContactCustomerService = rootView.findViewById(id);
      if (tvContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      CardTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_name;
      AppCompatTextView tvIdName = rootView.findViewById(id);
      if (tvIdName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      AppCompatTextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      CardTextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      AppCompatTextView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The root is cast here, not
      // earlier, so a wrong root type is only detected after every child has been found.
      return new MineItemMyOrderBinding((CardConstraintLayout) rootView, devider1, devider2,
          tvCommodity, tvCommodityName, tvContactCustomerService, tvDelete, tvId, tvIdName,
          tvPrice, tvPriceName, tvRetry, tvTime, tvTimeName);
    }
    // Turns the id into its package:type/entry name for the message. Throwing ensures that no
    // binding with a null field is ever handed out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
