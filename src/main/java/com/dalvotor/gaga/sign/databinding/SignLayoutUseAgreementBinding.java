/*
 * Binds the sign_layout_use_agreement layout, a LinearLayout root holding an ImageView and a
 * DalvotorTextview, and exposes both children as fields. inflate builds the layout and passes it
 * to bind, which looks each child up by id and throws if either is absent.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.sign.R;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public final class SignLayoutUseAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUseAgreement;

  @NonNull
  public final DalvotorTextview tvReadAgree;

  private SignLayoutUseAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUseAgreement, @NonNull DalvotorTextview tvReadAgree) {
    this.rootView = rootView;
    this.ivUseAgreement = ivUseAgreement;
    this.tvReadAgree = tvReadAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignLayoutUseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignLayoutUseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand so the returned root is the inflated
    // layout itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_layout_use_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignLayoutUseAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and id is updated before each one, so if both views are missing the
      // error names iv_use_agreement, the first one checked.
      id = R.id.iv_use_agreement;
      ImageView ivUseAgreement = (ImageView) rootView.findViewById(id);
      if (ivUseAgreement == null) {
        break missingId;
      }

      id = R.id.tv_read_agree;
      DalvotorTextview tvReadAgree = (DalvotorTextview) rootView.findViewById(id);
      if (tvReadAgree == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new SignLayoutUseAgreementBinding((LinearLayout) rootView, ivUseAgreement,
          tvReadAgree);
    }
    // getResourceName turns the numeric id that was not found into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
