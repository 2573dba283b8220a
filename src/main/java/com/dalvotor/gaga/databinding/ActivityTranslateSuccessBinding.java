/*
 * Binds the activity_translate_success layout to typed fields by looking up six views by id under
 * a LinearLayout root. Both inflate overloads inflate the layout and then call bind, which is the
 * single place the binding object is built. bind fails fast with a NullPointerException naming the
 * first required view that is absent, so a returned binding always has every field set.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityTranslateSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnPaysucessFinish;

  @NonNull
  public final ImageView juchi;

  @NonNull
  public final View layoutSetting;

  @NonNull
  public final ImageView paySuccessImg;

  @NonNull
  public final TextView paySuccessTv1;

  @NonNull
  public final TextView tvPaySuccess;

  private ActivityTranslateSuccessBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button btnPaysucessFinish, @NonNull ImageView juchi, @NonNull View layoutSetting,
      @NonNull ImageView paySuccessImg, @NonNull TextView paySuccessTv1,
      @NonNull TextView tvPaySuccess) {
    this.rootLayout = rootLayout;
    this.btnPaysucessFinish = btnPaysucessFinish;
    this.juchi = juchi;
    this.layoutSetting = layoutSetting;
    this.paySuccessImg = paySuccessImg;
    this.paySuccessTv1 = paySuccessTv1;
    this.tvPaySuccess = tvPaySuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTranslateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards so bind always receives the layout's own
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_translate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing, so a break leaves id naming exactly the view
    // that was not found.
    missingId: {
      id = R.id.btn_paysucess_finish;
      Button btnPaysucessFinish = rootView.findViewById(id);
      if (btnPaysucessFinish == null) {
        break missingId;
      }

      id = R.id.juchi;
      ImageView juchi = rootView.findViewById(id);
      if (juchi == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      View layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.pay_success_img;
      ImageView paySuccessImg = rootView.findViewById(id);
      if (paySuccessImg == null) {
        break missingId;
      }

      id = R.id.pay_success_tv1;
      TextView paySuccessTv1 = rootView.findViewById(id);
      if (paySuccessTv1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      TextView tvPaySuccess = rootView.findViewById(id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise this throws
      // ClassCastException.
      return new ActivityTranslateSuccessBinding((LinearLayout) rootView, btnPaysucessFinish,
          juchi, layoutSetting, paySuccessImg, paySuccessTv1, tvPaySuccess);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
