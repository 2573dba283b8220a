/*
 * Binds the item_group_nodata layout. Its LinearLayout root is exposed twice, through getRoot and
 * as emptyLayout, and it has one child found by ID, the nodataTextview TextView. Both inflate
 * overloads inflate unattached, add the root to the parent on request, and end in bind.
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

public final class ItemGroupNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView nodataTextview;

  private ItemGroupNodataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView nodataTextview) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.nodataTextview = nodataTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the root LinearLayout, which bind expects. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNodataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root doubles as emptyLayout, so no lookup or null check is needed, and id stays
      // unassigned until the text view lookup. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      id = R.id.nodata_textview;
      TextView nodataTextview = rootView.findViewById(id);
      if (nodataTextview == null) {
        break missingId;
      }

      return new ItemGroupNodataBinding((LinearLayout) rootView, emptyLayout, nodataTextview);
    }
    // Only reachable when nodata_textview is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
