/*
 * Binds the activity_bind_email layout: a Button, two CheckEditText fields, a generic View and a
 * TextView under a RelativeLayout root. inflate builds the tree and passes its root to bind. bind
 * resolves every ID in a fixed order and only then calls the private constructor, so all fields
 * are non-null once an instance exists.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public final class ActivityBindEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final CheckEditText etCode;

  @NonNull
  public final CheckEditText etEmail;

  @NonNull
  public final View icTitle;

  @NonNull
  public final TextView tvGetcode;

  private ActivityBindEmailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBind,
      @NonNull CheckEditText etCode, @NonNull CheckEditText etEmail, @NonNull View icTitle,
      @NonNull TextView tvGetcode) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.icTitle = icTitle;
    this.tvGetcode = tvGetcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation, and attaching happens
   * afterwards through addView, so the returned root is the layout's own view. An attachToParent
   * value of true needs a non-null parent.
   */
  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up once here. The fields are final and never refreshed, so a binding stays
   * tied to the tree it was built from.
   */
  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_code;
      CheckEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      CheckEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      // ic_title is bound as a plain View, so only its presence is checked, not its class. Callers
      // must cast it themselves to use anything beyond View methods.
      id = R.id.ic_title;
      View icTitle = rootView.findViewById(id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = rootView.findViewById(id);
      if (tvGetcode == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityBindEmailBinding((RelativeLayout) rootView, btnBind, etCode, etEmail,
          icTitle, tvGetcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
