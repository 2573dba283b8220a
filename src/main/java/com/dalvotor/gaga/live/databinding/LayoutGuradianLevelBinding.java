/*
 * Binds the layout_guradian_level layout, a ConstraintLayout root holding a level image and a
 * level text. Both inflate overloads pass their tree to bind. bind looks up the image and then the
 * text, and either returns a binding with both set or throws with the name of the first one
 * missing.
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

public final class LayoutGuradianLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuardianLevel;

  @NonNull
  public final TextView tvGuardianLevel;

  /**
   * Receives views that bind has already found. Both must be non-null.
   */
  private LayoutGuradianLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuardianLevel, @NonNull TextView tvGuardianLevel) {
    this.rootView = rootView;
    this.ivGuardianLevel = ivGuardianLevel;
    this.tvGuardianLevel = tvGuardianLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuradianLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuradianLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guradian_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuradianLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // iv_guardian_level is checked before tv_guardian_level. If both are absent, only
    // iv_guardian_level is named.
    missingId: {
      id = R.id.iv_guardian_level;
      ImageView ivGuardianLevel = rootView.findViewById(id);
      if (ivGuardianLevel == null) {
        break missingId;
      }

      id = R.id.tv_guardian_level;
      TextView tvGuardianLevel = rootView.findViewById(id);
      if (tvGuardianLevel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new LayoutGuradianLevelBinding((ConstraintLayout) rootView, ivGuardianLevel,
          tvGuardianLevel);
    }
    // getResourceName throws Resources.NotFoundException if the id is not defined in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
