/*
 * Wraps an inflated item layout and exposes its thirteen child views as final fields, so callers
 * can set text and click handlers without repeated lookups. Callers either call inflate, which
 * builds the tree from R.layout.item_my_order and hands it to bind, or call bind on a tree they
 * already hold. bind looks up every required child by id. The private constructor runs only after
 * all those lookups succeed, so an instance never holds a null view.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ItemMyOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete CardConstraintLayout type, so callers can use that
   * widget's methods without casting.
   */
  @NonNull
  private final CardConstraintLayout rootView;

  @NonNull
  public final View devider1;

  @NonNull
  public final View devider2;

  @NonNull
  public final AppCompatTextView tvCommodity;

  @NonNull
  public final AppCompatTextView tvCommodityName;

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
   * Private, so bind is the only way to get an instance and every argument has already been
   * null-checked there; arguments arrive in field declaration order.
   */
  private ItemMyOrderBinding(@NonNull CardConstraintLayout rootView, @NonNull View devider1,
      @NonNull View devider2, @NonNull AppCompatTextView tvCommodity,
      @NonNull AppCompatTextView tvCommodityName, @NonNull CardTextView tvContactCustomerService,
      @NonNull CardTextView tvDelete, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvIdName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceName, @NonNull CardTextView tvRetry,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeName) {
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

  /**
   * With no parent, the inflater has no container to build the root's XML layout params against,
   * so those params are dropped; use the three-argument form when the item goes into a ViewGroup.
   */
  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The root still gets layout params generated
    // from parent, and the inflater returns the item root rather than parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in a fixed order and stops at the
   * first id that is not found.
   */
  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id into the shared local before its lookup, so breaking out of this
    // labeled block leaves id naming exactly the missing view. For example, if tv_price is absent,
    // the lookups through tv_id_name succeed and id ends as R.id.tv_price.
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

      // Reached only when all thirteen lookups returned non-null. The cast assumes the layout root
      // is a CardConstraintLayout; any other root type throws ClassCastException instead of the
      // missing-id error.
      return new ItemMyOrderBinding((CardConstraintLayout) rootView, devider1, devider2, tvCommodity,
          tvCommodityName, tvContactCustomerService, tvDelete, tvId, tvIdName, tvPrice, tvPriceName,
          tvRetry, tvTime, tvTimeName);
    }
    // Converts the numeric id back to its package:type/entry resource name, so the message names
    // the view by its XML id rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
