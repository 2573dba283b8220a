/*
 * Gives typed access to three views of the activity_modifynickname layout under its LinearLayout
 * root. bind resolves layout_top as a plain View, nick_et as a CheckEditText and randomcreate_bt
 * as a TextView. The binding is constructed only once all three exist; otherwise a
 * NullPointerException names the first missing id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public final class ActivityModifynicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers must cast it themselves to use anything beyond View methods.
   */
  @NonNull
  public final View layoutTop;

  @NonNull
  public final CheckEditText nickEt;

  @NonNull
  public final TextView randomcreateBt;

  private ActivityModifynicknameBinding(@NonNull LinearLayout rootView,
      @NonNull View layoutTop, @NonNull CheckEditText nickEt, @NonNull TextView randomcreateBt) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.nickEt = nickEt;
    this.randomcreateBt = randomcreateBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifynicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifynicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters, and attaching happens separately
    // below. This keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.activity_modifynickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifynicknameBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_top;
      // No cast is applied, so a view of any class carrying layout_top is accepted.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.nick_et;
      // A view with id nick_et that is not a CheckEditText fails here with ClassCastException, not
      // with the missing-view error.
      CheckEditText nickEt = (CheckEditText) rootView.findViewById(id);
      if (nickEt == null) {
        break missingId;
      }

      id = R.id.randomcreate_bt;
      TextView randomcreateBt = (TextView) rootView.findViewById(id);
      if (randomcreateBt == null) {
        break missingId;
      }

      return new ActivityModifynicknameBinding((LinearLayout) rootView, layoutTop, nickEt,
          randomcreateBt);
    }
    // id still holds the value set just before the failed lookup, for example nick_et if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
