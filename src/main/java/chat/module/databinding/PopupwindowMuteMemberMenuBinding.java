/*
 * Binds the popupwindow_mute_member_menu layout, a LinearLayout root holding two TextView menu
 * entries. inflate builds the view and passes it to bind, which finds both entries by id and
 * throws a NullPointerException naming the first one that is absent.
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

public final class PopupwindowMuteMemberMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView muteMenuItemAll;

  @NonNull
  public final TextView muteMenuItemAlready;

  /**
   * Private, so bind is the only caller, and it passes the constructor only views that were found.
   */
  private PopupwindowMuteMemberMenuBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView muteMenuItemAll, @NonNull TextView muteMenuItemAlready) {
    this.rootLayout = rootLayout;
    this.muteMenuItemAll = muteMenuItemAll;
    this.muteMenuItemAlready = muteMenuItemAlready;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupwindowMuteMemberMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowMuteMemberMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only when requested, so a null parent
    // is valid only while attachToParent is false.
    View root = inflater.inflate(R.layout.popupwindow_mute_member_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowMuteMemberMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run in a fixed order: all_ is checked first, so when both entries are missing the
    // error names mute_menu_item_all.
    missingId: {
      id = R.id.mute_menu_item_all;
      TextView muteMenuItemAll = rootView.findViewById(id);
      if (muteMenuItemAll == null) {
        break missingId;
      }

      id = R.id.mute_menu_item_already;
      TextView muteMenuItemAlready = rootView.findViewById(id);
      if (muteMenuItemAlready == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopupwindowMuteMemberMenuBinding((LinearLayout) rootView, muteMenuItemAll,
          muteMenuItemAlready);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
