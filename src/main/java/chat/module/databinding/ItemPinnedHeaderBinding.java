/*
 * Binds the item_pinned_header layout: a RelativeLayout root with one TextView, cityTip. Both
 * inflate overloads inflate unattached, add the root to the parent on request, and end in bind,
 * which throws if city_tip is absent.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ItemPinnedHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityTip;

  private ItemPinnedHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityTip) {
    this.rootView = rootView;
    this.cityTip = cityTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinnedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinnedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the header root itself. A true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_pinned_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinnedHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.city_tip;
      TextView cityTip = rootView.findViewById(id);
      if (cityTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException. city_tip is the
      // only lookup, so it is the only ID the exception below can name.
      return new ItemPinnedHeaderBinding((RelativeLayout) rootView, cityTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
