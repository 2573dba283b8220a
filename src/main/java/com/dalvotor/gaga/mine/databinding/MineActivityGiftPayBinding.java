/*
 * Provides view-binding access to the mine_activity_gift_pay layout, whose root must be a
 * LinearLayout containing a view with the id layout_setting. Both inflate overloads end in bind,
 * which looks that view up and throws at once if it is absent.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineActivityGiftPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutSetting;

  private MineActivityGiftPayBinding(@NonNull LinearLayout rootView,
      @NonNull View layoutSetting) {
    this.rootView = rootView;
    this.layoutSetting = layoutSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityGiftPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityGiftPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.mine_activity_gift_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityGiftPayBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block on a null lookup skips the constructor and reaches the
    // error path with id still set.
    missingId: {
      id = R.id.layout_setting;
      View layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      return new MineActivityGiftPayBinding((LinearLayout) rootView, layoutSetting);
    }
    // Resolves the id to its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
