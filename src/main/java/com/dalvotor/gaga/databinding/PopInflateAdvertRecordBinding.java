/*
 * Binds the layout pop_inflate__advert_record, a LinearLayout root with three buttons and one
 * further view. inflate builds the tree and delegates to bind, which resolves the four children by
 * id in a fixed order and passes them to the private constructor. A failed lookup stops binding
 * and throws, naming that id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class PopInflateAdvertRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnCircle;

  @NonNull
  public final Button btnMeet;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vOther;

  private PopInflateAdvertRecordBinding(@NonNull LinearLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnCircle, @NonNull Button btnMeet, @NonNull View vOther) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCircle = btnCircle;
    this.btnMeet = btnMeet;
    this.vOther = vOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInflateAdvertRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInflateAdvertRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name contains a double underscore and must match the resource file name exactly.
    // Attaching is done by addView, never by the inflater.
    View root = inflater.inflate(R.layout.pop_inflate__advert_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInflateAdvertRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the missing view. Later
    // lookups are skipped once one fails.
    missingId: {
      id = R.id.btn_all;
      Button btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_circle;
      Button btnCircle = rootView.findViewById(id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btn_meet;
      Button btnMeet = rootView.findViewById(id);
      if (btnMeet == null) {
        break missingId;
      }

      id = R.id.v_other;
      // Because the target type is View, this lookup can only fail by returning null, never by a
      // cast error.
      View vOther = rootView.findViewById(id);
      if (vOther == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children have been found.
      return new PopInflateAdvertRecordBinding((LinearLayout) rootView, btnAll, btnCircle, btnMeet,
          vOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
