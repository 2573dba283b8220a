/*
 * Binds the meet_item_only_img layout, a LinearLayout root holding one BurnView, to typed fields.
 * Callers either inflate a new tree, optionally added to a parent, or bind an existing one. bind
 * resolves the BurnView by id and throws a NullPointerException carrying the resource name if it
 * is absent. Otherwise it casts the root to LinearLayout.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.sys.view.BurnView;
import com.dalvotor.gaga.meet.R;

public final class MeetItemOnlyImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found under R.id.iv. Its type must be BurnView, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final BurnView iv;

  private MeetItemOnlyImgBinding(@NonNull LinearLayout root, @NonNull BurnView iv) {
    this.root = root;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeetItemOnlyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetItemOnlyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach flag fixed to false, so a parent given here contributes layout params only until
    // addView runs.
    View root = inflater.inflate(R.layout.meet_item_only_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetItemOnlyImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      BurnView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      return new MeetItemOnlyImgBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
