/*
 * Wraps the adapter_guard_open_privilege layout so callers get its root ConstraintLayout and two
 * children, an ImageView and a TextView, as typed fields. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id once, then either returns a binding
 * holding all of them or throws naming the first id it could not find. bind can also be called
 * directly on a view inflated elsewhere.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class AdapterGuardOpenPrivilegeBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final TextView tvPrivilegeName;

  private AdapterGuardOpenPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrivilege, @NonNull TextView tvPrivilegeName) {
    this.rootView = rootView;
    this.ivPrivilege = ivPrivilege;
    this.tvPrivilegeName = tvPrivilegeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuardOpenPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGuardOpenPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.adapter_guard_open_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGuardOpenPrivilegeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_privilege;
      ImageView ivPrivilege = rootView.findViewById(id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_privilege_name;
      TextView tvPrivilegeName = rootView.findViewById(id);
      if (tvPrivilegeName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new AdapterGuardOpenPrivilegeBinding((ConstraintLayout) rootView, ivPrivilege,
          tvPrivilegeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
