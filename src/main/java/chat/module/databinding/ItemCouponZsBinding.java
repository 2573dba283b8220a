/*
 * Holds the item_coupon_zs row: a LinearLayout root and one TextView, tvCoupon, located by bind.
 * Both inflate overloads inflate without attaching, add the root to the parent on request, and
 * hand the root to bind.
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

public final class ItemCouponZsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoupon;

  private ItemCouponZsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoupon) {
    this.rootView = rootView;
    this.tvCoupon = tvCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponZsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponZsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row root itself, and attaching it by hand afterwards keeps
    // bind working on that root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_coupon_zs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponZsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCouponZsBinding((LinearLayout) rootView, tvCoupon);
    }
    // Only the tvCoupon lookup can lead here, so id is always that ID when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
