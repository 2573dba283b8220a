/*
 * Binds the state activity layout, a LinearLayout root holding two CheckBox views and two
 * LinearLayout rows. inflate builds the layout and passes its root to bind, which finds the four
 * children by ID in a fixed order and constructs the binding. The first ID not found ends in a
 * NullPointerException naming it.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxIsOpenAddFriendClose;

  @NonNull
  public final CheckBox checkboxIsOpenAddFriendOpen;

  @NonNull
  public final LinearLayout llIsOpenAddFriendClose;

  @NonNull
  public final LinearLayout llIsOpenAddFriendOpen;

  /**
   * Called only from bind, once all four lookups have returned non-null views.
   */
  private ActivityStateBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxIsOpenAddFriendClose,
      @NonNull CheckBox checkboxIsOpenAddFriendOpen,
      @NonNull LinearLayout llIsOpenAddFriendClose, @NonNull LinearLayout llIsOpenAddFriendOpen) {
    this.rootView = rootView;
    this.checkboxIsOpenAddFriendClose = checkboxIsOpenAddFriendClose;
    this.checkboxIsOpenAddFriendOpen = checkboxIsOpenAddFriendOpen;
    this.llIsOpenAddFriendClose = llIsOpenAddFriendClose;
    this.llIsOpenAddFriendOpen = llIsOpenAddFriendOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root itself, which
    // bind requires. The parent still supplies layout params. Attachment happens below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in field order. If both checkboxes are present but ll_isOpenAddFriend_close is
    // absent, id exits holding that ID and the final lookup never runs.
    missingId: {
      id = R.id.checkbox_isOpenAddFriend_close;
      CheckBox checkboxIsOpenAddFriendClose = rootView.findViewById(id);
      if (checkboxIsOpenAddFriendClose == null) {
        break missingId;
      }

      id = R.id.checkbox_isOpenAddFriend_open;
      CheckBox checkboxIsOpenAddFriendOpen = rootView.findViewById(id);
      if (checkboxIsOpenAddFriendOpen == null) {
        break missingId;
      }

      id = R.id.ll_isOpenAddFriend_close;
      LinearLayout llIsOpenAddFriendClose = rootView.findViewById(id);
      if (llIsOpenAddFriendClose == null) {
        break missingId;
      }

      id = R.id.ll_isOpenAddFriend_open;
      LinearLayout llIsOpenAddFriendOpen = rootView.findViewById(id);
      if (llIsOpenAddFriendOpen == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is any other type throws
      // ClassCastException here.
      return new ActivityStateBinding((LinearLayout) rootView, checkboxIsOpenAddFriendClose,
          checkboxIsOpenAddFriendOpen, llIsOpenAddFriendClose, llIsOpenAddFriendOpen);
    }
    // Resolves the integer id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
