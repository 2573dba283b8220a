/*
 * Binds the list_item_extension_user layout, whose RelativeLayout root holds two CircleImageView
 * children, ivAvatar and ivCountry. The public fields are final and set once in the private
 * constructor, which bind calls only after both lookups succeed.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListItemExtensionUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivCountry;

  private ListItemExtensionUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivCountry) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExtensionUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the item view comes back detached, leaving its
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExtensionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_extension_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExtensionUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar first, then country; if both are absent, only iv_avatar is reported.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; calling bind on a tree with any other root type fails
      // here with ClassCastException.
      return new ListItemExtensionUserBinding((RelativeLayout) rootView, ivAvatar, ivCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
