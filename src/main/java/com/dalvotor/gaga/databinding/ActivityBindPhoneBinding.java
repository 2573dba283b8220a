/*
 * Binds the activity_bind_phone layout under a RelativeLayout root. It holds a Button, two
 * CheckEditText fields, a generic View and three TextViews. Callers get an instance from inflate,
 * which hands the new tree to bind, or from bind directly on an existing tree. bind checks all
 * seven IDs before building the object, so a partly bound instance never exists.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final CheckEditText etCode;

  @NonNull
  public final CheckEditText etMobilenumber;

  @NonNull
  public final View icTitle;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvRegisteAgree;

  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBind,
      @NonNull CheckEditText etCode, @NonNull CheckEditText etMobilenumber, @NonNull View icTitle,
      @NonNull TextView tvCountryCode, @NonNull TextView tvGetcode,
      @NonNull TextView tvRegisteAgree) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etCode = etCode;
    this.etMobilenumber = etMobilenumber;
    this.icTitle = icTitle;
    this.tvCountryCode = tvCountryCode;
    this.tvGetcode = tvGetcode;
    this.tvRegisteAgree = tvRegisteAgree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
   * container or sets it as content.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the value returned by inflate is the layout root,
   * which bind expects. Attaching is done afterwards only when requested.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order, starting with btn_bind. If both et_code and tv_getcode were
   * absent, id would still hold R.id.et_code at the break, and that is the name reported.
   */
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_bind;
      // The assignment casts findViewById's generic result to Button. A view with this ID but of
      // another class therefore throws ClassCastException here instead of falling through to the
      // NullPointerException path.
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_code;
      CheckEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobilenumber;
      CheckEditText etMobilenumber = rootView.findViewById(id);
      if (etMobilenumber == null) {
        break missingId;
      }

      id = R.id.ic_title;
      View icTitle = rootView.findViewById(id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = rootView.findViewById(id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_registe_agree;
      TextView tvRegisteAgree = rootView.findViewById(id);
      if (tvRegisteAgree == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters, since three of them are
      // TextViews and a swap would still compile.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, btnBind, etCode,
          etMobilenumber, icTitle, tvCountryCode, tvGetcode, tvRegisteAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
