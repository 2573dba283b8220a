/*
 * Wraps an inflated bubble_shop_item layout and exposes its LinearLayout root, an image, a
 * RelativeLayout and five text views as typed fields. inflate creates the view tree and passes it
 * to bind, which looks up each child by id in a fixed order and throws an error naming the first
 * id it cannot find. The binding holds only view references, set once in the constructor.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class BubbleShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final RelativeLayout layoutFirst;

  /**
   * Same object as rootView, because bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDecorate;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  private BubbleShopItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageFirst,
      @NonNull RelativeLayout layoutFirst, @NonNull LinearLayout llRoot,
      @NonNull TextView tvDecorate, @NonNull TextView tvGiftNumber, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.layoutFirst = layoutFirst;
    this.llRoot = llRoot;
    this.tvDecorate = tvDecorate;
    this.tvGiftNumber = tvGiftNumber;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; parent only provides layout
    // params, and attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bubble_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleShopItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_first;
      ImageView imageFirst = rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      // Taken from the root itself, so this step has no id to check and can never raise the
      // missing-view error; a root that is not a LinearLayout throws ClassCastException here
      // instead.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_decorate;
      TextView tvDecorate = rootView.findViewById(id);
      if (tvDecorate == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      TextView tvGiftNumber = rootView.findViewById(id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new BubbleShopItemBinding((LinearLayout) rootView, imageFirst, layoutFirst, llRoot,
          tvDecorate, tvGiftNumber, tvName, tvPrice, tvSend);
    }
    // id holds the last id assigned before the break, e.g. R.id.tv_price when that view is absent,
    // and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
