/*
 * Binds the layout_contacts_apply_header layout, exposing its LinearLayout root and three
 * children: an image view, a RelativeLayout and a text view. Callers either inflate it, with or
 * without a parent, or pass an existing tree to bind. Both routes end in bind, which checks each
 * ID in turn and builds the binding only when all three resolve.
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

public final class LayoutContactsApplyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplyContact;

  @NonNull
  public final RelativeLayout rlApplyContact;

  @NonNull
  public final TextView tvApplyContact;

  private LayoutContactsApplyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApplyContact, @NonNull RelativeLayout rlApplyContact,
      @NonNull TextView tvApplyContact) {
    this.rootView = rootView;
    this.ivApplyContact = ivApplyContact;
    this.rlApplyContact = rlApplyContact;
    this.tvApplyContact = tvApplyContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactsApplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the header view detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactsApplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the returned view is the header's own root; attaching afterwards
    // still lets bind receive that root.
    View root = inflater.inflate(R.layout.layout_contacts_apply_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactsApplyHeaderBinding bind(@NonNull View rootView) {
    // Tracks which ID is being resolved so the failure path can report it by name.
    int id;
    missingId: {
      id = R.id.iv_apply_contact;
      ImageView ivApplyContact = rootView.findViewById(id);
      if (ivApplyContact == null) {
        break missingId;
      }

      id = R.id.rl_apply_contact;
      RelativeLayout rlApplyContact = rootView.findViewById(id);
      if (rlApplyContact == null) {
        break missingId;
      }

      id = R.id.tv_apply_contact;
      TextView tvApplyContact = rootView.findViewById(id);
      if (tvApplyContact == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast throws ClassCastException for any other
      // root type.
      return new LayoutContactsApplyHeaderBinding((LinearLayout) rootView, ivApplyContact,
          rlApplyContact, tvApplyContact);
    }
    // Reached only through a break, with id set to the first ID for which findViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
